/*
 * Sends the three point requests as JSON POST bodies with auth headers to endpoints built by
 * url(), then reports the results to the view. Each method follows the same path: it shows loading
 * before sending, reads the body as a string and parses it into ApiResponse<List<PointruleItem>>.
 * With code "000000" it passes the data to the view's matching show method; otherwise it shows a
 * toast and logs the message. Loading is then hidden. The three methods differ only in endpoint
 * path and show method, and failures are logged or printed rather than rethrown.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PointruleItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenRulePresenter extends RequestHeaders implements DjdtJifenRuleContract.Presenter {

    /**
     * The view that every callback reports to; only the one-argument constructor sets it.
     */
    private DjdtJifenRuleContract.View2 view;

    public DjdtJifenRulePresenter(@NonNull DjdtJifenRuleContract.View2 view) {
        // checkNotNull throws NullPointerException with this message when the view is null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJifenRulePresenter() {
    }

    @Override
    public void requestPointRule(String args) {
        // Exceptions thrown while the request is built or started are only printed, and the view
        // is not told.
        try {
            // execute with a callback is asynchronous: it returns at once, and the callback
            // methods below run as the request progresses.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/pointrule"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(args)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    // Reads the whole body into a string so onResponse can parse it; an OkHttp
                    // body can be consumed only once.
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds PointruleItem objects inside data instead of untyped maps.
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        // Example: a reply with code "000000" passes its data list to showRules. A
                        // code such as "100001" instead shows a toast with that code and message,
                        // logs the message, and leaves the list as it was.
                        if ("000000".equals(resp.getCode())) {
                            view.showRules(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        // Malformed JSON or an exception from the view ends up here and is only
                        // logged; the screen gets no toast.
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Request failures are only logged; the view gets no toast or show call, but
                    // onAfter still hides the loading indicator.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Runs before the request is sent, so the loading indicator stays up for the
                    // whole call.
                    view.showLoading();
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // OkHttpUtils calls onAfter after both onResponse and onError, so the
                    // indicator is hidden on success, on an error code and on a network failure
                    // alike.
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as requestPointRule but posts to partymemberpoint/pointdetail and
     * delivers the list through showMyPoints.
     */
    @Override
    public void requestMyPoints(String args) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/pointdetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(args)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        // Any code other than "000000" gives a toast and log entry, and the list
                        // is not changed.
                        if ("000000".equals(resp.getCode())) {
                            view.showMyPoints(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className, resp.getMessage());
                        }
                    } catch (Exception e) {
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
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as requestPointRule but posts to socialgood/pointsdetail and delivers
     * the list through showSocialGoodPoints.
     */
    @Override
    public void requestSocialGoodPoints(String args) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/pointsdetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(args)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        // As in the other requests, only "000000" counts as success; anything else
                        // gives a toast and a log entry.
                        if ("000000".equals(resp.getCode())) {
                            view.showSocialGoodPoints(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className, resp.getMessage());
                        }
                    } catch (Exception e) {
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
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
