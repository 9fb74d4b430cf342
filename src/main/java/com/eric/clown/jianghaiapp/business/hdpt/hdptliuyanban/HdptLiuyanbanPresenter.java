/*
 * Fetches one page of problems from the server for the list fragment. loadProblems posts the given
 * JSON, with the auth headers inherited from RequestHeaders, to the interactiveplatform/problem
 * endpoint. The callback reads the body as text and parses it into an HttpResult holding a list of
 * ProblemItem. It then either hands the list to the view or passes the response code and message
 * to showToast. onBefore and onAfter show and hide the loading indicator around the request.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.HttpResult;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class HdptLiuyanbanPresenter extends RequestHeaders implements HdptLiuyanbanContract.Presenter {
    private HdptLiuyanbanContract.View2 view;

    public HdptLiuyanbanPresenter(@NonNull HdptLiuyanbanContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public HdptLiuyanbanPresenter() {
    }

    @Override
    public void loadProblems(String json) {
        try {
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("interactiveplatform/problem"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged. showProblems is not called, so the
                            // fragment's page and hasMore stay as they were.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // HttpResult<List<ProblemItem>> at runtime, which Gson needs in
                                // order to build ProblemItem objects rather than generic maps.
                                HttpResult<List<ProblemItem>> httpResult = GsonUtils.fromJson(response, new TypeToken<HttpResult<List<ProblemItem>>>() {
                                });
                                // Only the code "000000" takes the success branch; any other code
                                // goes to view.showToast and is logged with the server message.
                                if ("000000".equals(httpResult.getCode())) {
                                    view.showProblems(httpResult.getData(), httpResult.getOtherMsg());
                                } else {
                                    view.showToast(httpResult.getCode(), httpResult.getMessage());
                                    com.orhanobut.logger.Logger.e(className, httpResult.getMessage());
                                }
                            } catch (Exception e) {
                                // A malformed body, or an exception thrown by the view, is logged
                                // here and does not propagate into the HTTP library.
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
