package com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.OneGardonNoticeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class GonggaoPresenter extends RequestHeaders implements GonggaoContract.Presenter {

    private GonggaoContract.View view;

    public GonggaoPresenter(@NonNull GonggaoContract.View view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public GonggaoPresenter() {}

    @Override
    public void requestData(String param) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/complex/getonegardonnotice")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseBody(response, id);
                        }

                        public String parseBody(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(String response, int id) {
                            try {
                                ApiResponse<List<OneGardonNoticeInfo>> bean = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<OneGardonNoticeInfo>>>() {
                                });
                                // "000000" marks a successful reply
                                if ("000000".equals(bean.getCode())) {
                                    view.showNotices(bean.getData());
                                } else {
                                    view.showToast(bean.getCode(), bean.getMessage());
                                    com.c.a.b_2.b(className, bean.getMessage());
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
