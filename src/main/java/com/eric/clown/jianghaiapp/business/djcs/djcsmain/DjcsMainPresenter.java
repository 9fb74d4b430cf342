package com.eric.clown.jianghaiapp.business.djcs.djcsmain;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetnoticeItem;
import com.eric.clown.jianghaiapp.bean.GetsubjectItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsMainPresenter extends RequestHeaders implements DjcsMainContract.Presenter {

    private DjcsMainContract.View2 view;

    public DjcsMainPresenter(@NonNull DjcsMainContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsMainPresenter() {
    }

    @Override
    public void loadNotices(String jsonAString) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/getnotice")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonAString)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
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

                        // Reads the response body as a string
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetnoticeItem>> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetnoticeItem>>>() {
                                });
                                if ("000000".equals(result.getCode())) {
                                    view.showNotices(result.getData());
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.c.a.b_2.b(className, result.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSubjects(String jsonAString, final String type) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/getsubject")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonAString)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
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

                        // Reads the response body as a string
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetsubjectItem>> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetsubjectItem>>>() {
                                });
                                if ("000000".equals(result.getCode())) {
                                    view.showSubjects(result.getData(), type);
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.c.a.b_2.b(className, result.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
