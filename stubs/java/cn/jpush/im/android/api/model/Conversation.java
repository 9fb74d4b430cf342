package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): one user's conversation with a
 * target (for a single conversation: another user), holding that user's copies of its messages.
 */
public class Conversation {
    protected ConversationType type;
    protected String targetId;
    protected String appKey;
    protected String title;
    protected Object targetInfo;
    /** Name of the user whose conversation this is; null for the IM internals' own conversations. */
    protected String owner;
    private final List<Message> messages = new ArrayList<Message>();
    private Message latestMessage;
    private int unReadMsgCnt;

    protected Conversation() {
    }

    public Conversation(String owner, ConversationType type, String targetId, String appKey, String title,
                        Object targetInfo) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
        this.appKey = appKey;
        this.title = title;
        this.targetInfo = targetInfo;
    }

    /** The signed-in user's single conversation with this user, made if it is new; null when nobody is signed in. */
    public static Conversation createSingleConversation(String username) {
        return ImServer.openSingleConversation(username, null);
    }

    public static Conversation createSingleConversation(String username, String appKey) {
        return ImServer.openSingleConversation(username, appKey);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return appKey;
    }

    public String getTitle() {
        return title;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getOwner() {
        return owner;
    }

    /** Messages, oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<Message>(messages);
    }

    public synchronized Message getLatestMessage() {
        if (latestMessage != null) {
            return latestMessage;
        }
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    protected synchronized void setLatestMessage(Message message) {
        this.latestMessage = message;
    }

    public synchronized Message getMessage(int id) {
        for (Message m : messages) {
            if (m.getId() == id) {
                return m;
            }
        }
        return null;
    }

    public synchronized int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public synchronized boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public synchronized boolean setUnReadMessageCnt(int count) {
        if (count < 0) {
            return false;
        }
        unReadMsgCnt = count;
        return true;
    }

    /** A new outgoing text message in this conversation (status created); send it with JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendMessage(MessageContent content) {
        return ImServer.createOutgoing(this, content);
    }

    public boolean updateMessageStatus(Message message, MessageStatus status) {
        if (message == null || status == null) {
            return false;
        }
        message.setStatus(status);
        return true;
    }

    public boolean updateMessageExtra(Message message, String key, String value) {
        if (message == null || message.getContent() == null || key == null || value == null) {
            return false;
        }
        message.getContent().setStringExtra(key, value);
        return true;
    }

    public boolean updateMessageExtra(Message message, String key, Number value) {
        if (message == null || message.getContent() == null || key == null || value == null) {
            return false;
        }
        message.getContent().setNumberExtra(key, value);
        return true;
    }

    public boolean updateMessageExtra(Message message, String key, Boolean value) {
        if (message == null || message.getContent() == null || key == null || value == null) {
            return false;
        }
        message.getContent().setBooleanExtra(key, value);
        return true;
    }

    public boolean updateMessageExtras(Message message, Map<String, String> extras) {
        if (message == null || message.getContent() == null || extras == null) {
            return false;
        }
        message.getContent().setExtras(extras);
        return true;
    }

    /** Takes back a message the signed-in user sent: both users' copies then hold a PromptContent. */
    public void retractMessage(Message message, BasicCallback callback) {
        ImServer.retract(this, message, callback);
    }

    public synchronized boolean deleteAllMessage() {
        messages.clear();
        latestMessage = null;
        unReadMsgCnt = 0;
        return true;
    }

    /** Stand-in internal (the service's delivery): adds a message, counting it unread when asked. */
    public synchronized void appendMessage(Message message, boolean unread) {
        messages.add(message);
        latestMessage = message;
        if (unread) {
            unReadMsgCnt++;
        }
    }

    /** Stand-in internal: takes a message out. */
    protected synchronized boolean removeMessage(Message message) {
        boolean removed = messages.remove(message);
        if (removed && latestMessage == message) {
            latestMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
        return removed;
    }

    /** Stand-in internal: this conversation's copy of a message, found by its service id. */
    public synchronized Message findByServerId(Long serverMessageId) {
        for (Message m : messages) {
            if (serverMessageId != null && serverMessageId.equals(m.getServerMessageId())) {
                return m;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Conversation{" + owner + " " + type + " " + targetId + ", " + messages.size() + " messages}";
    }
}
