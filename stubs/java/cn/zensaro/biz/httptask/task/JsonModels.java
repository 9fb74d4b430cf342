package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.model.UserInfo;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): records of the service's JSON answers. */
public final class JsonModels {
    private JsonModels() {
    }

    /** A user on the blacklist, and when they were put there. */
    public static class BlacklistEntity {
        public long ctime;
        public UserInfo userInfo;

        public BlacklistEntity(long ctime, UserInfo userInfo) {
            this.ctime = ctime;
            this.userInfo = userInfo;
        }
    }
}
