/*
 * Sends the detail screen's two requests and reports the results to its view. Each method posts
 * the given JSON string with auth headers to its own endpoint path, reads the body as text and
 * decodes it into ApiResponse. When the code is "000000" the data goes to the view; any other code
 * shows a toast with the code and message. Loading is shown in onBefore and hidden in onAfter, and
 * transport errors are only logged.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.QuerypaydetailInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class DjcsDangyuanjiaonaDetailPresenter extends RequestHeaders implements
        DjcsDangyuanjiaonaDetailContract.Presenter {
    /**
     * Set once in the constructor; both requests' callbacks call it.
     */
    private DjcsDangyuanjiaonaDetailContract.View2 view;

    public DjcsDangyuanjiaonaDetailPresenter(@NonNull DjcsDangyuanjiaonaDetailContract.View2 view) {
        // Preconditions throws NullPointerException with this message if view is null, so a
        // presenter built this way always has a view.
        this.view = Preconditions.checkNotNull(view,"view be null!");
    }

    /**
     * Leaves view unset; the fragment builds its presenter with the one-argument form.
     */
    public DjcsDangyuanjiaonaDetailPresenter() {
    }

    @Override
    public void queryPayDetail(String params) {
        try {
            // The body is the fragment's JSON string exactly as built, sent as UTF-8 JSON to the
            // "partydynamic/querypaydetail" path resolved by url().
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partydynamic/querypaydetail"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).content(params).build()
                    .execute(new Callback() {
                @Override
                public void onResponse(Object response, int id) {
                    // The cast holds because parseNetworkResponse below returns the body as a
                    // String.
                    handleResponse((String)response,id);
                }

                // reads the response body as text
                @Override
                public String parseNetworkResponse(Response response, int id)throws IOException {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only logs; the view receives no toast for a network failure.
                    Logger.e(e,"something happend");
                }

                private void handleResponse(String response, int id) {
                    try{
                        // The TypeToken keeps the generic type, so data is decoded as
                        // QuerypaydetailInfo. Malformed JSON, or an exception thrown while the
                        // view updates, lands in the catch and is only logged.
                        ApiResponse<QuerypaydetailInfo> apiResponse = GsonUtils.fromJson(response,new TypeToken<ApiResponse<QuerypaydetailInfo>>(){});

                        // "000000" marks success; comparing from the literal side means a null
                        // code safely takes the else branch.
                        if("000000".equals(apiResponse.getCode())){
                            view.showPayDetail(apiResponse.getData());
                        }else{
                            view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                            Logger.e(className,apiResponse.getMessage());
                        }
                    }catch (Exception e){
                        Logger.e(e,className);
                    }
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request,id);
                    // The loading indicator is shown before the request is sent and hidden again
                    // in onAfter.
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
    public void payFee(String params) {
        try {
            // Follows the same flow as queryPayDetail but posts to "partydynamic/pay", and the
            // response data is decoded as a plain String.
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partydynamic/pay"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).content(params).build()
                    .execute(new Callback() {
                @Override
                public void onResponse(Object response, int id) {
                    handleResponse((String)response,id);
                }

                // reads the response body as text
                @Override
                public String parseNetworkResponse(Response response, int id)throws IOException {
                    return response.body().string();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(e,"something happend");
                }

                private void handleResponse(String response, int id) {
                    try{
                        ApiResponse<String> apiResponse = GsonUtils.fromJson(response,new TypeToken<ApiResponse<String>>(){});

                        if("000000".equals(apiResponse.getCode())){
                            // This data string becomes the message toasted after the activity
                            // closes.
                            view.showPayResult(apiResponse.getData());
                        }else{
                            view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                            Logger.e(className,apiResponse.getMessage());
                        }
                    }catch (Exception e){
                        Logger.e(e,className);
                    }
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request,id);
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
