package com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetfourcenterItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class YiliaoPresenter extends RequestHeaders implements YiliaoContract.Presenter {

    private YiliaoContract.View2 view;

    public YiliaoPresenter(@NonNull YiliaoContract.View2 homeView) {
        view = com.google.a.a.a_2.a(homeView, "view be null!");
    }

    public YiliaoPresenter() {
    }

    @Override
    public void requestData(String param) {

        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/complex/getfourcenter")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2() {

                        @Override
                        public void a(Object response, int id) {
                            a((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return a(response, id);
                        }

                        public String a(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetfourcenterItem>> apiResponse = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<GetfourcenterItem>>>() {
                                        });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showList(apiResponse.getData());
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
