package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import a.Call;
import a.MediaType;
import a.Request;
import a.Response;

import android.support.annotation.NonNull;

import com.c.a.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.f.a.a.OkHttpUtils;
import com.f.a.a.b.Callback;
import com.google.a.a.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznGongqingfuPresenter extends RequestHeaders implements
    FwznGongqingfuContract.Presenter {

  private FwznGongqingfuContract.View2 view;

  public FwznGongqingfuPresenter(@NonNull FwznGongqingfuContract.View2 view) {
    this.view = Preconditions.checkNotNull(view, "view be null!");
  }


    public FwznGongqingfuPresenter() {
    }

    @Override public void loadGuides(String json) {
    try {
      OkHttpUtils.c()
          .a(getAuthHeaders()).a(
          "http://203.0.113.10:8080/PartyBuildingInterface/serviceguide/getserviceguidecontentbytype")
          .a(MediaType.a("application/json; charset=utf-8"))
          .b(json)
          .a()
          .b(new Callback() {
            @Override public Object b(Response response, int i) throws IOException {
              return parseBody(response,i);
            }

            public String parseBody(Response response, int i) throws IOException
            {
              return response.f().e();
            }

            @Override public void a(Call call, Exception e, int i) {
              Logger.a(e, "something happend");
            }

            @Override public void a(Object response, int i) {
              handleResponse((String)response,i);
            }

            public void handleResponse(String response2, int i) {
              try {
                ApiResponse<List<GetserviceguidecontentbytypeInfo>>response = GsonUtils.fromJson(response2,
                    new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {
                    });
                // "000000" is the success code of the service
                if ("000000".equals(response.getCode())) {
                  view.showGuides(response.getData());
                } else {
                  view.showToast(response.getCode(), response.getMessage());
                  Logger.b(className, response.getMessage());
                }
              } catch (Exception e) {
                Logger.a(e, className);
              }
            }


            @Override public void a(Request request, int id) {
              super.a(request, id);
              view.showLoading();
            }

            @Override public void a(int id) {
              super.a(id);
              view.hideLoading();
            }
          })
      ;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
