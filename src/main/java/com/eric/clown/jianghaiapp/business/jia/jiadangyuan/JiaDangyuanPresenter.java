package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JiaDangyuanPresenter extends RequestHeaders implements JiaDangyuanContract.Presenter  {
    private JiaDangyuanContract.View2 view;
    public JiaDangyuanPresenter(@NonNull JiaDangyuanContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }
    public JiaDangyuanPresenter() {
    }


    @Override
    public void requestMembers(String param) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/home/getpartymember")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetpartymemberItem>> apiResponse = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<GetpartymemberItem>>>(
                                        ) {
                                        });
                                if ("000000".equals(apiResponse.getCode())) {
                                    List<GetpartymemberItem> data = apiResponse.getData();
                                    view.showMembers(data);

                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(JiaDangyuanPresenter.this.className,
                                            apiResponse.getMessage());
                                }
                            } catch (Exception ex) {
                                com.c.a.b_2.a(ex, JiaDangyuanPresenter.this.className);
                            }
                        }

                        @Override
                        public void a(e call, Exception ex, int arg2) {
                            com.c.a.b_2.a(ex, "something happend");
                        }

                        @Override
                        public String b(z response, int arg1) throws IOException {
                            String resultData = response.f().e();
                            return resultData;
                        }

                        @Override
                        public void a(x request, int arg1) {
                            super.a(request, arg1);
                            view.showLoading();
                        }

                        @Override
                        public void a(int arg0) {
                            super.a(arg0);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
