package cn.jpush.im.android.api.model;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a group's announcement. */
public class GroupAnnouncement {
    private final String text;
    private final long ctime;
    private final long topTime;

    /** topTime: when it was pinned to the top, 0 if it is not. */
    public GroupAnnouncement(String text, long ctime, long topTime) {
        this.text = text;
        this.ctime = ctime;
        this.topTime = topTime;
    }

    public String getText() {
        return text;
    }

    public long getCtime() {
        return ctime;
    }

    public long getTopTime() {
        return topTime;
    }
}
