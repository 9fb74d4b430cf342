/*
 * Fetches the notice list for DjdtMainFragment. requestNotices posts the given JSON string with
 * the auth headers to the partydynamic/partynotice path. The callback reads the body as a string
 * and parses it into an ApiResponse holding a PartynoticeItem list. It then either hands the data
 * to the view or shows the code and message as a toast. The view's loading indicator is shown
 * before the request.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PartynoticeItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtMainPresenter extends RequestHeaders implements DjdtMainContract.Presenter {


    /**
     * The callbacks use this to show loading, notices or toasts. The no-argument constructor
     * leaves it null.
     */
    private DjdtMainContract.View2 view;

    public DjdtMainPresenter(@NonNull DjdtMainContract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message when view is null,
        // and otherwise returns view.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtMainPresenter(){}

    @Override
    public void requestNotices(String requestStr) {
        try {
            // The call is asynchronous: requestNotices returns once the request is queued, and
            // results arrive through the callback methods below.
            com.zhy.http.okhttp.OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("partydynamic/partynotice"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(requestStr)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int i) {
                            handleResponse((String) response, i);
                        }
                        @Override
                        public Object parseNetworkResponse(Response response, int i) throws IOException {
                            return parseResponse(response, i);
                        }

                        public String parseResponse(Response response, int i) throws IOException {
                            // This reads the whole body into one string; an OkHttp response body
                            // can be consumed only once.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Network failures are only logged; the view gets no toast.
                            com.orhanobut.logger.Logger.e(e,"something happend");
                        }

                        public void handleResponse(String response, int i) {
                            try {
                                ApiResponse<List<PartynoticeItem>> resp = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PartynoticeItem>>>() {});
                                // Only a code equal to "000000" reaches showNotices. Any other
                                // code, including null, goes to the toast branch.
                                if ("000000".equals(resp.getCode())) {
                                    view.showNotices(resp.getData());
                                } else {
                                    view.showToast(resp.getCode(),resp.getMessage());
                                    com.orhanobut.logger.Logger.e(className, resp.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure or a null resp ends here and is only logged, so
                                // the view shows nothing new.
                                com.orhanobut.logger.Logger.e(e,className);
                            }
                        }
                        @Override
                        public void onBefore(Request request, int i) {
                            super.onBefore(request, i);
                            // showLoading runs before the request goes out and is paired with
                            // hideLoading in onAfter.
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
