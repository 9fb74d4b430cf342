/*
 * Fetches one OnegardonInfo record for the view. requestOnegardon posts the given JSON string to
 * complex/onegardon with the headers from getAuthHeaders. The anonymous callback reads the body as
 * text, parses it into an ApiResponse, and then either passes the data to view.showInfo or shows
 * the code and message as a toast. onBefore shows the loading indicator and onAfter hides it. The
 * view is set once by the constructor and used from every callback.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang;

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

public class DjzhtWenhuaqiangPresenterImpl extends RequestHeaders implements DjzhtWenhuaqiangContract.Presenter {

    private DjzhtWenhuaqiangContract.View view;

    public DjzhtWenhuaqiangPresenterImpl(@NonNull DjzhtWenhuaqiangContract.View view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjzhtWenhuaqiangPresenterImpl() {
    }

    @Override
    public void requestOnegardon(String param) {
        try {
            // The request is asynchronous: execute returns at once, and results arrive through the
            // callback methods below.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("complex/onegardon"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {

                        @Override
                        public String parseNetworkResponse(Response networkResponse, int id) throws IOException {
                            // Reads the whole response body into one string, which onResponse then
                            // parses.
                            return networkResponse.body().string();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<OnegardonInfo> apiResponse = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<OnegardonInfo>>(){}
                                );
                                // Only the code "000000" counts as success; any other code,
                                // including null, takes the toast branch.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showInfo(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // A null parse result or a failure inside showInfo ends up here
                                // and is only logged; the user sees no message.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception ex, int id) {
                            // Request failures are only logged here; the view gets no toast.
                            com.orhanobut.logger.Logger.e(ex, "something happend");
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Pairs with the hideLoading call in onAfter.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Catches errors raised while building the request, for example from getAuthHeaders or
            // url; they are only printed.
            e.printStackTrace();
        }
    }
}
