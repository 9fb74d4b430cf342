package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.QuerypaydetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.a_2;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjcsDangyuanjiaonaDetailPresenter extends RequestHeaders implements
        DjcsDangyuanjiaonaDetailContract.Presenter {
    private DjcsDangyuanjiaonaDetailContract.View2 view;

    public DjcsDangyuanjiaonaDetailPresenter(@NonNull DjcsDangyuanjiaonaDetailContract.View2 view) {
        this.view = Preconditions.checkNotNull(view,"view be null!");
    }

    public DjcsDangyuanjiaonaDetailPresenter() {
    }

    @Override
    public void queryPayDetail(String params) {
        try {
            OkHttpUtils.c().a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/querypaydetail")
                    .a(MediaType.a("application/json; charset=utf-8")).b(params).a()
                    .b(new a_2() {
                @Override
                public void a(Object response, int id) {
                    handleResponse((String)response,id);
                }

                // reads the response body as text
                @Override
                public String b(Response response, int id)throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(Call call, Exception e, int id) {
                    Logger.a(e,"something happend");
                }

                private void handleResponse(String response, int id) {
                    try{
                        ApiResponse<QuerypaydetailInfo> apiResponse = GsonUtils.fromJson(response,new TypeToken<ApiResponse<QuerypaydetailInfo>>(){});

                        if("000000".equals(apiResponse.getCode())){
                            view.showPayDetail(apiResponse.getData());
                        }else{
                            view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                            Logger.b(className,apiResponse.getMessage());
                        }
                    }catch (Exception e){
                        Logger.a(e,className);
                    }
                }

                @Override
                public void a(Request request, int id) {
                    super.a(request,id);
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

    @Override
    public void payFee(String params) {
        try {
            OkHttpUtils.c().a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/pay")
                    .a(MediaType.a("application/json; charset=utf-8")).b(params).a()
                    .b(new a_2() {
                @Override
                public void a(Object response, int id) {
                    handleResponse((String)response,id);
                }

                // reads the response body as text
                @Override
                public String b(Response response, int id)throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(Call call, Exception e, int id) {
                    Logger.a(e,"something happend");
                }

                private void handleResponse(String response, int id) {
                    try{
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response,new TypeToken<ApiResponse<String>>(){});

                        if("000000".equals(apiResponse.getCode())){
                            view.showError(apiResponse.getData());
                        }else{
                            view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                            Logger.b(className,apiResponse.getMessage());
                        }
                    }catch (Exception e){
                        Logger.a(e,className);
                    }
                }

                @Override
                public void a(Request request, int id) {
                    super.a(request,id);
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
