package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.conversation.UserRegistry;
import cn.zensaro.biz.conversation.UserEntity;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * fetches a user's profile from the service into the local cache (UserRegistry) and hands it to the callback
 * (code 0), or ImServer.ERR_USER_NOT_FOUND. The three flags are kept as the callers pass them; their meaning
 * is not known from the callers, and the stand-in does not use them.
 */
public class GetUserInfoTask {
    private final long uid;
    private final String username;
    private final String appKey;
    private final GetUserInfoCallback callback;
    private final boolean[] flags;

    public GetUserInfoTask(long uid, GetUserInfoCallback callback, boolean flag1, boolean flag2, boolean flag3) {
        this(uid, null, null, callback, flag1, flag2, flag3);
    }

    public GetUserInfoTask(String username, String appKey, GetUserInfoCallback callback, boolean flag1,
                           boolean flag2, boolean flag3) {
        this(0L, username, appKey, callback, flag1, flag2, flag3);
    }

    private GetUserInfoTask(long uid, String username, String appKey, GetUserInfoCallback callback,
                            boolean flag1, boolean flag2, boolean flag3) {
        this.uid = uid;
        this.username = username;
        this.appKey = appKey;
        this.callback = callback;
        this.flags = new boolean[] {flag1, flag2, flag3};
    }

    public void execute() {
        UserInfo info = username != null ? ImServer.findUser(username) : ImServer.findUser(uid);
        if (info == null || (appKey != null && !appKey.equals(info.getAppKey()))) {
            BizUtils.dispatchResult(callback, ImServer.ERR_USER_NOT_FOUND, "user not found");
            return;
        }
        UserEntity user = new UserEntity(info);
        UserRegistry.getInstance().put(user);
        BizUtils.dispatchResult(callback, ImServer.OK, "Success", user);
    }
}
