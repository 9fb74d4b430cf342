/*
 * Posts a JSON body with auth headers to fusionmedia/getfusionmedia through OkHttpUtils and
 * reports the outcome to the view. onBefore shows loading and onAfter hides it;
 * parseNetworkResponse reads the body as a string, and onResponse parses it with Gson into an
 * ApiResponse holding an item list. A code of "000000" hands the data to showItems; any other code
 * shows a toast with the code and message. Parse failures and network errors are only logged.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtmain;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetfusionmediaItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class RmtMainPresenter extends RequestHeaders implements RmtMainContract.Presenter {

    /**
     * Set only by the first constructor; the no-argument constructor leaves it null.
     */
    private RmtMainContract.View2 view;

    public RmtMainPresenter(@NonNull RmtMainContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public RmtMainPresenter() {
    }

    @Override
    public void requestItems(String jsonObject) {
        try {
            // getAuthHeaders and url come from RequestHeaders; url turns the relative path into
            // the full request address.
            com.zhy.http.okhttp.OkHttpUtils.postString().headers(getAuthHeaders()).url(url("fusionmedia/getfusionmedia")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonObject).build()
                    .execute(new com.zhy.http.okhttp.callback.Callback() {
                        @Override
                        public void onResponse(Object response, int id) {
                            handleResponse((String) response, id);
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws IOException {
                            // Whatever this returns is the object onResponse receives, so the
                            // String cast there depends on this returning the body text.
                            return parseResponseBody(response, id);
                        }

                        public String parseResponseBody(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        public void handleResponse(final String result, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so Gson can build the nested List<GetfusionmediaItem>.
                                ApiResponse<List<GetfusionmediaItem>> apiResponse = GsonUtils.fromJson(result, new TypeToken<ApiResponse<List<GetfusionmediaItem>>>() {
                                });
                                // Putting the literal first means a null code goes to the else
                                // branch instead of throwing.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showItems(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(), apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className, apiResponse.getMessage());
                                }

                            } catch (Exception ex) {
                                // Malformed JSON or a null parse result ends up here and is only
                                // logged with className, so the view gets neither items nor a
                                // toast.
                                com.orhanobut.logger.Logger.e(ex, className);
                            }
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Pairs with hideLoading in onAfter, which brackets the request.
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
