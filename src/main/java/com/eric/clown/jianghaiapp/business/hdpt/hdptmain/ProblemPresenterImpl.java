package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.HttpResult;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ProblemPresenterImpl extends RequestHeaders implements ProblemContract.ProblemPresenter {

    private ProblemContract.ProblemView view;

    public ProblemPresenterImpl(@NonNull ProblemContract.ProblemView problemView) {
        this.view = Preconditions.checkNotNull(problemView, "view be null!");
    }

    public ProblemPresenterImpl() {
    }

    @Override
    public void loadProblems(String telephone) {
        try {

            /**
             * 1.请求网络
             */

            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/interactiveplatform/problem")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(telephone)
                    .a()
                    .b(new com.f.a.a.b.a_2() {

                        @Override
                        public void a(Object object, int id) {
                            a((String) object, id);

                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return a(response,id);
                        }

                        public String a(z response ,int id) throws IOException {
                            return  response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void a(String result , int id) {
                            /**
                             * 2.判断请求结果
                             */
                            try {
                                HttpResult<List<ProblemItem>> httpResult = GsonUtils.fromJson( result,
                                        new TypeToken<HttpResult<List<ProblemItem>>>() {
                                        });
                                if ("000000".equals(httpResult.getCode())) {

                                    /**
                                     * 6.加载成功，显示内容列表结果
                                     */
                                    view.showProblems(httpResult.getData(), httpResult.getInfo());
                                } else {
                                    view.showToast(httpResult.getCode(), httpResult.getMessage());
                                    com.c.a.b_2.b(className, httpResult.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            /**
                             * 3.展示加载进度对话框
                             */
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);

                            /**
                             * 4.隐藏加载进度对话框
                             */
                            view.hideLoading();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
