package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetmsgInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class HdptMain2Presenter extends RequestHeaders implements HdptMain2Contract.Presenter {
    private HdptMain2Contract.View2 view;

    public HdptMain2Presenter(@NonNull HdptMain2Contract.View2 view){
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

     public HdptMain2Presenter(){

     }

    @Override
    public void requestMsg(String reqinfo) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/secretaryface/getmsg")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(reqinfo)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(z response, int id) throws IOException {
                            String resultJson = null;
                            resultJson = response.f().e();
                            return resultJson;
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(String tokenJson, int id) {
                            try {
                                ApiResponse<GetmsgInfo> infoApiResponse = GsonUtils.fromJson(tokenJson, new TypeToken<ApiResponse<GetmsgInfo>>() {});
                                if ("000000".equals(infoApiResponse.getCode())) {
                                    view.showMsg(infoApiResponse.getData());
                                } else {
                                    view.showToast(infoApiResponse.getCode(), infoApiResponse.getMessage());
                                    com.c.a.b_2.b(className, infoApiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        /**开始请求*/
                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        /**请求完毕*/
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
