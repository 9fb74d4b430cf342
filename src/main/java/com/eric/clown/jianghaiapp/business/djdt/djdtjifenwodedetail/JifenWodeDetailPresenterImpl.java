package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ActivedetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JifenWodeDetailPresenterImpl extends RequestHeaders implements JifenWodeDetailContract.JifenWodeDetailPresenter{
    private JifenWodeDetailContract.JifenWodeDetailView view;

    public JifenWodeDetailPresenterImpl(@NonNull JifenWodeDetailContract.JifenWodeDetailView view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public JifenWodeDetailPresenterImpl() {
    }

    @Override
    public void loadDetail(String param) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymemberpoint/activedetail")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2(){

                        @Override
                        public void a(Request request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }

                        @Override
                        public void a(Call call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        // Hands the body read by readBody on to onResponse
                        @Override
                        public void a(Object response, int id) {
                            onResponse((String) response, id);
                        }

                        @Override
                        public Object b(Response response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        public String readBody(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<ActivedetailInfo>> res = null;
                                res = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<List<ActivedetailInfo>>>() {
                                        });
                                if ("000000".equals(res.getCode())) {

                                    view.showDetail(res.getData());
                                } else {

                                    view.showToast(res.getCode(),res.getMessage());
                                    com.c.a.b_2.b(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signUp(String param) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/socialcircles/signup")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2(){

                        @Override
                        public void a(Request request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }

                        @Override
                        public void a(Call call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        // Hands the body read by readBody on to onResponse
                        @Override
                        public void a(Object response, int id) {
                            onResponse((String) response, id);
                        }

                        @Override
                        public Object b(Response response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        public String readBody(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<String> res = null;
                                res = GsonUtils.fromJson(response,
                                        new TypeToken<ApiResponse<String>>() {
                                        });
                                if ("000000".equals(res.getCode())) {

                                    view.requestDetail(res.getData());
                                } else {

                                    view.showToast(res.getCode(),res.getMessage());
                                    com.c.a.b_2.b(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
