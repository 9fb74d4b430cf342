/*
 * Drives the 党建动态 tab host and the 党员积分 screens through Robolectric, logging in as a member or a
 * non-member, opening an activity and then waiting for asynchronous server answers before
 * asserting on views, toasts, started intents, the calls the server recorded and the rows it
 * stored. Most tests follow the same order: loginAs, open, waitUntil a list or text has been
 * filled, then act. Paged lists come twenty rows at a time, and scrollToEnd asks for the next page
 * by scrolling a laid-out list to its end.
 */
package com.eric.clown.jianghaiapp.business.djdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan.DjdtHonghuanglanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifen.DjdtJifenActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan.DjdtJifenDuihuanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi.DjdtJifenmingxiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenpaimin.DjdtJifenPaiminActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule.DjdtJifenRuleActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.DjdtJifenWodeActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail.DjdtJifenwodeDetailActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtmain2.DjdtMain2Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 党建动态 part 2 (business/djdt): the tab host and the 党员积分 screens against the server stand-in. */
public class DjdtPointsTest extends AppTestCase {

    /**
     * Login names for loginAs: the tests expect MEMBER, who is user 1, to show 128 points when
     * first opened, and NON_MEMBER to show 36 and be refused gated actions.
     */
    static final String MEMBER = "13800000001";
    static final String NON_MEMBER = "13800000002";
    /**
     * Toast text the points home shows when a non-member taps a gated action.
     */
    static final String REFUSED = "非党员用户没有操作权限";

    @Test
    public void newsTabHostFiveTabsBirthdayGreeting() {
        loginAs(MEMBER);
        // Keeps the shadow of each media player the screen creates, and gives each a 3000 ms
        // duration with no preparation delay so it can reach STARTED without a real file.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        DjdtMain2Activity news = open(DjdtMain2Activity.class);
        // The tab strip's first child is the container that holds one TextView per tab, in the
        // order of titles.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) news.findViewById(R.id.stl_title)).getChildAt(0);
        String[] titles = {"推荐", "三会一课", "党员生日", "党员缴费", "党员积分"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // No sound plays before the birthday tab is chosen.
        assertTrue(players.isEmpty());

        // Selecting tab 2 (党员生日) should create exactly one player, start it and show the birthday
        // GIF; idling runs the posted tab switch, and layout measures the page that was just
        // shown.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        layout(tabs);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        View gif = news.findViewById(R.id.gi_birthday);
        assertEquals(View.VISIBLE, gif.getVisibility());
        // After six seconds of main-looper time the GIF is expected to be hidden.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, gif.getVisibility());

        tabs.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        layout(tabs);
        waitUntil("the points tab", () -> "128".equals(text(news, R.id.tv_point)));
        // Switching to the points tab must not create a second player.
        assertEquals(1, players.size());
    }

    /**
     * Checks that the points home fills its gift list, ranking and three boards, that each header
     * opens its screen, and that a non-member is refused the gated actions but may still open the
     * rules.
     */
    @Test
    public void pointsHomeLoadsAndRefusesNonMembers() {
        loginAs(MEMBER);
        DjdtJifenActivity home = open(DjdtJifenActivity.class);
        RecyclerView gifts = home.findViewById(R.id.rv_item1);
        // Waits for all five lists to hold three rows and for the point total to be non-empty,
        // because each comes from a separate server answer.
        waitUntil("points home", () -> count(gifts) == 3 && count(home, R.id.rv_item2) == 3 && count(home, R.id.rv_bang1) == 3
                && count(home, R.id.rv_bang2) == 3 && count(home, R.id.rv_bang3) == 3 && !text(home, R.id.tv_point).isEmpty());
        assertEquals("128", text(home, R.id.tv_point));
        assertEquals("党建笔记本", rowText(gifts, 0, R.id.tv_name));
        assertEquals("20积分", rowText(gifts, 0, R.id.tv_jifen));
        assertEquals("NO.1", rowText(home.findViewById(R.id.rv_item2), 0, R.id.tv_index));
        // The mypoints request carries only the user id, sent as a string.
        assertEquals("{\"userId\":\"1\"}", server.lastCall("partymemberpoint/mypoints").body.toString());

        click(home, R.id.tv_more1);
        // nextStarted yields the next intent the activity started, or null if there is none, so
        // each click is checked right after it is made.
        assertEquals(DjdtJifenDuihuanActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home, R.id.tv_more2);
        assertEquals(DjdtJifenPaiminActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home, R.id.tv_rule2);
        Intent history = nextStarted(home);
        assertEquals(DjdtJifenmingxiActivity.class.getName(), history.getComponent().getClassName());
        click(home, R.id.tv_mine);
        assertEquals(DjdtJifenWodeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home, R.id.ll_bang2);
        Intent board = nextStarted(home);
        assertEquals(DjdtHonghuanglanActivity.class.getName(), board.getComponent().getClassName());
        // ll_bang2 passes the board type as the String extra "2", the same key and value type
        // rankingsPage uses to open the red and blue boards.
        assertEquals("2", board.getStringExtra("type"));

        // a non-member sees the same page; every gated action is refused, the rules and boards stay open
        loginAs(NON_MEMBER);
        DjdtJifenActivity other = open(DjdtJifenActivity.class);
        RecyclerView otherGifts = other.findViewById(R.id.rv_item1);
        waitUntil("non-member home", () -> count(otherGifts) == 3 && "36".equals(text(other, R.id.tv_point)));
        // Each gated control, including the sign-in button tv_check, must toast the refusal and
        // start no screen.
        for (int id : new int[]{R.id.tv_more1, R.id.tv_more2, R.id.tv_rule2, R.id.tv_mine, R.id.tv_check}) {
            expectToast(REFUSED, () -> click(other, id));
            assertNull(nextStarted(other));
        }
        expectToast(REFUSED, () -> row(otherGifts, 0).findViewById(R.id.tv_duihuan).performClick());
        // Neither a gift exchange nor a sign-in may reach the server for a refused user.
        assertNull(server.lastCall("partymemberpoint/changegift"));
        assertNull(server.lastCall("partymemberpoint/signin"));
        click(other, R.id.tv_rule);
        Intent rules = nextStarted(other);
        assertEquals(DjdtJifenRuleActivity.class.getName(), rules.getComponent().getClassName());
        // The rule page gets an int extra type 0; the default of -1 tells an absent extra apart
        // from 0.
        assertEquals(0, rules.getIntExtra("type", -1));

        // a refusal of the server is shown
        server.failNext("partymemberpoint/mypoints", "100002", "用户不存在");
        // failNext makes the next mypoints call fail with code 100002 and a message, and opening
        // the page must toast that message.
        expectToast("用户不存在", () -> open(DjdtJifenActivity.class));
    }

    /**
     * Signs in once and checks the week mark and the stored row, then shows that a second tap on
     * the same day adds nothing, whether or not the week's marks loaded.
     */
    @Test
    public void dailySignInOncePerDay() {
        loginAs(MEMBER);
        DjdtJifenActivity home = open(DjdtJifenActivity.class);
        // The week's sign-in count starts at 0天 before the first tap.
        waitUntil("this week's sign-ins", () -> "0天".equals(text(home, R.id.tv_days)) && "128".equals(text(home, R.id.tv_point)));
        expectToast("签到成功", () -> click(home, R.id.tv_check));
        waitUntil("today marked", () -> "1天".equals(text(home, R.id.tv_days)));
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so weekday - 1 indexes
        // WEEK and WEEK_SIGNED; on a Wednesday it picks tv_zhousan and week_3_s.
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        ImageView mark = home.findViewById(WEEK[weekday - 1]);
        assertEquals(WEEK_SIGNED[weekday - 1], Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId());
        // The sign-in request sends the points shown before signing, 128; the server then holds
        // 129, so one sign-in is worth one point.
        assertEquals("{\"userId\":\"1\",\"points\":\"128\"}", server.lastCall("partymemberpoint/signin").body.toString());
        List<JsonObject> signins = server.state().where("signins", "userId", 1);
        assertEquals(1, signins.size());
        assertEquals(LocalDate.now().toString(), signins.get(0).get("date").getAsString());
        assertEquals(129, server.state().points(MEMBER));

        // A second tap on the same screen toasts 每天打卡一次 and leaves a single sign-in row.
        expectToast("每天打卡一次", () -> click(home, R.id.tv_check));
        assertEquals(1, server.state().where("signins", "userId", 1).size());

        // the week's marks failed to load: a tap asks the server, which refuses a second sign-in today
        server.failNext("partymemberpoint/getsigninmsg", "100002", "暂无签到信息");
        // A one-element array lets the lambda hand the opened activity back out.
        DjdtJifenActivity[] early = new DjdtJifenActivity[1];
        expectToast("暂无签到信息", () -> early[0] = open(DjdtJifenActivity.class));
        expectToast("今天已经签到过了", () -> click(early[0], R.id.tv_check));
        // The refused attempt still leaves one sign-in row for user 1.
        assertEquals(1, server.state().where("signins", "userId", 1).size());
    }

    @Test
    public void exchangeGiftFromHomeAndFullList() {
        loginAs(MEMBER);
        DjdtJifenActivity home = open(DjdtJifenActivity.class);
        RecyclerView gifts = home.findViewById(R.id.rv_item1);
        waitUntil("gifts", () -> count(gifts) == 3);
        // Exchanging the 20-point notebook from the home list takes 128 to 108 points, brings the
        // exchanges of gift 1 to two and leaves its stock at 7.
        expectToast("兑换成功", () -> row(gifts, 0).findViewById(R.id.tv_duihuan).performClick());
        assertEquals("{\"userId\":\"1\",\"id\":\"1\",\"title\":\"党建笔记本\",\"points\":\"20\"}",
                server.lastCall("partymemberpoint/changegift").body.toString());
        assertEquals(108, server.state().points(MEMBER));
        assertEquals(2, server.state().where("exchanges", "giftId", 1).size());
        assertEquals(7, server.state().row("gifts", "id", 1).get("stock").getAsInt());

        DjdtJifenDuihuanActivity list = open(DjdtJifenDuihuanActivity.class);
        RecyclerView all = list.findViewById(R.id.rv_item);
        // The full gift list shows 20 rows, then 25 after one scroll; the next scroll finds no
        // more and toasts 已加载全部数据.
        waitUntil("first page", () -> count(all) == 20);
        scrollToEnd(all);
        waitUntil("second page", () -> count(all) == 25);
        expectToast("已加载全部数据", () -> scrollToEnd(all));
        // Row 24 (体检套餐) is refused for too few points and row 23 because it is out of stock;
        // neither changes the balance.
        expectToast("积分不足，无法兑换", () -> row(all, 24).findViewById(R.id.tv_duihuan).performClick());
        expectToast("礼品已兑换完", () -> row(all, 23).findViewById(R.id.tv_duihuan).performClick());
        assertEquals("体检套餐", rowText(all, 24, R.id.tv_name));
        // Row 1 exchanges gift 2 through socialgood/changegift, not the endpoint the home list
        // uses; 108 points falling to 78 means gift 2 costs 30.
        expectToast("兑换成功", () -> row(all, 1).findViewById(R.id.tv_duihuan).performClick());
        assertEquals("2", server.lastCall("socialgood/changegift").body.get("id").getAsString());
        assertEquals(78, server.state().points(MEMBER));
        // The filter drops exchange rows created in 2024, so exactly one unused exchange of gift 2
        // by user 1 must remain: the one just made.
        assertEquals(1, server.state().where("exchanges", "giftId", 2).stream().filter(e -> e.get("userId").getAsInt() == 1
                && e.get("isuse").getAsString().equals("0") && !e.get("createTime").getAsString().startsWith("2024")).count());
    }

    @Test
    public void rankingsPage() {
        loginAs(MEMBER);
        DjdtJifenPaiminActivity full = open(DjdtJifenPaiminActivity.class);
        RecyclerView rank = full.findViewById(R.id.rv_item2);
        waitUntil("ranking page 1", () -> count(rank) == 20);
        assertEquals("NO.1", rowText(rank, 0, R.id.tv_index));
        assertEquals("郭佳慧", rowText(rank, 0, R.id.tv_name));
        assertEquals("254", rowText(rank, 0, R.id.tv_point));
        scrollToEnd(rank);
        // 33 members fill a first page of 20 and a second of 13.
        waitUntil("ranking page 2 (33 members)", () -> count(rank) == 33);

        // The board screen takes its type as a String extra: "1" gives the 红榜 title and "3" the 蓝榜
        // title.
        DjdtHonghuanglanActivity red = open(DjdtHonghuanglanActivity.class, "type", "1");
        assertEquals("红榜积分排名", text(red, R.id.tv_title));
        RecyclerView redList = red.findViewById(R.id.rv_item2);
        waitUntil("red board page 1", () -> count(redList) == 20);
        scrollToEnd(redList);
        waitUntil("red board page 2", () -> count(redList) == 25);
        expectToast("已加载全部数据", () -> scrollToEnd(redList));

        DjdtHonghuanglanActivity blue = open(DjdtHonghuanglanActivity.class, "type", "3");
        assertEquals("蓝榜积分排名", text(blue, R.id.tv_title));
        RecyclerView blueList = blue.findViewById(R.id.rv_item2);
        waitUntil("blue board", () -> count(blueList) == 4);
        assertEquals("林国华", rowText(blueList, 0, R.id.tv_name));
        // The board request starts at pageNum 1 with pageSize 20, and sends every field as a
        // string.
        assertEquals("{\"type\":\"3\",\"pageNum\":\"1\",\"pageSize\":\"20\"}", server.lastCall("partydynamic/ranklist").body.toString());
    }

    @Test
    public void rulesAndPointsHistory() {
        loginAs(MEMBER);
        // Unlike the board screen, the rule and points-history screens take type as an int extra.
        DjdtJifenRuleActivity rules = open(DjdtJifenRuleActivity.class, "type", 0);
        waitUntil("rule images", () -> count(rules, R.id.rv_item) == 3);

        DjdtJifenmingxiActivity history = open(DjdtJifenmingxiActivity.class, "type", 1);
        RecyclerView rows = history.findViewById(R.id.rv_item);
        waitUntil("history page 1", () -> count(rows) == 20);
        assertEquals("每日签到", rowText(rows, 0, R.id.tv_item));
        assertEquals("2024-11-28 08:00:00", rowText(rows, 0, R.id.tv_date));
        assertEquals("1", rowText(rows, 0, R.id.tv_jifen));
        scrollToEnd(rows);
        waitUntil("history page 2", () -> count(rows) == 25);
        // The scroll asked for pageNum 2, whose 5 rows bring the list from 20 to 25.
        assertEquals("{\"userId\":\"1\",\"pageNum\":\"2\",\"pageSize\":\"20\"}", server.lastCall("partymemberpoint/pointdetail").body.toString());

        server.failNext("partymemberpoint/pointrule", "100002", "暂无积分规则");
        // A refused pointrule call shows its message as a toast.
        expectToast("暂无积分规则", () -> open(DjdtJifenRuleActivity.class, "type", 0));
    }

    @Test
    public void mineCouponsExchangesActivitiesAndSignUp() {
        loginAs(MEMBER);
        DjdtJifenWodeActivity mine = open(DjdtJifenWodeActivity.class);
        ViewPager pager = mine.findViewById(R.id.vp_main);
        // Lays out the pager so that tab() can reach the views of its pages.
        layout(pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("商家活动", pager.getAdapter().getPageTitle(2));
        RecyclerView coupons = tab(pager, 0);
        RecyclerView exchanged = tab(pager, 1);
        RecyclerView activities = tab(pager, 2);
        // Coupons, exchanged gifts and activities load on separate tabs, so the wait covers all
        // three counts.
        waitUntil("three tabs", () -> count(coupons) == 3 && count(exchanged) == 3 && count(activities) == 2);

        assertEquals("满50减10", rowText(coupons, 0, R.id.tv_name));
        // Tapping an unused coupon marks it used on the server; tapping the expired one only
        // toasts 已过期.
        expectToast("使用成功", () -> row(coupons, 0).performClick());
        assertTrue(server.state().row("usercoupons", "id", 1).get("used").getAsBoolean());
        expectToast("已过期", () -> row(coupons, 1).performClick());

        assertEquals("未使用", rowText(exchanged, 0, R.id.tv_state));
        assertEquals("已使用", rowText(exchanged, 1, R.id.tv_state));
        // Using an unused exchanged gift sets isuse to "1" on the server; tapping one already used
        // toasts 已使用.
        expectToast("使用成功", () -> row(exchanged, 0).performClick());
        assertEquals("1", server.state().row("exchanges", "id", 1).get("isuse").getAsString());
        expectToast("已使用", () -> row(exchanged, 1).performClick());

        assertEquals("报名中", rowText(activities, 0, R.id.tv_action));
        assertEquals("已结束", rowText(activities, 1, R.id.tv_action));
        // An activity still open for sign-up (报名中) opens its detail with the int extra id 26; an
        // ended one toasts instead of opening.
        row(activities, 0).performClick();
        Intent detail = nextStarted(mine);
        assertEquals(DjdtJifenwodeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(26, detail.getIntExtra("id", 0));
        expectToast("活动已结束", () -> row(activities, 1).performClick());

        // the detail of an activity signed up for already, then of another one
        DjdtJifenwodeDetailActivity joined = open(DjdtJifenwodeDetailActivity.class, "id", 26);
        waitUntil("detail", () -> "会员日：包饺子比赛".equals(text(joined, R.id.tv_huodongtitle)));
        assertEquals("江海超市二楼活动室", text(joined, R.id.tv_dizhi));
        assertEquals("5", text(joined, R.id.tv_jifen));
        // The member is already signed up for activity 26, so commit is refused; activity 27 signs
        // up and adds exactly one row for user 1.
        expectToast("您已报名该活动", () -> click(joined, R.id.tv_commit));
        DjdtJifenwodeDetailActivity other = open(DjdtJifenwodeDetailActivity.class, "id", 27);
        waitUntil("other detail", () -> "会员日：健康讲座".equals(text(other, R.id.tv_huodongtitle)));
        expectToast("报名成功", () -> click(other, R.id.tv_commit));
        assertEquals(1, server.state().where("servicesignups", "serviceId", 27).stream()
                .filter(x -> x.get("userId").getAsInt() == 1).count());
        // the detail failed to load: signing up does nothing
        server.clearCalls();
        server.failNext("partymemberpoint/activedetail", "100002", "活动不存在");
        DjdtJifenwodeDetailActivity[] missing = new DjdtJifenwodeDetailActivity[1];
        expectToast("活动不存在", () -> missing[0] = open(DjdtJifenwodeDetailActivity.class, "id", 28));
        // With the detail unloaded, commit sends no signup request.
        click(missing[0], R.id.tv_commit);
        assertNull(server.lastCall("socialcircles/signup"));

        // a member with 23 activities: the list pages
        loginAs("13800001004");
        // A member with 23 activities sees 20 on the first page and 3 more after scrolling.
        DjdtJifenWodeActivity busy = open(DjdtJifenWodeActivity.class);
        ViewPager busyPager = busy.findViewById(R.id.vp_main);
        layout(busyPager);
        RecyclerView many = tab(busyPager, 2);
        waitUntil("activities page 1", () -> count(many) == 20);
        scrollToEnd(many);
        waitUntil("activities page 2", () -> count(many) == 23);
    }

    // ------------------------------------------------------------------ helpers

    static final int[] WEEK = {R.id.tv_zhouyi, R.id.tv_zhouer, R.id.tv_zhousan, R.id.tv_zhousi, R.id.tv_zhouwu,
            R.id.tv_zhouliu, R.id.tv_zhouri};
    /**
     * Drawables for a signed-in day, indexed like WEEK from Monday.
     */
    static final int[] WEEK_SIGNED = {R.drawable.week_1_s, R.drawable.week_2_s, R.drawable.week_3_s, R.drawable.week_4_s,
            R.drawable.week_5_s, R.drawable.week_6_s, R.drawable.week_7_s};

    /** Runs the action and waits for the toast (server answers arrive later). */
    private void expectToast(String toast, Runnable action) {
        // Resets first so that a toast left over from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitUntil("toast " + toast, () -> toast.equals(lastToast()));
    }

    /**
     * Relies on getItem returning the fragment the pager has already attached, because getView()
     * of a fragment that was never attached returns null.
     */
    private static RecyclerView tab(ViewPager pager, int position) {
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView().findViewById(R.id.rv_item);
    }

    /** Scrolls the list to its end as a finger would (its load-more listener sees the scroll). */
    private static void scrollToEnd(RecyclerView list) {
        // Lays the list out so it has a size and can scroll; the offset is far past any list, so
        // the list stops at its end, and idling delivers the scroll to the load-more listener.
        layout(list);
        list.scrollBy(0, 1000000);
        ShadowLooper.idleMainLooper();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so waits can poll it before the first answer
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int count(Activity activity, int id) {
        return count((RecyclerView) activity.findViewById(id));
    }


    private static void layout(View view) {
        // Measures and lays out the whole window, using 1080 x 1920 when it has no size yet, so
        // views shown since the last pass get a size and position.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
}
