package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.b_2;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.StringCallback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class JiaWanggegonggaoPresenter extends RequestHeaders implements JiaWanggegonggaoContract.Presenter {
    private JiaWanggegonggaoContract.View2 view;

    public JiaWanggegonggaoPresenter(@NonNull JiaWanggegonggaoContract.View2 view) {
        this.view = Preconditions.a(view, "view be null!");
    }

    public JiaWanggegonggaoPresenter() {
    }

    @Override
    public void request(String json) {
        try {
            OkHttpUtils
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/home/getgridnoticedetail")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(json)
                    .a()
                    .b(new StringCallback() {
                        // Reads the whole response body as a string
                        @Override
                        public String b(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(Call call, Exception e, int id) {
                            b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id
                        ) {
                            try {
                                ApiResponse<List<GetgridnoticedetaiItem>> jsonApiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetgridnoticedetaiItem>>>() {
                                });
                                if ("000000".equals(jsonApiResponse.getCode())) {
                                    view.showNotices(jsonApiResponse.getData());
                                } else {
                                    view.showToast(jsonApiResponse.getCode(), jsonApiResponse.getMessage());
                                    b_2.b(className, jsonApiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                b_2.a(e, className);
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
