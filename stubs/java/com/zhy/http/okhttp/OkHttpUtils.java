// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils): not served on Maven Central; small working replacement written for this app.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /**
     * Fixed timeouts; okhttputils lets initClient supply its own client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private OkHttpUtils() {
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** The one client every request of the app runs on. */
    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }
}
