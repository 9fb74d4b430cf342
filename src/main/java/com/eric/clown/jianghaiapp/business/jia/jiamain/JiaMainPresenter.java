/*
 * Fetches all grid items for the map with one JSON POST to the path that url() builds from
 * "home/getalldrid", carrying the headers from getAuthHeaders, and passes the parsed list or the
 * server's error back to the view. The view's loading indicator is shown in onBefore and hidden in
 * onAfter, around the request. Network errors and parse failures are only logged, and the view
 * gets no message for them.
 */
package com.eric.clown.jianghaiapp.business.jia.jiamain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * 地图点位Presenter
 *
 */
public class JiaMainPresenter extends RequestHeaders implements JiaMainContract.Presenter {

    private JiaMainContract.View2 view;

    public JiaMainPresenter(@NonNull JiaMainContract.View2 view) {
        // checkNotNull throws NullPointerException with the given message when view is null, so a
        // presenter made through this constructor always holds a view.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public JiaMainPresenter() {

    }

    /**
     * 请求所有的地点信息
     */
    @Override
    public void loadGridList(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("home/getalldrid"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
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

                        // 将响应体读取为字符串
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            // Reads the whole response body into one string, and onResponse
                            // receives exactly that string.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logger.e(e, "something happend");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken keeps the full generic type
                                // ApiResponse<List<GetalldridItem>>, so Gson builds GetalldridItem
                                // objects instead of untyped maps.
                                ApiResponse<List<GetalldridItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetalldridItem>>>(){});
                                // Only the code "000000" takes the success path; any other code,
                                // including a null one, shows a toast with the code and message
                                // and logs the message.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showGrids(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception jsonException) {
                                // Malformed JSON lands here, and so does an exception thrown
                                // inside showGrids, such as a coordinate that cannot be parsed; in
                                // both cases the error is only logged.
                                Logger.e(jsonException, className);
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions while building or sending the request are only printed; the view is not
            // told, and its loading indicator is left as the callbacks last set it.
            e.printStackTrace();
        }
    }
}
