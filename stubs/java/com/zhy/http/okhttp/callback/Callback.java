// Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback: not served on Maven Central; small working replacement written for this app.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Main thread, before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Main thread, after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Worker thread, for a 2xx response; the result goes to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Main thread: network failure, non-2xx status, or parseNetworkResponse threw. */
    public abstract void onError(Call call, Exception e, int id);

    /** Main thread. */
    public abstract void onResponse(T response, int id);

}
