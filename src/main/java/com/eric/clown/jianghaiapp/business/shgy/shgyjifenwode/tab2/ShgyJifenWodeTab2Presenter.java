/*
 * Fetches the user's activities and passes them to the view. loadActivities posts the given JSON
 * with auth headers to socialgood/myactive, shows loading in onBefore and hides it in onAfter. It
 * reads the body as a string and parses it into an ApiResponse holding a list of MyactiveItem.
 * Code "000000" sends the list to showActivities; any other code goes to showToast with the server
 * message and is logged.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyJifenWodeTab2Presenter extends RequestHeaders implements ShgyJifenWodeTab2Contract.Presenter{
    private ShgyJifenWodeTab2Contract.View2 view;

    public ShgyJifenWodeTab2Presenter(@NonNull ShgyJifenWodeTab2Contract.View2 view) {
        // A null view is rejected here because every callback calls into it.
        this.view = Preconditions.checkNotNull(view,"view be null!");
    }

    public ShgyJifenWodeTab2Presenter() {
    }

    /**
     * Returns at once; the result arrives later through the callback.
     */
    @Override
    public void loadActivities(String requestContent) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/myactive"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(requestContent)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleBody((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            // Consumes the body once; onResponse receives this string.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged; showActivities is not called, so
                            // the list stays as it was.
                            Logger.e(e, "something happend");
                        }

                        public void handleBody(String response, int id){
                            try {
                                // The TypeToken keeps the generic list type, so Gson builds
                                // MyactiveItem objects.
                                ApiResponse<List<MyactiveItem>> responseObject = GsonUtils.fromJson(response,new TypeToken<ApiResponse<List<MyactiveItem>>>() {
                                });
                                if ("000000".equals(responseObject.getCode())) {
                                    view.showActivities(responseObject.getData());
                                } else {
                                    view.showToast(responseObject.getCode(), responseObject.getMessage());
                                    Logger.e(className, responseObject.getMessage());
                                }
                            } catch (Exception ex) {
                                // Any exception from parsing or from showActivities ends here with
                                // only a log entry, leaving the fragment's page state unchanged.
                                Logger.e(ex, className);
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
