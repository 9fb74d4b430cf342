/*
 * Sends this screen's two JSON requests with okhttp-utils and turns the replies into view calls.
 * Both methods follow the same path: attach the auth headers inherited from RequestHeaders, post
 * the caller's JSON to a path resolved by url, read the body as a string, and parse it with Gson
 * into an ApiResponse. They then call the view's success method when the code equals "000000", or
 * showToast otherwise. Loading is shown in onBefore and hidden in onAfter. The only state is the
 * view set by the constructor.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjcsYoushihaoshangliangPresenter extends RequestHeaders implements DjcsYoushihaoshangliangContract.Presenter {

    private DjcsYoushihaoshangliangContract.View2 view;

    public DjcsYoushihaoshangliangPresenter(@NonNull DjcsYoushihaoshangliangContract.View2 view) {
        // Rejects a null view with a NullPointerException that carries this message.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsYoushihaoshangliangPresenter() {
    }

    @Override
    public void loadSubjectDetail(String json) {
        try {
            // The JSON string is posted unchanged as the request body with a UTF-8 JSON content
            // type, so its shape is set by the fragment's JsonUtils.toJson call.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/getsubjectdetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        // On success the callbacks run in this order: onBefore,
                        // parseNetworkResponse, onResponse, onAfter. On failure, onError takes the
                        // place of onResponse.
                        @Override
                        public void onResponse(Object response, int id) {
                            // The cast holds because parseNetworkResponse returns the body as a
                            // String.
                            handleResult((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            // Reads the whole body into one String; an OkHttp body can be consumed
                            // only once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure is only logged, and no message reaches the view; onAfter
                            // still hides the loading indicator.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        /**
                         * 处理响应结果
                         */
                        public void handleResult(String result, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type, so
                                // Gson builds data as GetsubjectdetailInfo rather than as a map.
                                ApiResponse<GetsubjectdetailInfo> response = GsonUtils.fromJson(result, new TypeToken<ApiResponse<GetsubjectdetailInfo>>() {
                                });
                                // Putting the literal first makes a null code take the else branch
                                // instead of throwing.
                                if ("000000".equals(response.getCode())) {
                                    view.showSubjectDetail(response.getData());
                                } else {
                                    // Any other code is passed with the server's message to
                                    // showToast and also logged under className.
                                    view.showToast(response.getCode(), response.getMessage());
                                    com.orhanobut.logger.Logger.e(className, response.getMessage());
                                }
                            } catch (Exception e) {
                                // Catches malformed JSON, a null parsed response, and exceptions
                                // raised inside showSubjectDetail such as a null data object; each
                                // is logged, and the view is not told.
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
                            // onAfter follows both onResponse and onError, so the indicator is
                            // hidden on either path.
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while the request is built or enqueued; they are printed,
            // and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void submitMessage(String json) {
        try {
            // Uses the same request shape as loadSubjectDetail but posts to partymarket/message
            // and reads the reply's data as a plain String.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/message"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResult((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        /**
                         * 处理响应结果
                         */
                        public void handleResult(String result, int id) {
                            try {
                                // On success, this String data becomes the toast that
                                // showSubmitResult shows before it closes the activity.
                                ApiResponse<String> response = GsonUtils.fromJson(result, new TypeToken<ApiResponse<String>>() {
                                });
                                // Only the success code reaches showSubmitResult, so the form
                                // stays open on any other code or on a network error.
                                if ("000000".equals(response.getCode())) {
                                    view.showSubmitResult(response.getData());
                                } else {
                                    view.showToast(response.getCode(), response.getMessage());
                                    com.orhanobut.logger.Logger.e(className, response.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure is logged here, and the form stays open.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Shows loading before the message is sent; onAfter hides it whatever
                            // the outcome.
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
