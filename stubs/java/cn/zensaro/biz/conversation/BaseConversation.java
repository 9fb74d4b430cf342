package cn.zensaro.biz.conversation;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.zensaro.biz.im.proto.ReceiptProto.ReceiptUpdate;
import cn.zensaro.common.task.AsyncResult;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * a conversation as the IM internals keep it (ConversationManager makes them; ChatRoomConversation is the
 * chat room's). It holds ConversationMessages in memory.
 */
public class BaseConversation extends Conversation {
    private long lastReadTime;
    private long lastReceivedTime;
    private String draft;
    private String remark;

    public BaseConversation() {
    }

    /** Stand-in internal: what the conversation is (ConversationManager calls it once). */
    public BaseConversation setup(ConversationType type, String targetId, String appKey, String title) {
        this.type = type;
        this.targetId = targetId;
        this.appKey = appKey;
        this.title = title;
        return this;
    }

    @Override
    public void setLatestMessage(Message message) {
        super.setLatestMessage(message);
    }

    /** The user or group the conversation is with, from the local caches. */
    @Override
    public Object getTargetInfo() {
        if (targetInfo == null && type == ConversationType.single) {
            targetInfo = UserRegistry.getInstance().getUser(targetId, appKey);
        } else if (targetInfo == null && type == ConversationType.group) {
            try {
                targetInfo = GroupRegistry.getInstance().getGroupInfo(Long.parseLong(targetId));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return targetInfo;
    }

    public void setName(String name) {
        if (name != null) {
            this.title = name;
        }
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getDraft() {
        return draft;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public int getMessageCount() {
        return getAllMessage().size();
    }

    /** Messages created from one time to another (inclusive). */
    public AsyncResult<Long> countMessages(long from, long to) {
        long n = 0;
        for (Message m : getAllMessage()) {
            if (m.getCreateTime() >= from && m.getCreateTime() <= to) {
                n++;
            }
        }
        return AsyncResult.of(n);
    }

    /** Time of the latest message, 0 if there is none. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? 0L : latest.getCreateTime();
    }

    /** Messages created before this time count as read. */
    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /** Time of the latest message whose arrival was acknowledged (markReceived). */
    public long getLastReceivedTime() {
        return lastReceivedTime;
    }

    /** Acknowledges that a message arrived. */
    public void markReceived(Long serverMessageId, long createTime) {
        if (serverMessageId != null && createTime > lastReceivedTime) {
            lastReceivedTime = createTime;
        }
    }

    /** Keeps a message: prepareMessage, then counts it unread (unreadAdd times) if it is new. */
    public ConversationMessage saveMessage(ConversationMessage message, boolean isNew, int unreadAdd) {
        Message known = findByServerId(message.getServerMessageId());
        if (known instanceof ConversationMessage) {
            return (ConversationMessage) known;
        }
        Message saved = prepareMessage(message);
        if (isNew) {
            setUnReadMessageCnt(getUnReadMsgCnt() + unreadAdd);
        }
        return (ConversationMessage) saved;
    }

    /** Adds the message to the conversation (and makes it the latest). */
    protected Message prepareMessage(ConversationMessage message) {
        appendMessage(message, false);
        return message;
    }

    /** Keeps a batch of messages pulled from the service (those not kept yet), latest and unread count included. */
    public AsyncResult<Boolean> loadMessageList(long jsonVersion, List<ConversationMessage> messages,
                                                Collection<Long> newMessageIds, Collection<Long> serverCreateTimes,
                                                ConversationMessage latest, long unreadCount) {
        for (ConversationMessage m : messages) {
            if (findByServerId(m.getServerMessageId()) == null) {
                appendMessage(m, false);
            }
        }
        if (latest != null) {
            setLatestMessage(latest);
        }
        setUnReadMessageCnt(getUnReadMsgCnt() + (int) unreadCount);
        return AsyncResult.forResult(Boolean.TRUE);
    }

    /** Deletes the message with this service id. */
    protected boolean deleteMessage(long serverMessageId) {
        Message m = findByServerId(serverMessageId);
        return m != null && removeMessage(m);
    }

    /** Marks the messages with these service ids read. */
    public boolean markMessagesRead(Collection<Long> serverMessageIds) {
        Set<Long> ids = new HashSet<Long>(serverMessageIds);
        for (Message m : getAllMessage()) {
            if (m instanceof ConversationMessage && ids.contains(m.getServerMessageId())) {
                ((ConversationMessage) m).markRead(1);
            }
        }
        return true;
    }

    public boolean setMessageContent(Message message, MessageContent content) {
        if (message == null || content == null) {
            return false;
        }
        message.setContent(content);
        message.setContentType(content.getContentType());
        return true;
    }

    public void updateContent(ConversationMessage message, MessageContent content) {
        setMessageContent(message, content);
    }

    public void updateStatus(ConversationMessage message, MessageStatus status) {
        updateMessageStatus(message, status);
    }

    public boolean setSendTime(Message message, long sendTime) {
        if (!(message instanceof ConversationMessage)) {
            return false;
        }
        ((ConversationMessage) message).setSendTime(sendTime);
        return true;
    }

    public boolean setServerMessageId(Message message, Long serverMessageId) {
        if (message == null || serverMessageId == null || serverMessageId <= 0) {
            return false;
        }
        message.setServerMessageId(serverMessageId);
        return true;
    }

    /** Read-receipt counts of sent messages. */
    public AsyncResult<Void> updateReceipts(Collection<ReceiptUpdate> updates) {
        for (ReceiptUpdate u : updates) {
            Message m = findByServerId(u.getMessageId());
            if (m != null) {
                updateUnreceiptCount(m, u.getUnreceiptCnt(), u.getUnreceiptMtime());
            }
        }
        return AsyncResult.of(null);
    }

    /** Sets how many have not read a sent message, if the count is newer than the one kept. */
    public boolean updateUnreceiptCount(Message message, int count, long mtime) {
        if (!(message instanceof ConversationMessage)) {
            return false;
        }
        ConversationMessage m = (ConversationMessage) message;
        if (mtime <= m.getUnreceiptMtime()) {
            return false;
        }
        m.setUnreceiptCnt(count);
        m.setUnreceiptMtime(mtime);
        return true;
    }
}
