package com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong;

import static com.google.common.base.Preconditions.checkNotNull;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShgyShijianhuodongPresenter extends RequestHeaders implements ShgyShijianhuodongContract.Presenter {

  private ShgyShijianhuodongContract.View2 view;

  public ShgyShijianhuodongPresenter(@NonNull ShgyShijianhuodongContract.View2 view) {
    this.view = checkNotNull(view, "view be null!");
  }

  public ShgyShijianhuodongPresenter() {}

  @Override
  public void loadList(String jsonBody) {
    try {
      com.f.a.a.a_2
              .c()
              .a(getAuthHeaders())
              .a("http://203.0.113.10:8080/PartyBuildingInterface/socialgood/practicalactivity")
              .a(t.a("application/json; charset=utf-8"))
              .b(jsonBody)
              .a()
              .b(new com.f.a.a.b.a_2() {
                @Override
                public void a(Object response, int id) {
                  parseResponse((String) response, id);
                }

                @Override
                public Object b(z response, int id) throws IOException {
                  return parseBody(response, id);
                }

                public String parseBody(z response, int id) throws IOException {
                  return response.f().e();
                }

                @Override
                public void a(e call, Exception e, int id) {
                  com.c.a.b_2.a(e, "something happend");
                }

                public void parseResponse(String response, int id) {
                  try {
                    ApiResponse<List<PracticalactivityItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PracticalactivityItem>>>() {});

                    if ("000000".equals(apiResponse.getCode())) {
                      view.showList(apiResponse.getData());
                    } else {
                      view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                      com.c.a.b_2.b(className, apiResponse.getMessage());
                    }
                  } catch (Exception e) {
                    com.c.a.b_2.a(e, className);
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
