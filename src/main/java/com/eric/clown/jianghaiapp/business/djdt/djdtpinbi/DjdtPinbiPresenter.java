package com.eric.clown.jianghaiapp.business.djdt.djdtpinbi;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.StarItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtPinbiPresenter extends RequestHeaders implements DjdtPinbiContract.Presenter {

    private DjdtPinbiContract.View2 view;

    public DjdtPinbiPresenter(@NonNull DjdtPinbiContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtPinbiPresenter() {}

    @Override
    public void loadStars(String params) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/star")
                    .a(MediaType.parse("application/json; charset=utf-8"))
                    .b(params)
                    .a()
                    .b(new com.f.a.a.b.a_2() {
                        @Override
                        public void a(Object responseBody, int i) {
                            handleResponse((String) responseBody, i);
                        }

                        @Override
                        public Object b(Response response, int i) throws IOException {
                            return parseString(response, i);
                        }

                        public String parseString(Response response, int i) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(Call call, Exception e, int i) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        public void handleResponse(String responseBody, int i) {
                            try {
                                ApiResponse<List<StarItem>> apiResponse = GsonUtils.fromJson(responseBody,
                                        new TypeToken<ApiResponse<List<StarItem>>>() {
                                        }
                                );
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showStars(apiResponse.getData());

                                } else {
                                    // 请求成功返回错误码
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }
                            } catch (Exception ex) {
                                // 数据解析异常
                                com.c.a.b_2.a(ex, className);
                            }
                        }

                        @Override
                        public void a(Request request, int i) {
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
