/*
 * Sends the activity list request and turns the reply into calls on the view. loadList posts the
 * given JSON string, with auth headers, to the socialgood/practicalactivity address built by url.
 * The callback then drives the view: showLoading before the request, then the raw body read as a
 * string, then showList or showToast, then hideLoading afterwards. A reply counts as successful
 * only when its code is 000000.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong;

import static com.google.common.base.Preconditions.checkNotNull;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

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

  /**
   * Leaves view null. Every callback calls view, so loadList works only on an instance built with
   * the view constructor.
   */
  public ShgyShijianhuodongPresenter() {}

  @Override
  public void loadList(String jsonBody) {
    try {
      com.zhy.http.okhttp.OkHttpUtils
              .postString()
              .headers(getAuthHeaders())
              .url(url("socialgood/practicalactivity"))
              .mediaType(MediaType.parse("application/json; charset=utf-8"))
              .content(jsonBody)
              .build()
              .execute(new com.zhy.http.okhttp.callback.Callback() {
                @Override
                public void onResponse(Object response, int id) {
                  parseResponse((String) response, id);
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                  return parseBody(response, id);
                }

                public String parseBody(Response response, int id) throws IOException {
                  // Reads the whole body into one string; this string is what onResponse receives
                  // and casts back.
                  return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                  // Network failures are only logged here; the view receives neither a list nor a
                  // toast.
                  com.orhanobut.logger.Logger.e(e, "something happend");
                }

                public void parseResponse(String response, int id) {
                  try {
                    // Any failure from here on is caught below and only logged, including bad JSON
                    // or an exception thrown inside view.showList.
                    ApiResponse<List<PracticalactivityItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PracticalactivityItem>>>() {});

                    if ("000000".equals(apiResponse.getCode())) {
                      view.showList(apiResponse.getData());
                    } else {
                      // Codes other than 000000 reach the user as a toast that carries both the
                      // server's code and its message.
                      view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                      com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                    }
                  } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e, className);
                  }
                }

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
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
