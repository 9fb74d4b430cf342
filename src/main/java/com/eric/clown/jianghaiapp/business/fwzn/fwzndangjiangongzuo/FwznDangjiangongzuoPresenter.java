/*
 * Submits the party-work form to the server and reports the reply to the view. submitPartyWork
 * posts the given JSON with the auth headers to an address that RequestHeaders builds from the
 * "serviceguide/partywork" path. The request is bracketed by showLoading and hideLoading. A
 * decoded ApiResponse with code "000000" goes to onSubmitSuccess; any other code goes to showToast
 * with the server's message.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzndangjiangongzuo;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * description:FwznDangjiangongzuoContract presenter
 */
public class FwznDangjiangongzuoPresenter extends RequestHeaders implements FwznDangjiangongzuoContract.Presenter {
    /**
     * Only the one-argument constructor sets this; the no-argument constructor leaves it null.
     */
    private FwznDangjiangongzuoContract.View view;

    public FwznDangjiangongzuoPresenter() {
        
    }

    public FwznDangjiangongzuoPresenter(@NonNull FwznDangjiangongzuoContract.View view) {
        // checkNotNull throws a NullPointerException with the given message when view is null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }


    @Override
    public void submitPartyWork(String json) {
        try {
            // json is sent unchanged as the body with a JSON UTF-8 media type. Exceptions while
            // building or starting the request are caught at the end and printed.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("serviceguide/partywork"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        
                        @Override
                        public void onResponse(String result, int id) {
                            try {
                                // Errors during decoding or in the view calls are caught and
                                // logged with className; they are not shown to the user.
                                ApiResponse<String> baseDO = GsonUtils.fromJson(result, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(baseDO.getCode())) {
                                    view.onSubmitSuccess(baseDO.getData());
                                } else {
                                    view.showToast(baseDO.getCode(), baseDO.getMessage());
                                    com.orhanobut.logger.Logger.e(className, baseDO.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e, className);
                            }
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            // Reads the body fully into a String, which onResponse then decodes.
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network failures are only logged; no view method is called from
                            // here.
                            com.orhanobut.logger.Logger.e(e, "something happend");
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
