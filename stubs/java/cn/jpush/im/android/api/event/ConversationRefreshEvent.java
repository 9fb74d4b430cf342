package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a conversation changed. */
public class ConversationRefreshEvent {
    public enum Reason {
        CONVERSATION_INFO_UPDATED, UNREAD_CNT_UPDATED, MSG_ROAMING_COMPLETE
    }

    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }
}
