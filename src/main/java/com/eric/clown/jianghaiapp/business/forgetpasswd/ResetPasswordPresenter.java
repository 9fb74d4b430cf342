package com.eric.clown.jianghaiapp.business.forgetpasswd;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * description:ForgetPasswdContract presenter
 */
public class ResetPasswordPresenter extends RequestHeaders implements ForgetPasswdContract.Presenter {
    private ForgetPasswdContract.View view;

    public ResetPasswordPresenter() {
        
    }

    public ResetPasswordPresenter(@NonNull ForgetPasswdContract.View view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }


    @Override
    public void resetPassword(String data) {
        try {
            com.f.a.a.a_2.c().a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/login/resetpassword")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(data)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        
                        @Override
                        public void a(String result, int id) {
                            try {
                                ApiResponse<String> baseDO = GsonUtils.fromJson(result, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(baseDO.getCode())) {
                                    view.onResetSuccess(baseDO.getData());
                                } else {
                                    view.showToast(baseDO.getCode(), baseDO.getMessage());
                                    com.c.a.b_2.b(className, baseDO.getMessage());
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
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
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
