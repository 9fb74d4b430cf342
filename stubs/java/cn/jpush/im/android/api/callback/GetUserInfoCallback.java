package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): callback with one user. */
public abstract class GetUserInfoCallback extends BasicCallback {
    public GetUserInfoCallback() {
    }

    public GetUserInfoCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);

    @Override
    public final void gotResult(int responseCode, String responseMessage) {
        gotResult(responseCode, responseMessage, (UserInfo) null);
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, Object... extras) {
        gotResult(responseCode, responseMessage, firstExtra(extras, UserInfo.class));
    }
}
