package com.eric.clown.jianghaiapp.business.register;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import static com.google.common.base.Preconditions.checkNotNull;

public class RegisterPresenter extends RequestHeaders implements RegisterContract.Presenter {


    private RegisterContract.View2 view;

    public RegisterPresenter(@NonNull RegisterContract.View2 view) {
        this.view = checkNotNull(view, "view be null!");
    }

    public RegisterPresenter() {

    }

    @Override
    public void register( String data) {
        try {
            OkHttpUtils.c().a(getAuthHeaders()).a("http://203.0.113.10:8080/PartyBuildingInterface/login/registeruser").a(MediaType.a("application/json; charset=utf-8")).b(data).a().b(new com.f.a.a.b.a_2() {
            @Override
            public void a(final Object response, final int id) {
                a((String) response, id);
            }
            @Override
            public Object b(Response response, int id) throws IOException {
                return a(response, id);
            }
            public String a(Response response, int id) throws IOException {
                return response.f().e();
            }
            @Override
            public void a(Call call, Exception e, int id) {
                com.c.a.b_2.a(e, "something happend");
            }
            public void a(String response, int id) {
                try {
                    ApiResponse<String> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {
                    });
                    if ("000000".equals(result.getCode())) {
                        view.onRegisterSuccess((String) result.getData());
                    } else {
                        view.showToast(result.getCode(), result.getMessage());
                        com.c.a.b_2.b(className, result.getMessage());
                    }
                } catch (Exception e) {
                    com.c.a.b_2.a(e, className);
                }
            }

            @Override
            public void a( Request request, int id) {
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
