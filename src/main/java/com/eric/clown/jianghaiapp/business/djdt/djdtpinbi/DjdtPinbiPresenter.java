/*
 * Fetches the star list for the view by posting the given JSON string to the partydynamic/star
 * endpoint with the auth headers from RequestHeaders. The HTTP callback reads the body as a
 * string, parses it into an ApiResponse that wraps a StarItem list, and hands the data to
 * showStars when the code is "000000". Any other code becomes a toast and a log line. The loading
 * indicator of the view is shown in onBefore and hidden in onAfter around the request.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbi;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.StarItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtPinbiPresenter extends RequestHeaders implements DjdtPinbiContract.Presenter {

    private DjdtPinbiContract.View2 view;

    public DjdtPinbiPresenter(@NonNull DjdtPinbiContract.View2 view) {
        // A null view is rejected here with a NullPointerException that carries the given message.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtPinbiPresenter() {}

    @Override
    public void loadStars(String params) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/star"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(params)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object responseBody, int i) {
                            // The cast holds because parseNetworkResponse returns the body as a
                            // String.
                            handleResponse((String) responseBody, i);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int i) throws IOException {
                            return parseString(response, i);
                        }

                        public String parseString(Response response, int i) throws IOException {
                            // Reads the whole body into one string, and an OkHttp body can be
                            // consumed only once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Network failures are only logged, and the view gets no toast and no
                            // result from this method.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String responseBody, int i) {
                            // A parse failure, or any exception thrown by the view callbacks, is
                            // caught below and only logged.
                            try {
                                ApiResponse<List<StarItem>> apiResponse = GsonUtils.fromJson(responseBody,
                                        new TypeToken<ApiResponse<List<StarItem>>>() {
                                        }
                                );
                                // Comparing from the literal side keeps a null code from throwing,
                                // so a null code falls into the else branch.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showStars(apiResponse.getData());

                                } else {
                                    // 请求成功返回错误码
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception ex) {
                                // 数据解析异常
                                com.orhanobut.logger.Logger.e(ex, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int i) {
                            super.onBefore(request, i);
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int i) {
                            super.onAfter(i);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
