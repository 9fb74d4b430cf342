package com.eric.clown.jianghaiapp.business.shq.shqhuodong;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShqHuodongPresenter extends RequestHeaders implements ShqHuodongContract.Presenter {
    private ShqHuodongContract.View2 view;
    public ShqHuodongPresenter(@NonNull ShqHuodongContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public ShqHuodongPresenter() {}

    @Override
    public void requestList(String params, final String ftype) {
        try {
            String url = "http://203.0.113.1:8080/PartyBuildingInterface/socialcircles/getserviceallbybrand";
            com.f.a.a.a_2
                    .c().a(getAuthHeaders())
                    .a(url) //请求路径
                    .a(t.a("application/json; charset=utf-8")) // 参数格式
                    .b(params) // 请求参数
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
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
                                ApiResponse<List<GetserviceallbybrandItem>> result =
                                        GsonUtils.fromJson(response,
                                                new TypeToken<ApiResponse<List<GetserviceallbybrandItem>>>() {
                                                });
                                if ("000000".equals(result.getCode())) {

                                    view.showList(result.getData(),ftype);
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.c.a.b_2.b(className, result.getMessage()
                                    );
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
