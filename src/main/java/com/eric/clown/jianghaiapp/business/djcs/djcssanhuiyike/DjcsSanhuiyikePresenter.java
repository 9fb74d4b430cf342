package com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.QuestionbankItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsSanhuiyikePresenter extends RequestHeaders implements DjcsSanhuiyikeContract.Presenter{
    private DjcsSanhuiyikeContract.View2 view;

    public DjcsSanhuiyikePresenter(@NonNull DjcsSanhuiyikeContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjcsSanhuiyikePresenter() {
    }

    @Override
    public void loadQuestions(String jsonobj) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/questionbank")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonobj)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        // response received
                        @Override
                        public void a(Object response, int id) {
                            handleResponse((String) response,id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        // response body as text
                        public String readBody(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        // request failed
                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(String response, final int id) {
                            try {
                                ApiResponse<List<QuestionbankItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<QuestionbankItem>>>() {});
                                if("000000".equals(resp.getCode())){
                                    view.showQuestions(resp.getData());
                                }else {
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.c.a.b_2.b(className,resp.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);                        }
                        }

                        // before the request
                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        // after the request
                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        }catch ( Exception e){
            e.printStackTrace();
        }
    }





    @Override
    public void loadQuestionCount(String jsonobj) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/questioncount")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(jsonobj)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        // response received
                        @Override
                        public void a(Object response, int id) {
                            handleResponse((String) response,id);
                        }

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return readBody(response, id);
                        }

                        // response body as text
                        public String readBody(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        // request failed
                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(String response, final int id) {
                            try {
                                ApiResponse<String> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {});
                                if("000000".equals(resp.getCode())){
                                    view.showError(resp.getData());
                                }else {
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.c.a.b_2.b(className,resp.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e,className);                        }
                        }

                        // before the request
                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        // after the request
                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        }catch ( Exception e){
            e.printStackTrace();
        }
    }
}
