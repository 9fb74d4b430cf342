/*
 * Sends the store detail screen's three requests (exchange, coupon claim and service list) as JSON
 * POST bodies with auth headers to paths under socialcircles, and reports results to the view it
 * was built with. Each reply body is read as a string and parsed into ApiResponse. Code "000000"
 * counts as success and passes the data on; any other code goes to the view's showToast with its
 * message and is logged. Parse failures and network errors are only logged, so the view hears
 * nothing beyond the loading indicator. Every request shows loading before it starts and hides it
 * when it ends.
 */
package com.eric.clown.jianghaiapp.business.shq.shqstoredetail;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class ShqStoreDetailPresenter extends RequestHeaders implements ShqStoreDetailContract.Presenter {

    /**
     * Receives all callbacks; set only by the one-argument constructor.
     */
    private ShqStoreDetailContract.View2 view;

    public ShqStoreDetailPresenter(@NonNull ShqStoreDetailContract.View2 view) {
        // A null view fails at construction with the given message instead of later inside a
        // callback.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShqStoreDetailPresenter() {

    }

    @Override
    public void exchange(String request) {
        try {
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("socialcircles/exchange"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(request)
                    .build().execute(new Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    // The raw body text is handed to onResponse unparsed; parsing happens there,
                    // so its failures are caught and logged.
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response,
                                new TypeToken<ApiResponse<String>>() {
                                });
                        // Only the exact string "000000" counts as success; a null code takes the
                        // error branch.
                        if ("000000".equals(apiResponse.getCode())) {
                            view.showExchangeResult(apiResponse.getData());

                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // Covers malformed JSON, a body that parses to nothing, and exceptions
                        // thrown by the view while handling the result.
                        Logger.e(e, className);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are logged only; the view gets no error message.
                    Logger.e(e, "something happend");
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Each request makes its own showLoading and hideLoading pair, so the three
                    // service-list loads the fragment starts together call each of them three
                    // times.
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

    @Override
    public void getCoupon(String request) {
        try {
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("socialcircles/getcoupon"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(request)
                    .build().execute(new Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response,
                                new TypeToken<ApiResponse<String>>() {
                                });
                        if ("000000".equals(apiResponse.getCode())) {
                            // Coupon claims mirror exchange: on success, the data text goes to
                            // showCouponResult.
                            view.showCouponResult(apiResponse.getData());

                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        Logger.e(e, className);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(e, "something happend");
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

    @Override
    public void loadServiceList(String request, final String type) {
        try {
            OkHttpUtils.postString()
                    .headers(getAuthHeaders())
                    .url(url("socialcircles/getserviceallbybrand"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(request)
                    .build().execute(new Callback<String>() {
                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<List<GetserviceallbybrandItem>> apiResponse = GsonUtils.fromJson(response,
                                new TypeToken<ApiResponse<List<GetserviceallbybrandItem>>>() {
                                });
                        if ("000000".equals(apiResponse.getCode())) {
                            // The list and its type code go back together; the fragment expects
                            // data to be a list, possibly empty.
                            view.showServiceList(apiResponse.getData(), type);
                        } else {
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        Logger.e(e, className);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(e, "something happend");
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
