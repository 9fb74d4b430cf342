/*
 * Fetches the question list and posts the completion call to the backend, passing each result to
 * the view. Both methods post a JSON string with the auth headers from RequestHeaders to a path
 * resolved by url(), and both use the same callback shape. onBefore shows loading,
 * parseNetworkResponse reads the body as text, onResponse parses it as an ApiResponse, and onAfter
 * hides loading. A code of "000000" sends the data to the view; any other code shows a toast with
 * the code and message.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.QuestionbankItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsSanhuiyikePresenter extends RequestHeaders implements DjcsSanhuiyikeContract.Presenter{
    /**
     * Used by the callbacks; set only by the one-argument constructor.
     */
    private DjcsSanhuiyikeContract.View2 view;

    public DjcsSanhuiyikePresenter(@NonNull DjcsSanhuiyikeContract.View2 view) {
        // Rejects a null view at once with a NullPointerException carrying the given message,
        // instead of failing later inside a network callback.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null, so the load methods, whose callbacks call view, need the other
     * constructor.
     */
    public DjcsSanhuiyikePresenter() {
    }

    @Override
    public void loadQuestions(String json) {
        try {
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("partymarket/questionbank"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        // response received
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response,id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // The text returned here is what onResponse receives and casts back to
                            // String.
                            return readBody(response, id);
                        }

                        // response body as text
                        public String readBody(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        // request failed
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged; the view gets no message.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String response, final int id) {
                            try {
                                // The TypeToken keeps the nested generic type, so Gson can build
                                // the list of QuestionbankItem inside the envelope.
                                ApiResponse<List<QuestionbankItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<QuestionbankItem>>>() {});
                                // Only this exact code counts as success; the constant-first
                                // equals sends a null code to the else branch.
                                if("000000".equals(resp.getCode())){
                                    view.showQuestions(resp.getData());
                                }else {
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.orhanobut.logger.Logger.e(className,resp.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse errors, including a null parse result, are logged with the
                                // class name and are not shown to the user.
                                com.orhanobut.logger.Logger.e(e,className);                        }
                        }

                        // before the request
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Paired with hideLoading in onAfter, so each request shows and hides
                            // the loading indicator once.
                            view.showLoading();
                        }

                        // after the request
                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        }catch ( Exception e){
            // An exception while building or starting the request is only printed.
            e.printStackTrace();
        }
    }





    @Override
    public void loadQuestionCount(String json) {
        try {
            // Mirrors loadQuestions except for the path and the reply type.
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("partymarket/questioncount"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        // response received
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response,id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        // response body as text
                        public String readBody(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        // request failed
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String response, final int id) {
                            try {
                                // Here data is a single string, which the fragment later shows as
                                // a toast.
                                ApiResponse<String> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {});
                                if("000000".equals(resp.getCode())){
                                    // Success hands the string to the view, which closes the
                                    // screen.
                                    view.showSubmitResult(resp.getData());
                                }else {
                                    // Failure codes leave the screen open and show a toast with
                                    // the code and message.
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.orhanobut.logger.Logger.e(className,resp.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);                        }
                        }

                        // before the request
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            view.showLoading();
                        }

                        // after the request
                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        }catch ( Exception e){
            e.printStackTrace();
        }
    }
}
