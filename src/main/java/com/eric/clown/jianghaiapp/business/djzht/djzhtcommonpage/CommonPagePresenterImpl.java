/*
 * Posts a JSON body to the "complex/getfivesite" endpoint with auth headers and passes the
 * resulting list to the view. The callback reads the body as a string, has Gson parse it into an
 * ApiResponse holding a List of FivesiteInfo, and calls showList only when the code is "000000";
 * other codes show a toast with the server's code and message and are logged. The loading
 * indicator is shown before the request and hidden after it ends. Network, parse and
 * request-building failures are logged and never reported to the view.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.FivesiteInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class CommonPagePresenterImpl extends RequestHeaders implements CommonPageContract.CommonPagePresenter {
    private CommonPageContract.CommonPageView view;

    public CommonPagePresenterImpl(@NonNull CommonPageContract.CommonPageView view) {
        // Fails at construction with a NullPointerException, so a null view is caught here and not
        // later inside a callback.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public CommonPagePresenterImpl() {
    }

    @Override
    public void requestData(String json) {

        try {

            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("complex/getfivesite"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new Callback() {

                        @Override
                        public void onResponse(Object o, int id) {
                            this.handleResponse((String) o, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // Returning the body text makes the response object a String, which
                            // the cast in onResponse relies on.
                            return readBody(response, id);
                        }

                        public String readBody(Response response, int id) throws IOException {
                            // OkHttp's string() reads the whole body into memory and closes it, so
                            // it can only be consumed once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network and parse-stage failures are only logged; the view gets no
                            // toast, only the hideLoading from onAfter.
                            Logger.e(e, "something happend");
                        }

                        public void handleResponse(String result, int id) {
                            try {

                                // The anonymous TypeToken subclass keeps
                                // ApiResponse<List<FivesiteInfo>> available at runtime, so Gson
                                // builds FivesiteInfo elements and not untyped maps.
                                ApiResponse<List<FivesiteInfo>> data = GsonUtils.fromJson(result, new TypeToken<ApiResponse<List<FivesiteInfo>>>() {
                                });

                                String code = data.getCode();
                                String message = data.getMessage();
                                // "000000" is the success code
                                if ("000000".equals(code)) {
                                    view.showList(data.getData());
                                } else {
                                    // Any code other than "000000" hands the server's code and
                                    // message to the view.
                                    view.showToast(code, message);
                                    Logger.e(className, message);
                                }

                            } catch (Exception e) {
                                // Exceptions from parsing or from showList and showToast are
                                // caught here and only logged.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Shown before the request is sent, so the indicator also covers a
                            // request that ends in onError.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // Runs after either onResponse or onError, so the indicator is hidden
                            // on both paths.
                            view.hideLoading();
                        }


                    });

        } catch (Exception e) {
            // Only covers exceptions while building or dispatching the request; later failures
            // arrive through onError.
            e.printStackTrace();
        }
    }
}
