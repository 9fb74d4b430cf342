package cn.jpush.im.android.api.callback;

import cn.jpush.im.api.BasicCallback;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): progress of an upload or download,
 * 0.0 to 1.0, delivered as gotResult(0, desc, progress).
 */
public abstract class ProgressUpdateCallback extends BasicCallback {
    public ProgressUpdateCallback() {
    }

    public ProgressUpdateCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void onProgressUpdate(double progress);

    @Override
    public final void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, Object... extras) {
        Number progress = firstExtra(extras, Number.class);
        if (progress != null) {
            onProgressUpdate(progress.doubleValue());
        }
    }
}
