package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenPresenter extends RequestHeaders implements DjdtJifenContract.Presenter {

    private DjdtJifenContract.View2 view;

    public DjdtJifenPresenter(@NonNull DjdtJifenContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJifenPresenter() {
    }

    @Override
    public void loadSocialGood(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/pointslist")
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
                                ApiResponse<List<PointslistItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointslistItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPointsRank(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/changegift")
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
                                    view.showToast(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
    public void loadMyPoints(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/mypoints")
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
                                ApiResponse<Integer> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<Integer>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
    public void signIn(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/signin")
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
                                ApiResponse<Object> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<Object>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSignInSuccess(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
    public void loadSigninMsg(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/getsigninmsg")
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
                                ApiResponse<List<Integer>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<Integer>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSignInDays(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
    public void loadRanklist(String param,String rankType) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/ranklist")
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
                                ApiResponse<List<RanklistInfo>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RanklistInfo>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showRanklist(apiResponse.getData(),rankType);
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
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
