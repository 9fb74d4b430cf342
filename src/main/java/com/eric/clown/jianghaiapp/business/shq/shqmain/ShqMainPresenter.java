/*
 * Sends the brand-map screen's two requests as JSON POSTs with auth headers and passes the parsed
 * lists to the view. Both methods follow the same path. parseNetworkResponse reads the body as
 * text, and onResponse parses it into an ApiResponse. A code of "000000" passes the list to
 * showBrands or showTitles; any other code shows the code and message and logs the message.
 * onBefore and onAfter wrap each request with showLoading and hideLoading. Network errors are
 * logged only.
 */
package com.eric.clown.jianghaiapp.business.shq.shqmain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GettitleItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShqMainPresenter extends RequestHeaders implements ShqMainContract.Presenter {
    /**
     * The view every callback reports to. The one-argument constructor rejects null.
     */
    private ShqMainContract.View2 view;

    public ShqMainPresenter(@NonNull ShqMainContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public ShqMainPresenter(){

    }

    @Override
    public void loadBrands(String json) {
        try {
            // url and getAuthHeaders come from RequestHeaders. json is sent as the raw body with a
            // UTF-8 JSON media type.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("socialcircles/getbrand")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    // Runs before onResponse and passes it the whole body as text.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        // The anonymous TypeToken keeps the generic list type, so Gson builds
                        // GetbrandItem objects.
                        ApiResponse<List<GetbrandItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetbrandItem>>>() {});
                        // Calling equals on the constant first sends a null code to the else
                        // branch instead of throwing.
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showBrands(apiResponse.getData());
                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // Parse failures, and exceptions thrown from showBrands, are caught here
                        // and only logged.
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Paired with hideLoading in onAfter, which encloses the request.
                    view.showLoading();
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }
            });
        }catch (Exception e){
            // Catches exceptions from building or sending the request, not from the callbacks.
            e.printStackTrace();
        }
    }

    @Override
    public void loadTitles(String json) {
        try {
            // Uses the same flow as loadBrands, against the title endpoint, parsing the data as a
            // list of GettitleItem.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("socialcircles/gettitle")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<List<GettitleItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GettitleItem>>>() {});
                        if ("000000".equals(apiResponse.getCode())) {
                            // Passes the list to showTitles, which adds one flipper row per title.
                            view.showTitles(apiResponse.getData());
                        } else {
                            // On failure, the view shows the server's code and message, and the
                            // message is logged under className.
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
                    // Both requests call showLoading and hideLoading separately, so loading is
                    // shown and hidden once per request.
                    view.showLoading();
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
