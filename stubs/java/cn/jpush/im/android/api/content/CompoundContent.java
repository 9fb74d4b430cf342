package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): a body made of several parts that
 * fetches its own media when its message arrives.
 */
public abstract class CompoundContent extends MessageContent {
    protected CompoundContent(ContentType contentType) {
        super(contentType);
    }

    @Override
    public boolean needAutoDownloadWhenRecv() {
        return true;
    }

    public abstract void autoDownloadWhenMsgReceived(Message message, DownloadCompletionCallback callback);
}
