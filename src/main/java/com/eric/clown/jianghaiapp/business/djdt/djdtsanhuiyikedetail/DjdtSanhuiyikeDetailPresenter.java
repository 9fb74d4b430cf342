/*
 * Sends the three detail requests as JSON POSTs and routes their results back to the view. Each
 * request method builds a call with the inherited auth headers and a URL from the inherited url
 * helper, using a partydynamic path. It reads the response body as a string and parses it into an
 * ApiResponse of the expected type. When the code is "000000" it passes the data to the matching
 * show method; any other code becomes a toast plus a log line. Each call also shows the view's
 * loading indicator before it starts and hides it after it ends.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import static com.google.common.base.Preconditions.checkNotNull;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MeetPeopleInfo;
import com.eric.clown.jianghaiapp.bean.ThreeSessionContentInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtSanhuiyikeDetailPresenter extends RequestHeaders implements DjdtSanhuiyikeDetailContract.Presenter{

    /**
     * The view that every callback talks to; only the one-argument constructor sets it.
     */
    private DjdtSanhuiyikeDetailContract.View2 view;

    public DjdtSanhuiyikeDetailPresenter(@NonNull DjdtSanhuiyikeDetailContract.View2 view) {
        // Fails at once with a NullPointerException carrying this message when no view is given,
        // instead of failing later inside a network callback.
        this.view = checkNotNull(view,"view be null!");
    }

    /**
     * Leaves view null, so a view must be set before any request's callbacks run, because each
     * callback calls view.
     */
    public DjdtSanhuiyikeDetailPresenter() {
    }

    @Override
    public void requestMeetingInfo(String params) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/threesessioncontent"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(params)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so Gson builds a ThreeSessionContentInfo for data
                                // rather than a plain map.
                                ApiResponse<ThreeSessionContentInfo> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<ThreeSessionContentInfo>>(){
                                });
                                // Putting the literal first sends a null code to the error branch
                                // instead of throwing.
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showMeetingInfo(bsResponse.getData());
                                }else {
                                    // On this branch the server code and message go to the view as
                                    // a toast and to the log, and any data is ignored.
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
                                // Catches parse failures and exceptions thrown inside the view's
                                // show method, logging them under the class name so the callback
                                // ends without crashing.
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
        }catch (Exception e) {
            // Exceptions raised while building the call, for example from the header or URL
            // helpers, are only printed and reach no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void requestAttendList(String params) {

        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/getmeetpeople"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(params)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Same flow as requestMeetingInfo, but the data is a list of
                                // people sent to showAttendList. A success reply with no data
                                // field passes null, and the view's size() call turns that into an
                                // exception that is caught just below.
                                ApiResponse<List<MeetPeopleInfo>> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MeetPeopleInfo>>>(){
                                });
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showAttendList(bsResponse.getData());
                                }else {
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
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
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestNoAttendList(String params) {
        try {
            // Differs from requestAttendList only in the getmeetnopeople path and in feeding
            // showNoAttendList.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/getmeetnopeople"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(params)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<MeetPeopleInfo>> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MeetPeopleInfo>>>(){
                                });
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showNoAttendList(bsResponse.getData());
                                }else {
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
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
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
