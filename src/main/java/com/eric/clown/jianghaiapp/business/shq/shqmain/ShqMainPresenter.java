package com.eric.clown.jianghaiapp.business.shq.shqmain;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GettitleItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShqMainPresenter extends RequestHeaders implements ShqMainContract.Presenter {
    private ShqMainContract.View2 view;

    public ShqMainPresenter(@NonNull ShqMainContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public ShqMainPresenter(){

    }

    @Override
    public void loadBrands(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/socialcircles/getbrand").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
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
                        ApiResponse<List<GetbrandItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetbrandItem>>>() {});
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showBrands(apiResponse.getData());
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
    public void loadTitles(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/socialcircles/gettitle").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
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
                        ApiResponse<List<GettitleItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GettitleItem>>>() {});
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showTitles(apiResponse.getData());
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
