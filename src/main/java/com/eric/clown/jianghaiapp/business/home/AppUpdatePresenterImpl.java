/*
 * Posts a JSON string to the version endpoint and routes the reply back to the view. checkVersion
 * builds the request with auth headers and a URL from the RequestHeaders base. The callback shows
 * loading before the call, hides it after, and parses the body into an ApiResponse. A success code
 * hands the data to showUpdate; any other code goes to showToast and the log.
 */
package com.eric.clown.jianghaiapp.business.home;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.AppUpdateInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class AppUpdatePresenterImpl extends RequestHeaders implements AppUpdateContract.AppUpdatePresenter {

    private AppUpdateContract.AppUpdateView view;

    public AppUpdatePresenterImpl(@NonNull AppUpdateContract.AppUpdateView view) {
        // Rejects a null view when the presenter is built, since the callbacks below call into it.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public AppUpdatePresenterImpl() {}

    @Override
    public void checkVersion(String json) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders()).url(url("androidversion/getandroidversion"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json).build().execute(new Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    // Reads the whole body as text; that string is what onResponse receives.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are only logged; no toast or update reaches the view.
                    Logger.e(e, "something happend");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<AppUpdateInfo> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<AppUpdateInfo>>() {
                        });
                        // Only the literal code "000000" counts as success; a null code takes the
                        // else branch because equals is called on the literal.
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showUpdate(apiResponse.getData());
                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // A parse failure or a null ApiResponse is logged and swallowed, so the
                        // view gets neither an update nor a toast.
                        Logger.e(e, className);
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
