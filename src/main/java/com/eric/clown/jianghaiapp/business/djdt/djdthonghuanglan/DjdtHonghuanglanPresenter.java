package com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import java.io.IOException;
import java.util.List;

public class DjdtHonghuanglanPresenter extends RequestHeaders implements DjdtHonghuanglanContract.Presenter {
    private DjdtHonghuanglanContract.View2 view;

    public DjdtHonghuanglanPresenter(@NonNull DjdtHonghuanglanContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }


    public DjdtHonghuanglanPresenter(){}

    @Override
    public void fetchList(String param) {
        try {
            OkHttpUtils.c().a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/ranklist")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new Callback() {

                @Override
                public void a(Object response, int id) {
                    handleBody((String)response, id);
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
                    com.c.a.b_2.a(e, "something happend");
                }


                public void handleBody(String body, int id) {
                    try {
                        ApiResponse<List<RanklistInfo>> resp = GsonUtils.fromJson(body, new TypeToken<ApiResponse<List<RanklistInfo>>>(){} );
                        if ("000000".equals(resp.getCode())) {
                            view.showItems(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className,resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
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
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
