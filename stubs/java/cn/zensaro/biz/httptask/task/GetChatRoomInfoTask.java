package cn.zensaro.biz.httptask.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.zensaro.biz.callbacks.BizUtils;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * fetches chat rooms' details. The stand-in service has no chat rooms: the callback gets
 * ImServer.ERR_NOT_FOUND and an empty list. The flag is kept as the callers pass it.
 */
public class GetChatRoomInfoTask {
    private final Set<Long> roomIds;
    private final RequestCallback<?> callback;
    private final boolean flag;

    public GetChatRoomInfoTask(Collection<Long> roomIds, RequestCallback<?> callback, boolean flag) {
        this.roomIds = new HashSet<Long>(roomIds);
        this.callback = callback;
        this.flag = flag;
    }

    public void execute() {
        BizUtils.dispatchResult(callback, ImServer.ERR_NOT_FOUND, "chat room not found: " + roomIds,
                new ArrayList<Object>());
    }
}
