package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import static com.google.common.base.Preconditions.checkNotNull;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DaodejiangtangPresenterImpl extends RequestHeaders implements DaodejiangtangContract.DaodejiangtangPresenter {
    private DaodejiangtangContract.DaodejiangtangView view;
    
    public DaodejiangtangPresenterImpl(@NonNull DaodejiangtangContract.DaodejiangtangView view){
        this.view = checkNotNull(view, "view be null!");
    }

    public DaodejiangtangPresenterImpl() {
    }
    
    @Override
    public void loadDetail(String json) {
        try {
           com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/getsubjectdetail").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                @Override
                public void a(int id) {
                    super.a(id);
                    view.hideLoading();
                }

                @Override
                public void a(String o, int id) {
                    try {
                        ApiResponse<GetsubjectdetailInfo> apiResponse = GsonUtils.fromJson(o, new TypeToken<ApiResponse<GetsubjectdetailInfo>>(){});
                        // "000000" marks a successful response
                        if("000000".equals(apiResponse.getCode())){
                            view.showSubjectDetail(apiResponse.getData());
                        }else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.c.a.b_2.b(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(x request, int id) {
                    super.a(request, id);
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/subscribe").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                @Override
                public void a(int id) {
                    super.a(id);
                    view.hideLoading();
                }

                @Override
                public void a(String o, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(o, new TypeToken<ApiResponse<String>>(){});
                        if("000000".equals(apiResponse.getCode())){
                            view.onSubscribeSuccess(apiResponse.getData());
                        }else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.c.a.b_2.b(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(x request, int id) {
                    super.a(request, id);
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkConditions(String json) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/partymarket/appointmentconditions").a(t.a("application/json; charset=utf-8")).b(json).a().b(new com.f.a.a.b.a_2<String>() {
                @Override
                public void a(e call, Exception e, int id) {
                    com.c.a.b_2.a(e, "something happend");
                }

                @Override
                public void a(int id) {
                    super.a(id);
                    view.hideLoading();
                }

                @Override
                public void a(String o, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(o, new TypeToken<ApiResponse<String>>(){});
                        if("000000".equals(apiResponse.getCode())){
                            view.onConditionsChecked(apiResponse.getData());
                        }else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.c.a.b_2.b(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public String b(z response, int id) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(x request, int id) {
                    super.a(request, id);
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
