package com.eric.clown.jianghaiapp.business.fwzn.fwznmain;

import static com.google.common.base.Preconditions.checkNotNull;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.c.a.b_2;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.bean.GetserviceguidenoticeItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class WfznMainPresenter  extends RequestHeaders implements WfznMainContract.NoticeFetcher {

    private WfznMainContract.WfznMainView view;

    public WfznMainPresenter(@NonNull WfznMainContract.WfznMainView view) {
        this.view = checkNotNull(view, "view be null!");
    }

    public WfznMainPresenter() {

    }

    @Override
    public void fetch(String json) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/serviceguide/getserviceguidenotice")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(json)
                    .a()
                    .b(new com.f.a.a.b.a_2() {

                        @Override
                        public Object b(z response, int id) throws IOException {
                            return parseResponse(response, id);
                        }

                        // reads the response body as a string
                        public String parseResponse(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(Object response, int id) {
                            handleResponse(((String) response), id);
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            b_2.a(e, "something happend");
                        }

                        public void handleResponse(String json, int id) {
                            try {
                                ApiResponse<List<GetserviceguidenoticeItem>> resp = GsonUtils.fromJson(json,
                                        new TypeToken<ApiResponse<List<GetserviceguidenoticeItem>>>() {
                                        });
                                // "000000" is the server's success code
                                if ("000000".equals(resp.getCode())) {
                                    view.showList(resp.getData());
                                } else {
                                    view.showToast(resp.getCode(), resp.getMessage());
                                    b_2.b(className, resp.getMessage());
                                }
                            } catch (Exception e) {
                                b_2.a(e, className);
                            }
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
