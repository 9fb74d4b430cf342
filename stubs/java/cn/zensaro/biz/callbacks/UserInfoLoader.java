package cn.zensaro.biz.callbacks;

import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.conversation.UserRegistry;
import cn.zensaro.biz.conversation.UserEntity;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * a user's profile from the local cache, else from the service (then cached): the callback gets a one-user
 * list and 0, or an empty list and ImServer.ERR_USER_NOT_FOUND.
 */
public final class UserInfoLoader {
    private UserInfoLoader() {
    }

    public static void loadUserInfo(long uid, GetUserInfoListCallback callback) {
        UserEntity user = UserRegistry.getInstance().getUser(uid);
        if (user == null) {
            UserInfo info = ImServer.findUser(uid);
            if (info != null) {
                user = new UserEntity(info);
                UserRegistry.getInstance().put(user);
            }
        }
        if (user == null) {
            BizUtils.dispatchResult(callback, ImServer.ERR_USER_NOT_FOUND, "user not found: " + uid,
                    Collections.<UserInfo>emptyList());
        } else {
            List<UserInfo> list = Collections.<UserInfo>singletonList(user);
            BizUtils.dispatchResult(callback, ImServer.OK, "Success", list);
        }
    }
}
