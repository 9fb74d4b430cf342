package cn.jpush.im.android.api.callback;

import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): callback with a list of users. */
public abstract class GetUserInfoListCallback extends BasicCallback {
    public GetUserInfoListCallback() {
    }

    public GetUserInfoListCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList);

    @Override
    public final void gotResult(int responseCode, String responseMessage) {
        gotResult(responseCode, responseMessage, (List<UserInfo>) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void gotResult(int responseCode, String responseMessage, Object... extras) {
        gotResult(responseCode, responseMessage, (List<UserInfo>) firstExtra(extras, List.class));
    }
}
