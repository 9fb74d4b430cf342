package cn.jpush.im.android.api.enums;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a message sent by me or received. */
public enum MessageDirect {
    send, receive
}
