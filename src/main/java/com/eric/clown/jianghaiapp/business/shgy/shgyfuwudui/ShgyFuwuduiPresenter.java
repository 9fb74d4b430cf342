/*
 * Posts the JSON parameter string, with auth headers, to the socialgood/getvolunteer endpoint and
 * routes the outcome to the view. The callback wraps the request in showLoading and hideLoading
 * and reads the body as text. It then parses the text into an ApiResponse holding a list of
 * GetvolunteerItem, and either delivers the list or shows the server's code and message.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyFuwuduiPresenter extends RequestHeaders implements ShgyFuwuduiContract.Presenter {

    private ShgyFuwuduiContract.View2 view;

    public ShgyFuwuduiPresenter(@NonNull ShgyFuwuduiContract.View2 view) {
        // Fails at once with a NullPointerException if no view is given, so the callbacks can use
        // view without checks.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null, so callbacks that reach the view need an instance built with the other
     * constructor.
     */
    public ShgyFuwuduiPresenter() {
    }

    @Override
    public void loadVolunteers(String param) {
        try {
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/getvolunteer"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        // reads the whole response body as a string
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type, so
                                // Gson builds GetvolunteerItem objects inside the nested list.
                                ApiResponse<List<GetvolunteerItem>> body = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetvolunteerItem>>>() {
                                });
                                // Only a code of exactly "000000" passes the data on; any other
                                // code is shown to the user and logged together with its message.
                                if ("000000".equals(body.getCode())) {
                                    view.showVolunteers(body.getData());
                                } else {
                                    view.showToast(body.getCode(), body.getMessage());
                                    com.orhanobut.logger.Logger.e(className, body.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse failures and exceptions thrown by the view call are only
                                // logged, so the view receives no list and no error.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // Runs after both success and error, so the loading indicator started
                            // in onBefore is hidden either way.
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
