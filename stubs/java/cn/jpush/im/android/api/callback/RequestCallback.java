package cn.jpush.im.android.api.callback;

import cn.jpush.im.api.BasicCallback;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): callback with one result value. */
public abstract class RequestCallback<T> extends BasicCallback {
    public RequestCallback() {
    }

    public RequestCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, T result);

    @Override
    public final void gotResult(int responseCode, String responseMessage) {
        gotResult(responseCode, responseMessage, (T) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void gotResult(int responseCode, String responseMessage, Object... extras) {
        gotResult(responseCode, responseMessage, extras != null && extras.length > 0 ? (T) extras[0] : (T) null);
    }
}
