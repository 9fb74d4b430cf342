package cn.zensaro.biz.conversation;

import com.google.gson.JsonElement;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * a message as the IM internals keep it. Its wire form is its Gson JSON (JsonUtils), e.g.
 * {"msgVersion":1,"targetType":"single","targetId":"bob","fromId":"alice","fromName":"Alice",
 * "contentTypeName":"text","contentJson":{"text":"hi"}}; MessageFactory.parseMessage fills in the rest.
 */
public class ConversationMessage extends Message {
    private int msgVersion;
    private String contentTypeName;
    private JsonElement contentJson;
    private int fromNameFlag;
    private long senderUserInfoMTime;
    private int unreceiptCnt;
    private long unreceiptMtime;
    private long sendTime;
    private int sequence;
    private int readFlag;
    /** The JSON it was parsed from, kept when its content type is unknown. */
    public transient String rawContent;
    private transient MessageSendingOptions options;

    public int getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(int msgVersion) {
        this.msgVersion = msgVersion;
    }

    public String getContentTypeName() {
        return contentTypeName;
    }

    public void setContentTypeName(String contentTypeName) {
        this.contentTypeName = contentTypeName;
    }

    /** The content's JSON body. */
    public JsonElement getContentJson() {
        return contentJson;
    }

    public void setContentJson(JsonElement contentJson) {
        this.contentJson = contentJson;
    }

    /** 1 when fromName is the name to show. */
    public int getFromNameFlag() {
        return fromNameFlag;
    }

    /** When the sender's profile last changed, as the message says. */
    public long getSenderUserInfoMTime() {
        return senderUserInfoMTime;
    }

    public int getUnreceiptCnt() {
        return unreceiptCnt;
    }

    public void setUnreceiptCnt(int unreceiptCnt) {
        this.unreceiptCnt = unreceiptCnt;
    }

    public long getUnreceiptMtime() {
        return unreceiptMtime;
    }

    public void setUnreceiptMtime(long unreceiptMtime) {
        this.unreceiptMtime = unreceiptMtime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** 1 once read. */
    public void markRead(int readFlag) {
        this.readFlag = readFlag;
    }

    public boolean isRead() {
        return readFlag != 0;
    }

    public MessageSendingOptions getOptions() {
        return options;
    }

    public void setOptions(MessageSendingOptions options) {
        this.options = options;
    }

    /** The sender as set, else from the local user cache. */
    @Override
    public UserInfo getFromUser() {
        UserInfo from = super.getFromUser();
        return from != null ? from : UserRegistry.getInstance().getUser(getFromID(), getFromAppKey());
    }
}
