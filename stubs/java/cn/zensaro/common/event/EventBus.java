package cn.zensaro.common.event;

import cn.jpush.im.android.api.ImServer;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * the IM internals' event bus. Events go to the receivers registered
 * with JMessageClient.registerEventReceiver, on the main looper.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        ImServer.post(event);
    }
}
