/*
 * Fetches the guide list for the view. requestGuides posts the JSON string, with auth headers, to
 * the service-guide endpoint. The callback reads the body as a string and parses it into an
 * ApiResponse of guide items. It then passes the data to showGuides or shows the code and message
 * as a toast, and a loading indicator covers the request.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class FwznQitaPresenter extends RequestHeaders implements FwznQitaContract.Presenter {

    private FwznQitaContract.View2 view;

    public FwznQitaPresenter(@NonNull FwznQitaContract.View2 view) {
        // Fails at construction on a null view, because the request callbacks call into view.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view unset; requestGuides' callbacks call into view, so requests need an instance
     * built with the other constructor.
     */
    public FwznQitaPresenter() {
    }

    @Override
    public void requestGuides(String paramStr) {
        try {
            // The endpoint address and headers come from the inherited url and getAuthHeaders;
            // paramStr is sent unchanged as the JSON body.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("serviceguide/getserviceguidecontentbytype"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(paramStr)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            // Turns the response body into the raw string that onResponse
                            // receives.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged here; the view gets no message.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {

                                // The TypeToken keeps the generic List element type, so Gson
                                // builds GetserviceguidecontentbytypeInfo objects instead of plain
                                // maps.
                                ApiResponse<List<GetserviceguidecontentbytypeInfo>> res = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetserviceguidecontentbytypeInfo>>>() {});
                                // Only the exact code string "000000" counts as success; any other
                                // code, null included, goes to the toast branch.
                                if ("000000".equals(res.getCode())) {
                                    view.showGuides(res.getData());
                                } else {
                                    view.showToast(res.getCode(), res.getMessage());
                                    com.orhanobut.logger.Logger.e(className, res.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse errors and exceptions thrown by the view are logged under
                                // className here and do not reach onError.
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // The loading indicator shown here is hidden again in onAfter.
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
