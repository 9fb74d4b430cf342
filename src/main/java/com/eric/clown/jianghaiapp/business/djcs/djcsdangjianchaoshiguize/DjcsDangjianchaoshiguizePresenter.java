package com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MarketrulesItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsDangjianchaoshiguizePresenter extends RequestHeaders implements DjcsDangjianchaoshiguizeContract.Presenter{

    private DjcsDangjianchaoshiguizeContract.View2 view;

    public DjcsDangjianchaoshiguizePresenter(@NonNull DjcsDangjianchaoshiguizeContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");

    }

    public DjcsDangjianchaoshiguizePresenter() {

    }


    @Override
    public void requestMarketrules(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/marketrules").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
                @Override
                public void a(Object response, int id) {
                    handleResponse((String)response, id);
                }

                @Override
                public Object b(z response, int id) throws IOException {
                    return parseResponse(response, id);
                }

                public String parseResponse(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                public void handleResponse(String resBody, int id) {
                    try {
                        TypeToken<ApiResponse<List<MarketrulesItem>>> type = new TypeToken<ApiResponse<List<MarketrulesItem>>>() {};
                        ApiResponse<List<MarketrulesItem>> resBean = GsonUtils.fromJson(resBody, type);
                        if ("000000".equals(resBean.getCode())) {
                            view.showMarketrules(resBean.getData());
                        } else {
                            view.showToast(resBean.getCode(), resBean.getMessage());
                            com.c.a.b_2.b(className, resBean.getMessage());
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
