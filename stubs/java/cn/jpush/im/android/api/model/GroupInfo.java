package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): a group and its members.
 */
public class GroupInfo {
    private final long groupID;
    private String groupName;
    private int noDisturb;
    private final List<GroupMemberInfo> members = new ArrayList<GroupMemberInfo>();

    public GroupInfo(long groupID, String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /** 1 when the group's notifications are muted. */
    public int getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(int noDisturb) {
        this.noDisturb = noDisturb;
    }

    public synchronized List<GroupMemberInfo> getMembers() {
        return new ArrayList<GroupMemberInfo>(members);
    }

    public synchronized void addMember(GroupMemberInfo member) {
        members.add(member);
    }

    /** The member with this user id, or null. */
    public synchronized GroupMemberInfo getMember(long uid) {
        for (GroupMemberInfo member : members) {
            if (member.getUserInfo().getUserID() == uid) {
                return member;
            }
        }
        return null;
    }
}
