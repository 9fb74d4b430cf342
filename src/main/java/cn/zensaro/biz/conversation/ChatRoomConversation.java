/*
 * Models a chat-room conversation whose only message kept in memory is the latest one. Each
 * message setter first runs the SDK initialization check, then casts the Message to
 * ConversationMessage and writes the field directly; on null or invalid input it logs a warning
 * and returns false. Counting, unread, draft, remark, delete and retract calls only log and return
 * fixed values. prepareMessage gives each outgoing message a per-conversation sequence number and
 * makes it the conversation's last message when it is not older. getTargetInfo creates a
 * ChatRoomDetail placeholder on first use and fills it from an asynchronous room-info request,
 * posting a refresh event when the request succeeds.
 */
package cn.zensaro.biz.conversation;

import cn.zensaro.common.task.AsyncResult;
import cn.zensaro.common.event.EventBus;
import cn.zensaro.common.log.Logger;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.httptask.task.GetChatRoomInfoTask;
import cn.zensaro.biz.im.proto.ReceiptProto.ReceiptUpdate;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChatRoomConversation
        extends BaseConversation {
    /**
     * Log tag, also used by the anonymous callback in getTargetInfo.
     */
    static final String TAG;
    /**
     * Table of log texts built in the static block; methods pick entries by index, so reordering
     * the array changes which text each call logs.
     */
    private static final String[] strings;
    /**
     * Error text logged when the room-info request started by getTargetInfo fails.
     */
    private static final String roomInfoFailedMessage;

    static {
        TAG = "";
        // Each string is XOR-encoded with a repeating five-value key.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        int[] key = {50, 18, 70, 51, 72};
        // Each character is combined with key[pos % 5], so the key repeats every five characters;
        // position 7, for example, uses key[2].
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                chars[pos] = (char) (chars[pos] ^ key[pos % 5]);
            }
            // Interning lets equal texts share one instance in the JVM string pool.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;

        // The failure text is built the same way but with its own key.
        char[] failedChars = "".toCharArray();
        int[] failedKey = {115, 34, 53, 88, 113};
        for (int pos = 0; pos < failedChars.length; pos++) {
            failedChars[pos] = (char) (failedChars[pos] ^ failedKey[pos % 5]);
        }
        roomInfoFailedMessage = new String(failedChars).intern();
    }

    /**
     * Per-instance counter read only through nextSequence, which holds this object's monitor.
     */
    private int sequence = 0;

    // Wraps back to zero before the counter would overflow.
    private synchronized int nextSequence() {
        // The reset happens before the return, so the values handed out are 0 through MAX_VALUE -
        // 1 and then 0 again; MAX_VALUE itself is never returned.
        if (this.sequence == Integer.MAX_VALUE) {
            this.sequence = 0;
        }
        return this.sequence++;
    }

    @Override
    public final AsyncResult<Long> countMessages(long paramLong1, long paramLong2) {
        Logger.d(TAG, strings[4]);
        return AsyncResult.of(Long.valueOf(0L));
    }

    @Override
    public final AsyncResult<Void> updateReceipts(Collection<ReceiptUpdate> paramCollection) {
        // If the check fails, null is returned instead of a result object, so callers must handle
        // null.
        if (!BizUtils.checkInitializedWithCallback(strings[10], null)) {
            return null;
        }
        // Each update is compared only with the latest message, which is fetched again for every
        // update; updates for any other message ID are dropped.
        for (ReceiptUpdate localReceiptUpdate : paramCollection) {
            ConversationMessage localConversationMessage = (ConversationMessage) getLatestMessage();
            if ((localConversationMessage != null) && (localReceiptUpdate.getMessageId() == localConversationMessage
                                                                                                    .getServerMessageId()
                                                                                                    .longValue())) {
                localConversationMessage.setUnreceiptCnt(localReceiptUpdate.getUnreceiptCnt());
                localConversationMessage.setUnreceiptMtime(localReceiptUpdate.getUnreceiptMtime());
            }
        }
        return AsyncResult.of(null);
    }

    @Override
    protected final Message prepareMessage(ConversationMessage paramConversationMessage) {
        // The sequence is assigned before the last-message test, so every prepared message gets a
        // number even when it does not become the last one.
        paramConversationMessage.setSequence(nextSequence());
        // With >=, a message created at the same time as the current last one replaces it: last
        // date 1000 and create time 1000 promotes the new message, while 999 does not.
        if (paramConversationMessage.getCreateTime() >= getLastMsgDate()) {
            ConversationManager.getInstance()
                               .setLastMessage(this.type, this.targetId, this.appKey, paramConversationMessage);
        }
        return paramConversationMessage;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setDraft(String paramString) {
        // The draft is discarded; only a debug line is written.
        Logger.d(TAG, strings[24]);
    }

    @Override
    protected final boolean deleteMessage(long paramLong) {
        // Messages are never deleted here; the call always reports false.
        Logger.d(TAG, strings[20]);
        return false;
    }

    @Override
    public final boolean updateUnreceiptCount(Message paramMessage, int paramInt, long paramLong) {
        if (!BizUtils.checkInitializedWithCallback(strings[22], null)) {
            return false;
        }
        ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
        // Only strictly newer timestamps are applied, so a repeated receipt with the same time
        // leaves the count unchanged: stored 500 and incoming 500 gives false, incoming 501
        // replaces the count and gives true.
        if (paramLong > localConversationMessage.getUnreceiptMtime()) {
            localConversationMessage.setUnreceiptCnt(paramInt);
            localConversationMessage.setUnreceiptMtime(paramLong);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setSendTime(Message paramMessage, long paramLong) {
        if (!BizUtils.checkInitializedWithCallback(strings[19], null)) {
            return false;
        }
        ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
        // The time is stored as given; the true result only means the initialization check passed.
        localConversationMessage.setSendTime(paramLong);
        return true;
    }

    @Override
    public final boolean setMessageContent(Message paramMessage, MessageContent paramMessageContent) {
        if (!BizUtils.checkInitializedWithCallback(strings[15], null)) {
            return false;
        }
        if ((paramMessage != null) && (paramMessageContent != null)) {
            ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
            // Type, type name and content are set together so they stay consistent; the name is
            // the toString form of the content type.
            localConversationMessage.setContentType(paramMessageContent.getContentType());
            localConversationMessage.setContentTypeName(paramMessageContent.getContentType().toString());
            localConversationMessage.setContent(paramMessageContent);
            return true;
        }
        Logger.w(TAG, strings[16] + paramMessage + strings[14] + paramMessageContent);
        return false;
    }

    @Override
    public final boolean updateMessageStatus(Message paramMessage, MessageStatus paramMessageStatus) {
        if (!BizUtils.checkInitializedWithCallback(strings[6], null)) {
            return false;
        }
        if ((paramMessage != null) && (paramMessageStatus != null)) {
            ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
            localConversationMessage.setStatus(paramMessageStatus);
            return true;
        }
        Logger.w(TAG, strings[8] + paramMessage + strings[7] + paramMessageStatus);
        return false;
    }

    @Override
    public final boolean setServerMessageId(Message paramMessage, Long paramLong) {
        if (!BizUtils.checkInitializedWithCallback(strings[25], null)) {
            return false;
        }
        // Only positive IDs are accepted: 0 or a negative value logs a warning and returns false,
        // while 1 is stored.
        if ((paramMessage != null) && (0L < paramLong.longValue())) {
            ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
            localConversationMessage.setServerMessageId(paramLong);
            return true;
        }
        Logger.w(TAG, strings[8] + paramMessage + strings[26] + paramLong);
        return false;
    }

    @Override
    public final synchronized int getMessageCount() {
        // Always reports zero messages after a debug log.
        Logger.d(TAG, strings[5]);
        return 0;
    }

    @Override
    public final void setRemark(String paramString) {
        Logger.d(TAG, strings[13]);
    }

    @Override
    public final boolean markMessagesRead(Collection<Long> paramCollection) {
        if (!BizUtils.checkInitializedWithCallback(strings[12], null)) {
            return false;
        }
        // Uses the same latest-message matching as updateReceipts, but through Long.equals, so a
        // null server ID simply fails to match; the result is true even when nothing matched.
        for (Long localLong : paramCollection) {
            ConversationMessage localConversationMessage = (ConversationMessage) getLatestMessage();
            if ((localConversationMessage != null) && (localLong.equals(localConversationMessage.getServerMessageId()))) {
                localConversationMessage.markRead(1);
            }
        }
        return true;
    }

    @Override
    public Object getTargetInfo() {
        if (!BizUtils.checkInitializedWithCallback(strings[11], null)) {
            return null;
        }
        // The placeholder is stored before the request starts, so repeated calls while the request
        // runs return the same object and start no second task.
        if (this.targetInfo == null) {
            // targetId must be a decimal room number, because Long.parseLong throws
            // NumberFormatException otherwise.
            ChatRoomDetail localChatRoomDetail = new ChatRoomDetail(Long.parseLong(this.targetId));
            // The title becomes the name only when it differs from the ID, since the callback
            // below uses the ID as the fallback title.
            if (!this.targetId.equals(this.title)) {
                localChatRoomDetail.setName(this.title);
            }
            this.targetInfo = localChatRoomDetail;
            new GetChatRoomInfoTask(Collections.singleton(Long.valueOf(Long.parseLong(this.targetId))),
                                           new RequestCallback() {
                                               @Override
                                               public final void gotResult(int paramAnonymousInt, String paramAnonymousString, Object paramAnonymousObject) {
                                                   // Success needs code 0 and a non-empty list; the
                                                   // first entry is merged into the existing
                                                   // placeholder, so objects already returned to
                                                   // callers see the new data.
                                                   List localList = (List) paramAnonymousObject;
                                                   if ((paramAnonymousInt == 0) && (localList.size() > 0)) {
                                                       ChatRoomDetail localChatRoomDetail = (ChatRoomDetail) ChatRoomConversation.this.targetInfo;
                                                       localChatRoomDetail.copyFrom((ChatRoomDetail) localList.get(0));
                                                       // Falls back to the room ID when the server supplies
                                                       // no name.
                                                       ChatRoomConversation.this.title = localChatRoomDetail.getName() == null ? ChatRoomConversation.this.targetId : localChatRoomDetail.getName();
                                                       // Listeners receive this event and can reload the
                                                       // conversation's title and info.
                                                       ConversationRefreshEvent localConversationRefreshEvent = new ConversationRefreshEvent(ChatRoomConversation.this, ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
                                                       EventBus.getInstance().post(localConversationRefreshEvent);
                                                       return;
                                                   }
                                                   // Clearing targetInfo means the next getTargetInfo
                                                   // call builds a new placeholder and sends the
                                                   // request again.
                                                   ChatRoomConversation.this.targetInfo = null;
                                                   Logger.e(ChatRoomConversation.TAG, roomInfoFailedMessage);
                                               }
                                           },
                                           false).execute();
        }
        // Returned as soon as the request is started, so a first call may get the placeholder
        // before any server data is in it.
        return this.targetInfo;
    }

    @Override
    public int getUnReadMsgCnt() {
        // Chat rooms report no unread messages.
        Logger.d(TAG, strings[9]);
        return 0;
    }

    @Override
    public synchronized boolean resetUnreadCount() {
        // Nothing is reset; the call always reports false.
        Logger.d(TAG, strings[23]);
        return false;
    }

    @Override
    public void retractMessage(Message paramMessage, BasicCallback paramBasicCallback) {
        Logger.d(TAG, strings[18]);
        // Every retract fails: the callback gets code 871326 and a fixed text, and the message is
        // left unchanged.
        BizUtils.dispatchResult(paramBasicCallback, 871326, strings[17]);
    }

    @Override
    public synchronized boolean setUnReadMessageCnt(int paramInt) {
        // The requested count is ignored, and the call always reports false.
        Logger.d(TAG, strings[21]);
        return false;
    }

    @Override
    public boolean updateMessageExtra(Message paramMessage, String paramString, Boolean paramBoolean) {
        if (!BizUtils.checkInitializedWithCallback(strings[3], null)) {
            return false;
        }
        // A null message, missing content, null key or null value is rejected, and the warning
        // includes each argument.
        if (paramMessage == null || paramMessage.getContent() == null || paramString == null || paramBoolean == null) {
            Logger.w(TAG, strings[0] + paramMessage + strings[1] + paramString + strings[2] + paramBoolean);
            return false;
        }
        ConversationMessage conversationMessage = (ConversationMessage) paramMessage;
        // The three overloads differ only in the typed setter called on the content: boolean,
        // number or string.
        conversationMessage.getContent().setBooleanExtra(paramString, paramBoolean);
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message paramMessage, String paramString, Number paramNumber) {
        if (!BizUtils.checkInitializedWithCallback(strings[3], null)) {
            return false;
        }
        if (paramMessage == null || paramMessage.getContent() == null || paramString == null || paramNumber == null) {
            Logger.w(TAG, strings[0] + paramMessage + strings[1] + paramString + strings[2] + paramNumber);
            return false;
        }
        ConversationMessage conversationMessage = (ConversationMessage) paramMessage;
        conversationMessage.getContent().setNumberExtra(paramString, paramNumber);
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message paramMessage, String paramString1, String paramString2) {
        if (!BizUtils.checkInitializedWithCallback(strings[3], null)) {
            return false;
        }
        if (paramMessage == null || paramMessage.getContent() == null || paramString1 == null || paramString2 == null) {
            Logger.w(TAG, strings[0] + paramMessage + strings[1] + paramString1 + strings[2] + paramString2);
            return false;
        }
        ConversationMessage conversationMessage = (ConversationMessage) paramMessage;
        conversationMessage.getContent().setStringExtra(paramString1, paramString2);
        return true;
    }

    @Override
    public boolean updateMessageExtras(Message paramMessage, Map<String, String> paramExtras) {
        if (!BizUtils.checkInitializedWithCallback(strings[28], null)) {
            return false;
        }
        if (paramMessage == null || paramMessage.getContent() == null || paramExtras == null) {
            Logger.w(TAG, strings[27] + paramMessage + strings[29] + paramExtras);
            return false;
        }
        ConversationMessage localConversationMessage = (ConversationMessage) paramMessage;
        // The whole map is handed to the content in a single call.
        localConversationMessage.getContent().setExtras(paramExtras);
        return true;
    }

}
