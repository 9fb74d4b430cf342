/*
 * Sends the member-points screens' requests to the server and hands each decoded result to a
 * single view. Every public method posts a caller-built JSON string to its own endpoint with the
 * inherited auth headers. An anonymous callback then shows the view's loading indicator, reads the
 * body as text and decodes it into ApiResponse with a request-specific data type. On code "000000"
 * it passes the data to one view method; any other code goes to showToast with the code and
 * message. onAfter hides the indicator again, and transport errors are only logged.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * From RequestHeaders it uses getAuthHeaders, url and className; the only state it keeps is the
 * view, and each request builds its own callback.
 */
public class DjdtJifenPresenter extends RequestHeaders implements DjdtJifenContract.Presenter {

    /**
     * Target of every result and of the loading indicator; only the one-argument constructor
     * assigns it.
     */
    private DjdtJifenContract.View2 view;

    /**
     * Guava's checkNotNull throws a NullPointerException with the given message on a null view, so
     * a missing view surfaces here rather than in a later callback.
     */
    public DjdtJifenPresenter(@NonNull DjdtJifenContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view null; every callback below dereferences view, so requests need the other
     * constructor.
     */
    public DjdtJifenPresenter() {
    }

    /**
     * Posts param to partymemberpoint/pointslist and on success passes the decoded
     * List<PointslistItem> to showPointsRank. The other six methods repeat this shape with a
     * different path, data type and view call, so the notes in this method apply to them too.
     */
    @Override
    public void loadSocialGood(String param) {
        // The try covers only building and enqueuing the request. An exception there, for example
        // from getAuthHeaders, is printed and dropped before any callback runs, so the view is
        // never told and no loading indicator appears.
        try {
            // postString sends param verbatim as the body under a JSON media type; the caller must
            // already have serialized it, because nothing here checks or encodes it.
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partymemberpoint/pointslist"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        // Receives the String that parseNetworkResponse returned; the library
                        // posts this callback to the main thread, so view methods can be called
                        // directly.
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        // Runs first, on the network thread; string() reads the whole body into
                        // memory, and an OkHttp response body can be consumed only once.
                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        // Request failures end here and reach only the log; the view shows no
                        // message, and onAfter still runs to clear the loading indicator.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The fixed text names no endpoint, so only the stack trace tells
                            // which of the seven requests failed.
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        // Decodes and dispatches one response. A body that does not fit the
                        // expected shape, or an exception thrown by the view call, is caught and
                        // logged, so the user sees only the indicator disappear.
                        private void handleResult(String response, int id) {
                            try {
                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so Gson builds PointslistItem objects inside the list
                                // instead of untyped maps.
                                ApiResponse<List<PointslistItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<PointslistItem>>>() {
                                });
                                // Only the exact string "000000" counts as success; calling equals
                                // on the literal also sends a null code to the else branch instead
                                // of throwing.
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPointsRank(apiResponse.getData());
                                } else {
                                    // On a non-success code the user sees the server's code and
                                    // message, and the message is logged under the inherited
                                    // className tag.
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse and view exceptions land here; they are logged with
                                // className and never reported to the view.
                                com.orhanobut.logger.Logger.e(e,className);
                            }

                        }
                        // Called before the request goes out; it shows the loading indicator that
                        // onAfter hides.
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            view.showLoading();
                        }

                        // The library calls this after either onResponse or onError, so the
                        // indicator is hidden whatever the outcome.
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

    /**
     * Fetches the exchangeable gifts from socialgood/getsocialchange and passes the
     * List<GetsocialchangeItem> to showGifts; DjdtJifenDuihuanPresenter.loadSocialChange uses the
     * same endpoint and decoding.
     */
    @Override
    public void loadSocialChange(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("socialgood/getsocialchange"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<List<GetsocialchangeItem>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<GetsocialchangeItem>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showGifts(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }

    /**
     * Posts an exchange to partymemberpoint/changegift. The success data is decoded as a plain
     * String and shown through the one-argument showToast, while failures use the two-argument
     * form with the code.
     */
    @Override
    public void exchangeGift(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partymemberpoint/changegift"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                // Typing data as String means a JSON object or array in that field
                                // makes Gson throw, and the catch below only logs it.
                                ApiResponse<String> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<String>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showToast(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }

    /**
     * Requests the member's point total from partymemberpoint/mypoints and passes it to showPoints
     * as a boxed Integer.
     */
    @Override
    public void loadMyPoints(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partymemberpoint/mypoints"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                // Gson's Integer decoding throws on a fractional or out-of-range
                                // number in data, for example 12.5, and that ends in the catch
                                // below.
                                ApiResponse<Integer> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<Integer>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showPoints(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }

    /**
     * Posts a sign-in to partymemberpoint/signin. Data is typed Object, so showSignInSuccess
     * receives Gson's untyped form of whatever JSON came back: a map, list, string, double,
     * boolean or null.
     */
    @Override
    public void signIn(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partymemberpoint/signin"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<Object> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<Object>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSignInSuccess(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }

    /**
     * Loads sign-in data from partymemberpoint/getsigninmsg and passes the List<Integer> to
     * showSignInDays.
     */
    @Override
    public void loadSigninMsg(String param) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partymemberpoint/getsigninmsg"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<List<Integer>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<Integer>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    view.showSignInDays(apiResponse.getData());
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }

    /**
     * Fetches a ranking from partydynamic/ranklist. rankType is not sent in the request; the
     * callback captures it and hands it back with the list.
     */
    @Override
    public void loadRanklist(String param,String rankType) {
        try {
            OkHttpUtils.postString().headers(getAuthHeaders())
                    .url(url("partydynamic/ranklist"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(param)
                    .build()
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response, int id) {
                            handleResult(response, id);
                        }

                        @Override
                        public String parseNetworkResponse(Response response, int id) throws IOException {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            com.orhanobut.logger.Logger.e(e, "something happend");
                        }


                        private void handleResult(String response, int id) {
                            try {
                                ApiResponse<List<RanklistInfo>> apiResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<RanklistInfo>>>() {
                                });
                                if ("000000".equals(apiResponse.getCode())) {
                                    // Returning rankType with the data lets the view tell apart
                                    // the responses of ranking requests of different types that
                                    // are in flight at once.
                                    view.showRanklist(apiResponse.getData(),rankType);
                                } else {
                                    view.showToast(apiResponse.getCode(),apiResponse.getMessage());
                                    com.orhanobut.logger.Logger.e(className,apiResponse.getMessage());
                                }
                            } catch (Exception e) {
                                com.orhanobut.logger.Logger.e(e,className);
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
            e.printStackTrace();
        }
    }
}
