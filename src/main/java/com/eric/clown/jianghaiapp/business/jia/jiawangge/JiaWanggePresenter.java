package com.eric.clown.jianghaiapp.business.jia.jiawangge;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the two list requests for the screen and passes the decoded results back to the view. Each
 * load method posts the caller's JSON string, with the auth headers, to its endpoint through
 * OkHttpUtils. The callback reads the body as a string and parses it into an ApiResponse holding a
 * list. On code "000000" it hands the data to the view; on any other code it shows a toast and
 * logs the message. The loading indicator is shown before each request and hidden after it. The
 * view field is the only state the two methods share.
 */
public class JiaWanggePresenter extends RequestHeaders implements JiaWanggeContract.Presenter {

	/**
	 * Only the one-argument constructor sets this field, and every callback calls methods on it.
	 */
	private JiaWanggeContract.View2 view;

	public JiaWanggePresenter(@NonNull JiaWanggeContract.View2 view) {
		// checkNotNull throws NullPointerException with this message when view is null.
		this.view = Preconditions.checkNotNull(view, "view be null!");
	}

	public JiaWanggePresenter() {
	}

	@Override
	public void loadGonggao(String jsonString) {
		// This try covers only building and sending the request; network failures arrive later in
		// onError.
		try {
			OkHttpUtils
					.postString()
					.headers(getAuthHeaders())
					.url(url("home/getgridnoticedetail"))
					.mediaType(MediaType.parse("application/json; charset=utf-8"))
					.content(jsonString)
					.build()
					.execute(new Callback() {
						@Override
						public void onResponse(Object response, int id) {
							handleGonggaoResponse((String) response, id);
						}
						// reads the response body as a string
						@Override
						public Object parseNetworkResponse(Response response, int id) throws IOException {
							// The value returned here is the object that onResponse receives,
							// which is why it is cast to String there.
							return response.body().string();
						}
						@Override
						public void onError(Call call, Exception e, int id) {
							// A failed request is only logged, and the view's list is left as it
							// was.
							com.orhanobut.logger.Logger.e(e, "something happend");
						}
						public void handleGonggaoResponse(String response, int id) {
							try {
								// The anonymous TypeToken subclass keeps the full generic type, so
								// Gson can build the list elements as GetgridnoticedetaiItem.
								ApiResponse<List<GetgridnoticedetaiItem>> apiBody = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetgridnoticedetaiItem>>>() {
								});
								// Only the exact code "000000" counts as success; any other code,
								// including null, goes to the toast branch.
								if ("000000".equals(apiBody.getCode())) {
									view.showGonggao(apiBody.getData());
								} else {
									view.showToast(apiBody.getCode(), apiBody.getMessage());
									com.orhanobut.logger.Logger.e(className, apiBody.getMessage());
								}
							} catch (Exception e) {
								com.orhanobut.logger.Logger.e(e, className);
							}
						}
						@Override
						public void onBefore(Request request, int id) {
							super.onBefore(request, id);
							// This pairs with hideLoading in onAfter, so the indicator is shown
							// for the length of the request.
							view.showLoading();
						}
						@Override
						public void onAfter(int id) {
							super.onAfter(id);
							view.hideLoading();
						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public void loadDangyuan(String jsonString) {
		try {
			// Same flow as loadGonggao, differing only in the endpoint, the item type and the view
			// method it calls.
			OkHttpUtils
					.postString()
					.headers(getAuthHeaders())
					.url(url("home/getpartymember"))
					.mediaType(MediaType.parse("application/json; charset=utf-8"))
					.content(jsonString)
					.build()
					.execute(new Callback() {
						@Override
						public void onResponse(Object response, int id) {
							handleDangyuanResponse((String) response, id);
						}
						// reads the response body as a string
						@Override
						public Object parseNetworkResponse(Response response, int id) throws IOException {
							return response.body().string();
						}
						@Override
						public void onError(Call call, Exception e, int id) {
							com.orhanobut.logger.Logger.e(e, "something happend");
						}
						public void handleDangyuanResponse(String response, int id) {
							try {
								ApiResponse<List<GetpartymemberItem>> apiBody = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetpartymemberItem>>>() {
								});
								// Same success check as for notices: the code must equal "000000"
								// exactly.
								if ("000000".equals(apiBody.getCode())) {
									view.showDangyuan(apiBody.getData());
								} else {
									view.showToast(apiBody.getCode(), apiBody.getMessage());
									com.orhanobut.logger.Logger.e(className, apiBody.getMessage());
								}
							} catch (Exception e) {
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
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
