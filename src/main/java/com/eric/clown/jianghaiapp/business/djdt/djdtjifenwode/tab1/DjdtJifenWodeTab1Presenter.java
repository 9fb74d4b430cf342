/*
 * Sends the coupon-page and coupon-use requests as JSON POSTs with auth headers and passes the
 * results to the view. Each call joins an endpoint path with the inherited url helper and runs the
 * request with an anonymous callback. That callback reads the raw body as a string and parses it
 * into an ApiResponse. Depending on its code, the data goes to the view, or the message becomes a
 * toast and a log entry. Both calls share the view as their only state, and onBefore and onAfter
 * wrap each request with the view's loading indicator.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab1;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MycouponItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenWodeTab1Presenter extends RequestHeaders implements DjdtJifenWodeTab1Contract.Presenter {

    private DjdtJifenWodeTab1Contract.View2 view;

    public DjdtJifenWodeTab1Presenter(@NonNull DjdtJifenWodeTab1Contract.View2 view) {
        // A null view is rejected at construction with a NullPointerException that carries the
        // given message.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJifenWodeTab1Presenter() {
    }

    @Override
    public void loadCoupons(String jsonString) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/mycoupon"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonString)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            // The cast holds because parseNetworkResponse below returns the body
                            // as a String, and onResponse receives that return value.
                            handleCouponResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseCouponResponse(response, id);
                        }

                        public String parseCouponResponse(Response response, int id) throws IOException {
                            // Reads the whole body into a string. An OkHttp body can be consumed
                            // only once, so this is its single read.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport and parse failures are only logged, and the view gets no
                            // message from this method.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleCouponResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type, so
                                // Gson builds MycouponItem list elements. Malformed JSON throws
                                // and falls to the catch below.
                                ApiResponse<List<MycouponItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MycouponItem>>>() {
                                });
                                // Only the exact code "000000" sends the data to showCoupons. Any
                                // other code, null included, goes with its message to showToast
                                // and is logged under className.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showCoupons(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // This catch also takes exceptions thrown inside the view's
                                // showCoupons, and logs them instead of rethrowing.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Shows the view's loading indicator before the request goes out;
                            // onAfter pairs it with hideLoading.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            // If building the request throws, the exception is printed and execute is never
            // reached, so no callback method runs.
            e.printStackTrace();
        }
    }

    @Override
    public void useCoupon(String jsonString) {
        try {
            // Follows the same flow as loadCoupons but against the coupon-use path, and the
            // response data is a plain string.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/usecoupon"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonString)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleUseResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseUseResponse(response, id);
                        }

                        public String parseUseResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleUseResponse(String response, int id) {
                            try {
                                // Here the data field is parsed as a String. On code "000000" it
                                // is shown through showMessage; otherwise the code and message go
                                // to showToast and the log.
                                ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showMessage(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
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
