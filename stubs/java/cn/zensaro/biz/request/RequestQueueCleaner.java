package cn.zensaro.biz.request;

import cn.zensaro.common.log.Logger;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * clears the state kept for a kind of request. The in-process service keeps no request state, so it only logs.
 */
public final class RequestQueueCleaner {
    private RequestQueueCleaner() {
    }

    public static void reset(String requestType) {
        Logger.i("RequestQueueCleaner", "reset " + requestType);
    }
}
