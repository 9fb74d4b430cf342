/*
 * Posts the login JSON to the "login/checklogin" endpoint with the auth headers from
 * RequestHeaders and reports back through the view. Inside the callback, onBefore shows loading,
 * parseNetworkResponse turns the body into a string, onResponse parses that string as an
 * ApiResponse of CheckloginInfo, and onAfter hides loading. A "000000" code hands the data to
 * onLoginSuccess. Any other code shows a toast with the code and message, and transport errors are
 * only logged.
 */
package com.eric.clown.jianghaiapp.business.login;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.CheckloginInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class LoginPresenter extends RequestHeaders implements LoginContract.Presenter {
    private LoginContract.View2 view;

    /**
     * Rejects a null view at construction, because every callback below calls through the view.
     */
    public LoginPresenter(@NonNull LoginContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null; the callbacks dereference it.
     */
    public LoginPresenter() {}

    @Override
    public void requestLogin(String json) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders()).url(url("login/checklogin")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new Callback() {
                @Override
                public void onResponse(Object o, int id) {
                    handleResponse((String) o, id);
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    return parseResponse(response, id);
                }

                public String parseResponse(Response response, int id) throws IOException {
                    // Reads the whole body into one string. The value returned here is the object
                    // that onResponse then casts to String.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are logged only, so the user sees the loading indicator end
                    // with no message.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                public void handleResponse(String result, int id) {
                    try {
                        ApiResponse<CheckloginInfo> response = GsonUtils.fromJson(result, new TypeToken<ApiResponse<CheckloginInfo>>() {
                        });
                        // With the constant on the left, a null code falls to the else branch
                        // instead of throwing.
                        if ("000000".equals(response.getCode())) {
                            view.onLoginSuccess(response.getData());
                        } else {
                            view.showToast(response.getCode(), response.getMessage());
                            com.orhanobut.logger.Logger.e(className, response.getMessage());
                        }
                    } catch (Exception e) {
                        // A body that is not valid JSON, or a null parse result, ends here, so
                        // neither the toast nor the success callback runs.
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
            // Catches failures while building or starting the request; the view is not told.
            e.printStackTrace();
        }
    }
}
