package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MypointItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenWodeTab2Presenter extends RequestHeaders implements DjdtJifenWodeTab2Contract.Presenter {

    private DjdtJifenWodeTab2Contract.View2 view;

    public DjdtJifenWodeTab2Presenter(@NonNull DjdtJifenWodeTab2Contract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    @Override
    public void loadPoints(String jsonString) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/mypoints")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonString)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handlePointsResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parsePointsResponse(response, id);
                        }

                        public String parsePointsResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handlePointsResponse(String response, int id) {
                            try {
                                ApiResponse<List<MypointItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MypointItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exchangePoints(String jsonString) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/pointchange")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonString)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleExchangeResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseExchangeResponse(response, id);
                        }

                        public String parseExchangeResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleExchangeResponse(String response, int id) {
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
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DjdtJifenWodeTab2Presenter() {
        super();
    }

}
