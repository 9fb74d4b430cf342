/*
 * Posts the JSON parameter string to the "home/getpartymember" endpoint, using the URL and auth
 * headers that come from RequestHeaders, and hands the parsed member list to the view. The
 * response body is read as a string, parsed with Gson into an ApiResponse, and only the code
 * "000000" counts as success. Any other code shows a toast with that code and message and logs it.
 * onBefore and onAfter bracket every request with showLoading and hideLoading, while network
 * errors and parse failures are only logged.
 */
package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JiaDangyuanPresenter extends RequestHeaders implements JiaDangyuanContract.Presenter  {
    private JiaDangyuanContract.View2 view;
    public JiaDangyuanPresenter(@NonNull JiaDangyuanContract.View2 view) {
        // Guava's checkNotNull throws a NullPointerException carrying this message when the view
        // is null, so the presenter is never built without a view here.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }
    /**
     * This constructor leaves view null, and every callback below calls view, so requestMembers
     * relies on the one-argument constructor.
     */
    public JiaDangyuanPresenter() {
    }


    @Override
    public void requestMembers(String param) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("home/getpartymember"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic type
                                // ApiResponse<List<GetpartymemberItem>> at runtime, so Gson builds
                                // member objects for the list items.
                                ApiResponse<List<GetpartymemberItem>> apiResponse = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<GetpartymemberItem>>>(
                                        ) {
                                        });
                                // Calling equals on the literal keeps a null code from throwing; a
                                // null code falls through to the error branch.
                                if ("000000".equals(apiResponse.getCode())) {
                                    List<GetpartymemberItem> data = apiResponse.getData();
                                    view.showMembers(data);

                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,
                                            apiResponse.getMessage());
                                }
                            } catch (Exception ex) {
                                // A parse failure is only logged, so the view gets neither data
                                // nor a toast and its paging state stays as it was.
                                com.orhanobut.logger.Logger.e(ex, className);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception ex, int id) {
                            // Network errors are only logged and the view is not told, so the next
                            // scroll retries the same page.
                            com.orhanobut.logger.Logger.e(ex, "something happend");
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            // The string returned here is the response that onResponse receives
                            // and parses.
                            return response.body().string();
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // showLoading here and hideLoading in onAfter are meant to run as a
                            // pair around each request.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
