package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): an image body (media id and size). */
public class ImageContent extends MessageContent {
    private final String mediaID;
    private final int width;
    private final int height;
    private String localThumbnailPath;

    public ImageContent(String mediaID, int width, int height) {
        super(ContentType.image);
        this.mediaID = mediaID;
        this.width = width;
        this.height = height;
    }

    public String getMediaID() {
        return mediaID;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLocalThumbnailPath() {
        return localThumbnailPath;
    }

    public void setLocalThumbnailPath(String localThumbnailPath) {
        this.localThumbnailPath = localThumbnailPath;
    }

    @Override
    public boolean needAutoDownloadWhenRecv() {
        return true;
    }
}
