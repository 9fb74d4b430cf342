package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyFuwuduiPresenter extends RequestHeaders implements ShgyFuwuduiContract.Presenter {

    private ShgyFuwuduiContract.View2 view;

    public ShgyFuwuduiPresenter(@NonNull ShgyFuwuduiContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public ShgyFuwuduiPresenter() {
    }

    @Override
    public void loadVolunteers(String param) {
        try {
            com.f.a.a.a_2.c()
                    .a(getHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/getvolunteer")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        // reads the whole response body as a string
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetvolunteerItem>> body = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetvolunteerItem>>>() {
                                });
                                if ("000000".equals(body.getCode())) {
                                    ShgyFuwuduiPresenter.this.view.showVolunteers(body.getData());
                                } else {
                                    view.showToast(body.getCode(), body.getMessage());
                                    com.c.a.b_2.b(className, body.getMessage());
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
