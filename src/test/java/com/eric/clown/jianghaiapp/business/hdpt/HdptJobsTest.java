/*
 * Tests the interactive platform: the member and secretary views of the direct chat page, the
 * paged and searchable message board, and the older platform page. Chat runs through
 * JMessageClient, which is reset and initialised again before each test so accounts and
 * conversations do not carry over between tests. chatAccounts registers phone numbers with one
 * shared password, chatAs signs in to both the app and the chat, and lastTextOf switches the chat
 * sign-in to read another user's side. Which view HdptMain2Activity shows depends on who is signed
 * in: a member gets one chat with the secretary, the secretary gets a list of members who wrote.
 */
package com.eric.clown.jianghaiapp.business.hdpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban.HdptLiuyanbanActivity;
import com.eric.clown.jianghaiapp.business.hdpt.hdptmain.HdptMainActivity;
import com.eric.clown.jianghaiapp.business.hdpt.hdptmain2.HdptMain2Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;

/** Issue 13: the interactive platform (书记面对面, its secretary variant, the message board, the older page). */
public class HdptJobsTest extends AppTestCase {
    /**
     * Signing in with this number makes the chat page show the list of members who wrote instead
     * of a single chat.
     */
    private static final String SECRETARY = "13900000000";
    private static final String MEMBER = "13800000001";
    private static final String MEMBER2 = "13800000002";

    @Before
    public void freshChatService() {
        // Reset comes before init so each test starts with no registered accounts or stored
        // messages.
        JMessageClient.reset();
        JMessageClient.init(context());
    }

    /** Chat accounts as RegisterFragment makes them. */
    private void chatAccounts(String... phones) {
        for (String phone : phones) {
            // Every account gets the same password, which chatAs and lastTextOf rely on when
            // signing in.
            JMessageClient.register(phone, "123456", null);
        }
    }

    private void chatAs(String phone) {
        loginAs(phone);
        // Two sign-ins: loginAs for the app's own server, then the chat client; the error test
        // shows the page refuses to send once the chat sign-in is gone.
        JMessageClient.login(phone, "123456", null);
    }

    private void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_chat)).setText(text);
        click(a, R.id.btn_send);
    }

    /** The text of a row of the chat list (what the user sees there). */
    private String chatRow(Activity a, int position) {
        ListView list = a.findViewById(R.id.lv_chat);
        // Builds the row straight from the adapter, so its text can be read whether or not the
        // ListView has laid that row out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /** The latest text of owner's conversation with target (signs in to the chat as owner). */
    private String lastTextOf(String owner, String target) {
        // The chat client stays signed in as owner afterwards; the method returns null while owner
        // has no conversation with target, which lets waitUntil poll until delivery.
        JMessageClient.login(owner, "123456", null);
        Conversation c = JMessageClient.getSingleConversation(target);
        return c == null ? null : ((TextContent) c.getLatestMessage().getContent()).getText();
    }

    /** The row of the secretary's list that names this member. */
    private View rowOf(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Only rows already laid out have a view holder here, so the search covers the rows on
            // screen.
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // Failing with the name, rather than returning null, makes a missing member show up
        // plainly in the test report.
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void memberSeesSecretaryAndChatsWithHim() {
        chatAccounts(SECRETARY, MEMBER);
        chatAs(MEMBER);
        HdptMain2Activity a = open(HdptMain2Activity.class);
        // The secretary's message loads from the server; the chat title built from the secretary's
        // name is checked only after it arrives.
        waitUntil("the secretary's message", () -> text(a, R.id.tv_content).startsWith("我是海门街道党工委书记王立新"));
        assertEquals("与王立新对话", text(a, R.id.tv_chat_title));

        send(a, "小区门口路灯坏了");
        // The sent text shows as row 0 at once, before delivery is confirmed; the count of 1
        // afterwards shows the list still holds only that one message.
        assertEquals("小区门口路灯坏了", chatRow(a, 0));
        waitUntil("delivery", () -> "小区门口路灯坏了".equals(lastTextOf(SECRETARY, MEMBER)));
        assertEquals(1, ((ListView) a.findViewById(R.id.lv_chat)).getCount());

        click(a, R.id.tv_more);
        assertEquals(HdptLiuyanbanActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void memberPlatformErrors() {
        chatAccounts(MEMBER);
        chatAs(MEMBER);
        // Only the first open meets the refusal; the second open gets the normal secretary
        // message.
        server.failNext("secretaryface/getmsg", "100002", "书记信息不存在");
        open(HdptMain2Activity.class);
        waitUntil("the refusal", () -> "书记信息不存在".equals(lastToast()));

        HdptMain2Activity a = open(HdptMain2Activity.class);
        waitUntil("the secretary's message", () -> !text(a, R.id.tv_content).isEmpty());
        send(a, "您好");
        // The secretary has no chat account in this test, so the send fails and a toast says so.
        waitUntil("no chat account", () -> "对方未开通互动平台".equals(lastToast()));

        // With the chat signed out, the refusal comes before any send, so the toast is checked
        // without waiting.
        JMessageClient.logout();
        send(a, "您好");
        assertEquals("未登录互动平台", lastToast());
    }

    @Test
    public void secretarySeesWhoWroteAndReplies() {
        chatAccounts(SECRETARY, MEMBER, MEMBER2);
        JMessageClient.login(MEMBER, "123456", null);
        // Two members each write to the secretary before the secretary signs in, so the list
        // should hold two rows, one per member, each showing that member's text; the wait then
        // covers the later of the two messages.
        JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(SECRETARY, "建议增设党员活动室开放时间"));
        JMessageClient.login(MEMBER2, "123456", null);
        JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(SECRETARY, "小区门口路灯坏了"));
        waitUntil("delivery", () -> lastTextOf(SECRETARY, MEMBER2) != null);

        chatAs(SECRETARY);
        HdptMain2Activity a = open(HdptMain2Activity.class);
        RecyclerView rv = a.findViewById(R.id.rv_item);
        waitUntil("his own message", () -> text(a, R.id.tv_content).startsWith("我是海门街道党工委书记王立新"));
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rowOf(rv, MEMBER2);
        assertEquals("小区门口路灯坏了", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("建议增设党员活动室开放时间", ((TextView) rowOf(rv, MEMBER).findViewById(R.id.tv_content)).getText().toString());

        // Tapping a member's row opens the chat panel with that member's history; idleMainLooper
        // runs the posted UI work before visibility is checked.
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_chartview).getVisibility());
        assertEquals("小区门口路灯坏了", chatRow(a, 0));
        send(a, "已联系物业维修");
        // The reply is read from the member's side, which shows it went to the member whose row
        // was tapped.
        waitUntil("the reply", () -> "已联系物业维修".equals(lastTextOf(MEMBER2, SECRETARY)));
    }

    @Test
    public void messageBoardPagesSearchesAndShowsAnswers() {
        loginAs(MEMBER);
        HdptLiuyanbanActivity a = open(HdptLiuyanbanActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_item);
        // The first page holds 20 rows and the second adds 5; scrolling far past the end asks for
        // each next page, and a third scroll finds nothing more and shows the all-loaded toast.
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 25);
        rv.scrollBy(0, 100000);
        assertEquals("已加载全部数据", lastToast());

        EditText keyword = a.findViewById(R.id.et_keyword);
        keyword.setText("电梯");
        // The search is fired as the keyboard's search action, and the keyword travels in the
        // request body.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("电梯", server.lastCall("interactiveplatform/problem").body.get("keyword").getAsString());
        ShadowLooper.idleMainLooper();
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("如何申请加装电梯", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // A tap expands the row to show its answer; the answer keeps its line breaks.
        row.performClick();
        ShadowLooper.idleMainLooper();
        TextView answer = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("您好，已收到您的问题\n相关部门已处理\n如有疑问请联系网格员。", answer.getText().toString());

        // A refusal on a repeated search is shown as a toast of the server's message.
        server.failNext("interactiveplatform/problem", "100001", "分页参数错误");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the refusal", () -> "分页参数错误".equals(lastToast()));
    }

    @Test
    public void olderPlatformPageOpensDirectly() {
        chatAccounts(SECRETARY, MEMBER);
        chatAs(MEMBER);
        HdptMainActivity a = open(HdptMainActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_item);
        waitUntil("latest questions", () -> rv.getAdapter().getItemCount() == 5);
        // Unlike the newer page, this chat title names no one.
        assertEquals("与书记对话", text(a, R.id.tv_chat_title));

        click(a, R.id.tv_more);
        assertEquals(HdptLiuyanbanActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.iv_erweima);
        assertEquals("com.eric.clown.jianghaiapp.business.qrcodeshow.QrCodeShowActivity",
                nextStarted(a).getComponent().getClassName());
        // The back button finishes the page.
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());

        // A refusal on the questions request when the page opens is also shown as a toast.
        server.failNext("interactiveplatform/problem", "100001", "分页参数错误");
        open(HdptMainActivity.class);
        waitUntil("the refusal", () -> "分页参数错误".equals(lastToast()));
    }
}
