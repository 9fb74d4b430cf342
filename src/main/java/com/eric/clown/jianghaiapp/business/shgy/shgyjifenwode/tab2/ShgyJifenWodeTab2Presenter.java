package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyJifenWodeTab2Presenter extends RequestHeaders implements ShgyJifenWodeTab2Contract.Presenter{
    private ShgyJifenWodeTab2Contract.View2 view;

    public ShgyJifenWodeTab2Presenter(@NonNull ShgyJifenWodeTab2Contract.View2 view) {
        this.view = Preconditions.checkNotNull(view,"view be null!");
    }

    public ShgyJifenWodeTab2Presenter() {
    }

    @Override
    public void loadActivities(String requestContent) {
        try {
            OkHttpUtils
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/myactive")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(requestContent)
                    .a()
                    .b(new Callback() {
                        @Override
                        public void a(Object response, int id) {
                            handleBody((String) response, id);
                        }

                        @Override
                        public Object b(Response response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        public String parseResponse(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(Call call, Exception e, int id) {
                            Logger.a(e, "something happend");
                        }

                        public void handleBody(String response, int id){
                            try {
                                ApiResponse<List<MyactiveItem>> responseObject = GsonUtils.fromJson(response,new TypeToken<ApiResponse<List<MyactiveItem>>>() {
                                });
                                if ("000000".equals(responseObject.getCode())) {
                                    view.showActivities(responseObject.getData());
                                } else {
                                    view.showToast(responseObject.getCode(), responseObject.getMessage());
                                    Logger.b(className, responseObject.getMessage());
                                }
                            } catch (Exception ex) {
                                Logger.a(ex, className);
                            }
                        }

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
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
