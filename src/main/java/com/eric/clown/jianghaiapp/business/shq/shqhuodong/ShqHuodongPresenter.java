/*
 * Posts a JSON string with the auth headers to socialcircles/getserviceallbybrand and passes the
 * decoded list back to the fragment. The callback reads the body as a string and parses it into an
 * ApiResponse of items. It calls showList only when the code is "000000"; any other code becomes a
 * toast plus a log line. The loading indicator is shown in onBefore and hidden in onAfter, so it
 * brackets each request.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodong;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class ShqHuodongPresenter extends RequestHeaders implements ShqHuodongContract.Presenter {
    /**
     * Set only by the one-argument constructor, which rejects null; the no-argument constructor
     * leaves it null.
     */
    private ShqHuodongContract.View2 view;
    public ShqHuodongPresenter(@NonNull ShqHuodongContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public ShqHuodongPresenter() {}

    @Override
    public void requestList(String params, final String ftype) {
        try {
            // url and getAuthHeaders are inherited from RequestHeaders.
            String url = url("socialcircles/getserviceallbybrand");
            com.zhy.http.okhttp.OkHttpUtils
                    .postString().headers(getAuthHeaders())
                    .url(url) //请求路径
                    .mediaType(MediaType.parse("application/json; charset=utf-8")) // 参数格式
                    .content(params) // 请求参数
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<String>() {
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure is only logged; the view gets neither a list nor a
                            // toast.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                ApiResponse<List<GetserviceallbybrandItem>> result =
                                        GsonUtils.fromJson(response,
                                                new TypeToken<ApiResponse<List<GetserviceallbybrandItem>>>() {
                                                });
                                // Putting the constant first means a null code counts as failure
                                // instead of throwing.
                                if ("000000".equals(result.getCode())) {

                                    // ftype is the value passed to requestList, returned
                                    // unchanged.
                                    view.showList(result.getData(),ftype);
                                } else {
                                    view.showToast(result.getCode(), result.getMessage());
                                    com.orhanobut.logger.Logger.e(className, result.getMessage()
                                    );
                                }
                            } catch (Exception e) {
                                // Parse errors and exceptions thrown inside showList or showToast
                                // end up here and are only logged.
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
            // Exceptions inside the callbacks are handled by their own try blocks, not here.
            e.printStackTrace();
        }
    }
}
