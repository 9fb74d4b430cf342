package cn.zensaro.config.app;

import cn.jpush.im.android.api.ImServer;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the app's own app key. */
public final class DefaultAccount {
    private DefaultAccount() {
    }

    public static String getAppKey() {
        return ImServer.APP_KEY;
    }
}
