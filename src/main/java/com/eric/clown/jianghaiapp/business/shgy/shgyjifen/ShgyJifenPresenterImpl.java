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
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyJifenPresenterImpl() {
    }

    @Override
    public void loadSocialChanges(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/getsocialchange"))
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<List<GetsocialchangeItem>> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<List<GetsocialchangeItem>>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showGifts(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSocialGoods(String param) {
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<List<PointslistItem>> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<List<PointslistItem>>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showRanking(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMyPoints(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/mypoints"))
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<Integer> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<Integer>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signIn(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/signin"))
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<Object> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<Object>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSignInSuccess(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSigninMessages(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partymemberpoint/getsigninmsg"))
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<List<Integer>> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<List<Integer>>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSigninDays(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exchangeGift(String param) {
        try {
            OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("socialgood/changegift"))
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
                            Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            try {
                                ApiResponse<String> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<String>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showMessage(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.e(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int i) throws IOException {
                            return response.body().string();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
