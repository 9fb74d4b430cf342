package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a voice body (media id, seconds). */
public class VoiceContent extends MessageContent {
    private final String mediaID;
    private final int duration;
    private String localPath;

    public VoiceContent(String mediaID, int duration) {
        super(ContentType.voice);
        this.mediaID = mediaID;
        this.duration = duration;
    }

    public String getMediaID() {
        return mediaID;
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public boolean needAutoDownloadWhenRecv() {
        return true;
    }
}
