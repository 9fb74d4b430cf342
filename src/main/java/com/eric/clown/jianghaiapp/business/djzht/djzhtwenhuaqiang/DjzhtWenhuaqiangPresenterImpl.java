package com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang;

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

public class DjzhtWenhuaqiangPresenterImpl extends RequestHeaders implements DjzhtWenhuaqiangContract.Presenter {

    private DjzhtWenhuaqiangContract.View view;

    public DjzhtWenhuaqiangPresenterImpl(@NonNull DjzhtWenhuaqiangContract.View view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjzhtWenhuaqiangPresenterImpl() {
    }

    @Override
    public void requestOnegardon(String param) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/complex/onegardon")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {

                        @Override
                        public String b(z networkResponse, int id) throws IOException {
                            return networkResponse.f().e();
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<OnegardonInfo> apiResponse = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<OnegardonInfo>>(){}
                                );
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showInfo(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(e call, Exception ex, int id) {
                            com.c.a.b_2.a(ex, "something happend");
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
