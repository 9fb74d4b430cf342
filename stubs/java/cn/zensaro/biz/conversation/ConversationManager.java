package cn.zensaro.biz.conversation;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Message;
import cn.zensaro.common.log.Logger;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * the IM internals' conversations, by type, target id and (for single ones) app key; a chat room's is a
 * ChatRoomConversation. Emptied on init and reset.
 */
public final class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();

    static {
        ImServer.addLifecycleListener(new Runnable() {
            @Override
            public void run() {
                INSTANCE.clear();
            }
        });
    }

    private final Map<String, BaseConversation> conversations = new LinkedHashMap<String, BaseConversation>();

    private ConversationManager() {
    }

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /** Says a request of a conversation ended; the in-process service keeps no request state, so it only logs. */
    public static void onRequestFinished(String appKey, String targetId, ConversationType type, int requestId) {
        Logger.d("ConversationManager", "request " + requestId + " of " + type + " " + targetId + " finished");
    }

    private static String key(ConversationType type, String targetId, String appKey) {
        return type + "|" + targetId + (type == ConversationType.single ? "|" + appKey : "");
    }

    /** The conversation, made if new (createTime: the first message's time); null without a type or target. */
    public synchronized BaseConversation createConversation(ConversationType type, String targetId, String appKey,
                                                            String title, long createTime) {
        if (type == null || targetId == null) {
            return null;
        }
        String key = key(type, targetId, appKey);
        BaseConversation conv = conversations.get(key);
        if (conv == null) {
            conv = type == ConversationType.chatroom ? new ChatRoomConversation() : new BaseConversation();
            conv.setup(type, targetId, appKey, title == null ? targetId : title);
            conversations.put(key, conv);
        }
        return conv;
    }

    public synchronized BaseConversation getConversation(ConversationType type, String targetId, String appKey) {
        return conversations.get(key(type, targetId, appKey));
    }

    public void setLastMessage(ConversationType type, String targetId, String appKey, Message message) {
        BaseConversation conv = getConversation(type, targetId, appKey);
        if (conv != null) {
            conv.setLatestMessage(message);
        }
    }

    synchronized void clear() {
        conversations.clear();
    }
}
