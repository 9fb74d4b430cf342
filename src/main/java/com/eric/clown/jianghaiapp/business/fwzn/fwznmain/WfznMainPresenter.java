/*
 * Fetches the service-guide notices for WfznMainFragment. fetch posts the JSON body, with auth
 * headers, to the serviceguide/getserviceguidenotice path. The callback reads the body as text,
 * parses it into an ApiResponse holding a list, and reports back to the view. onBefore and onAfter
 * wrap each request in showLoading and hideLoading. A success code goes to showList; any other
 * code goes to showToast and the log; network and parse failures are only logged.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznmain;

import static com.google.common.base.Preconditions.checkNotNull;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.bean.GetserviceguidenoticeItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class WfznMainPresenter  extends RequestHeaders implements WfznMainContract.NoticeFetcher {

    /**
     * The view that receives results. Only the one-argument constructor sets it.
     */
    private WfznMainContract.WfznMainView view;

    public WfznMainPresenter(@NonNull WfznMainContract.WfznMainView view) {
        // checkNotNull rejects a null view here, at construction, instead of at the first
        // callback.
        this.view = checkNotNull(view, "view be null!");
    }

    public WfznMainPresenter() {

    }

    @Override
    public void fetch(String json) {
        try {
            // url and getAuthHeaders are inherited from RequestHeaders. The JSON string is sent
            // as-is with a JSON media type. execute returns at once, and the callback methods fire
            // later.
            com.zhy.http.okhttp.OkHttpUtils
                    .postString()
                    .headers(getAuthHeaders())
                    .url(url("serviceguide/getserviceguidenotice"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // The object returned here is what the library passes to onResponse,
                            // which is why the cast to String there holds.
                            return parseResponse(response, id);
                        }

                        // reads the response body as a string
                        public String parseResponse(Response response, int id) throws IOException {
                            // An OkHttp response body can be read only once; string() reads all of
                            // it and closes it.
                            return response.body().string();
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse(((String) response), id);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request is only logged; the view gets no message, apart
                            // from hideLoading in onAfter.
                            Logger.e(e, "something happend");
                        }

                        public void handleResponse(String json, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the nested generic type,
                                // so Gson builds GetserviceguidenoticeItem objects instead of
                                // untyped maps.
                                ApiResponse<List<GetserviceguidenoticeItem>> resp = GsonUtils.fromJson(json,
                                        new TypeToken<ApiResponse<List<GetserviceguidenoticeItem>>>() {
                                        });
                                // "000000" is the server's success code
                                if ("000000".equals(resp.getCode())) {
                                    view.showList(resp.getData());
                                } else {
                                    // The user sees the server's own code and message.
                                    view.showToast(resp.getCode(), resp.getMessage());
                                    Logger.e(className, resp.getMessage());
                                }
                            } catch (Exception e) {
                                // This catches malformed JSON and also anything thrown by the
                                // view's showList or showToast, so such failures leave only a log
                                // line.
                                Logger.e(e, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Paired with hideLoading in onAfter, which the library runs after
                            // onResponse or onError.
                            view.showLoading();
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Covers failures while the request is being built, for example in url or
            // getAuthHeaders. In that case onBefore never runs, so no loading state is left open.
            e.printStackTrace();
        }
    }

}
