package cn.jpush.im.android.api.callback;

import java.io.File;

import cn.jpush.im.api.BasicCallback;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): end of a media download. */
public abstract class DownloadCompletionCallback extends BasicCallback {
    public DownloadCompletionCallback() {
    }

    public DownloadCompletionCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void onComplete(int responseCode, String responseMessage, File file);

    @Override
    public final void gotResult(int responseCode, String responseMessage) {
        onComplete(responseCode, responseMessage, null);
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, Object... extras) {
        onComplete(responseCode, responseMessage, firstExtra(extras, File.class));
    }
}
