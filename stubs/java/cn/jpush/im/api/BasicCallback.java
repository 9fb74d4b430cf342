package cn.jpush.im.api;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): the result callback of every call.
 * gotResult(code, desc) gets 0 on success; the stand-in service calls it on the Android main looper.
 */
public abstract class BasicCallback {
    private final boolean runInUIThread;

    public BasicCallback() {
        this(true);
    }

    public BasicCallback(boolean runInUIThread) {
        this.runInUIThread = runInUIThread;
    }

    public abstract void gotResult(int responseCode, String responseMessage);

    /** Result with extra values; the typed callbacks read their value from extras[0]. */
    public void gotResult(int responseCode, String responseMessage, Object... extras) {
        gotResult(responseCode, responseMessage);
    }

    public boolean isRunInUIThread() {
        return runInUIThread;
    }

    /** extras[0] if it is of the given type, else null. */
    protected static <T> T firstExtra(Object[] extras, Class<T> type) {
        return extras != null && extras.length > 0 && type.isInstance(extras[0]) ? type.cast(extras[0]) : null;
    }
}
