/*
 * Fetches one page of the points ranking from the server and hands the result to the view.
 * loadPoints posts the JSON string as the body, using headers and a base URL inherited from
 * RequestHeaders. The callback shows loading before the request and hides it after. It reads the
 * body as a string, parses it into an ApiResponse and branches on the response code.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyJifenPaiminPresenterImpl extends RequestHeaders implements ShgyJifenPaiminContract.ShgyJifenPaiminPresenter {

    private ShgyJifenPaiminContract.ShgyJifenPaiminView view;

    public ShgyJifenPaiminPresenterImpl(@NonNull ShgyJifenPaiminContract.ShgyJifenPaiminView view) {
        // Fails at construction if view is null, so the callbacks can call it directly.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyJifenPaiminPresenterImpl() {
    }

    @Override
    public void loadPoints(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/pointslist"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onBefore(Request request, int i) {
                            super.onBefore(request, i);
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int i) {
                            super.onAfter(i);
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Only logged: the view gets no showPoints call, so its page index
                            // stays put and the next load-more asks for the same page again.
                            Logger.e(e,"something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<List<PointslistItem>> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<List<PointslistItem>>>(){});
                                // "000000" is the success code; any other code reaches the view as
                                // a toast carrying the server's message, and is also logged.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }

                            } catch (Exception e) {
                                // A body that cannot be parsed into the expected shape is logged
                                // under className, and the view is left unchanged.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            // Reads the whole body as text; the string returned here is what
                            // onResponse receives.
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
