package com.eric.clown.jianghaiapp.business.rmt.rmtmain;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetfusionmediaItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class RmtMainPresenter extends RequestHeaders implements RmtMainContract.Presenter {

    private RmtMainContract.View2 view;

    public RmtMainPresenter(@NonNull RmtMainContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public RmtMainPresenter() {
    }

    @Override
    public void requestItems(String jsonObject) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/fusionmedia/getfusionmedia").a(t.a("application/json; charset=utf-8")).b(jsonObject).a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponseBody(response, id);
                        }

                        public String parseResponseBody(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(final String string, int id) {
                            try {
                                ApiResponse<List<GetfusionmediaItem>> apiResponse = GsonUtils.fromJson(string, new TypeToken<ApiResponse<List<GetfusionmediaItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showItems(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }

                            } catch (Exception ex) {
                                com.c.a.b_2.a(ex, className);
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
