package com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PointruleItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenRulePresenter extends RequestHeaders implements DjdtJifenRuleContract.Presenter {

    private DjdtJifenRuleContract.View2 view;

    public DjdtJifenRulePresenter(@NonNull DjdtJifenRuleContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjdtJifenRulePresenter() {
    }

    @Override
    public void requestPointRule(String args) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/pointrule")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(args)
                    .a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(String response, int id) {
                    try {
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        if ("000000".equals(resp.getCode())) {
                            view.showRules(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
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
    public void requestMyPoints(String args) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/pointdetail")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(args)
                    .a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(String response, int id) {
                    try {
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        if ("000000".equals(resp.getCode())) {
                            view.showMyPoints(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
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
    public void requestSocialGoodPoints(String args) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/pointsdetail")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(args)
                    .a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(String response, int id) {
                    try {
                        ApiResponse<List<PointruleItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointruleItem>>>() {
                        });
                        if ("000000".equals(resp.getCode())) {
                            view.showSocialGoodPoints(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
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
