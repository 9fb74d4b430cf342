package com.eric.clown.jianghaiapp.business.fwzn.fwznshehuibaozhang;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznShehuibaozhangPresenter extends RequestHeaders implements FwznShehuibaozhangContract.Presenter {
    private FwznShehuibaozhangContract.View2 view;

    public FwznShehuibaozhangPresenter(@NonNull FwznShehuibaozhangContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public FwznShehuibaozhangPresenter() {
    }

    @Override
    public void requestGuides(String param) {
        try {
            OkHttpUtils
                    .c()//使用字符串方式
                    .a(getAuthHeaders())//添加公共头部
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/serviceguide/getserviceguidecontentbytype")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(Call call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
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

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<GetserviceguidecontentbytypeInfo>> apiResonse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {
                                });
                                if ("000000".equals(apiResonse.getCode())) {
                                    view.showList(apiResonse.getData());
                                } else {
                                    view.showToast(apiResonse.getCode(), apiResonse.getMessage());
                                    com.c.a.b_2.b(className, apiResonse.getMessage());
                                }
                            } catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
