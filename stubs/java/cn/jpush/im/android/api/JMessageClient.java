package cn.jpush.im.android.api;

import android.content.Context;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): the chat client. Accounts, sign-in,
 * single conversations and text messages are kept by ImServer; callbacks and events come on the main looper.
 * Codes: 0 success, ImServer.ERR_* otherwise (a second register of a name gives ERR_USER_EXISTS, a wrong
 * password ERR_WRONG_PASSWORD). Test hook: reset(); to act as another user, login as that user.
 */
public final class JMessageClient {
    private static boolean debugMode;

    private JMessageClient() {
    }

    public static void init(Context context) {
        ImServer.init(context);
    }

    /**
     * msgRoaming is ignored here, unlike the JMessage SDK, where it turns on message roaming.
     */
    public static void init(Context context, boolean msgRoaming) {
        ImServer.init(context);
    }

    /**
     * Only stored here; the JMessage SDK switches debug logging with it.
     */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void register(String username, String password, BasicCallback callback) {
        int code = ImServer.register(username, password);
        ImServer.callback(callback, code, code == ImServer.OK ? "Success" : "register failed");
    }

    public static void login(String username, String password, BasicCallback callback) {
        int code = ImServer.login(username, password);
        ImServer.callback(callback, code, code == ImServer.OK ? "Success" : "login failed");
    }

    public static void logout() {
        ImServer.logout();
    }

    /** The signed-in user, or null. */
    public static UserInfo getMyInfo() {
        return ImServer.currentUser();
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        ImServer.getUserInfo(username, null, callback);
    }

    public static void getUserInfo(String username, String appKey, GetUserInfoCallback callback) {
        ImServer.getUserInfo(username, appKey, callback);
    }

    /** The signed-in user's conversation with this user, or null if there is none. */
    public static Conversation getSingleConversation(String username) {
        return ImServer.singleConversation(getMyName(), username);
    }

    /**
     * appKey is ignored in this stub, unlike the JMessage SDK, where it picks the peer's app.
     */
    public static Conversation getSingleConversation(String username, String appKey) {
        return ImServer.singleConversation(getMyName(), username);
    }

    /** The signed-in user's conversations, latest message first (empty if nobody is signed in). */
    public static List<Conversation> getConversationList() {
        return ImServer.conversationsOf(getMyName());
    }

    public static boolean deleteSingleConversation(String username) {
        return ImServer.deleteSingleConversation(getMyName(), username);
    }

    public static int getAllUnReadMsgCount() {
        return ImServer.unreadCountOf(getMyName());
    }

    /** A new text message to this user in the signed-in user's conversation with them (made if new). */
    public static Message createSingleTextMessage(String username, String text) {
        return createSingleTextMessage(username, null, text);
    }

    public static Message createSingleTextMessage(String username, String appKey, String text) {
        Conversation conv = ImServer.openSingleConversation(username, appKey);
        return conv == null ? null : conv.createSendMessage(new TextContent(text));
    }

    /** See ImServer.send: the message's send callback gets the result, the target's receivers a MessageEvent. */
    public static void sendMessage(Message message) {
        ImServer.send(message);
    }

    /**
     * Registers an object whose public onEvent(X) / onEventMainThread(X) methods get the events of type X
     * (MessageEvent, ConversationRefreshEvent, ...) for the user signed in now, on the main looper.
     */
    public static void registerEventReceiver(Object receiver) {
        ImServer.registerReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.unregisterReceiver(receiver);
    }

    /** Test hook: forgets every account, conversation, receiver and the init. */
    public static void reset() {
        ImServer.reset();
        debugMode = false;
    }

    private static String getMyName() {
        UserInfo me = ImServer.currentUser();
        return me == null ? null : me.getUserName();
    }
}
