package com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjcsYoushihaoshangliangPresenter extends RequestHeaders implements DjcsYoushihaoshangliangContract.Presenter {

    private DjcsYoushihaoshangliangContract.View2 view;

    public DjcsYoushihaoshangliangPresenter(@NonNull DjcsYoushihaoshangliangContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjcsYoushihaoshangliangPresenter() {
    }

    @Override
    public void loadSubjectDetail(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/getsubjectdetail")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(json)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleResult((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        /**
                         * 处理响应结果
                         */
                        public void handleResult(String result, int id) {
                            try {
                                ApiResponse<GetsubjectdetailInfo> response = GsonUtils.fromJson(result, new TypeToken<ApiResponse<GetsubjectdetailInfo>>() {
                                });
                                if ("000000".equals(response.getCode())) {
                                    view.showSubjectDetail(response.getData());
                                } else {
                                    view.showToast(response.getCode(), response.getMessage());
                                    com.c.a.b_2.b(className, response.getMessage());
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
    public void submitMessage(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/message")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(json)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleResult((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        /**
                         * 处理响应结果
                         */
                        public void handleResult(String result, int id) {
                            try {
                                ApiResponse<String> response = GsonUtils.fromJson(result, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(response.getCode())) {
                                    view.showSubmitResult(response.getData());
                                } else {
                                    view.showToast(response.getCode(), response.getMessage());
                                    com.c.a.b_2.b(className, response.getMessage());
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
