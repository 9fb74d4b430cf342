package cn.zensaro.biz.download;

import java.io.File;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.conversation.ConversationMessage;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * fetches a message's media. The stand-in service stores no media: the callback gets ImServer.ERR_NOT_FOUND
 * and no file.
 */
public class MediaDownloader {
    public void downloadImage(ConversationMessage message, int width, int height, String mediaId,
                              DownloadCompletionCallback callback, boolean delay) {
        notFound(mediaId, callback);
    }

    public void downloadVoice(ConversationMessage message, String mediaId, DownloadCompletionCallback callback,
                              boolean delay) {
        notFound(mediaId, callback);
    }

    private static void notFound(String mediaId, DownloadCompletionCallback callback) {
        BizUtils.dispatchResult(callback, ImServer.ERR_NOT_FOUND, "media not found: " + mediaId, (File) null);
    }
}
