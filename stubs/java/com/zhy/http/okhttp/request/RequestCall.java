// Stand-in for okhttputils' RequestCall (result of build()): not served on Maven Central; small working replacement written for this app.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** POSTs the content on the shared OkHttpClient; callbacks except parseNetworkResponse run on the main thread. */
public class RequestCall {
    /**
     * Every callback gets id 0 here. In the library, the value set with the builder's id(int)
     * reaches the callbacks.
     */
    private static final int ID = 0;

    private final Request request;

    public RequestCall(String url, Map<String, String> headers, MediaType mediaType, String content) {
        Request.Builder b = new Request.Builder().url(url).post(RequestBody.create(mediaType, content));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        this.request = b.build();
    }

    public <T> void execute(final Callback<T> cb) {
        // A null callback fails here with a NullPointerException. The library substitutes a
        // do-nothing default callback instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cb.onBefore(request, ID);
            send(cb);
        } else {
            main().post(new Runnable() {
                @Override
                public void run() {
                    cb.onBefore(request, ID);
                    send(cb);
                }
            });
        }
    }

    private <T> void send(final Callback<T> cb) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(cb, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(cb, call, new IOException("request failed, response's code is : " + response.code()));
                        return;
                    }
                    final T result = cb.parseNetworkResponse(response, ID);
                    main().post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onResponse(result, ID);
                            cb.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    deliverError(cb, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Callback<?> cb, final Call call, final Exception e) {
        main().post(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, ID);
                cb.onAfter(ID);
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
}
