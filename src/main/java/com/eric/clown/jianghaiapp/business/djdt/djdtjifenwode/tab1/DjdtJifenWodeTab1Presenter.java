package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab1;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MycouponItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenWodeTab1Presenter extends RequestHeaders implements DjdtJifenWodeTab1Contract.Presenter {

    private DjdtJifenWodeTab1Contract.View2 view;

    public DjdtJifenWodeTab1Presenter(@NonNull DjdtJifenWodeTab1Contract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjdtJifenWodeTab1Presenter() {
    }

    @Override
    public void loadCoupons(String jsonString) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/mycoupon")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonString)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleCouponResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseCouponResponse(response, id);
                        }

                        public String parseCouponResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleCouponResponse(String response, int id) {
                            try {
                                ApiResponse<List<MycouponItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MycouponItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showCoupons(apiResponse.getData());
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
    public void useCoupon(String jsonString) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/usecoupon")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonString)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleUseResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseUseResponse(response, id);
                        }

                        public String parseUseResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleUseResponse(String response, int id) {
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
}
