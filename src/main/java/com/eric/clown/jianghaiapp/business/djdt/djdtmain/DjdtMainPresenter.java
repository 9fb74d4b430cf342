package com.eric.clown.jianghaiapp.business.djdt.djdtmain;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PartynoticeItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtMainPresenter extends RequestHeaders implements DjdtMainContract.Presenter {


    private DjdtMainContract.View2 view;

    public DjdtMainPresenter(@NonNull DjdtMainContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjdtMainPresenter(){}

    @Override
    public void requestNotices(String requestStr) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/partynotice")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(requestStr)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object o, int i) {
                            handleResponse((String) o, i);
                        }
                        @Override
                        public Object b(z response, int i) throws IOException {
                            return parseResponse(response, i);
                        }

                        public String parseResponse(z response, int i) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int i) {
                            com.c.a.b_2.a(e,"something happend");
                        }

                        public void handleResponse(String response, int i) {
                            try {
                                ApiResponse<List<PartynoticeItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PartynoticeItem>>>() {});
                                if ("000000".equals(resp.getCode())) {
                                    view.showNotices(resp.getData());
                                } else {
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.c.a.b_2.b(DjdtMainPresenter.this.TAG, resp.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,DjdtMainPresenter.this.TAG);
                            }
                        }
                        @Override
                        public void a(x request, int i) {
                            super.a(request, i);
                            view.showLoading();
                        }
                        @Override
                        public void a(int i) {
                            super.a(i);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
