/*
 * Sends the user's request text to the getmsg endpoint and routes the result to the view.
 * requestMsg posts the text as JSON with the authorization headers and URL built by
 * RequestHeaders. The callback reads the raw body as a string, parses it into
 * ApiResponse<GetmsgInfo>, and either shows the data or shows a toast with the error. The loading
 * indicator is shown in onBefore and hidden in onAfter.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetmsgInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class HdptMain2Presenter extends RequestHeaders implements HdptMain2Contract.Presenter {
    private HdptMain2Contract.View2 view;

    public HdptMain2Presenter(@NonNull HdptMain2Contract.View2 view){
        // checkNotNull throws a NullPointerException with this message when view is null, so a
        // constructed presenter always has a view.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

     public HdptMain2Presenter(){

     }

    @Override
    public void requestMsg(String reqinfo) {
        try {
            // The request body is reqinfo sent unchanged, so the caller must supply text that is
            // already valid JSON.
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("secretaryface/getmsg"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(reqinfo)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // The string returned here is the object that onResponse receives,
                            // which is why onResponse can cast it to String.
                            return parseResponse(response, id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged, so the view gets no toast or
                            // message for them.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String response, int id) {
                            try {
                                ApiResponse<GetmsgInfo> infoApiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<GetmsgInfo>>() {});
                                // Only the code "000000" counts as success. For example, a reply
                                // with code "100001" and a message goes to showToast with that
                                // code and message, and is also logged under className.
                                if ("000000".equals(infoApiResponse.getCode())) {
                                    view.showMsg(infoApiResponse.getData());
                                } else {
                                    view.showToast(infoApiResponse.getCode(), infoApiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, infoApiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        /**开始请求*/
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Placing this after super.onBefore means the loading indicator
                            // appears just before the request is sent.
                            view.showLoading();
                        }

                        /**请求完毕*/
                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // This hides the indicator that onBefore showed once the request has
                            // finished.
                            view.hideLoading();
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the request reach this catch.
            // Failures during the call itself go to onError.
            e.printStackTrace();
        }
    }
}
