package cn.zensaro.biz;

import android.content.Context;

import cn.jpush.im.android.api.ImServer;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * the SDK's core state. instance and context are set while JMessageClient is initialized (null before init
 * and after reset); currentChatKey is the chat on screen (target id + app key), paused mutes notifications.
 */
public final class UnreadCounter {
    public static volatile Context context;
    public static volatile UnreadCounter instance;
    public static volatile String currentChatKey;
    public static volatile boolean paused;

    static {
        ImServer.addLifecycleListener(new Runnable() {
            @Override
            public void run() {
                follow();
            }
        });
        follow();
    }

    private UnreadCounter() {
    }

    private static synchronized void follow() {
        context = ImServer.getContext();
        if (context == null) {
            instance = null;
            currentChatKey = null;
            paused = false;
        } else if (instance == null) {
            instance = new UnreadCounter();
        }
    }
}
