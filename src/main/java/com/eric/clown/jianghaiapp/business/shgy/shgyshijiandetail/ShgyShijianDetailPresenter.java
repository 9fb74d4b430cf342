/*
 * Serves the detail screen with two POST requests to the server, each carrying the caller's JSON
 * and the authorisation headers. loadDetail parses the reply as one PracticalactivityItem and
 * calls showDetail. signup parses the reply's data as a plain string and calls onSignupSuccess
 * with it. Both requests share the same handling: code "000000" means success, any other code is
 * shown to the user, parse errors and network errors are only logged, and the loading indicator is
 * shown before each request and hidden after it. URL building, headers and className come from
 * RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

/**
 * Gets url(), getAuthHeaders() and className from its RequestHeaders superclass.
 */
public class ShgyShijianDetailPresenter extends RequestHeaders implements DetailContract.Presenter {
    private DetailContract.View2 view;

    public ShgyShijianDetailPresenter(@NonNull DetailContract.View2 view) {
        // A null view fails immediately with a NullPointerException carrying this message.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null.
     */
    public ShgyShijianDetailPresenter() {
    }

    @Override
    public void loadDetail(String json) {
        // Targets the socialgood/practicalactivitydetail endpoint.
        String url = url("socialgood/practicalactivitydetail");
        try {
            // The request runs asynchronously. OkHttpUtils calls onBefore, then
            // parseNetworkResponse, then onResponse or onError, then onAfter.
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            // Receives the String returned by parseNetworkResponse below, so the
                            // cast holds.
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseBody(response, id);
                        }

                        public String parseBody(Response response, int id) throws IOException {
                            // Reads the whole body as text; it can be consumed only once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures reach only the log, so the screen keeps its current fields.
                            Logger.e(e, "something happend");

                        }

                        public void handleResponse(String response, int id) {
                            try {
                                // The TypeToken keeps the generic type so Gson builds a
                                // PracticalactivityItem inside data.
                                ApiResponse<PracticalactivityItem> responseBean =
                                        GsonUtils.fromJson(response,
                                                new TypeToken<ApiResponse<PracticalactivityItem>>() {
                                                });
                                // A null code fails this check without throwing, because the
                                // constant is on the left.
                                if ("000000".equals(responseBean.getCode())) {
                                    // The fragment's showDetail reads from data directly.
                                    view.showDetail(responseBean.getData());
                                } else {
                                    // Non-success replies show the server's code and message, and
                                    // log the message.
                                    view.showToast(responseBean.getCode(), responseBean.getMessage());
                                    Logger.e(className, responseBean.getMessage());
                                }
                            } catch (Exception e) {
                                // Bad JSON, or a null parse result, is logged and the view gets no
                                // callback.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Paired with hideLoading in onAfter.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // Runs after both the success and the error path.
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signup(String json) {
        // Targets the socialgood/signup endpoint, using the same request shape as loadDetail.
        String url = url("socialgood/signup");
        try {
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseBody(response, id);
                        }

                        public String parseBody(Response response, int id) throws IOException {
                            // Reads the body once as text.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Only logged, so the user stays on the screen with no message.
                            Logger.e(e, "something happend");

                        }

                        public void handleResponse(String response, int id) {
                            try {
                                // Here the data field is a plain string, used as the success
                                // message.
                                ApiResponse<String> responseBean =
                                        GsonUtils.fromJson(response,
                                                new TypeToken<ApiResponse<String>>() {
                                                });
                                // Same success rule as loadDetail: only "000000".
                                if ("000000".equals(responseBean.getCode())) {
                                    // The fragment shows this string and then finishes its
                                    // activity.
                                    view.onSignupSuccess(responseBean.getData());
                                } else {
                                    // On failure the screen stays open, with the server's code and
                                    // message shown.
                                    view.showToast(responseBean.getCode(), responseBean.getMessage());
                                    Logger.e(className, responseBean.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse failures are logged and neither callback runs.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Shown for the duration of the sign-up request.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // Hidden whether the sign-up succeeded or failed.
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
