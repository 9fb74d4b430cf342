/*
 * Each public method posts a JSON string to one server path through the private post helper, then
 * hands the parsed data to one view method. For each call, post receives a Gson TypeToken
 * describing that response's shape and an OnData callback that routes the data. post shows loading
 * before the request and hides it afterwards. It parses the body as an ApiResponse, passes the
 * data on for code "000000" and toasts the code and message otherwise. The view is the only shared
 * state, so requests need the constructor that takes a view, because every callback in post calls
 * it.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifen;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * Volunteer points home: gifts and the ranking from socialgood/*, the user's balance from socialgood/mypoints
 * (unpaged, the same path the exchanged-items list pages through); sign-in has no socialgood path, so it uses the
 * partymemberpoint ones the party-member points home uses.
 */
public class ShgyJifenPresenterImpl extends RequestHeaders implements ShgyJifenContract.ShgyJifenPresenter {

    private ShgyJifenContract.ShgyJifenView view;

    public ShgyJifenPresenterImpl(@NonNull ShgyJifenContract.ShgyJifenView view) {
        // checkNotNull throws NullPointerException with this message when view is null and returns
        // the view otherwise.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyJifenPresenterImpl() {
    }

    @Override
    public void loadSocialChanges(String param) {
        // The empty braces create an anonymous TypeToken subclass, which keeps the full generic
        // type List<GetsocialchangeItem> at runtime so Gson can build the list items.
        post("socialgood/getsocialchange", param, new TypeToken<ApiResponse<List<GetsocialchangeItem>>>() {
        }, new OnData<List<GetsocialchangeItem>>() {
            @Override
            public void show(List<GetsocialchangeItem> data) {
                view.showGifts(data);
            }
        });
    }

    @Override
    public void loadSocialGoods(String param) {
        post("socialgood/pointslist", param, new TypeToken<ApiResponse<List<PointslistItem>>>() {
        }, new OnData<List<PointslistItem>>() {
            @Override
            public void show(List<PointslistItem> data) {
                view.showRanking(data);
            }
        });
    }

    @Override
    public void loadMyPoints(String param) {
        // The points balance arrives as a bare number in data, for example "data":120 becomes
        // showPoints(120).
        post("socialgood/mypoints", param, new TypeToken<ApiResponse<Integer>>() {
        }, new OnData<Integer>() {
            @Override
            public void show(Integer data) {
                view.showPoints(data);
            }
        });
    }

    @Override
    public void signIn(String param) {
        // Typed as Object, so the data is not mapped to a bean; Gson hands over whatever generic
        // structure it builds, such as a map, list, number or string.
        post("partymemberpoint/signin", param, new TypeToken<ApiResponse<Object>>() {
        }, new OnData<Object>() {
            @Override
            public void show(Object data) {
                view.showSignInSuccess(data);
            }
        });
    }

    @Override
    public void loadSigninMessages(String param) {
        // The sign-in message data is a list of integers, passed on to the view as the signed-in
        // days.
        post("partymemberpoint/getsigninmsg", param, new TypeToken<ApiResponse<List<Integer>>>() {
        }, new OnData<List<Integer>>() {
            @Override
            public void show(List<Integer> data) {
                view.showSigninDays(data);
            }
        });
    }

    @Override
    public void exchangeGift(String param) {
        // The exchange result is a plain string in data, shown to the user as a message.
        post("socialgood/changegift", param, new TypeToken<ApiResponse<String>>() {
        }, new OnData<String>() {
            @Override
            public void show(String data) {
                view.showMessage(data);
            }
        });
    }

    /** What a call shows when the server answers "000000". */
    private interface OnData<T> {
        void show(T data);
    }

    /** Posts param to path; "000000" hands the data on, any other code shows the server's message. */
    private <T> void post(String path, String param, final TypeToken<ApiResponse<T>> type, final OnData<T> onData) {
        try {
            // The headers come from getAuthHeaders and the full address from url(path), both
            // inherited from RequestHeaders.
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url(path))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onBefore(Request request, int i) {
                            super.onBefore(request, i);
                            // Pairs with hideLoading in onAfter, so each request shows the loading
                            // state for its own duration.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int i) {
                            super.onAfter(i);
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A network failure is only logged; the view gets no message, and the
                            // loading state is still cleared in onAfter.
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                // Any parse failure, or a null result whose getCode then throws,
                                // lands in the catch below and is only logged.
                                ApiResponse<T> apiResponse = GsonUtils.fromJson(s, type);
                                // Comparing from the constant side tolerates a null code. For
                                // example, {"code":"000000","data":5} reaches onData.show(5),
                                // while {"code":"100001","message":"m"} toasts "100001" and "m".
                                if ("000000".equals(apiResponse.getCode())) {
                                    onData.show(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    // className is inherited from RequestHeaders and tags the log
                                    // entry.
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // Exceptions thrown from a view method inside onData.show are
                                // caught here too, because show runs inside this try.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            // The whole body is read as one string, which becomes the s argument
                            // of onResponse.
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            // Failures while building or starting the request are only printed; no callback runs
            // and the view is not told.
            e.printStackTrace();
        }
    }
}
