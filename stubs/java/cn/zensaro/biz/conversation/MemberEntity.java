package cn.zensaro.biz.conversation;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the IM internals' record of a group member. */
public class MemberEntity extends GroupMemberInfo {
    public MemberEntity(UserInfo userInfo, String groupNickname, long joinGroupTime) {
        super(userInfo, groupNickname, joinGroupTime);
    }

    public long getUid() {
        return userInfo.getUserID();
    }
}
