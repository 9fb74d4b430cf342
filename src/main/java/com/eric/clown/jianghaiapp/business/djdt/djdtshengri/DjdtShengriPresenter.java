package com.eric.clown.jianghaiapp.business.djdt.djdtshengri;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PartymemberbirthdayItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtShengriPresenter extends RequestHeaders implements DjdtShengriContract.Presenter {
    private DjdtShengriContract.View2 view;

    public DjdtShengriPresenter(@NonNull DjdtShengriContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtShengriPresenter() {
    }

    @Override
    public void loadBirthdays(String parpam) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(this.getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/partymemberbirthday")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(parpam)
                    .a().b(new com.f.a.a.b.a_2() {
                @Override
                public void a(Object o, int i) {
                    a((String) o, i);
                }

                @Override
                public Object b(z response, int i) throws IOException {
                    return a(response, i);
                }

                public String a(z response, int i) throws IOException {
                    return response.f().e();
                }

                @Override
                public void a(e call, Exception e, int i) {
                    com.c.a.b_2.a(e, "something happend");
                }

                public void a(String response, int i) {
                    try {
                        ApiResponse<List<PartymemberbirthdayItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PartymemberbirthdayItem>>>() {
                        });
                        // "000000" is the success code of the server
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showBirthdays(apiResponse.getData());
                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.c.a.b_2.b(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.c.a.b_2.a(e, className);
                    }
                }

                @Override
                public void a(x request, int i) {
                    super.a(request, i);
                    view.showLoading();
                }

                @Override
                public void a(int i) {
                    super.a(i);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
