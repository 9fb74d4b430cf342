package cn.zensaro.common.task;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): what runs when an AsyncResult is done. */
public interface Continuation<TIn, TOut> {
    TOut then(AsyncResult<TIn> result) throws Exception;
}
