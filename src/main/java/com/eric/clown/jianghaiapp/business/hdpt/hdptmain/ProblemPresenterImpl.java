/*
 * Posts a JSON body to the interactive-platform problem endpoint and passes the result to the
 * view. The request carries auth headers and a URL built by helpers inherited from RequestHeaders.
 * The callback shows loading before the call and hides it afterwards. The response body is read as
 * a string and parsed by Gson into an HttpResult holding a ProblemItem list, which is either shown
 * as a list or reported as a toast. Network errors and parse failures are only logged.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.HttpResult;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ProblemPresenterImpl extends RequestHeaders implements ProblemContract.ProblemPresenter {

    private ProblemContract.ProblemView view;

    public ProblemPresenterImpl(@NonNull ProblemContract.ProblemView problemView) {
        // Fails at once with a NullPointerException carrying this message if no view is given,
        // because the callbacks below call the view.
        this.view = Preconditions.checkNotNull(problemView, "view be null!");
    }

    public ProblemPresenterImpl() {
    }

    @Override
    public void loadProblems(String json) {
        try {

            /**
             * 1.请求网络
             */

            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("interactiveplatform/problem"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {

                        @Override
                        public void onResponse(Object object, int id) {
                            handleResponse((String) object, id);

                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseResponse(response,id);
                        }

                        public String parseResponse(Response response ,int id) throws IOException {
                            // The body is read once here into a String, and that value is the
                            // object handed to onResponse, which is why the cast there holds.
                            return  response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request is only logged here, and the view is not told about
                            // it.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(String result , int id) {
                            /**
                             * 2.判断请求结果
                             */
                            try {
                                HttpResult<List<ProblemItem>> httpResult = GsonUtils.fromJson( result,
                                        new TypeToken<HttpResult<List<ProblemItem>>>() {
                                        });
                                // Only the code string 000000 counts as success. Any other code,
                                // including a null one, goes to the toast branch. For example, a
                                // code of 100001 shows that code together with the server message.
                                if ("000000".equals(httpResult.getCode())) {

                                    /**
                                     * 6.加载成功，显示内容列表结果
                                     */
                                    view.showProblems(httpResult.getData(), httpResult.getOtherMsg());
                                } else {
                                    // The server's code and message go to the view, and the same
                                    // message is also logged under the inherited class name.
                                    view.showToast(httpResult.getCode(), httpResult.getMessage());
                                    com.orhanobut.logger.Logger.e(className, httpResult.getMessage());
                                }
                            } catch (Exception e) {
                                // Catches malformed JSON and also a null httpResult, so a bad body
                                // is logged instead of crashing the callback.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            /**
                             * 3.展示加载进度对话框
                             */
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);

                            /**
                             * 4.隐藏加载进度对话框
                             */
                            view.hideLoading();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
