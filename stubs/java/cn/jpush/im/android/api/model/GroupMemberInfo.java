package cn.jpush.im.android.api.model;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a member of a group. */
public class GroupMemberInfo {
    protected final UserInfo userInfo;
    protected String groupNickname;
    protected long joinGroupTime;

    public GroupMemberInfo(UserInfo userInfo, String groupNickname, long joinGroupTime) {
        this.userInfo = userInfo;
        this.groupNickname = groupNickname;
        this.joinGroupTime = joinGroupTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** Nickname in the group, else the user's display name. */
    public String getDisplayName() {
        if (groupNickname != null && !groupNickname.isEmpty()) {
            return groupNickname;
        }
        return userInfo.getDisplayName();
    }

    public long getJoinGroupTime() {
        return joinGroupTime;
    }
}
