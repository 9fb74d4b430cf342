package cn.jpush.im.android.api.event;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): an event about messages. */
public abstract class MessageBaseEvent {
    protected final int responseCode;
    protected final String responseDesc;

    protected MessageBaseEvent(int responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    /** 0 for a message that arrived well. */
    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
