package com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShqJifenduihuanPresenter extends RequestHeaders implements ShqJifenduihuanContract.Presenter {
    private ShqJifenduihuanContract.View2 view;

    public ShqJifenduihuanPresenter(@NonNull ShqJifenduihuanContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }
    public ShqJifenduihuanPresenter(){

    }
    @Override
    public void loadServices(String json, final String type) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/socialcircles/getserviceallbybrand").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                @Override
                public void a(String response, int id) {
                    try {
                        ApiResponse<List<GetserviceallbybrandItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetserviceallbybrandItem>>>() {});
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showServices(apiResponse.getData(),type);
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void exchange(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/socialcircles/exchange").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                @Override
                public void a(String response, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {});
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showToast(apiResponse.getData());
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
