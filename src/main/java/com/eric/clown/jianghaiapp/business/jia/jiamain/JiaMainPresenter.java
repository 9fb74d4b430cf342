package com.eric.clown.jianghaiapp.business.jia.jiamain;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.b_2;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * 地图点位Presenter
 *
 */
public class JiaMainPresenter extends RequestHeaders implements JiaMainContract.Presenter {

    private JiaMainContract.View2 view;

    public JiaMainPresenter(@NonNull JiaMainContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public JiaMainPresenter() {

    }

    /**
     * 请求所有的地点信息
     */
    @Override
    public void loadGridList(String param) {
        try {
            OkHttpUtils
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/home/getalldrid")
                    .mediaType(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new Callback<String>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }

                        // 将响应体读取为字符串
                        @Override
                        public String b(Response response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            b_2.a(e, "something happend");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<GetalldridItem>> osg_resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetalldridItem>>>(){});
                                if ("000000".equals(osg_resp.getCode())) {
                                    view.showGrids(osg_resp.getData());
                                } else {
                                    view.showToast(osg_resp.getCode(), osg_resp.getMessage());
                                    b_2.b(className, osg_resp.getMessage());
                                }
                            } catch (Exception jsonException) {
                                b_2.a(jsonException, className);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
