package cn.zensaro.biz.httptask.task;

import cn.zensaro.common.log.Logger;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * fetches a group's members into the local cache. The stand-in service has no groups, so it only logs.
 * The flags are kept as the callers pass them.
 */
public class GetGroupMembersTask {
    private final long groupId;
    private final boolean[] flags;

    public GetGroupMembersTask(long groupId, boolean flag1, boolean flag2) {
        this.groupId = groupId;
        this.flags = new boolean[] {flag1, flag2};
    }

    public void execute() {
        Logger.w("GetGroupMembersTask", "group not found: " + groupId);
    }
}
