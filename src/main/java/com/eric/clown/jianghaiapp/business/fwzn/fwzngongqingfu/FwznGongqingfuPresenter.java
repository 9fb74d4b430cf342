/*
 * Fetches guide entries for the list screen. loadGuides posts the given JSON with headers and a
 * URL built by methods inherited from RequestHeaders. The callback reads the body as a string and
 * parses it into a response wrapper that holds a list of entries. It then passes the list to the
 * view, or shows the returned code and message. The view's loading indicator is shown before the
 * request and hidden after it.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznGongqingfuPresenter extends RequestHeaders implements
    FwznGongqingfuContract.Presenter {

  private FwznGongqingfuContract.View2 view;

  public FwznGongqingfuPresenter(@NonNull FwznGongqingfuContract.View2 view) {
    // A null view is rejected here with a NullPointerException that carries this message.
    this.view = Preconditions.checkNotNull(view, "view be null!");
  }


    public FwznGongqingfuPresenter() {
    }

    @Override public void loadGuides(String json) {
    try {
      OkHttpUtils.postString()
          .headers(getAuthHeaders()).url(
          url("serviceguide/getserviceguidecontentbytype"))
          .mediaType(MediaType.parse("application/json; charset=utf-8"))
          .content(json)
          .build()
          .execute(new Callback() {
            // The body is read to a String here, and that String is the object later handed to
            // onResponse, which is why the cast there holds.
            @Override public Object parseNetworkResponse(Response response, int i) throws IOException {
              return parseBody(response,i);
            }

            public String parseBody(Response response, int i) throws IOException
            {
              return response.body().string();
            }

            // A network failure is only logged, and the view gets no message.
            @Override public void onError(Call call, Exception e, int i) {
              Logger.e(e, "something happend");
            }

            @Override public void onResponse(Object response, int i) {
              handleResponse((String)response,i);
            }

            public void handleResponse(String json, int i) {
              try {
                // The TypeToken keeps the generic list type, so Gson builds typed entries rather
                // than untyped maps.
                ApiResponse<List<GetserviceguidecontentbytypeInfo>>response = GsonUtils.fromJson(json,
                    new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {
                    });
                // "000000" is the success code of the service
                if ("000000".equals(response.getCode())) {
                  view.showGuides(response.getData());
                } else {
                  // For any code other than "000000", the code and message go to the view as a
                  // toast and are also logged.
                  view.showToast(response.getCode(), response.getMessage());
                  Logger.e(className, response.getMessage());
                }
              } catch (Exception e) {
                // Parse failures and exceptions thrown by the view calls are logged and not
                // rethrown.
                Logger.e(e, className);
              }
            }


            @Override public void onBefore(Request request, int id) {
              super.onBefore(request, id);
              view.showLoading();
            }

            @Override public void onAfter(int id) {
              super.onAfter(id);
              view.hideLoading();
            }
          })
      ;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
