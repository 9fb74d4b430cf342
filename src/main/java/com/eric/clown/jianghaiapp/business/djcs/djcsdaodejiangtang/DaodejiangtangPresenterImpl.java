/*
 * Sends the subject screen's three requests and routes each reply back to the view. Each method
 * posts the caller's JSON string, with the inherited auth headers, to its own partymarket path
 * resolved through the inherited url(). Each builds the same callback: onBefore shows the loading
 * indicator, parseNetworkResponse reads the body as text, onResponse decodes it as an ApiResponse
 * and picks the view callback or a toast by its code, and onAfter hides the indicator again. The
 * view given to the constructor is the only state, and all three callbacks share it.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import static com.google.common.base.Preconditions.checkNotNull;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DaodejiangtangPresenterImpl extends RequestHeaders implements DaodejiangtangContract.DaodejiangtangPresenter {
    /**
     * Target of every callback; only the one-argument constructor sets it.
     */
    private DaodejiangtangContract.DaodejiangtangView view;
    
    public DaodejiangtangPresenterImpl(@NonNull DaodejiangtangContract.DaodejiangtangView view){
        // A null view throws a NullPointerException here, so the callbacks below can call view
        // without checks.
        this.view = checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view unset; the request methods call view in their callbacks, so they need an
     * instance built with the other constructor.
     */
    public DaodejiangtangPresenterImpl() {
    }
    
    @Override
    public void loadDetail(String json) {
        // Exceptions thrown while building or starting the request are only printed here.
        try {
           com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/getsubjectdetail")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport failures are only logged; the view gets no message, and onAfter
                    // still clears the indicator.
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Paired with showLoading in onBefore, so the indicator is cleared once the
                    // call ends.
                    view.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        // Decodes the whole envelope with the payload typed as
                        // GetsubjectdetailInfo; a malformed body throws into the catch below.
                        ApiResponse<GetsubjectdetailInfo> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<GetsubjectdetailInfo>>(){});
                        // "000000" marks a successful response
                        if("000000".equals(apiResponse.getCode())){
                            view.showSubjectDetail(apiResponse.getData());
                        }else {
                            // Any other code shows the server's code and message to the user and
                            // logs the message under the inherited className.
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // Parsing or view errors are only logged, so the screen keeps whatever it
                        // showed before.
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    // Reads the full body once; this text is the response string handed to
                    // onResponse.
                    return response.body().string();
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Runs before the request is sent, so every call shows the indicator that
                    // onAfter later hides.
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe(String json) {
        try {
            // Same flow as loadDetail against the subscribe path, but the payload is a plain
            // string passed to onSubscribeSuccess.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/subscribe")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>(){});
                        if("000000".equals(apiResponse.getCode())){
                            view.onSubscribeSuccess(apiResponse.getData());
                        }else {
                            // A failed reply reaches the user only as this toast; the fragment
                            // closes only in onSubscribeSuccess, so the form stays open.
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkConditions(String json) {
        try {
            // Same flow against the appointmentconditions path; only a 000000 reply reaches
            // onConditionsChecked, which is what lets the view go on to subscribe.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("partymarket/appointmentconditions")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    com.orhanobut.logger.Logger.e(e, "something happend");
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    view.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>(){});
                        if("000000".equals(apiResponse.getCode())){
                            view.onConditionsChecked(apiResponse.getData());
                        }else {
                            // A non-success code stops the booking here: subscribe is not sent,
                            // and the user sees the server's message.
                            view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                            com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                        }
                    } catch (Exception e) {
                        com.orhanobut.logger.Logger.e(e, className);
                    }
                }

                @Override
                public String parseNetworkResponse(Response response, int id) throws IOException {
                    return response.body().string();
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
