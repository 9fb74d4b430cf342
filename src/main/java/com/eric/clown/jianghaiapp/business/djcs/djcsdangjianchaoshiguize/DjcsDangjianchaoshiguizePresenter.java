/*
 * Fetches the market rules from the partymarket/marketrules endpoint and reports them to the view.
 * requestMarketrules posts the given JSON with auth headers from RequestHeaders. The callback
 * reads the body as a string and parses it into an ApiResponse holding a MarketrulesItem list. It
 * then either passes the data to showMarketrules or shows a toast with the code and message.
 * Loading is shown before the request and hidden after it.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MarketrulesItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjcsDangjianchaoshiguizePresenter extends RequestHeaders implements DjcsDangjianchaoshiguizeContract.Presenter{

    /**
     * The view every callback reports to; only the one-argument constructor sets it.
     */
    private DjcsDangjianchaoshiguizeContract.View2 view;

    public DjcsDangjianchaoshiguizePresenter(@NonNull DjcsDangjianchaoshiguizeContract.View2 view) {
        // Fails fast with a NullPointerException when view is null, rather than failing later
        // inside a network callback.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");

    }

    public DjcsDangjianchaoshiguizePresenter() {

    }


    @Override
    public void requestMarketrules(String json) {
        try {
            // Failures while building or starting the request are caught below and only printed.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/marketrules")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback() {
                @Override
                public void onResponse(Object response, int id) {
                    handleResponse((String)response, id);
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    return parseResponse(response, id);
                }

                public String parseResponse(Response response, int id) throws IOException {
                    // The whole body is read as a string here and parsed later in handleResponse.
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network errors are only logged; the view gets neither data nor a toast.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                public void handleResponse(String resBody, int id) {
                    try {
                        TypeToken<ApiResponse<List<MarketrulesItem>>> type = new TypeToken<ApiResponse<List<MarketrulesItem>>>() {};
                        ApiResponse<List<MarketrulesItem>> resBean = GsonUtils.fromJson(resBody, type);
                        // Only the exact code string "000000" counts as success. Any other code,
                        // including null, goes to the toast branch.
                        if ("000000".equals(resBean.getCode())) {
                            view.showMarketrules(resBean.getData());
                        } else {
                            view.showToast(resBean.getCode(), resBean.getMessage());
                            com.orhanobut.logger.Logger.e(className, resBean.getMessage());
                        }
                    } catch (Exception e) {
                        // Malformed JSON, a null parse result, or an exception thrown by the view
                        // all end here and are logged with className.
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
