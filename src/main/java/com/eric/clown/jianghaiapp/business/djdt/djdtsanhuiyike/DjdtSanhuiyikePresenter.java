package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.ThreesessionsItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtSanhuiyikePresenter extends RequestHeaders implements DjdtSanhuiyikeContract.Presenter {
    private DjdtSanhuiyikeContract.View2 view;

    public DjdtSanhuiyikePresenter(@NonNull DjdtSanhuiyikeContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjdtSanhuiyikePresenter() {
    }

    @Override
    public void requestData(String param, final String type) {
        try {
            com.f.a.a.a_2.c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/threesessions")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String s, int i) {
                            try {
                                ApiResponse<List<ThreesessionsItem>> apiResponse = GsonUtils.fromJson(
                                        s, new TypeToken<ApiResponse<List<ThreesessionsItem>>>() {
                                        });

                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showData(apiResponse.getData(), type);
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.c.a.b_2.b(className, apiResponse.getMessage());
                                }

                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public String b(z response, int id) throws IOException {
                            //返回什么数据类型给我
                            return response.f().e();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
