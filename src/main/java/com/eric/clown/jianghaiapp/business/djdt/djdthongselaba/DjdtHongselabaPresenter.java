package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.RedtrumpetnopeopleInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class DjdtHongselabaPresenter extends RequestHeaders implements DjdtHongselabaContract.Presenter {

    private DjdtHongselabaContract.View2 view;

    public DjdtHongselabaPresenter(@NonNull DjdtHongselabaContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtHongselabaPresenter() {

    }

    @Override
    public void requestAttend(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.1:8080/PartyBuildingInterface/partydynamic/redtrumpetpeople")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(json)
                    .a().b(new com.f.a.a.b.a_2() {
                @Override
                public void a(int id) {
                    super.a(id);
                    view.hideLoading();
                }

                @Override
                public void a(Request request, int id) {
                    super.a(request, id);
                    view.showLoading();
                }

                @Override
                public Object b(Response response, int id) throws IOException {
                    return readResponseBody(response, id);
                }

                @Override
                public void a(Object response, int id) {
                    parseAttendResponse((String) response, id);
                }

                @Override
                public void a(Call call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                //解析、显示数据
                public void parseAttendResponse(String response, int id) {
                    try {
                        ApiResponse<List<RedtrumpetnopeopleInfo>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RedtrumpetnopeopleInfo>>>() {
                        });
                        if ("000000".equals(resp.getCode())) {
                            view.showAttendList((List<RedtrumpetnopeopleInfo>) resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                //自定义解析网络交互得到的相应值
                public String readResponseBody(Response response, int id) throws IOException {
                    return response.f().e();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestNoAttend(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.1:8080/PartyBuildingInterface/partydynamic/redtrumpetnopeople")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(json)
                    .a().b(new com.f.a.a.b.a_2() {
                @Override
                public void a(int id) {
                    super.a(id);
                    view.hideLoading();
                }

                @Override
                public void a(Request request, int id) {
                    super.a(request, id);
                    view.showLoading();
                }

                @Override
                public Object b(Response response, int id) throws IOException {
                    return readResponseBody(response, id);
                }

                @Override
                public void a(Object response, int id) {
                    parseNoAttendResponse((String) response, id);
                }

                @Override
                public void a(Call call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                //解析、显示数据
                public void parseNoAttendResponse(String response, int id) {
                    try {
                        ApiResponse<List<RedtrumpetnopeopleInfo>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RedtrumpetnopeopleInfo>>>() {
                        });
                        if ("000000".equals(resp.getCode())) {
                            view.showNoAttendList((List<RedtrumpetnopeopleInfo>) resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.c.a.b_2.b(className, resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                //自定义解析网络交互得到的相应值
                public String readResponseBody(Response response, int id) throws IOException {
                    return response.f().e();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
