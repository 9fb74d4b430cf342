package cn.zensaro.biz.conversation;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.UserInfo;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the IM internals' copy of a user's profile. */
public class UserEntity extends UserInfo {
    public UserEntity(UserInfo from) {
        super(from);
    }

    /** withNoteName: the note name first, if there is one; then the nickname, then the user name. */
    public String getDisplayName(boolean withNoteName) {
        if (withNoteName && !TextUtils.isEmpty(notename)) {
            return notename;
        }
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }
}
