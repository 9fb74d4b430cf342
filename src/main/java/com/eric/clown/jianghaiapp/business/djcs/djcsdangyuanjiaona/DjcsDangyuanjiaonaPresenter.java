package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PaywebInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjcsDangyuanjiaonaPresenter extends RequestHeaders implements DjcsDangyuanjiaonaContract.Presenter{

    private DjcsDangyuanjiaonaContract.View2 view;

    public DjcsDangyuanjiaonaPresenter(@NonNull DjcsDangyuanjiaonaContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");

    }

    public DjcsDangyuanjiaonaPresenter() {

    }


    @Override
    public void requestPayweb(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/payweb").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2() {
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
                        TypeToken<ApiResponse<PaywebInfo>> type = new TypeToken<ApiResponse<PaywebInfo>>() {};
                        ApiResponse<PaywebInfo> resBean = GsonUtils.fromJson(resBody, type);
                        if ("000000".equals(resBean.getCode())) {
                            view.showPaywebInfo(resBean.getData());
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
