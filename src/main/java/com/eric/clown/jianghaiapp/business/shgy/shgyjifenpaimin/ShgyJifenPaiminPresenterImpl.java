package com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyJifenPaiminPresenterImpl extends RequestHeaders implements ShgyJifenPaiminContract.ShgyJifenPaiminPresenter {

    private ShgyJifenPaiminContract.ShgyJifenPaiminView view;

    public ShgyJifenPaiminPresenterImpl(@NonNull ShgyJifenPaiminContract.ShgyJifenPaiminView view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyJifenPaiminPresenterImpl() {
    }

    @Override
    public void loadPoints(String param) {
        try {
            OkHttpUtils
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/pointslist")
                    .a(MediaType.a("application/json; charset=utf-8"))
                    .b(param)
                    .a()
                    .b(new Callback<String>() {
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

                        @Override
                        public void a(Call call, Exception e, int i) {
                            Logger.a(e,"something happend");
                        }

                        @Override
                        public void a(String s, int i) {
                            try {
                                ApiResponse<List<PointslistItem>> apiResponse = GsonUtils.fromJson(s, new TypeToken<ApiResponse<List<PointslistItem>>>(){});
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    Logger.b(className, apiResponse.getMessage());
                                }

                            } catch (Exception e) {
                                Logger.a(e, className);
                            }
                        }

                        @Override
                        public String b(Response response, int i) throws IOException {
                            return response.f().e();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
