/*
 * Drives the Djcs screens against the StubServer: the home lists and where each row leads, the
 * rule images, the quiz, paying dues, booking a subject, leaving a message, the static pages and
 * the refusal paths. Each test stores a seed user with loginAs, because the screens read the
 * logged-in user from shared preferences, then opens a screen and waits with waitUntil for server
 * answers to reach the views. Checks are made on the views, on the intent the screen started, on
 * the last toast, or on rows the server recorded in its state.
 */
package com.eric.clown.jianghaiapp.business.djcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.PaywebInfo;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize.DjcsDangjianchaoshiguizeActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona.DjcsDangyuanjiaonaActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail.DjcsDangyuanjiaonaDetailActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang.DjcsDaodejiangtangActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcshongseyinlinyanglaofuwu.DjcsHongseyinlinyanglaofuwuActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsjiemeiweijia.DjcsJiemeiweijiaActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsjinrongxiaohongche.DjcsJinrongxiaohongcheActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcslaobingjijiehao.DjcsLaobingjijiehaoActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsmain.DjcsMainActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike.DjcsSanhuiyikeActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcssidianbanrenaixuetang.DjcsSidianbanrenaixuetangActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyixinweiminyiliaofuwu.DjcsYixinweiminyiliaofuwuActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyiyuanlifa.DjcsYiyuanlifaActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang.DjcsYoushihaoshangliangActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyundangongzuoshi.DjcsYundangongzuoshiActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyuyue.DjcsYuyueActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Calendar;

public class DjcsTest extends AppTestCase {

    /**
     * Seed telephone with member rights; its records are stored under userId 1, as the quiz and
     * booking checks show.
     */
    private static final String MEMBER = "13800000001";
    /**
     * Seed telephone without member rights; its message row is stored under userId 2.
     */
    private static final String NON_MEMBER = "13800000002";

    @Test
    public void homeShowsNoticesAndSubjectsAndRoutesRows() {
        loginAs(MEMBER);
        DjcsMainActivity a = open(DjcsMainActivity.class);
        RecyclerView list1 = a.findViewById(R.id.rv_item1), list3 = a.findViewById(R.id.rv_item3);
        ViewFlipper notices = a.findViewById(R.id.vf_content);
        // The two lists and the notice flipper are filled by separate answers, so all three counts
        // are awaited before any row is read.
        waitUntil("lists", () -> list1.getAdapter().getItemCount() == 4 && list3.getAdapter().getItemCount() == 4
                && notices.getChildCount() == 4);
        assertEquals("一元理发每周三上午开放", ((TextView) notices.getChildAt(1).findViewById(R.id.marquee_title)).getText().toString());
        assertEquals("有事好商量", ((TextView) row(list1, 3).findViewById(R.id.tv_content)).getText().toString());

        // Each click is checked with nextStarted at once, since nextStarted takes the intent it
        // returns off the queue of started activities.
        row(list1, 0).performClick();
        assertEquals(DjcsSanhuiyikeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row(list1, 1).performClick();
        assertEquals(DjcsDangyuanjiaonaActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row(list1, 3).performClick();
        assertEquals(DjcsYoushihaoshangliangActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Row 2 is a subject row: besides the target class it carries the subject id as an int
        // extra, here 3.
        row(list1, 2).performClick();
        Intent subject = nextStarted(a);
        assertEquals(DjcsDaodejiangtangActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals(3, subject.getIntExtra("id", -1));
        // Only the id extra is checked for the third list: position 2 carries subject id 11.
        row(list3, 2).performClick();
        assertEquals(11, nextStarted(a).getIntExtra("id", -1));
        click(a, R.id.tv_guize);
        assertEquals(DjcsDangjianchaoshiguizeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.ll_yuyue);
        assertEquals(DjcsYuyueActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void rulesShowAsImages() {
        loginAs(MEMBER);
        DjcsDangjianchaoshiguizeActivity a = open(DjcsDangjianchaoshiguizeActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_item);
        waitUntil("rules", () -> list.getAdapter().getItemCount() == 3);
        assertNotNull(row(list, 0).findViewById(R.id.iv_photo));
    }

    @Test
    public void quizAnsweredRightIsRecorded() {
        loginAs(MEMBER);
        // Points are read first, so the final check compares against a 5-point rise instead of a
        // fixed total.
        int points = server.state().points(MEMBER);
        DjcsSanhuiyikeActivity a = open(DjcsSanhuiyikeActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_item);
        waitUntil("questions", () -> list.getAdapter().getItemCount() == 5);
        // Committing before any option is chosen must end in the wrong-answers toast.
        click(a, R.id.btn_commit);
        assertEquals("仍有答案不正确，请检查", lastToast());

        // The watch link on row 0 reveals the answer, which the title is expected to show as a
        // letter in parentheses.
        row(list, 0).findViewById(R.id.tv_watch).performClick();
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString().endsWith("(A)"));
        // Option views are indexed by letter: letter.charAt(0) - 'A' maps A to 0 and D to 3, so "A
        // B C" clicks the first three options of that row.
        int[] options = {R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_four};
        // One answer string per question row, letters space-separated for multiple choice; all
        // five must match the seeded answers for the commit to succeed.
        String[] answers = {"A", "A B C", "A", "B", "A B C D"};
        for (int i = 0; i < answers.length; i++) {
            for (String letter : answers[i].split(" ")) {
                row(list, i).findViewById(options[letter.charAt(0) - 'A']).performClick();
            }
        }
        click(a, R.id.btn_commit);
        // Success is seen as the screen finishing; waitUntil keeps running the looper while the
        // reply arrives on another thread.
        waitUntil("quiz recorded", a::isFinishing);
        assertEquals("恭喜您全部答对！获得5积分", lastToast());
        // Exactly one quiz record is expected for user 1 after one successful commit.
        assertEquals(1, server.state().where("quizrecords", "userId", 1).size());
        assertEquals(points + 5, server.state().points(MEMBER));
    }

    @Test
    public void memberPaysPartyDues() {
        loginAs(MEMBER);
        DjcsDangyuanjiaonaActivity info = open(DjcsDangyuanjiaonaActivity.class);
        // Waiting on the exact account text ensures the account answer has filled the screen
        // before any click.
        waitUntil("account", () -> text(info, R.id.tv_icard).equals("身份证号码  320684196101081011"));
        assertEquals("所属党支部  第一网格（北苑社区）", text(info, R.id.tv_zhibu));
        click(info, R.id.cb_open);
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_content).getVisibility());
        // The commit starts the detail screen with the loaded PaywebInfo, which is taken from the
        // intent and reused for both detail screens below.
        click(info, R.id.btn_commit);
        Intent next = nextStarted(info);
        assertEquals(DjcsDangyuanjiaonaDetailActivity.class.getName(), next.getComponent().getClassName());
        PaywebInfo payweb = (PaywebInfo) next.getSerializableExtra("info");
        click(info, R.id.iv_back);
        assertTrue(info.isFinishing());

        // The detail screen shows the current calendar year, so the expected value is computed at
        // run time.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        DjcsDangyuanjiaonaDetailActivity detail = open(DjcsDangyuanjiaonaDetailActivity.class, "info", payweb);
        waitUntil("month detail", () -> text(detail, R.id.tv_price).equals("10.00"));
        assertEquals("张建国", text(detail, R.id.tv_username));
        assertEquals(year, text(detail, R.id.tv_year));
        // Clicking the first month row selects month 1; the stored payment then holds paymonth "1"
        // and paymoney "10.00".
        row((RecyclerView) detail.findViewById(R.id.rv_item), 0).findViewById(R.id.tv_content).performClick();
        click(detail, R.id.btn_commit);
        waitUntil("paid", detail::isFinishing);
        assertEquals("缴费成功", lastToast());
        // get(0) throws if no payment for this year was stored, failing the test.
        JsonObject paid = server.state().where("payments", "payyear", year).get(0);
        assertEquals("1", paid.get("paymonth").getAsString());
        assertEquals("10.00", paid.get("paymoney").getAsString());

        DjcsDangyuanjiaonaDetailActivity again = open(DjcsDangyuanjiaonaDetailActivity.class, "info", payweb);
        // Waits for the first detail answer, seen as a non-empty status, before selecting month 1
        // on the second visit.
        waitUntil("first detail", () -> !text(again, R.id.tv_status).isEmpty());
        row((RecyclerView) again.findViewById(R.id.rv_item), 0).findViewById(R.id.tv_content).performClick();
        waitUntil("paid month", () -> text(again, R.id.tv_status).equals("已缴费"));
        // tv_time is the year string with the month number appended and no separator.
        assertEquals(year + "1", text(again, R.id.tv_time));

        // the account failed to load: 缴费 opens nothing
        server.failNext("partydynamic/payweb", "100002", "用户不存在");
        DjcsDangyuanjiaonaActivity missing = open(DjcsDangyuanjiaonaActivity.class);
        // The toast carries the message the refusal was primed with.
        waitUntil("account refused", () -> "用户不存在".equals(lastToast()));
        click(missing, R.id.btn_commit);
        // nextStarted is read from this screen only, so activities started by earlier screens do
        // not count here.
        assertNull(nextStarted(missing));
    }

    @Test
    public void subjectIsBooked() {
        loginAs(MEMBER);
        DjcsDaodejiangtangActivity a = open(DjcsDaodejiangtangActivity.class, "id", 3);
        // The wait needs both the title and a recorded detail request at the server before the
        // form is filled.
        waitUntil("subject", () -> text(a, R.id.tv_title).equals("道德讲堂") && server.lastCall("partymarket/getsubjectdetail") != null);
        ((EditText) a.findViewById(R.id.et_name)).setText("张建国");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        click(a, R.id.btn_commit);
        waitUntil("booked", a::isFinishing);
        assertEquals("预约成功", lastToast());
        // The stored subscription for user 1 must carry the subject id from the intent plus the
        // typed name and phone.
        JsonObject booking = server.state().where("subscriptions", "userId", 1).get(0);
        assertEquals(3, booking.get("subjectId").getAsInt());
        assertEquals("张建国", booking.get("name").getAsString());
        assertEquals("13800000001", booking.get("phone").getAsString());
    }

    @Test
    public void messageIsSent() {
        loginAs(NON_MEMBER);
        DjcsYoushihaoshangliangActivity a = open(DjcsYoushihaoshangliangActivity.class);
        // This screen gets no extras; the message is nonetheless expected to be stored under
        // subject 4.
        waitUntil("subject 4", () -> server.lastCall("partymarket/getsubjectdetail") != null);
        ((EditText) a.findViewById(R.id.et_name)).setText("李晓梅");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_messsage)).setText("小区路灯坏了");
        click(a, R.id.btn_commit);
        waitUntil("sent", a::isFinishing);
        assertEquals("留言成功", lastToast());
        // The message is stored for NON_MEMBER's user; leaving a message needs no member rights.
        JsonObject message = server.state().where("marketmessages", "userId", 2).get(0);
        assertEquals(4, message.get("subjectId").getAsInt());
        assertEquals("小区路灯坏了", message.get("message").getAsString());
    }

    @Test
    public void staticPagesOpen() {
        loginAs(MEMBER);
        // pages[i] and titles[i] are paired by index, so a new page needs its title string at the
        // same position.
        Class<?>[] pages = {DjcsHongseyinlinyanglaofuwuActivity.class, DjcsJiemeiweijiaActivity.class,
                DjcsJinrongxiaohongcheActivity.class, DjcsLaobingjijiehaoActivity.class,
                DjcsSidianbanrenaixuetangActivity.class, DjcsYixinweiminyiliaofuwuActivity.class,
                DjcsYiyuanlifaActivity.class, DjcsYundangongzuoshiActivity.class, DjcsYuyueActivity.class};
        int[] titles = {R.string.title_djcshongseyinlinyanglaofuwu, R.string.title_djcsjiemeiweijia,
                R.string.title_djcsjinrongxiaohongche, R.string.title_djcslaobingjijiehao,
                R.string.title_djcssidianbanrenaixuetang, R.string.title_djcsyixinweiminyiliaofuwu,
                R.string.title_djcsyiyuanlifa, R.string.title_djcsyundangongzuoshi, R.string.title_djcsyuyue};
        for (int i = 0; i < pages.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) pages[i]);
            String title = a.getString(titles[i]);
            // The title may sit in any nested text view of the content frame, so the whole subtree
            // is searched; the simple class name labels a failing page.
            assertTrue(pages[i].getSimpleName(), hasText(a.findViewById(R.id.contentFrame), title));
        }
    }

    @Test
    public void errorsAreShown() {
        loginAs(NON_MEMBER);
        DjcsMainActivity main = open(DjcsMainActivity.class);
        RecyclerView list1 = main.findViewById(R.id.rv_item1);
        waitUntil("subjects", () -> list1.getAdapter().getItemCount() == 4);
        // Row 1 opens the dues screen for a member; for this non-member it must toast the
        // no-permission message and start nothing.
        row(list1, 1).performClick();
        assertEquals("非党员用户没有操作权限", lastToast());
        assertEquals(null, nextStarted(main));

        // The second login overwrites the stored user in the same preferences file, so the next
        // screen reads the member.
        loginAs(MEMBER);
        DjcsDaodejiangtangActivity a = open(DjcsDaodejiangtangActivity.class, "id", 9);
        click(a, R.id.btn_commit);
        // An empty name, then an empty phone, must each give their own toast, in that order.
        waitUntil("name check", () -> "请输入预约姓名".equals(lastToast()));
        ((EditText) a.findViewById(R.id.et_name)).setText("张建国");
        click(a, R.id.btn_commit);
        waitUntil("phone check", () -> "请输入联系方式".equals(lastToast()));
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        // The conditions check is primed to refuse, so the booking must never reach the
        // subscriptions table.
        server.failNext("partymarket/appointmentconditions", "100003", "您的预约已达上限（3次）");
        click(a, R.id.btn_commit);
        waitUntil("refusal", () -> "您的预约已达上限（3次）".equals(lastToast()));
        assertTrue(server.state().rows("subscriptions").isEmpty());
    }

    /**
     * Depth-first search for a TextView, or a subclass, whose text equals the string exactly;
     * unlike Start.print, visibility is not checked.
     */
    private boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
