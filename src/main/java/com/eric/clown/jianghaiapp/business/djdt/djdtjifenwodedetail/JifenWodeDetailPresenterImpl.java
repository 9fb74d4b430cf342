/*
 * Sends the detail page's two requests, each as a JSON POST with auth headers and a URL built by
 * methods inherited from RequestHeaders. loadDetail calls partymemberpoint/activedetail and passes
 * the parsed ActivedetailInfo list to view.showDetail. signUp calls socialcircles/signup and
 * passes the response's data string to view.showMessage. Both callbacks follow the same path: show
 * loading in onBefore, read the body as a string in parseNetworkResponse, and parse it into an
 * ApiResponse. They act only on code "000000", send other codes to the view's toast, and hide
 * loading in onAfter. The two calls share only the view.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ActivedetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JifenWodeDetailPresenterImpl extends RequestHeaders implements JifenWodeDetailContract.JifenWodeDetailPresenter{
    private JifenWodeDetailContract.JifenWodeDetailView view;

    public JifenWodeDetailPresenterImpl(@NonNull JifenWodeDetailContract.JifenWodeDetailView view) {
        // Throws a NullPointerException at once for a null view, because the callbacks call into
        // it.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view unassigned; the detail fragment uses the constructor that takes the view.
     */
    public JifenWodeDetailPresenterImpl() {
    }

    @Override
    public void loadDetail(String param) {
        try {
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymemberpoint/activedetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback(){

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

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request is only logged and showDetail is not called, so the
                            // page keeps its empty fields and the commit button stays inert.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        // Hands the body read by readBody on to onResponse
                        @Override
                        public void onResponse(Object response, int id) {
                            // The cast holds because parseNetworkResponse returns the String
                            // produced by readBody.
                            onResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        public String readBody(Response response, int id) throws IOException {
                            // Reads the whole body into memory as one string; an OkHttp response
                            // body can be read this way only once.
                            return response.body().string();
                        }

                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<ActivedetailInfo>> res = null;
                                res = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<ActivedetailInfo>>>() {
                                        });
                                // Putting the constant first means a null code goes to the else
                                // branch instead of throwing.
                                if ("000000".equals(res.getCode())) {

                                    view.showDetail(res.getData());
                                } else {

                                    // The server's code and message go to the view's toast and to
                                    // the log; the detail fields stay unchanged.
                                    view.showToast(res.getCode(),res.getMessage());
                                    com.orhanobut.logger.Logger.e(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                // Catches Gson parse failures, a null parsed response and
                                // exceptions from showDetail itself, such as a null data list.
                                com.orhanobut.logger.Logger.e(e,className);
                            }

                        }

                    });
        } catch (Exception e) {
            // Catches errors raised while building or submitting the request, for example from
            // getAuthHeaders or url.
            e.printStackTrace();
        }
    }

    @Override
    public void signUp(String param) {
        try {
            // Follows the same request pattern as loadDetail, but against socialcircles/signup;
            // the body is the ShqSignupParam JSON built by the fragment.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("socialcircles/signup"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback(){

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

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        // Hands the body read by readBody on to onResponse
                        @Override
                        public void onResponse(Object response, int id) {
                            onResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        public String readBody(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        public void onResponse(String response, int id) {
                            try {
                                // The data is read as a single string, which is shown unchanged as
                                // the sign-up result message.
                                ApiResponse<String> res = null;
                                res = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<String>>() {
                                        });
                                if ("000000".equals(res.getCode())) {

                                    view.showMessage(res.getData());
                                } else {

                                    // A rejected sign-up shows the server's code and message
                                    // through showToast instead of showMessage.
                                    view.showToast(res.getCode(),res.getMessage());
                                    com.orhanobut.logger.Logger.e(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
