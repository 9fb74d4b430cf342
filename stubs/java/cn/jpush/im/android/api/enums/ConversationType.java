package cn.jpush.im.android.api.enums;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): kind of a conversation. */
public enum ConversationType {
    single, group, chatroom
}
