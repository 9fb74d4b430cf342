/*
 * Fetches the ServicestarruleItem list by posting a JSON string to the socialgood/servicestarrule
 * endpoint and passes the result to its view. Loading is shown before the request and hidden after
 * it. The raw body is read as a string and parsed into an ApiResponse, and the response code
 * chooses between showRules and a toast. Headers, the base url and className come from
 * RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ServicestarruleItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyFuwuzhixingguizePresenter extends RequestHeaders implements ShgyFuwuzhixingguizeContract.Presenter {

    /**
     * Assigned only by the one-argument constructor; the no-argument form leaves it null, and each
     * callback below dereferences it, so requestRules needs a view-backed presenter.
     */
    private ShgyFuwuzhixingguizeContract.View2 view;

    public ShgyFuwuzhixingguizePresenter(@NonNull ShgyFuwuzhixingguizeContract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message for a null view,
        // failing at construction instead of during a callback.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyFuwuzhixingguizePresenter() {
    }

    @Override
    public void requestRules(String param) {
        try {
            // execute enqueues the POST and returns at once; the outcome reaches the view only
            // through the callback.
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/servicestarrule"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // Runs on a background thread; the returned string is the object
                            // onResponse receives, so the cast there is to String.
                            return parseBody(response, id);
                        }

                        public String parseBody(Response response, int id) throws IOException {
                            // string() buffers the entire body and consumes it, so it can be read
                            // only once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged with no toast, while OkHttpUtils still
                            // calls onAfter, so loading is hidden either way.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String string, int id) {
                            try {
                                // The anonymous TypeToken subclass carries the generic type
                                // ApiResponse<List<ServicestarruleItem>> into parsing, so data is
                                // parsed as a typed list.
                                final ApiResponse<List<ServicestarruleItem>> response = GsonUtils
                                        .fromJson(string, new TypeToken<ApiResponse<List<ServicestarruleItem>>>() {
                                        });
                                // Only code 000000 counts as success: for that code the data list
                                // goes to showRules, while any other code, for example "100001"
                                // with a message, toasts the code and message and logs the
                                // message.
                                if ("000000".equals(response.getCode())) {
                                    view.showRules(response.getData());
                                } else {
                                    view.showToast(response.getCode(), response.getMessage());
                                    com.orhanobut.logger.Logger.e(className, response.getMessage());
                                }
                            } catch (Exception e) {
                                // Catches parse errors, a null parsed response and exceptions
                                // thrown by the view, logging them under className without telling
                                // the user.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // onBefore and onAfter run on the main thread around each executed
                            // request, pairing showLoading with hideLoading.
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
