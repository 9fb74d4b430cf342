/*
 * Fetches one page of dynamic items from the "partydynamic/griddynamic" endpoint and reports it to
 * the view. fetchList posts the JSON body with the inherited auth headers. The callback reads the
 * body as a string, and handleBody parses it into an ApiResponse. On code "000000" it passes the
 * list to showItems; otherwise it shows and logs the server message. onBefore and onAfter surround
 * each request with the view's loading indicator.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GriddynamicItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

public class DjdtDongtaiDetailPresenter extends RequestHeaders implements DjdtDongtaiDetailContract.Presenter {
    private DjdtDongtaiDetailContract.View2 view;

    public DjdtDongtaiDetailPresenter(@NonNull DjdtDongtaiDetailContract.View2 view) {
        // Rejects a null view when the presenter is constructed, rather than when a callback first
        // reaches it.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }


    /**
     * Leaves view unset. Every callback below except onError calls into view.
     */
    public DjdtDongtaiDetailPresenter(){}

    @Override
    public void fetchList(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partydynamic/griddynamic"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback() {

                @Override
                public void onResponse(Object response, int id) {
                    handleBody((String)response, id);
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    // The body string returned here is what onResponse receives and casts back to
                    // String.
                    return parseResponse(response, id);
                }

                public String parseResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are only logged. The view gets no items, and its paging
                    // state stays as it was.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }


                public void handleBody(String body, int id) {
                    try {
                        // The anonymous TypeToken subclass carries the full generic type, so Gson
                        // builds GriddynamicItem objects rather than plain maps.
                        ApiResponse<List<GriddynamicItem>> resp = GsonUtils.fromJson(body, new TypeToken<ApiResponse<List<GriddynamicItem>>>(){} );
                        if ("000000".equals(resp.getCode())) {
                            // An exception thrown while parsing or inside showItems, for example
                            // from null data, is caught and logged below.
                            view.showItems(resp.getData());
                        } else {
                            view.showToast(resp.getCode(), resp.getMessage());
                            com.orhanobut.logger.Logger.e(className,resp.getMessage());
                        }
                    } catch (Exception e) {
                        com.orhanobut.logger.Logger.e(e, className);
                    }

                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // The loading indicator is shown before the request is sent, and onAfter hides
                    // it again.
                    view.showLoading();
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
