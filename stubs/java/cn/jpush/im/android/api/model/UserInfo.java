package cn.jpush.im.android.api.model;

import android.text.TextUtils;

import java.io.File;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): an account's public profile. */
public class UserInfo {
    protected long userID;
    protected String userName;
    protected String appKey;
    protected String nickname;
    protected String notename;
    protected int noDisturb;
    protected long mTime;

    public UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey;
        this.mTime = System.currentTimeMillis();
    }

    /** A copy of another profile (the IM internals keep their own copies). */
    protected UserInfo(UserInfo from) {
        this(from.userID, from.userName, from.appKey);
        this.nickname = from.nickname;
        this.notename = from.notename;
        this.noDisturb = from.noDisturb;
        this.mTime = from.mTime;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        this.mTime = System.currentTimeMillis();
    }

    public String getNotename() {
        return notename;
    }

    public void setNotename(String notename) {
        this.notename = notename;
    }

    /** Note name, else nickname, else user name. */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(notename)) {
            return notename;
        }
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }

    /** The stand-in keeps no avatars: always null. */
    public File getAvatarFile() {
        return null;
    }

    /** 1 when notifications from this user are muted. */
    public int getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(int noDisturb) {
        this.noDisturb = noDisturb;
    }

    /** Time of the profile's last change. */
    public long getmTime() {
        return mTime;
    }

    @Override
    public String toString() {
        return "UserInfo{" + userID + ", " + userName + "}";
    }
}
