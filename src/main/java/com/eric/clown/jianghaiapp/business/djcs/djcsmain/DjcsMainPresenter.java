/*
 * Fetches the main screen's notices and subjects from the server and passes the results to the
 * view. Each method posts the caller's JSON with headers from getAuthHeaders() to a path resolved
 * by url(), then reads the reply as text and parses it into an ApiResponse. Code "000000" sends
 * the data list to the view. Any other code shows a toast with that code and message, and also
 * logs the message. The view is told to show loading when a request starts and to hide it when the
 * request ends.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsmain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetnoticeItem;
import com.eric.clown.jianghaiapp.bean.GetsubjectItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsMainPresenter extends RequestHeaders implements DjcsMainContract.Presenter {

    private DjcsMainContract.View2 view;

    /**
     * The view must be non-null: Preconditions.checkNotNull throws a NullPointerException carrying
     * the message otherwise. The callbacks below then call the view without further checks.
     */
    public DjcsMainPresenter(@NonNull DjcsMainContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsMainPresenter() {
    }

    @Override
    public void loadNotices(String json) {
        try {
            // Headers and the base address come from RequestHeaders. The body is the caller's JSON
            // sent as UTF-8 application/json, and execute runs the request with the callback
            // below.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymarket/getnotice"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // onBefore and onAfter bracket each request, so showLoading and
                            // hideLoading pair up per call. One notice request plus three subject
                            // requests give the view four of each.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }

                        // Reads the response body as a string
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures are only logged, and the view gets no toast or
                            // data.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The TypeToken keeps the generic List<GetnoticeItem> type so Gson
                                // can build the items. A body that fails to parse ends in the
                                // catch below and is logged under className.
                                ApiResponse<List<GetnoticeItem>> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetnoticeItem>>>() {
                                });
                                // With the literal on the left, a null code takes the error branch
                                // instead of throwing.
                                if ("000000".equals(result.getCode())) {
                                    view.showNotices(result.getData());
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.orhanobut.logger.Logger.e(className, result.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSubjects(String json, final String type) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymarket/getsubject"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Same loading bracket as for notices, paired once per subject
                            // request.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }

                        // Reads the response body as a string
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures are only logged, so that subject list stays as it
                            // was.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Same parsing and code check as for notices, with GetsubjectItem
                                // as the element type.
                                ApiResponse<List<GetsubjectItem>> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetsubjectItem>>>() {
                                });
                                if ("000000".equals(result.getCode())) {
                                    view.showSubjects(result.getData(), type);
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.orhanobut.logger.Logger.e(className, result.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            // Errors while building or queuing the request are printed, and the view gets no
            // update.
            e.printStackTrace();
        }
    }


}
