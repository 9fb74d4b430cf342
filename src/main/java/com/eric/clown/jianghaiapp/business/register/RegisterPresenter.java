/*
 * Sends the sign-up request and reports the outcome to the view. register posts the JSON body with
 * the inherited auth headers. The callback wraps the call in showLoading and hideLoading and reads
 * the body as a string. It passes a "000000" code to onRegisterSuccess and shows any other code as
 * a toast.
 */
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

    /**
     * Leaves view null; only the other constructor gives a presenter whose callbacks can reach a
     * screen.
     */
    public RegisterPresenter() {

    }

    @Override
    public void register( String data) {
        try {
            // url() and getAuthHeaders() come from RequestHeaders; the body is sent unchanged with
            // a UTF-8 JSON media type.
            OkHttpUtils.postString().headers(getAuthHeaders()).url(url("login/registeruser")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(data).build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onResponse(final Object response, final int id) {
                handleResponse((String) response, id);
            }
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                // Returns the whole body as a String, which is why onResponse can cast it.
                return parseResponse(response, id);
            }
            public String parseResponse(Response response, int id) throws IOException {
                return response.body().string();
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are only logged; the view gets no toast from here.
                com.orhanobut.logger.Logger.e(e, "something happend");
            }
            public void handleResponse(String response, int id) {
                try {
                    ApiResponse<String> result = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {
                    });
                    // "000000" marks success, and the data string is passed straight to the view.
                    // Any other code is shown with its message and logged.
                    if ("000000".equals(result.getCode())) {
                        view.onRegisterSuccess(result.getData());
                    } else {
                        view.showToast(result.getCode(), result.getMessage());
                        com.orhanobut.logger.Logger.e(className, result.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed as ApiResponse is logged, and the view is told
                    // nothing.
                    com.orhanobut.logger.Logger.e(e, className);
                }
            }

            @Override
            public void onBefore( Request request, int id) {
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
            // Catches only errors thrown while building and starting the request; failures after
            // that arrive through onError.
            e.printStackTrace();
        }

    }

}
