/*
 * Posts the fragment's JSON request to the partymemberpoint/myactive endpoint and feeds the result
 * back to the view. The auth headers and full URL come from methods inherited from RequestHeaders.
 * The callback shows loading in onBefore, hides it in onAfter and reads the body as a string in
 * parseNetworkResponse. It then parses that string into an ApiResponse holding a list of
 * MyactiveItem. Only code "000000" reaches view.showList; other codes go to the view's toast with
 * their code and message.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JifenWodeTab3PresenterImpl extends RequestHeaders implements JifenWodeTab3Contract.JifenWodeTab3Presenter{
    private JifenWodeTab3Contract.JifenWodeTab3View view;

    public JifenWodeTab3PresenterImpl(@NonNull JifenWodeTab3Contract.JifenWodeTab3View view) {
        // Throws a NullPointerException at construction if view is null, because the callbacks
        // call into it.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view unassigned; the tab fragment builds the presenter with the constructor that
     * takes the view.
     */
    public JifenWodeTab3PresenterImpl() {
    }

    @Override
    public void loadActives(String param) {

        try {
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymemberpoint/myactive"))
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
                            // A failed request is only logged; the view is not told, so the list
                            // stays as it was.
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
                            return response.body().string();
                        }

                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<MyactiveItem>> res = null;
                                res = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<MyactiveItem>>>() {
                                        });
                                // Putting the constant first means a null code falls to the else
                                // branch instead of throwing.
                                if ("000000".equals(res.getCode())) {

                                    view.showList(res.getData());

                                } else {

                                    view.showToast(res.getCode(),res.getMessage());
                                    com.orhanobut.logger.Logger.e(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                // Catches parse failures, a null parsed response and exceptions
                                // thrown by the view's own methods, and logs them.
                                com.orhanobut.logger.Logger.e(e,className);
                            }

                        }

                    });
        } catch (Exception e) {
            // Catches exceptions raised while building or submitting the request, for example from
            // getAuthHeaders or url.
            e.printStackTrace();
        }

    }
}
