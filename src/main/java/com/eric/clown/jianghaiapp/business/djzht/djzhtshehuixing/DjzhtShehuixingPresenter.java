package com.eric.clown.jianghaiapp.business.djzht.djzhtshehuixing;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjzhtShehuixingPresenter extends RequestHeaders implements DjzhtShehuixingContract.Presenter       {

    private DjzhtShehuixingContract.View2 view;

    public DjzhtShehuixingPresenter(@NonNull DjzhtShehuixingContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");

    }

    public DjzhtShehuixingPresenter(){}


    @Override
    public void requestOnegardon(String json) {

        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/complex/onegardon")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(json)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            String str = (String) response;
                            handleResponse(str,id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponse(response,id);
                        }

                        public String parseResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }
                        public void handleResponse(String response, int id) {
                            try {
                                ApiResponse<OnegardonInfo> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<OnegardonInfo>>() {
                                });
                                // "000000" marks a successful response
                                if ("000000".equals(apiResponse.getCode())){
                                    view.showInfo(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.c.a.b_2.b(className,apiResponse.getMessage());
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
