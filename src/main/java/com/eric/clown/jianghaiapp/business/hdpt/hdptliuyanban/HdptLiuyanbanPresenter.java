package com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.HttpResult;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class HdptLiuyanbanPresenter extends RequestHeaders implements HdptLiuyanbanContract.Presenter {
    private HdptLiuyanbanContract.View2 view;

    public HdptLiuyanbanPresenter(@NonNull HdptLiuyanbanContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public HdptLiuyanbanPresenter() {
    }

    @Override
    public void submitProblem(String content) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/interactiveplatform/problem")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(content)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(z response, int i) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int i) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String s, int i) {
                            try {
                                HttpResult<List<ProblemItem>> httpResult = GsonUtils.fromJson(s, new TypeToken<HttpResult<List<ProblemItem>>>() {
                                });
                                if ("000000".equals(httpResult.getCode())) {
                                    view.showProblems(httpResult.getData(), httpResult.getOtherMsg());
                                } else {
                                    view.showToast(httpResult.getCode(), httpResult.getMsg());
                                    com.c.a.b_2.b(className, httpResult.getMsg());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int i) {
                            super.a(request, i);
                            view.showLoading();
                        }

                        @Override
                        public void a(int i) {
                            super.a(i);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
