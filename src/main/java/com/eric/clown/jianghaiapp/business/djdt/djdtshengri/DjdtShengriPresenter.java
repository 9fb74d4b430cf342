/*
 * Fetches party-member birthdays from the server and passes the result to the view. loadBirthdays
 * POSTs the given JSON string, with the inherited auth headers, to the
 * partydynamic/partymemberbirthday endpoint. The callback reads the body as a string, and Gson
 * then parses it into an ApiResponse wrapping a list of items. A "000000" code hands the data to
 * the view; any other code shows a toast and logs the message. onBefore and onAfter show and hide
 * the view's loading indicator around the request.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtshengri;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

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

    /**
     * This form leaves view null. The success, failure, onBefore and onAfter callbacks all use
     * view, so loadBirthdays needs a presenter built with a view.
     */
    public DjdtShengriPresenter() {
    }

    @Override
    public void loadBirthdays(String param) {
        try {
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/partymemberbirthday"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build().execute(new com.zhy.http.okhttp.callback.Callback() {
                @Override
                public void onResponse(Object response, int i) {
                    // The cast holds because parseNetworkResponse always returns the body as a
                    // String, and that return value is what reaches onResponse.
                    handleResponse((String) response, i);
                }

                @Override
                public Object parseNetworkResponse(Response response, int i) throws IOException {
                    return parseResponse(response, i);
                }

                public String parseResponse(Response response, int i) throws IOException {
                    // OkHttp's string() reads the whole body into memory and closes it, so the
                    // body can be read only once.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int i) {
                    // Network failures are only logged. The view shows no message for them.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                public void handleResponse(String response, int i) {
                    try {
                        // The anonymous TypeToken subclass keeps the full generic type, which Gson
                        // needs to build PartymemberbirthdayItem objects inside the list instead
                        // of generic maps.
                        ApiResponse<List<PartymemberbirthdayItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PartymemberbirthdayItem>>>() {
                        });
                        // "000000" is the success code of the server
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showBirthdays(apiResponse.getData());
                        } else {
                            // The server's code and message are passed to the view unchanged.
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public void onBefore(Request request, int i) {
                    // The super calls keep the base Callback's own handling before the loading
                    // indicator is toggled.
                    super.onBefore(request, i);
                    view.showLoading();
                }

                @Override
                public void onAfter(int i) {
                    super.onAfter(i);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
