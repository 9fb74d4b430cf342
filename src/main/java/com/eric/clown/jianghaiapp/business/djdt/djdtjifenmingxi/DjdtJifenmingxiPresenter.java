/*
 * Fetches one page of pointdetail records for the view. load posts the JSON body, with the auth
 * headers from RequestHeaders, to partymemberpoint/pointdetail. The callback parses the reply into
 * an ApiResponse list and hands it to showPoints on success or to showToast otherwise, and
 * showLoading and hideLoading bracket the request.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.PointdetailItem;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtJifenmingxiPresenter extends RequestHeaders implements DjdtJifenmingxiContract.Presenter {
	private DjdtJifenmingxiContract.View2 view;

	public DjdtJifenmingxiPresenter (@NonNull DjdtJifenmingxiContract.View2 view) {
		this.view = Preconditions.checkNotNull(view, "view be null!");
	}
	/**
	 * This leaves view null, and the callbacks of load call view methods, so only the one-argument
	 * constructor gives a working presenter.
	 */
	public DjdtJifenmingxiPresenter () {

	}

	@Override
	public void load (String params) {
		try {

			OkHttpUtils.postString().headers(getAuthHeaders())
					.url(url("partymemberpoint/pointdetail"))
					.mediaType(MediaType.parse("application/json; charset=utf-8"))
					.content(params)
					.build()
					.execute(new StringCallback() {
								 @Override
								 public String parseNetworkResponse (Response response, int i) throws IOException {
									 // Reads the whole body as text; that string becomes the json
									 // argument of onResponse.
									 return response.body().string();
								 }

								 @Override
								 public void onError (Call call, Exception e, int i) {
									 // Failures are only logged, so the fragment gets no
									 // showPoints call and its page and hasMore stay as they were.
									 Logger.e(e, "something happend");
								 }

								 @Override
								 public void onResponse (String json, int id) {
									 // Parse errors and exceptions thrown inside the view, such as
									 // size() on a null data list in showPoints, are caught here
									 // and logged.
									 try {
										 ApiResponse<List<PointdetailItem>> response = GsonUtils.fromJson(json, new TypeToken<ApiResponse<List<PointdetailItem>>>() {
										 });
										 // "000000" marks a successful response
										 if ("000000".equals(response.getCode())) {
											 view.showPoints(response.getData());
										 } else {
											 view.showToast(response.getCode(), response.getMessage());
											 // The message is logged under the class name that
											 // RequestHeaders provides.
											 Logger.d(className, response.getMessage());
										 }
									 } catch (Exception e) {
										 Logger.e(e, className);
									 }
								 }

								 @Override
								 public void onBefore (Request request, int id) {
									 super.onBefore(request, id);
									 view.showLoading();
								 }

								 @Override
								 public void onAfter (int id) {
									 super.onAfter(id);
									 // Hides the loading indicator that onBefore showed, once the
									 // request has finished.
									 view.hideLoading();
								 }
							 }
					);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
