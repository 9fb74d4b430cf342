package cn.zensaro.biz;

import android.app.Notification;
import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * the session of the signed-in user, read from the JMessage stand-in (ImServer).
 */
public final class ImSession {
    /** Bit of the notify flags that mutes every notification. */
    public static final int FLAG_NO_DISTURB = 0x80000000;

    private static final AtomicLong sequence = new AtomicLong();
    private static volatile int notifyFlags = Notification.DEFAULT_ALL;
    private static volatile int notifyGate = 1;
    private static volatile int sessionState;

    private ImSession() {
    }

    public static Context getContext() {
        return ImServer.getContext();
    }

    /** The signed-in user's id, 0 if nobody is signed in. */
    public static long getMyUid() {
        UserInfo me = ImServer.currentUser();
        return me == null ? 0L : me.getUserID();
    }

    public static long getCurrentUid() {
        return getMyUid();
    }

    /** Initialized and signed in. */
    public static boolean isReady() {
        return ImServer.getContext() != null && ImServer.currentUser() != null;
    }

    /** The service's clock when it was last read (at sign-in); the stand-in service shares this clock. */
    public static long getServerTime() {
        return ImServer.loginTime();
    }

    /** The local clock at that same moment. */
    public static long getServerTimeSyncedAt() {
        return ImServer.loginTime();
    }

    /** A new number each call. */
    public static long getSequence() {
        return sequence.incrementAndGet();
    }

    /** Notification.DEFAULT_* bits for sound, vibration and lights, plus FLAG_NO_DISTURB. */
    public static int getNotifyFlags() {
        return notifyFlags;
    }

    public static void setNotifyFlags(int flags) {
        notifyFlags = flags;
    }

    /** 0 turns system notifications off. */
    public static int getNotifyGate() {
        return notifyGate;
    }

    public static void setNotifyGate(int gate) {
        notifyGate = gate;
    }

    /** 1 while the session shows no notifications. */
    public static int getSessionState() {
        return sessionState;
    }

    public static void setSessionState(int state) {
        sessionState = state;
    }
}
