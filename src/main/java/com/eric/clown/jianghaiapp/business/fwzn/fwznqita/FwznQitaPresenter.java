package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznQitaPresenter extends RequestHeaders implements FwznQitaContract.Presenter {

    private FwznQitaContract.View2 view;

    public FwznQitaPresenter(@NonNull FwznQitaContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public FwznQitaPresenter() {
    }

    @Override
    public void requestGuides(String paramStr) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/serviceguide/getserviceguidecontentbytype")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(paramStr)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(z response, int id) throws IOException {
                            String ret = response.f().e();
                            return ret;
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {

                                ApiResponse<List<GetserviceguidecontentbytypeInfo>> res = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {});
                                if ("000000".equals(res.getCode())) {
                                    view.showGuides(res.getData());
                                } else {
                                    view.showToast(res.getCode(), res.getMessage());
                                    com.c.a.b_2.b(className, res.getMessage());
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
