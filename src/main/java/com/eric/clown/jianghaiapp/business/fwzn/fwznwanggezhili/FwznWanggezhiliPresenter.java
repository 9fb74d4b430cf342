/*
 * Loads guide entries for its view with a JSON POST, carrying the common auth headers, to the
 * serviceguide/getserviceguidecontentbytype endpoint. Before the call starts the view shows
 * loading, and afterwards it hides it. The raw body is parsed into an ApiResponse wrapping a list.
 * Code "000000" sends the list to showList; every other code shows a toast with that code and
 * message and writes the message to the log.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznWanggezhiliPresenter extends RequestHeaders implements FwznWanggezhiliContract.Presenter {
    private FwznWanggezhiliContract.View2 view;

    public FwznWanggezhiliPresenter(@NonNull FwznWanggezhiliContract.View2 view) {
        // Rejects a null view immediately with the given message, so callbacks never start with a
        // null view from this constructor.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Does not assign view, and every request callback uses it, so this instance cannot issue
     * requests.
     */
    public FwznWanggezhiliPresenter() {
    }

    @Override
    public void requestGuides(String param) {
        try {
            OkHttpUtils
                    .postString()//使用字符串方式
                    .headers(getAuthHeaders())//添加公共头部
                    .url(url("serviceguide/getserviceguidecontentbytype"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            // Consumes the response body as a single string, which OkHttp allows
                            // only once per response.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Matched by hideLoading in onAfter around the same request.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<GetserviceguidecontentbytypeInfo>> apiResonse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {
                                });
                                // Success is the exact code "000000"; a reply carrying any other
                                // code, say "200002", takes the else branch instead of filling the
                                // list.
                                if ("000000".equals(apiResonse.getCode())) {
                                    view.showList(apiResonse.getData());
                                } else {
                                    view.showToast(apiResonse.getCode(), apiResonse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResonse.getMessage());
                                }
                            } catch (Exception e) {
                                // Malformed JSON, or an exception thrown by the view calls, is
                                // logged here and not passed to the view.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions while the request is built and started; errors sent to onError are
            // only logged.
            e.printStackTrace();
        }
    }
}
