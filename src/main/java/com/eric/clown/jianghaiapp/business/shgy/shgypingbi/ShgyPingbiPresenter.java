/*
 * Loads the team list for ShgyPingbiFragment. loadTeams posts the given JSON to the
 * socialgood/excellentteam endpoint with authorisation headers. The callback reads the body as a
 * string, parses it into a list of ExcellentteamItem, and either hands the list to the view or
 * shows the server's code and message. Loading is shown before the request and hidden after it,
 * whether it succeeds or fails. The endpoint URL, the headers and className come from
 * RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgypingbi;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ExcellentteamItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

/**
 * Gets url(), getAuthHeaders() and className from RequestHeaders.
 */
public class ShgyPingbiPresenter extends RequestHeaders implements PingbiContract.Presenter {
    private PingbiContract.View2 view;

    public ShgyPingbiPresenter(@NonNull PingbiContract.View2 view) {
        // Fails at construction with a NullPointerException carrying this message if view is null.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null.
     */
    public ShgyPingbiPresenter() {
    }

    @Override
    public void loadTeams(String params) {
        String url = url("socialgood/excellentteam");
        try {
            // OkHttpUtils calls onBefore, then parseNetworkResponse, then onResponse or onError,
            // then onAfter.
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(params)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // Whatever is returned here arrives as the Object parameter of
                            // onResponse, which is why onResponse casts it to String.
                            return parseBody(response, id);
                        }

                        public String parseBody(Response response, int id) throws IOException {
                            // Reads the whole body as text; an OkHttp body can be consumed only
                            // once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network and HTTP failures are only logged, so the view receives no
                            // data and no message.
                            Logger.e(e, "something happend");

                        }

                        public void handleResponse(String response, int id) {
                            try {
                                ApiResponse<List<ExcellentteamItem>> responseBean =
                                        GsonUtils.fromJson(response,
                                                new TypeToken<ApiResponse<List<ExcellentteamItem>>>() {
                                                });
                                // Only code "000000" counts as success. The constant is on the
                                // left so that a null code falls to the else branch instead of
                                // throwing.
                                if ("000000".equals(responseBean.getCode())) {
                                    view.showTeams(responseBean.getData());
                                } else {
                                    // Passes the server's code and message to the view to display.
                                    view.showToast(responseBean.getCode(), responseBean.getMessage());
                                    Logger.e(className, responseBean.getMessage());
                                }
                            } catch (Exception e) {
                                // JSON that fails to parse, or a null parse result, is logged here
                                // and the view is left unchanged.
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
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
