/*
 * Posts JSON requests with auth headers to load the user's point records and to exchange one, and
 * forwards results to the view. Loading uses the inherited url helper with a partymemberpoint
 * path, while exchange uses a socialgood path. Each request's callback reads the body as text,
 * parses it into an ApiResponse, and routes it by code to the view or to showToast and the log.
 * onBefore and onAfter bracket every request with showLoading and hideLoading on the shared view.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MypointItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenWodeTab2Presenter extends RequestHeaders implements DjdtJifenWodeTab2Contract.Presenter {

    private DjdtJifenWodeTab2Contract.View2 view;

    public DjdtJifenWodeTab2Presenter(@NonNull DjdtJifenWodeTab2Contract.View2 view) {
        // A null view makes construction fail at once with a NullPointerException that carries
        // this message.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    @Override
    public void loadPoints(String jsonString) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/mypoints"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonString)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            // The String cast is valid because parseNetworkResponse returns the
                            // body text, and onResponse receives exactly that object.
                            handlePointsResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parsePointsResponse(response, id);
                        }

                        public String parsePointsResponse(Response response, int id) throws IOException {
                            // The body stream is read once here into a string, since an OkHttp
                            // body cannot be read again after string().
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Errors are logged only; nothing is shown to the user from this
                            // method.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handlePointsResponse(String response, int id) {
                            try {
                                // The TypeToken subclass keeps ApiResponse<List<MypointItem>> at
                                // runtime so Gson creates MypointItem elements. Bad JSON throws
                                // into the catch below.
                                ApiResponse<List<MypointItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MypointItem>>>() {
                                });
                                // Code "000000" passes the list to showPoints. Any other code,
                                // null included, reaches showToast with the message and is logged
                                // under className.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // Also catches exceptions raised inside showPoints, such as a null
                                // list, and logs them.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Turns on the loading indicator before sending; onAfter turns it off.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            // A failure while building the request is only printed, and no callback runs for it.
            e.printStackTrace();
        }
    }

    @Override
    public void exchangePoints(String jsonString) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/pointchange"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonString)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleExchangeResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseExchangeResponse(response, id);
                        }

                        public String parseExchangeResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleExchangeResponse(String response, int id) {
                            try {
                                // The data is parsed as a String. Code "000000" shows it through
                                // showMessage, and other codes go to showToast and the log.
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

    public DjdtJifenWodeTab2Presenter() {
        super();
    }

}
