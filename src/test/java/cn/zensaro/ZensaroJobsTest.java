/*
 * Exercises instant messaging helpers under Robolectric: a callback registry keyed by user, app
 * key and task type, result dispatch to the main or a background thread, argument checks, chat
 * room message updates, an owner lookup for an unknown room, and message parsing. Every test
 * starts signed in through signIn and ends with forget, which clears registered callbacks and
 * client state so nothing static carries into the next test. Results meant for the UI thread
 * arrive only after idleMainLooper runs the queued main-looper tasks, so tests idle before
 * asserting them.
 */
package cn.zensaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.ImSession;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.callbacks.CallbackRegistry;
import cn.zensaro.biz.conversation.ConversationManager;
import cn.zensaro.biz.conversation.ChatRoomConversation;
import cn.zensaro.biz.conversation.ChatRoomDetail;
import cn.zensaro.biz.conversation.ConversationMessage;
import cn.zensaro.biz.im.proto.ByteString;
import cn.zensaro.biz.im.proto.PacketProto;
import cn.zensaro.biz.message.build.MessageFactory;
import cn.zensaro.config.app.DefaultAccount;

/** Issue 15: the IM-SDK internals of cn/zensaro, run on the JMessage stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZensaroJobsTest {

    /** Records each result it gets, and the thread it got it on. */
    private static class Recorder extends BasicCallback {
        /**
         * Results in arrival order; tests check its size to see how many times a result came.
         */
        final List<Integer> codes = new ArrayList<Integer>();
        /**
         * volatile because a background delivery writes it and the test thread reads it after the
         * latch.
         */
        volatile Thread thread;
        /**
         * Counts down on the first result, letting a test wait up to a timeout for a delivery on
         * another thread.
         */
        final CountDownLatch called = new CountDownLatch(1);

        /**
         * The flag goes to BasicCallback and picks the thread: true means the main looper, false
         * another thread, as the dispatch test checks.
         */
        Recorder(boolean runInUIThread) {
            super(runInUIThread);
        }

        @Override
        public void gotResult(int code, String desc) {
            codes.add(code);
            thread = Thread.currentThread();
            called.countDown();
        }
    }

    private static class Progress extends ProgressUpdateCallback {
        /**
         * Progress values in the order delivered.
         */
        final List<Double> values = new ArrayList<Double>();

        @Override
        public void onProgressUpdate(double progress) {
            values.add(progress);
        }
    }

    @Before
    public void signIn() {
        // Reset first so a logout or reset left by an earlier test cannot change this test's
        // starting state.
        JMessageClient.reset();
        JMessageClient.init(RuntimeEnvironment.getApplication());
        // Register then login gives the signed-in user every test assumes; the null callbacks mean
        // no result is awaited.
        JMessageClient.register("alice", "secret", null);
        JMessageClient.login("alice", "secret", null);
    }

    @After
    public void forget() {
        // Types 1 to 3 are the task types the tests register under; CallbackRegistry is used
        // through static calls, so entries left behind would show up in later tests.
        for (int type = 1; type <= 3; type++) {
            CallbackRegistry.unregister("alice", "key", type);
        }
        JMessageClient.reset();
    }

    /**
     * Runs the tasks already posted to the main looper, which is where results for UI-thread
     * callbacks are delivered.
     */
    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callbackRegistryRegistersFindsAndUnregistersByUserAppKeyAndType() {
        Progress first = new Progress();
        Progress second = new Progress();
        Progress other = new Progress();
        Recorder done = new Recorder(true);
        // Arguments are user, app key, task type, a per-task id, then a progress, a second
        // progress and a basic callback.
        CallbackRegistry.register("alice", "key", 1, 101, first, second, done);
        CallbackRegistry.register("alice", "key", 1, 102, other, null, null);
        CallbackRegistry.register("alice", "key", 2, 201, other, null, null);

        // Compared as sets since the lookup's order is not asserted; both ids under type 1
        // contribute their progress callback.
        assertEquals(new HashSet<Object>(Arrays.asList(first, other)),
                new HashSet<Object>(CallbackRegistry.getProgressCallbacks("alice", "key", 1)));
        // The null second progress and null basic callback of id 102 are not collected, so each
        // list holds one entry.
        assertEquals(Collections.singletonList(second),
                new ArrayList<Object>(CallbackRegistry.getSecondProgressCallbacks("alice", "key", 1)));
        assertEquals(Collections.singletonList(done),
                new ArrayList<Object>(CallbackRegistry.getBasicCallbacks("alice", "key", 1)));
        // Lookups by id skip user, app key and type.
        assertSame(first, CallbackRegistry.getProgressCallback(101));
        // A mismatch in any one of user, app key or type gives null, not an empty collection.
        assertNull(CallbackRegistry.getProgressCallbacks("bob", "key", 1));
        assertNull(CallbackRegistry.getProgressCallbacks("alice", "other", 1));
        assertNull(CallbackRegistry.getProgressCallbacks("alice", "key", 3));

        // Unregistering type 1 also drops the by-id entries 101 and 102, while id 201 under type 2
        // stays.
        CallbackRegistry.unregister("alice", "key", 1);
        assertNull(CallbackRegistry.getBasicCallbacks("alice", "key", 1));
        assertNull(CallbackRegistry.getProgressCallback(101));
        assertNull(CallbackRegistry.getBasicCallback(101));
        assertSame(other, CallbackRegistry.getProgressCallback(201));
    }

    @Test
    public void bizUtilsDispatchesResultsOnTheCallbacksExecutor() throws Exception {
        Recorder onUi = new Recorder(true);
        Recorder inBackground = new Recorder(false);
        BizUtils.dispatchResult(onUi, 7, "seven");
        // Both are dispatched before any waiting, so which arrives first depends only on each
        // callback's thread choice.
        BizUtils.dispatchResult(inBackground, 8, "eight");

        // The background result arrives without idling; the five-second wait bounds a delivery
        // that never comes.
        assertTrue(inBackground.called.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList(8), inBackground.codes);
        // The background delivery must not run on the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), inBackground.thread);
        assertTrue("waits for the main looper", onUi.codes.isEmpty());
        idleMainLooper();
        assertEquals(Collections.singletonList(7), onUi.codes);
        // Once idled, the UI result runs on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), onUi.thread);

        // progress and the end of a request reach the callbacks registered for it
        Progress progress = new Progress();
        Recorder done = new Recorder(true);
        // Task type 3 with id 301 is registered so notifyProgress and finishTask can find its
        // callbacks by user, app key and type.
        CallbackRegistry.register("alice", "key", 3, 301, progress, null, done);
        BizUtils.notifyProgress("alice", "key", 3, 0.5);
        // finishTask passes result code 0 to the basic callbacks and, as asserted below, removes
        // the type's registration.
        BizUtils.finishTask("alice", "key", ConversationType.single, 3, 0, "ok");
        // One idle covers anything either call posted to the main looper.
        idleMainLooper();
        assertEquals(Collections.singletonList(0.5), progress.values);
        assertEquals(Collections.singletonList(0), done.codes);
        assertNull(CallbackRegistry.getBasicCallbacks("alice", "key", 3));
    }

    @Test
    public void bizUtilsRejectsEmptyStringsAndNullOrOversizedArguments() {
        assertTrue(BizUtils.checkStringsNotEmpty("send", "alice", "hi"));
        // Whitespace-only counts as empty, as does null.
        assertFalse(BizUtils.checkStringsNotEmpty("send", "alice", "  "));
        assertFalse(BizUtils.checkStringsNotEmpty("send", "alice", null));
        // Passing no strings at all is also rejected.
        assertFalse(BizUtils.checkStringsNotEmpty("send"));

        List<Long> full = new ArrayList<Long>();
        for (long i = 0; i < 500; i++) {
            full.add(i);
        }
        // A collection of 500 passes; one more element makes 501 and fails, so 500 is the largest
        // size accepted.
        assertTrue(BizUtils.checkNotNull("add", full));
        assertTrue("only the first argument is checked", BizUtils.checkNotNull("add", "x", null));
        assertFalse(BizUtils.checkNotNull("add", (Object) null));
        // Empty collections and collections holding a null element are rejected too.
        assertFalse(BizUtils.checkNotNull("add", Collections.emptyList()));
        assertFalse(BizUtils.checkNotNull("add", Arrays.asList(1L, null)));
        full.add(500L);
        assertFalse(BizUtils.checkNotNull("add", full));

        // LinkedHashSet keeps insertion order 0 to 500, which the trimming check relies on.
        Set<Long> ids = new LinkedHashSet<Long>(full);
        BizUtils.trimOversizedSet(ids, "any");
        // Trimming 501 ids to 201 removes 300 of them, the oldest 0 to 299, leaving 300 to 500.
        assertEquals(201, ids.size());
        assertTrue(ids.contains(300L) && !ids.contains(299L));

        Recorder signedOut = new Recorder(true);
        Recorder notInitialized = new Recorder(true);
        // A passing check does not call the callback; signedOut still ends up with exactly one
        // code.
        assertTrue(BizUtils.checkInitializedWithCallback("send", signedOut));
        JMessageClient.logout();
        // After logout the check fails and queues an error result for the callback.
        assertFalse(BizUtils.checkInitializedWithCallback("send", signedOut));
        JMessageClient.reset();
        // After reset the client is not initialized, which reports a different code from the
        // signed-out case.
        assertFalse(BizUtils.checkInitializedWithCallback("send", notInitialized));
        // Both error results wait on the main looper until this idle.
        idleMainLooper();
        assertEquals(Collections.singletonList(871300), signedOut.codes);
        assertEquals(Collections.singletonList(871308), notInitialized.codes);
    }

    @Test
    public void chatRoomConversationUpdatesAMessageAndRefusesANullOne() {
        // The room is created through the conversation manager with id "2001" under app key "key",
        // then cast because createConversation returns the general conversation type.
        ChatRoomConversation room = (ChatRoomConversation) ConversationManager.getInstance()
                .createConversation(ConversationType.chatroom, "2001", "key", "room", 0L);
        ConversationMessage message = new ConversationMessage();
        message.setContent(new TextContent("hello"));
        message.setContentType(ContentType.text);
        message.setStatus(MessageStatus.send_going);

        // Each update returns true and changes the message in place.
        assertTrue(room.updateMessageStatus(message, MessageStatus.send_success));
        assertEquals(MessageStatus.send_success, message.getStatus());
        PromptContent prompt = new PromptContent("joined");
        // Setting new content also switches the content type and type name to match it, here from
        // text to prompt.
        assertTrue(room.setMessageContent(message, prompt));
        assertSame(prompt, message.getContent());
        assertEquals(ContentType.prompt, message.getContentType());
        assertEquals("prompt", message.getContentTypeName());
        assertTrue(room.setSendTime(message, 1234L));
        assertEquals(1234L, message.getSendTime());

        // Extras land on the message's current content, the prompt set above, and keep their
        // string, number or boolean kind.
        assertTrue(room.updateMessageExtra(message, "s", "v"));
        assertTrue(room.updateMessageExtra(message, "n", 3));
        assertTrue(room.updateMessageExtra(message, "b", true));
        assertEquals("v", prompt.getStringExtra("s"));
        assertEquals(3, prompt.getNumberExtra("n"));
        assertEquals(Boolean.TRUE, prompt.getBooleanExtra("b"));
        Map<String, String> extras = new HashMap<String, String>();
        extras.put("k", "w");
        // The map form replaces the string extras as a whole: the earlier "s" extra is gone and
        // getStringExtras equals just the given map.
        assertTrue(room.updateMessageExtras(message, extras));
        assertEquals(extras, prompt.getStringExtras());

        // A null message makes every update return false instead of throwing.
        assertFalse(room.updateMessageStatus(null, MessageStatus.send_fail));
        assertFalse(room.setMessageContent(null, prompt));
        assertFalse(room.updateMessageExtra(null, "s", "x"));
        assertFalse(room.updateMessageExtras(null, extras));

        JMessageClient.logout();
        assertFalse("refused while signed out", room.updateMessageStatus(message, MessageStatus.send_fail));
        // The refused update leaves the earlier status in place.
        assertEquals(MessageStatus.send_success, message.getStatus());
    }

    @Test
    public void chatRoomOwnerOfAnUnknownRoomAnswersWithAnError() {
        // Starts at -1 so a callback that never ran fails the check.
        final int[] code = {-1};
        // 3001 is a room id no test creates, so the owner lookup fails.
        new ChatRoomDetail(3001L).getOwnerInfo(new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo info) {
                code[0] = responseCode;
            }
        });
        // The error result is delivered on the main looper.
        idleMainLooper();
        assertEquals(ImServer.ERR_NOT_FOUND, code[0]);
    }

    @Test
    public void messageFactoryFilesSingleMessagesUnderThePeer() {
        // a received message without a target type is a single one, filed under its sender
        ConversationMessage received = MessageFactory.parseMessage("{\"msgVersion\":1,\"targetId\":\"alice\","
                + "\"fromId\":\"bob\",\"fromName\":\"Bob\",\"contentTypeName\":\"text\",\"contentJson\":{\"text\":\"hi\"}}",
                MessageDirect.receive, 1000L, 1L, 0, 0L, null, false);
        // The JSON has no targetType, so the message is treated as single.
        assertEquals(ConversationType.single, received.getTargetType());
        // For a received single message the target is the sender's id and name, not the targetId
        // in the JSON.
        assertEquals("bob", received.getTargetID());
        assertEquals("Bob", received.getTargetName());
        // The JSON gives no app key, so the default account's key is filled in.
        assertEquals(DefaultAccount.getAppKey(), received.getTargetAppKey());

        // a message the user sent names its conversation after the peer
        MessageFactory.buildFromPacket(new PacketProto.Packet(ByteString.copyFromUtf8("alice"), ImSession.getCurrentUid(), 2L, 2000L,
                ByteString.copyFromUtf8("{\"msgVersion\":1,\"targetType\":\"single\",\"targetId\":\"carol\",\"targetName\":\"Carol\","
                        + "\"fromId\":\"alice\",\"fromName\":\"Alice\",\"contentTypeName\":\"text\",\"contentJson\":{\"text\":\"hi\"}}")), 1);
        // The conversation is found by type, target id and the default app key, and its title
        // comes from targetName in the payload.
        assertEquals("Carol", ConversationManager.getInstance()
                .getConversation(ConversationType.single, "carol", DefaultAccount.getAppKey()).getTitle());
    }
}
