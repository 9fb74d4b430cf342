/*
 * Fetches one page of grid notices by posting a JSON body to home/getgridnoticedetail, with the
 * auth headers and base URL from RequestHeaders. The reply is parsed as an ApiResponse that wraps
 * a list of notice items. Code "000000" hands the list to the view; any other code is shown to the
 * view as a toast and logged. onBefore shows the loading state and onAfter hides it. Transport
 * errors, parse errors and setup exceptions are logged or printed here rather than thrown to the
 * caller.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JiaWanggegonggaoPresenter extends RequestHeaders implements JiaWanggegonggaoContract.Presenter {
    private JiaWanggegonggaoContract.View2 view;

    public JiaWanggegonggaoPresenter(@NonNull JiaWanggegonggaoContract.View2 view) {
        // A null view fails at once with a NullPointerException.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public JiaWanggegonggaoPresenter() {
    }

    @Override
    public void request(String json) {
        try {
            // The body is whatever JSON string the fragment built; this class passes it through
            // without reading it.
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("home/getgridnoticedetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new StringCallback() {
                        // Reads the whole response body as a string
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures are only logged; the view gets no list, so its
                            // paging state stays as it was.
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id
                        ) {
                            try {
                                // The anonymous TypeToken keeps
                                // ApiResponse<List<GetgridnoticedetaiItem>>, so Gson builds notice
                                // item objects instead of generic maps.
                                ApiResponse<List<GetgridnoticedetaiItem>> jsonApiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetgridnoticedetaiItem>>>() {
                                });
                                if ("000000".equals(jsonApiResponse.getCode())) {
                                    // If the reply carries no data, the view's size check throws
                                    // and the exception ends up in the catch below.
                                    view.showNotices(jsonApiResponse.getData());
                                } else {
                                    view.showToast(jsonApiResponse.getCode(), jsonApiResponse.getMessage());
                                    Logger.e(className, jsonApiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse failures and exceptions from the view's handlers are
                                // logged with the class name.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Shown before the request goes out, so a search or load-more gets
                            // feedback at once.
                            view.showLoading();

                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // Undoes the loading state from onBefore once the call has finished.
                            view.hideLoading();

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
