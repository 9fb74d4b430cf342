package com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenDuihuanPresenter extends RequestHeaders implements DjdtJifenDuihuanContract.Presenter {

    private DjdtJifenDuihuanContract.View2 view;

    public DjdtJifenDuihuanPresenter(@NonNull DjdtJifenDuihuanContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJifenDuihuanPresenter() {
    }


    @Override
    public void loadSocialChange(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/getsocialchange")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<List<GetsocialchangeItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetsocialchangeItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showGifts(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exchangeGift(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/changegift")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showMessage(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
