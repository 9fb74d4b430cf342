/*
 * Fetches the attend and noAttend lists for one RedtrumpetInfo item. Each request method posts the
 * given JSON to its own endpoint with the auth headers from RequestHeaders and an anonymous
 * callback. The callback brackets the call with the view's loading state, reads the body into a
 * String, and parses it into an ApiResponse holding a RedtrumpetnopeopleInfo list. It then hands
 * the data to the view's matching show method. The two methods differ only in the endpoint and in
 * which view method gets the list.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.RedtrumpetnopeopleInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class DjdtHongselabaPresenter extends RequestHeaders implements DjdtHongselabaContract.Presenter {

    private DjdtHongselabaContract.View2 view;

    public DjdtHongselabaPresenter(@NonNull DjdtHongselabaContract.View2 view) {
        // Every callback calls the view, so a null argument fails here with "view be null!" rather
        // than later inside a callback.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtHongselabaPresenter() {

    }

    @Override
    public void requestAttend(String json) {
        try {
            // url and getAuthHeaders come from RequestHeaders, and the body is sent as UTF-8 JSON.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partydynamic/redtrumpetpeople"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback() {
                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // onBefore and onAfter bracket each call with the view's loading state, and
                    // both requests do this, so the two brackets can overlap.
                    view.hideLoading();
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    view.showLoading();
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    // The body is read into a String here, since an OkHttp body can be read only
                    // once; onResponse then casts the returned Object back to String.
                    return readResponseBody(response, id);
                }

                @Override
                public void onResponse(Object response, int id) {
                    parseAttendResponse((String) response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure is only logged; the view gets no toast and its grid stays
                    // as it was.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                //解析、显示数据
                public void parseAttendResponse(String response, int id) {
                    try {
                        ApiResponse<List<RedtrumpetnopeopleInfo>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RedtrumpetnopeopleInfo>>>() {
                        });
                        // "000000" is the success code, and only then does the list reach the
                        // view; any other code shows a toast with the code and message and logs
                        // the message.
                        if ("000000".equals(resp.getCode())) {
                            view.showAttendList(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        // This catches parse failures, and also any exception thrown inside
                        // showAttendList, and only logs them under className, so the view is not
                        // updated.
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                //自定义解析网络交互得到的相应值
                public String readResponseBody(Response response, int id) throws IOException {
                    return response.body().string();
                }
            });

        } catch (Exception e) {
            // This catches failures while building or starting the request; failures of the call
            // itself go to onError.
            e.printStackTrace();
        }
    }

    @Override
    public void requestNoAttend(String json) {
        try {
            // Same flow as requestAttend, against the redtrumpetnopeople endpoint, ending in
            // showNoAttendList.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partydynamic/redtrumpetnopeople"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback() {
                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    view.showLoading();
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    return readResponseBody(response, id);
                }

                @Override
                public void onResponse(Object response, int id) {
                    parseNoAttendResponse((String) response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                //解析、显示数据
                public void parseNoAttendResponse(String response, int id) {
                    try {
                        ApiResponse<List<RedtrumpetnopeopleInfo>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RedtrumpetnopeopleInfo>>>() {
                        });
                        // Same success rule: "000000" hands the list to showNoAttendList, and any
                        // other code becomes a toast and a log entry.
                        if ("000000".equals(resp.getCode())) {
                            view.showNoAttendList(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                //自定义解析网络交互得到的相应值
                public String readResponseBody(Response response, int id) throws IOException {
                    return response.body().string();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
