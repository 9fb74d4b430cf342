package cn.jpush.im.android.api.event;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.model.Message;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): chat room messages arrived. */
public class ChatRoomMessageEvent extends MessageBaseEvent {
    private final List<Message> messages;

    public ChatRoomMessageEvent(int responseCode, String responseDesc, List<Message> messages) {
        super(responseCode, responseDesc);
        this.messages = new ArrayList<Message>(messages);
    }

    public List<Message> getMessages() {
        return new ArrayList<Message>(messages);
    }
}
