/*
 * Fetches ThreesessionsItem lists for the fragment. requestData posts the given JSON to the
 * threesessions endpoint, using headers and the URL from RequestHeaders, then hands the parsed
 * list to showData together with the caller's tag. Loading is shown before each request and hidden
 * after it. Failures are only logged or toasted, so the view gets no showData call for them.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ThreesessionsItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtSanhuiyikePresenter extends RequestHeaders implements DjdtSanhuiyikeContract.Presenter {
    private DjdtSanhuiyikeContract.View2 view;

    public DjdtSanhuiyikePresenter(@NonNull DjdtSanhuiyikeContract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message when view is null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * This constructor leaves view null, and every callback below uses view.
     */
    public DjdtSanhuiyikePresenter() {
    }

    @Override
    public void requestData(String param, final String type) {
        try {
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/threesessions"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network errors are only logged; the view gets no data and no toast.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so Gson builds ThreesessionsItem elements inside the
                                // list.
                                ApiResponse<List<ThreesessionsItem>> apiResponse = GsonUtils.fromJson(
                                        response, new TypeToken<ApiResponse<List<ThreesessionsItem>>>() {
                                        });

                                // Only the code "000000" passes data on. Any other code shows the
                                // server's code and message as a toast and logs the message.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showData(apiResponse.getData(), type);
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }

                            } catch (Exception e) {
                                // Parse failures, and exceptions thrown inside showData, are
                                // logged and swallowed here.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        // Reads the whole response body as a string for onResponse to parse.
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            //返回什么数据类型给我
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            // Errors while building the request are printed and dropped.
            e.printStackTrace();
        }
    }
}
