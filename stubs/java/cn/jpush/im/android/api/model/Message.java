package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): one message of a conversation,
 * with its content, direction and status. Each user holds a copy of a message in their own conversation.
 */
public class Message {
    private int id;
    private Long serverMessageId;
    private ConversationType targetType;
    private String targetId;
    private String targetAppKey;
    private String targetName;
    private String fromId;
    private String fromAppKey;
    private String fromName;
    private ContentType contentType;
    private MessageDirect direct;
    private MessageStatus status;
    private long createTime;
    private boolean atMe;
    private boolean atAll;
    private transient MessageContent content;
    private transient Object targetInfo;
    private transient UserInfo fromUser;
    private transient BasicCallback onSendCompleteCallback;

    public Message() {
        this.id = ImServer.nextLocalId();
    }

    /** Local id, unique in the process. */
    public int getId() {
        return id;
    }

    /** Id the service gave the message when it was sent; null before. */
    public Long getServerMessageId() {
        return serverMessageId;
    }

    public void setServerMessageId(Long serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public void setTargetType(ConversationType targetType) {
        this.targetType = targetType;
    }

    /** For a single conversation: the other user's name. */
    public String getTargetID() {
        return targetId;
    }

    public void setTargetID(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public void setTargetAppKey(String targetAppKey) {
        this.targetAppKey = targetAppKey;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /** The target's UserInfo (single) or GroupInfo (group), where known. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public void setTargetInfo(Object targetInfo) {
        this.targetInfo = targetInfo;
    }

    public String getFromID() {
        return fromId;
    }

    public void setFromID(String fromId) {
        this.fromId = fromId;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public void setFromAppKey(String fromAppKey) {
        this.fromAppKey = fromAppKey;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public void setDirect(MessageDirect direct) {
        this.direct = direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /** Milliseconds since the epoch. */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isAtMe() {
        return atMe;
    }

    public void setAtMe(boolean atMe) {
        this.atMe = atMe;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    /** Called with gotResult(0, ...) once JMessageClient.sendMessage delivered the message, else an error code. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", serverId=" + serverMessageId + ", " + targetType + " " + fromId + "->" + targetId
                + ", " + contentType + ", " + direct + ", " + status + "}";
    }
}
