package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Plain stand-in for the JPush/JMessage service: the service itself, in-process and in-memory. It keeps the
 * accounts (user name, password, profile), the signed-in user, each user's conversations and the event
 * receivers. Since one process plays every user, all per-user state is keyed by user name: signing in as
 * another user (JMessageClient.login) acts as that user, and what was theirs before is still there.
 * Callbacks and events are delivered on the Android main looper. JMessageClient is its public face; the IM
 * internals of cn/zensaro read it too. reset() empties it (tests).
 */
public final class ImServer {
    /** The one app key of the stand-in. */
    public static final String APP_KEY = "standin-appkey";

    public static final int OK = 0;
    public static final int ERR_NOT_LOGGED_IN = 871300;
    public static final int ERR_INVALID_PARAMETER = 871301;
    public static final int ERR_NOT_INITIALIZED = 871308;
    public static final int ERR_USER_NOT_FOUND = 801003;
    public static final int ERR_WRONG_PASSWORD = 801004;
    public static final int ERR_USER_EXISTS = 898001;
    public static final int ERR_TARGET_NOT_FOUND = 898002;
    public static final int ERR_NOT_FOUND = 898003;
    public static final int ERR_CANNOT_RETRACT = 855001;

    private static final String TAG = "ImServer";

    private static final class Account {
        final UserInfo info;
        final String password;

        Account(UserInfo info, String password) {
            this.info = info;
            this.password = password;
        }
    }

    private static final class Receiver {
        final Object target;
        final String owner;

        Receiver(Object target, String owner) {
            this.target = target;
            this.owner = owner;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private static final Map<String, Map<String, Conversation>> conversations =
            new LinkedHashMap<String, Map<String, Conversation>>();
    private static final List<Receiver> receivers = new CopyOnWriteArrayList<Receiver>();
    private static final List<Runnable> lifecycleListeners = new CopyOnWriteArrayList<Runnable>();
    private static final AtomicInteger localIds = new AtomicInteger();
    private static final AtomicLong serverIds = new AtomicLong(1000);
    private static volatile Context context;
    private static volatile String current;
    private static volatile long loginAt;
    private static long nextUid = 10001;
    private static Handler mainHandler;

    private ImServer() {
    }

    // ---- life cycle

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        fireLifecycle();
    }

    /** The application context given to init, or null before init / after reset. */
    public static Context getContext() {
        return context;
    }

    /** Forgets everything: accounts, sign-in, conversations, receivers, init. Listeners stay and are told. */
    public static void reset() {
        synchronized (LOCK) {
            accounts.clear();
            conversations.clear();
            nextUid = 10001;
        }
        receivers.clear();
        context = null;
        current = null;
        loginAt = 0;
        fireLifecycle();
    }

    /** Stand-in internal: runs on every init and reset (the IM internals follow the service's state with it). */
    public static void addLifecycleListener(Runnable listener) {
        lifecycleListeners.add(listener);
    }

    private static void fireLifecycle() {
        for (Runnable r : lifecycleListeners) {
            r.run();
        }
    }

    // ---- accounts

    public static int register(String username, String password) {
        if (context == null) {
            return ERR_NOT_INITIALIZED;
        }
        if (isEmpty(username) || isEmpty(password)) {
            return ERR_INVALID_PARAMETER;
        }
        synchronized (LOCK) {
            if (accounts.containsKey(username)) {
                return ERR_USER_EXISTS;
            }
            accounts.put(username, new Account(new UserInfo(nextUid++, username, APP_KEY), password));
        }
        return OK;
    }

    public static int login(String username, String password) {
        if (context == null) {
            return ERR_NOT_INITIALIZED;
        }
        if (isEmpty(username) || isEmpty(password)) {
            return ERR_INVALID_PARAMETER;
        }
        synchronized (LOCK) {
            Account account = accounts.get(username);
            if (account == null) {
                return ERR_USER_NOT_FOUND;
            }
            if (!account.password.equals(password)) {
                return ERR_WRONG_PASSWORD;
            }
            current = username;
            loginAt = System.currentTimeMillis();
        }
        return OK;
    }

    public static void logout() {
        current = null;
        loginAt = 0;
    }

    /** The signed-in user's profile, or null. */
    public static UserInfo currentUser() {
        String name = current;
        return name == null ? null : findUser(name);
    }

    /** When the signed-in user signed in (the service's clock), 0 if nobody is signed in. */
    public static long loginTime() {
        return loginAt;
    }

    public static UserInfo findUser(String username) {
        synchronized (LOCK) {
            Account account = username == null ? null : accounts.get(username);
            return account == null ? null : account.info;
        }
    }

    public static UserInfo findUser(long uid) {
        synchronized (LOCK) {
            for (Account account : accounts.values()) {
                if (account.info.getUserID() == uid) {
                    return account.info;
                }
            }
        }
        return null;
    }

    public static void getUserInfo(String username, String appKey, GetUserInfoCallback callback) {
        UserInfo info = findUser(username);
        if (info == null || (appKey != null && !APP_KEY.equals(appKey))) {
            callback(callback, ERR_USER_NOT_FOUND, "user not found: " + username);
        } else {
            callback(callback, OK, "Success", info);
        }
    }

    // ---- conversations and messages

    /** The user's conversations, latest message first. */
    public static List<Conversation> conversationsOf(String owner) {
        List<Conversation> list;
        synchronized (LOCK) {
            Map<String, Conversation> map = owner == null ? null : conversations.get(owner);
            list = map == null ? new ArrayList<Conversation>() : new ArrayList<Conversation>(map.values());
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(latestTime(b), latestTime(a));
            }
        });
        return list;
    }

    private static long latestTime(Conversation c) {
        Message m = c.getLatestMessage();
        return m == null ? 0 : m.getCreateTime();
    }

    /** The user's single conversation with target, or null. */
    public static Conversation singleConversation(String owner, String target) {
        synchronized (LOCK) {
            Map<String, Conversation> map = owner == null ? null : conversations.get(owner);
            return map == null ? null : map.get(target);
        }
    }

    public static boolean deleteSingleConversation(String owner, String target) {
        synchronized (LOCK) {
            Map<String, Conversation> map = owner == null ? null : conversations.get(owner);
            return map != null && map.remove(target) != null;
        }
    }

    /** The signed-in user's single conversation with target, made if new; null if nobody is signed in. */
    public static Conversation openSingleConversation(String target, String appKey) {
        String me = current;
        if (me == null || isEmpty(target)) {
            return null;
        }
        return conversationOf(me, target, appKey == null ? APP_KEY : appKey);
    }

    private static Conversation conversationOf(String owner, String target, String appKey) {
        synchronized (LOCK) {
            Map<String, Conversation> map = conversations.get(owner);
            if (map == null) {
                map = new LinkedHashMap<String, Conversation>();
                conversations.put(owner, map);
            }
            Conversation conv = map.get(target);
            if (conv == null) {
                UserInfo info = findUser(target);
                conv = new Conversation(owner, ConversationType.single, target, appKey,
                        info == null ? target : info.getDisplayName(), info);
                map.put(target, conv);
            }
            return conv;
        }
    }

    public static int unreadCountOf(String owner) {
        int n = 0;
        for (Conversation c : conversationsOf(owner)) {
            n += c.getUnReadMsgCnt();
        }
        return n;
    }

    public static int nextLocalId() {
        return localIds.incrementAndGet();
    }

    /** A new outgoing message from the conversation's owner (or the signed-in user); null if there is none. */
    public static Message createOutgoing(Conversation conv, MessageContent content) {
        String from = conv.getOwner() != null ? conv.getOwner() : current;
        UserInfo me = findUser(from);
        if (me == null || content == null) {
            return null;
        }
        Message m = new Message();
        m.setTargetType(conv.getType());
        m.setTargetID(conv.getTargetId());
        m.setTargetAppKey(conv.getTargetAppKey());
        m.setTargetName(conv.getTitle());
        m.setTargetInfo(conv.getTargetInfo());
        m.setFromID(me.getUserName());
        m.setFromAppKey(me.getAppKey());
        m.setFromName(me.getDisplayName());
        m.setFromUser(me);
        m.setContent(content);
        m.setContentType(content.getContentType());
        m.setDirect(MessageDirect.send);
        m.setStatus(MessageStatus.created);
        m.setCreateTime(System.currentTimeMillis());
        conv.appendMessage(m, false);
        return m;
    }

    /**
     * Sends a message made by createOutgoing: it is send_going at once; on the main looper it becomes
     * send_success, a received copy joins the target's conversation with the sender (unread), the target's
     * receivers get a MessageEvent and the message's send callback gets 0. An unknown target gives send_fail
     * and ERR_TARGET_NOT_FOUND.
     */
    public static void send(final Message message) {
        if (message == null) {
            return;
        }
        final BasicCallback callback = message.getOnSendCompleteCallback();
        if (current == null) {
            callback(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        message.setStatus(MessageStatus.send_going);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                deliver(message, callback);
            }
        });
    }

    private static void deliver(Message message, BasicCallback callback) {
        UserInfo sender = findUser(message.getFromID());
        UserInfo target = message.getTargetType() == ConversationType.single ? findUser(message.getTargetID()) : null;
        if (sender == null || target == null) {
            message.setStatus(MessageStatus.send_fail);
            callback(callback, ERR_TARGET_NOT_FOUND, "target not found: " + message.getTargetID());
            return;
        }
        message.setServerMessageId(serverIds.incrementAndGet());
        message.setStatus(MessageStatus.send_success);

        Message copy = new Message();
        copy.setServerMessageId(message.getServerMessageId());
        copy.setTargetType(ConversationType.single);
        copy.setTargetID(sender.getUserName());
        copy.setTargetAppKey(sender.getAppKey());
        copy.setTargetName(sender.getDisplayName());
        copy.setTargetInfo(sender);
        copy.setFromID(sender.getUserName());
        copy.setFromAppKey(sender.getAppKey());
        copy.setFromName(sender.getDisplayName());
        copy.setFromUser(sender);
        copy.setContent(message.getContent());
        copy.setContentType(message.getContentType());
        copy.setDirect(MessageDirect.receive);
        copy.setStatus(MessageStatus.receive_success);
        copy.setCreateTime(message.getCreateTime());
        conversationOf(target.getUserName(), sender.getUserName(), sender.getAppKey()).appendMessage(copy, true);

        callback(callback, OK, "Success");
        postTo(target.getUserName(), new MessageEvent(OK, "Success", copy));
    }

    /** Replaces a sent message in both users' conversations with a PromptContent. */
    public static void retract(Conversation conv, Message message, BasicCallback callback) {
        String me = current;
        if (message == null || me == null || !me.equals(message.getFromID()) || message.getServerMessageId() == null) {
            callback(callback, ERR_CANNOT_RETRACT, "cannot retract this message");
            return;
        }
        PromptContent prompt = new PromptContent("message retracted");
        message.setContent(prompt);
        message.setContentType(prompt.getContentType());
        Conversation other = singleConversation(message.getTargetID(), me);
        Message copy = other == null ? null : other.findByServerId(message.getServerMessageId());
        if (copy != null) {
            copy.setContent(prompt);
            copy.setContentType(prompt.getContentType());
        }
        callback(callback, OK, "Success");
    }

    // ---- receivers, callbacks, main looper

    /** Registers an event receiver for the signed-in user (for whoever is signed in, if nobody is now). */
    public static void registerReceiver(Object receiver) {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receivers.add(new Receiver(receiver, current));
        }
    }

    public static void unregisterReceiver(Object receiver) {
        for (Receiver r : receivers) {
            if (r.target == receiver) {
                receivers.remove(r);
            }
        }
    }

    /** Posts an event to every receiver. */
    public static void post(Object event) {
        for (Receiver r : receivers) {
            deliverEvent(r.target, event);
        }
    }

    /** Posts an event to the user's receivers. */
    public static void postTo(String user, Object event) {
        for (Receiver r : receivers) {
            String owner = r.owner != null ? r.owner : current;
            if (user.equals(owner)) {
                deliverEvent(r.target, event);
            }
        }
    }

    /** Calls the receiver's public onEvent(X) / onEventMainThread(X) for the event's type, on the main looper. */
    private static void deliverEvent(final Object receiver, final Object event) {
        for (final Method method : receiver.getClass().getMethods()) {
            if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                    && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.invoke(receiver, event);
                        } catch (IllegalAccessException e) {
                            Log.w(TAG, "receiver " + receiver, e);
                        } catch (InvocationTargetException e) {
                            Log.w(TAG, "receiver " + receiver, e.getCause());
                        }
                    }
                });
            }
        }
    }

    /** Calls callback.gotResult(code, desc, extras...) on the main looper (nothing if callback is null). */
    public static void callback(final BasicCallback callback, final int code, final String desc, final Object... extras) {
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, desc, extras);
            }
        });
    }

    public static void runOnMain(Runnable r) {
        Handler h;
        synchronized (ImServer.class) {
            if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            h = mainHandler;
        }
        h.post(r);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
