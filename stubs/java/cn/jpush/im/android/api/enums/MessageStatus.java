package cn.jpush.im.android.api.enums;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): where a message stands. */
public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_going, receive_success, receive_fail
}
