package cn.jpush.im.android.api.enums;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): kind of a message's content. */
public enum ContentType {
    text, image, voice, location, video, file, custom, prompt, unknown
}
