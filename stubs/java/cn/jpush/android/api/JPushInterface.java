package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): the push client. It keeps the
 * device's alias (the app sets the signed-in phone number, and deletes it on logout) and pushes nothing.
 * Test hooks: getAliasNow(), reset().
 */
public final class JPushInterface {
    private static volatile boolean inited;
    private static volatile boolean debugMode;
    private static volatile String alias;

    private JPushInterface() {
    }

    /**
     * This stub only sets a flag, while the real SDK starts its push service here.
     */
    public static void init(Context context) {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** sequence: the caller's number for this operation (the stand-in reports nothing back). */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) {
            Log.d("JPushInterface", "setAlias #" + sequence + ": " + newAlias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        if (debugMode) {
            Log.d("JPushInterface", "deleteAlias #" + sequence);
        }
    }

    /** Test hook: the alias set now, or null. */
    public static String getAliasNow() {
        return alias;
    }

    /** Test hook. */
    public static void reset() {
        inited = false;
        debugMode = false;
        alias = null;
    }
}
