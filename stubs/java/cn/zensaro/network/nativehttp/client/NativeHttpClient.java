package cn.zensaro.network.nativehttp.client;

import android.content.Context;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the IM internals' HTTP client. The stand-in service is in-process, so it holds only its context. */
public class NativeHttpClient {
    private final Context context;

    public NativeHttpClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
