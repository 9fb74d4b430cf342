/*
 * Fetches this screen's data. requestOnegardon posts the JSON body to the complex/onegardon path,
 * using getAuthHeaders and url inherited from RequestHeaders, and the callback drives the view:
 * onBefore shows loading, onAfter hides it, parseNetworkResponse turns the body into a String and
 * onResponse passes it to handleResponse. handleResponse decodes an ApiResponse<OnegardonInfo> and
 * either gives its data to showInfo or shows the code and message as a toast.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjzhtShengtaimeiPresenter extends RequestHeaders implements DjzhtShengtaimeiContract.Presenter       {

    private DjzhtShengtaimeiContract.View2 view;

    public DjzhtShengtaimeiPresenter(@NonNull DjzhtShengtaimeiContract.View2 view) {
        // Guava's checkNotNull throws a NullPointerException with this message when view is null,
        // since every callback below dereferences view.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");

    }

    public DjzhtShengtaimeiPresenter(){}


    @Override
    public void requestOnegardon(String json) {

        // Only exceptions raised while building or starting the call land here; failures of the
        // request itself arrive in onError.
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("complex/onegardon"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            // The cast holds because parseNetworkResponse returns the body as a
                            // String.
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseResponse(response,id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            // Reads the whole body into memory as one String.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Logs the exception without calling the view.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }
                        public void handleResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument so
                                // OnegardonInfo is built inside the envelope; any exception here,
                                // including one from showInfo, is caught below and logged with
                                // className.
                                ApiResponse<OnegardonInfo> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<OnegardonInfo>>() {
                                });
                                // "000000" marks a successful response
                                if ("000000".equals(apiResponse.getCode())){
                                    view.showInfo(apiResponse.getData());
                                } else {
                                    // Every non-success code goes both to the toast and to the
                                    // log.
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // onAfter below pairs hideLoading with this call.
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
