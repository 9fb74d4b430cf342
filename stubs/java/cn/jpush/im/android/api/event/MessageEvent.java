package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): a message arrived. Receivers get it
 * through onEvent(MessageEvent) / onEventMainThread(MessageEvent) (JMessageClient.registerEventReceiver).
 */
public class MessageEvent extends MessageBaseEvent {
    private final Message message;

    public MessageEvent(int responseCode, String responseDesc, Message message) {
        super(responseCode, responseDesc);
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
