package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.zensaro.biz.callbacks.BizUtils;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * fetches a group. The stand-in service has no groups: the callback gets ImServer.ERR_NOT_FOUND.
 * The flags are kept as the callers pass them.
 */
public class GetGroupInfoTask {
    private final long groupId;
    private final RequestCallback<?> callback;
    private final boolean[] flags;

    public GetGroupInfoTask(long groupId, RequestCallback<?> callback, boolean flag1, boolean flag2) {
        this.groupId = groupId;
        this.callback = callback;
        this.flags = new boolean[] {flag1, flag2};
    }

    public void execute() {
        BizUtils.dispatchResult(callback, ImServer.ERR_NOT_FOUND, "group not found: " + groupId);
    }
}
