/*
 * Shared static helpers for the IM business layer: argument and session guards that log and report
 * failures, delivery of results and progress to registered callbacks, display-name lookup for
 * uids, a lazily built HTTP client, clock and sequence helpers, and comparators for sorting. The
 * callback guards check in a fixed order (UnreadCounter instance, then ImSession readiness where
 * required, then a non-zero uid) and report only the first failure through dispatchResult. Results
 * normally reach callbacks as tasks on TaskExecutors, on the UI or background executor as each
 * callback asks. finishTask captures and unregisters a request's callbacks before notifying them.
 * All log text is read from the strings table, which the static initialiser fills.
 */
package cn.zensaro.biz.callbacks;

import android.text.TextUtils;

import cn.zensaro.biz.ImSession;
import cn.zensaro.biz.UnreadCounter;
import cn.zensaro.biz.conversation.GroupRegistry;
import cn.zensaro.biz.conversation.UserRegistry;
import cn.zensaro.biz.conversation.ConversationManager;
import cn.zensaro.biz.httptask.task.JsonModels;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.zensaro.biz.conversation.MemberEntity;
import cn.zensaro.biz.conversation.UserEntity;
import cn.zensaro.biz.request.RequestHandler;
import cn.zensaro.biz.request.RequestQueueCleaner;
import cn.zensaro.network.nativehttp.client.NativeHttpClient;
import cn.zensaro.support.concurrent.TaskExecutors;
import cn.zensaro.common.log.Logger;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.GroupAnnouncement;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Has only static members; the state they share is the lazily created httpClient and the strings
 * table that every logging call indexes into.
 */
public final class BizUtils {

    /**
     * 超过500个时只保留从第300个起的元素，并按请求类型清理相应状态。
     */
    public static void trimOversizedSet(Set<Long> ids, String requestType) {
        // Example: with 501 ids, the list copy keeps indices 300 to 500, so 201 ids survive; which
        // ids those are depends on the order in which the Set implementation iterates.
        if (500 < ids.size()) {
            Logger.info(strings[2], strings[10] + ids.size());
            // A separate ArrayList snapshot gives positional access, which a Set lacks, and lets
            // retainAll change the set while the list it reads from stays unchanged.
            List<Long> cuids = new ArrayList<Long>(ids);
            ids.retainAll(cuids.subList(300, cuids.size()));

            // The two prefixes are tested in order, so a type matching both takes the
            // RequestHandler branch; a type matching neither trims the set without resetting
            // anything.
            if (requestType.startsWith(strings[13])) {
                RequestHandler.reset(requestType);
            } else if (requestType.startsWith(strings[12])) {
                RequestQueueCleaner.reset(requestType);
            }

            // Logs the size again, so the counts before and after trimming appear together.
            Logger.info(strings[2], strings[11] + ids.size());
        }
    }

    /**
     * Sends one progress value to every ProgressUpdateCallback registered for the app key, target
     * and request id, each in its own task on the executor that callback asks for; nothing happens
     * when the registry returns null.
     */
    public static void notifyProgress(final String appKey, final String targetId, final int requestId, final double progress) {
        Collection<ProgressUpdateCallback> progressUpdateCallbacks =
                CallbackRegistry.getProgressCallbacks(appKey, targetId, requestId);

        if (progressUpdateCallbacks != null) {
            for (final ProgressUpdateCallback callback : progressUpdateCallbacks) {
                // The task itself calls dispatchResult, which queues a second task, so each
                // callback runs two executor hops after this call, with status 0 and the progress
                // in the extra arguments.
                TaskExecutors.submit(new Callable<Void>() {
                    // Per-task string table; it shadows the outer static strings, so strings[...]
                    // inside call() refers to these three entries, not the class table.
                    private final String[] strings;

                    // 解码字符串表
                    {
                        // Fills three slots in order: the first pass (state -1) writes slot 0,
                        // state 0 writes slot 1, and state 1 writes slot 2 and only then assigns
                        // the array to the field and leaves the loop.
                        String[] decoded = new String[3];
                        String encoded = "";
                        int state = -1;
                        int index = 0;
                        outer:
                        while (true) {
                            char[] chars = encoded.toCharArray();
                            int length = chars.length;
                            int position;
                            int decodeNow;
                            // A one-character string goes straight to decoding; a longer one first
                            // passes the length check below and then sets decodeNow, so either way
                            // each character is processed exactly once.
                            if (length == 1) {
                                position = 0;
                                decodeNow = 1;
                            } else {
                                position = 0;
                                decodeNow = 0;
                            }
                            // Each round XORs one character, the one at position p, with one of
                            // five key values picked by p % 5, then moves on; once position
                            // reaches length the result is interned and stored.
                            while (true) {
                                if (decodeNow != 0) {
                                    int keyIndex = position;
                                    while (true) {
                                        char c = chars[position];
                                        int key;
                                        switch (keyIndex % 5) {
                                            case 0:
                                                key = 107;
                                                break;
                                            case 1:
                                                key = 113;
                                                break;
                                            case 2:
                                                key = 28;
                                                break;
                                            case 3:
                                                key = 68;
                                                break;
                                            default:
                                                key = 67;
                                                break;
                                        }
                                        chars[position] = (char) (c ^ key);
                                        keyIndex++;
                                        // With a non-empty array the inner loop leaves after one
                                        // character, so keyIndex advances by exactly one per
                                        // round.
                                        if (length != 0) {
                                            break;
                                        }
                                        position = length;
                                    }
                                    position = keyIndex;
                                    decodeNow = 0;
                                    continue;
                                }
                                if (length <= position) {
                                    String value = new String(chars).intern();
                                    switch (state) {
                                        case 0:
                                            decoded[index] = value;
                                            index = 2;
                                            encoded = "";
                                            state = 1;
                                            break;
                                        case 1:
                                            decoded[index] = value;
                                            strings = decoded;
                                            break outer;
                                        default:
                                            decoded[index] = value;
                                            encoded = "";
                                            state = 0;
                                            index = 1;
                                            break;
                                    }
                                    break;
                                }
                                decodeNow = 1;
                            }
                        }
                    }

                    @Override
                    public Void call() {
                        // Catching Throwable keeps any failure while handing off the result from
                        // escaping the executor task; it is logged as a warning with the exception
                        // attached.
                        try {
                            dispatchResult(callback, 0, strings[2], progress);
                        } catch (Throwable e) {
                            Logger.warn(strings[1], strings[0], e);
                        }

                        return null;
                    }
                }, callback.isRunInUIThread() ? TaskExecutors.uiExecutor : TaskExecutors.backgroundExecutor);
            }
        }
    }


    /**
     * Captures the request's BasicCallbacks, removes the registration, tells ConversationManager
     * the request for this conversation type is finished, then passes status and desc to each
     * captured callback asynchronously.
     */
    public static void finishTask(String appKey, String targetId, ConversationType conversationType, int requestId,
                                  int status, String desc) {
        // Read before unregister, so the collection is already held when the registration is
        // removed.
        Collection<BasicCallback> callbacks = CallbackRegistry.getBasicCallbacks(appKey, targetId, requestId);

        CallbackRegistry.unregister(appKey, targetId, requestId);
        ConversationManager.onRequestFinished(appKey, targetId, conversationType, requestId);

        // Null means no callbacks were registered; the cleanup above has still run.
        if (callbacks != null) {
            for (BasicCallback callback : callbacks) {
                BizUtils.dispatchResult(callback, status, desc);
            }
        }
    }

    /**
     * Fails when UnreadCounter.instance is null, logging a parameter error that starts with the
     * action name.
     */
    public static boolean checkInitialized(String action) {
        if (UnreadCounter.instance == null) {
            Logger.paramError(strings[2], action + strings[9]);

            return false;
        }

        return true;
    }

    /**
     * A uid of 0 makes this check fail.
     */
    public static boolean checkLoggedIn(String action) {
        if (0L == ImSession.getMyUid()) {
            Logger.paramError(strings[2], action + strings[14]);

            return false;
        }

        return true;
    }

    /**
     * Runs checkInitialized, then checkLoggedIn, and stops at the first failure, reporting 871308
     * or 871300 to the callback; the callback is queued, so it may run after this method has
     * already returned false.
     */
    public static boolean checkInitializedWithCallback(String action, BasicCallback callback) {
        if (!checkInitialized(action)) {
            dispatchResult(callback, 871308, strings[5]);

            return false;
        }

        if (!checkLoggedIn(action)) {
            dispatchResult(callback, 871300, strings[6]);

            return false;
        }

        return true;
    }

    /**
     * Like checkInitializedWithCallback, with an ImSession.isReady check placed between the two,
     * reported as 871310; a caller failing several conditions hears only about the first in this
     * order.
     */
    public static boolean checkLoggedInWithCallback(String action, BasicCallback callback) {
        if (!checkInitialized(action)) {
            dispatchResult(callback, 871308, strings[5]);

            return false;
        }

        if (!ImSession.isReady()) {
            dispatchResult(callback, 871310, strings[7]);

            return false;
        }

        if (!checkLoggedIn(action)) {
            dispatchResult(callback, 871300, strings[6]);

            return false;
        }

        return true;
    }

    /**
     * Fails on the first null, empty or whitespace-only string and logs its index, e.g. ("x", "a",
     * " ") fails at index 1; a call with no strings at all also fails.
     */
    public static boolean checkStringsNotEmpty(String action, String ... strings) {
        if (strings.length > 0) {
            for (int i = 0; i <= strings.length - 1; i++) {
                if (TextUtils.isEmpty(strings[i]) || TextUtils.isEmpty(strings[i].trim())) {
                    // The varargs parameter named strings shadows the static table, so the log
                    // text has to be read through BizUtils.strings.
                    Logger.paramError(BizUtils.strings[2], "" + action + BizUtils.strings[16] + i + BizUtils.strings[15]);

                    return false;
                }
            }
        } else {
            Logger.paramError(BizUtils.strings[2], "" + action + BizUtils.strings[17]);
            return false;
        }

        return true;
    }

    // 只检查第一个参数
    public static boolean checkNotNull(String action, Object ... objects) {
        for (int i = 0; i <= 0; i++) {
            if (objects[i] == null) {
                Logger.paramError(strings[2], "" + action + strings[20]);
                return false;
            }

            // A Collection in the first position must also pass checkCollectionSize; a non-null
            // value of any other type passes.
            if (objects[i] instanceof Collection) {
                if (!checkCollectionSize(action, (Collection) objects[i])) {
                    return false;
                }
            }
        }

        return true;
    }

    // 只检查第一个集合
    private static boolean checkCollectionSize(String action, Collection ... collections) {
        for (int i = 0; i <= 0; i++) {
            // An empty collection fails, with a log entry.
            if (collections[i].isEmpty()) {
                Logger.paramError(strings[2], "" + action + strings[4]);
                return false;
            }

            // A collection holding a null element fails without any log entry.
            if (collections[i].contains(null)) {
                return false;
            }

            // The limit is 500 elements: 500 passes and 501 fails.
            if (500 < collections[i].size()) {
                Logger.paramError(strings[2], "" + action + strings[3]);
                return false;
            }
        }

        return true;
    }

    /**
     * Always asynchronous, since it passes runSync false.
     */
    public static void dispatchResult(final BasicCallback callback, final int status, final String desc, final Object... extra) {
        dispatchCallback(false, callback, status, desc, extra);
    }

    /**
     * With runSync true the callback runs on the caller's thread before this method returns;
     * otherwise a task is queued on the UI or background executor, chosen by
     * callback.isRunInUIThread(). A null callback is only logged.
     */
    public static void dispatchCallback(final boolean runSync, final BasicCallback callback, final int status, final String desc, final Object... extra) {
        if (null != callback) {
            if (runSync) {
                invokeCallback(callback, status, desc, extra);
            } else {
                TaskExecutors.submit(new Callable<Object>() {
                    @Override
                    public Object call() {
                        invokeCallback(callback, status, desc, extra);
                        return null;
                    }
                }, callback.isRunInUIThread() ? TaskExecutors.uiExecutor : TaskExecutors.backgroundExecutor);
            }
        } else {
            Logger.info(strings[2], strings[8]);
        }
    }

    /**
     * Catches Exception from gotResult, logging its message and printing the stack trace, so an
     * exception thrown by a callback does not reach the caller or the executor task; Errors still
     * propagate.
     */
    private static void invokeCallback(BasicCallback callback, int status, String desc, Object[] extra) {
        try {
            callback.gotResult(status, desc, extra);
        } catch (Exception e) {
            Logger.error(strings[2], strings[19] + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * If uids is null or GroupRegistry has no such group, falls back to getUserNames. Otherwise
     * each uid takes its group member display name, then the user registry's display name, and is
     * skipped if neither is found, so the result can be shorter than uids and positions do not
     * line up.
     */
    public static List<String> getMemberNames(long groupId, List<Long> uids) {
        GroupInfo groupInfo = GroupRegistry.getInstance().getGroup(groupId);
        if (null == uids || null == groupInfo) {
            return getUserNames(uids);
        }

        List<String> memberNames = new ArrayList<String>();
        for (long uid : uids) {
            GroupMemberInfo memberInfo = groupInfo.getMember(uid);

            if (memberInfo != null) {
                memberNames.add(memberInfo.getDisplayName());
            } else {
                UserEntity userEntity = UserRegistry.getInstance().getUser(uid);

                if (userEntity == null) {
                    continue;
                }

                memberNames.add(userEntity.getDisplayName(true));
            }
        }
        return memberNames;
    }

    /**
     * Null uids give an empty list; each UserInfo the registry returns is cast to UserEntity to
     * call getDisplayName(true).
     */
    private static List<String> getUserNames(List<Long> uids) {
        List<String> memberNames = new ArrayList<String>();

        if (null != uids) {
            for (UserInfo userInfo : UserRegistry.getInstance().getUsers(uids)) {
                memberNames.add(((UserEntity) userInfo).getDisplayName(true));
            }
        }

        return memberNames;
    }

    /**
     * Creates one client from the session context on first use; synchronized so concurrent first
     * calls build only one instance.
     */
    public static synchronized NativeHttpClient getHttpClient() {
        if (null == httpClient) {
            httpClient = new NativeHttpClient(ImSession.getContext());
        }

        return httpClient;
    }

    /**
     * Estimates current server time by adding the local time elapsed since the last sync to the
     * server time recorded then. Example: server time 1,000,000 recorded when the local clock read
     * 400,000; at local time 400,500 this returns 1,000,500.
     */
    public static long getElapsedTime() {
        long serverTimestamp = ImSession.getServerTime();
        long localTimestamp = ImSession.getServerTimeSyncedAt();

        Logger.info(strings[2], strings[1] + serverTimestamp + strings[0] + localTimestamp);

        return serverTimestamp + (System.currentTimeMillis() - localTimestamp);
    }

    /**
     * Synchronized on the class, so calls are serialised against each other and against
     * getHttpClient; the value itself comes from ImSession.getSequence.
     */
    public static synchronized long getSequence() {
        long sequence = ImSession.getSequence();

        Logger.info(strings[2], strings[18] + sequence);

        return sequence;
    }

    /**
     * Orders blacklist entries by ctime descending, breaking ties by user id ascending; e.g. ctime
     * 5 sorts before ctime 3, and two entries with ctime 5 and ids 9 and 2 put id 2 first.
     */
    public static final class BlacklistEntryComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            JsonModels.BlacklistEntity entity1 = (JsonModels.BlacklistEntity) obj1;
            JsonModels.BlacklistEntity entity2 = (JsonModels.BlacklistEntity) obj2;

            if (entity1.ctime > entity2.ctime) {
                return -1;
            } else if (entity1.ctime < entity2.ctime) {
                return 1;
            }

            if (entity1.userInfo.getUserID() > entity2.userInfo.getUserID()) {
                return 1;
            } else if (entity1.userInfo.getUserID() < entity2.userInfo.getUserID()) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * Orders announcements by top time descending, then by ctime descending, returning 0 only when
     * both are equal.
     */
    public static final class AnnouncementComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            GroupAnnouncement announcement1 = (GroupAnnouncement) obj1;
            GroupAnnouncement announcement2 = (GroupAnnouncement) obj2;

            if (announcement1.getTopTime() > announcement2.getTopTime()) {
                return -1;
            } else if (announcement1.getTopTime() < announcement2.getTopTime()) {
                return 1;
            }

            if (announcement1.getCtime() > announcement2.getCtime()) {
                return -1;
            } else if (announcement1.getCtime() < announcement2.getCtime()) {
                return 1;
            }

            return 0;
        }
    }

    /**
     * Ascending order of Long values; the arguments are cast, so any other type throws
     * ClassCastException.
     */
    public static final class LongComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            Long long1 = (Long) obj1;
            Long long2 = (Long) obj2;

            if (long1 > long2) {
                return 1;
            } else if (long1 < long2) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * Orders members by join time ascending, then by uid ascending; the uid is read by casting
     * each GroupMemberInfo to MemberEntity, so both arguments must be MemberEntity instances.
     */
    public static final class GroupMemberComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            GroupMemberInfo member1 = (GroupMemberInfo) obj1;
            GroupMemberInfo member2 = (GroupMemberInfo) obj2;

            if (member1.getJoinGroupTime() > member2.getJoinGroupTime()) {
                return 1;
            } else if (member1.getJoinGroupTime() < member2.getJoinGroupTime()) {
                return -1;
            }

            if (((MemberEntity) member1).getUid() > ((MemberEntity) member2).getUid()) {
                return 1;
            } else if (((MemberEntity) member1).getUid() < ((MemberEntity) member2).getUid()) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * Oldest message first by create time; equal times compare as 0 with no secondary key, so a
     * stable sort keeps their input order.
     */
    public static final class MessageTimeComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            Message message1 = (Message) obj1;
            Message message2 = (Message) obj2;

            if (message1.getCreateTime() > message2.getCreateTime()) {
                return 1;
            } else if (message1.getCreateTime() < message2.getCreateTime()) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * Ascending order of user id; equal ids compare as 0.
     */
    public static final class UserIdComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            UserInfo member1 = (UserInfo) obj1;
            UserInfo member2 = (UserInfo) obj2;

            if (member1.getUserID() > member2.getUserID()) {
                return 1;
            } else if (member1.getUserID() < member2.getUserID()) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * Created on the first getHttpClient call and reused; read and written only inside that
     * synchronized method.
     */
    private static NativeHttpClient httpClient;

    /**
     * Log text table indexed by position throughout the class; assigned once, after all 21 slots
     * have been filled in the static initialiser.
     */
    private static final String[] strings;

    // 解码字符串表
    static {
        // The first pass (state -1) writes slot 0, and each state n then writes slot n+1; state 19
        // writes slot 20, assigns the array to strings and exits, so the field is set only once
        // every slot holds a value.
        String[] decoded = new String[21];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            // Each pass decodes the current literal one character at a time: the character at
            // position p is XORed with one of five key values chosen by p % 5, and the finished
            // string is interned before it is stored.
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int position;
            int decodeNow;
            if (length == 1) {
                position = 0;
                decodeNow = 1;
            } else {
                position = 0;
                decodeNow = 0;
            }
            while (true) {
                if (decodeNow != 0) {
                    int keyIndex = position;
                    while (true) {
                        char c = chars[position];
                        int key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 113;
                                break;
                            case 1:
                                key = 4;
                                break;
                            case 2:
                                key = 66;
                                break;
                            case 3:
                                key = 54;
                                break;
                            default:
                                key = 19;
                                break;
                        }
                        chars[position] = (char) (c ^ key);
                        keyIndex++;
                        // After one character the inner loop exits and position advances to
                        // keyIndex, one past the character just decoded.
                        if (length != 0) {
                            break;
                        }
                        position = length;
                    }
                    position = keyIndex;
                    decodeNow = 0;
                    continue;
                }
                if (length <= position) {
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            decoded[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            decoded[index] = value;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            decoded[index] = value;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            decoded[index] = value;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            decoded[index] = value;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            decoded[index] = value;
                            encoded = "";
                            state = 7;
                            index = 8;
                            break;
                        case 7:
                            decoded[index] = value;
                            encoded = "";
                            state = 8;
                            index = 9;
                            break;
                        case 8:
                            decoded[index] = value;
                            encoded = "";
                            state = 9;
                            index = 10;
                            break;
                        case 9:
                            decoded[index] = value;
                            encoded = "";
                            state = 10;
                            index = 11;
                            break;
                        case 10:
                            decoded[index] = value;
                            encoded = "";
                            state = 11;
                            index = 12;
                            break;
                        case 11:
                            decoded[index] = value;
                            encoded = "";
                            state = 12;
                            index = 13;
                            break;
                        case 12:
                            decoded[index] = value;
                            encoded = "";
                            state = 13;
                            index = 14;
                            break;
                        case 13:
                            decoded[index] = value;
                            encoded = "";
                            state = 14;
                            index = 15;
                            break;
                        case 14:
                            decoded[index] = value;
                            encoded = "";
                            state = 15;
                            index = 16;
                            break;
                        case 15:
                            decoded[index] = value;
                            encoded = "";
                            state = 16;
                            index = 17;
                            break;
                        case 16:
                            decoded[index] = value;
                            encoded = "";
                            state = 17;
                            index = 18;
                            break;
                        case 17:
                            decoded[index] = value;
                            encoded = "";
                            state = 18;
                            index = 19;
                            break;
                        case 18:
                            decoded[index] = value;
                            encoded = "";
                            state = 19;
                            index = 20;
                            break;
                        case 19:
                            decoded[index] = value;
                            strings = decoded;
                            break outer;
                        default:
                            decoded[index] = value;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                decodeNow = 1;
            }
        }
    }

}
