/*
 * Exercises the volunteer screens through the shared harness. A test logs in as a volunteer or a
 * party member, opens a screen and waits for server data to fill its lists. It then clicks rows
 * and links and checks toasts, started intents and the rows the server has recorded. Point checks
 * follow the volunteer's balance, which the points home shows as 36 before anything is done. Party
 * members are refused on the client before any request is made; other refusals come from the
 * server, or from a one-off failure armed with failNext.
 */
package com.eric.clown.jianghaiapp.business.shgy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan.DjdtJifenDuihuanActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi.DjdtJifenmingxiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule.DjdtJifenRuleActivity;
import com.eric.clown.jianghaiapp.business.image.ImageActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui.ShgyFuwuduiActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui.ShgyFuwuduiFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail.ShgyFuwuduiDetailActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixing.ShgyFuwuzhixingActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize.ShgyFuwuzhixingguizeActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifen.ShgyJifenActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifen.ShgyJifenFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin.ShgyJifenPaiminActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.ShgyJifenWodeActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab1.ShgyJifenWodeTab1Fragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2.ShgyJifenWodeTab2Fragment;
import com.eric.clown.jianghaiapp.business.shgy.shgymain.ShgyMainActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgymain2.ShgyMain2Activity;
import com.eric.clown.jianghaiapp.business.shgy.shgypingbi.ShgyPingbiActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail.ShgyShijianDetailActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong.ShgyShijianhuodongActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong.ShgyShijianhuodongFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgytuanduipinbi.ShgyTuanduipinbiActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShgyTest extends AppTestCase {

    /**
     * Login phone of the party-member account; the server's tables store its rows under user id 1,
     * as the sign-in lookup below assumes.
     */
    private static final String MEMBER = "13800000001";
    /**
     * Login phone of the volunteer account, stored as user id 2; the sign-in, exchange and
     * point-log lookups filter on that id.
     */
    private static final String VOLUNTEER = "13800000002";

    @Test
    public void tabHostAndCardMenuOpenTheirScreens() {
        loginAs(VOLUNTEER);
        ShgyMain2Activity host = open(ShgyMain2Activity.class);
        ViewPager pager = host.findViewById(R.id.vp_main);
        assertEquals("公益活动", pager.getAdapter().getPageTitle(0));
        assertEquals("志愿者服务队", pager.getAdapter().getPageTitle(1));
        assertEquals("志愿者积分", pager.getAdapter().getPageTitle(2));
        // The cast expects the pager's adapter to be a FragmentPagerAdapter; positions 0, 1 and 2
        // must match the page titles checked above.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof ShgyShijianhuodongFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof ShgyFuwuduiFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof ShgyJifenFragment);
        // Passes only once each of the three tab endpoints has received a call, in whatever order
        // the requests arrive.
        waitUntil("the three tabs load", () -> server.lastCall("socialgood/practicalactivity") != null
                && server.lastCall("socialgood/getvolunteer") != null && server.lastCall("socialgood/mypoints") != null);

        ShgyMainActivity menu = open(ShgyMainActivity.class);
        // cards and screens are parallel arrays: card i must start screens[i], checked by class
        // name.
        int[] cards = {R.id.sl_fuwudui, R.id.sl_shijianhuodong, R.id.sl_zhiyuanzhejifen, R.id.sl_tuanduipingbi, R.id.sl_fuwuzhixing};
        Class<?>[] screens = {ShgyFuwuduiActivity.class, ShgyShijianhuodongActivity.class, ShgyJifenActivity.class,
                ShgyPingbiActivity.class, ShgyFuwuzhixingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(menu, cards[i]);
            assertEquals(screens[i].getName(), nextStarted(menu).getComponent().getClassName());
        }
    }

    @Test
    public void activitiesPageAndSignUpIsRecorded() {
        loginAs(VOLUNTEER);
        ShgyShijianhuodongActivity list = open(ShgyShijianhuodongActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_item);
        // The first page holds 20 rows. loadMore then adds the remaining 5 for 25 in all, and a
        // third request finds nothing more and only shows the all-loaded toast.
        waitUntil("page 1", () -> rows.getAdapter().getItemCount() == 20);
        assertEquals("关爱空巢老人上门服务", rowText(rows, 0, R.id.tv_title));
        assertEquals("报名中", rowText(rows, 0, R.id.tv_action));
        assertEquals("5人报名", rowText(rows, 0, R.id.tv_personcount));
        loadMore(rows);
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 25);
        // Row 22 comes from the second page and is an activity that has already ended.
        assertEquals("已结束", rowText(rows, 22, R.id.tv_action));
        // Clicking an ended activity shows its toast at once, which is why the toast is checked
        // without waiting.
        row(rows, 22).performClick();
        assertEquals("活动已结束", lastToast());
        loadMore(rows);
        assertEquals("已加载全部数据", lastToast());
        // Row 1 carries activity id 2, passed as a String extra rather than an int.
        row(rows, 1).performClick();
        Intent started = nextStarted(list);
        assertEquals(ShgyShijianDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("id"));

        // The detail is opened with the same String extra the list put into its intent.
        ShgyShijianDetailActivity detail = open(ShgyShijianDetailActivity.class, "id", "2");
        waitUntil("detail", () -> text(detail, R.id.tv_huodongtitle).equals("社区环境整治"));
        assertEquals("8", text(detail, R.id.tv_jifen));
        assertEquals("北苑社区广场", text(detail, R.id.tv_dizhi));
        assertEquals("0513-82121002", text(detail, R.id.tv_dianhua));
        // A successful sign-up closes the detail screen, so isFinishing shows that the server's
        // answer has been handled.
        click(detail, R.id.tv_commit);
        waitUntil("sign-up", detail::isFinishing);
        assertEquals("报名成功", lastToast());
        assertEquals(1, server.state().where("activitysignups", "activityId", 2).size());
        // The sign-up credits the activity's points straight away: 36 before, plus the 8 shown in
        // tv_jifen, gives 44.
        assertEquals(36 + 8, server.state().points(VOLUNTEER));
    }

    @Test
    public void serviceTeamsOpenPosterAndTeamDetailOpensDirectly() {
        loginAs(VOLUNTEER);
        ShgyFuwuduiActivity teams = open(ShgyFuwuduiActivity.class);
        RecyclerView rows = teams.findViewById(R.id.rv_item);
        // Six service teams are expected; row 5, the last one, is used below as the team without a
        // poster.
        waitUntil("teams", () -> rows.getAdapter().getItemCount() == 6);
        assertEquals("红马甲志愿服务队", rowText(rows, 0, R.id.tv_content));
        row(rows, 0).performClick();
        Intent poster = nextStarted(teams);
        assertEquals(ImageActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("红马甲志愿服务队", poster.getStringExtra("title"));
        // Only the path suffix is compared, because the host part of the poster URL depends on the
        // server address.
        assertTrue(poster.getStringExtra("photourl").endsWith("img/team_01_poster.png"));
        assertEquals(R.drawable.fwzn_zyzfwdxq_title, poster.getIntExtra("titleId", -1));
        // The sixth team has no poster, so clicking it must start nothing; nextStarted returns
        // null when no intent is pending.
        row(rows, 5).performClick();
        assertNull("a team without a poster opens nothing", nextStarted(teams));

        // The team detail receives the whole team item as its "id" extra. Its title is therefore
        // checked right after opening, without waiting for any server data.
        GetvolunteerItem team = new Gson().fromJson("{\"title\":\"巾帼志愿服务队\",\"content\":\"http://127.0.0.1:8080/img/team_02_poster.png\"}", GetvolunteerItem.class);
        ShgyFuwuduiDetailActivity detail = open(ShgyFuwuduiDetailActivity.class, "id", team);
        assertEquals("巾帼志愿服务队", text(detail, R.id.tv_title));
    }

    @Test
    public void pointsHomeShowsGiftsRankingPointsAndSignsInAndExchanges() {
        loginAs(VOLUNTEER);
        ShgyJifenActivity home = open(ShgyJifenActivity.class);
        RecyclerView gifts = home.findViewById(R.id.rv_item1), ranking = home.findViewById(R.id.rv_item2);
        // All four conditions must hold together; the day counter reads 0 days before any sign-in.
        waitUntil("home", () -> gifts.getAdapter().getItemCount() == 3 && ranking.getAdapter().getItemCount() == 3
                && text(home, R.id.tv_point).equals("36") && text(home, R.id.tv_days).equals("0天"));
        assertEquals("党建笔记本", rowText(gifts, 0, R.id.tv_name));
        assertEquals("20积分", rowText(gifts, 0, R.id.tv_jifen));
        assertEquals("罗金花", rowText(ranking, 0, R.id.tv_name));
        assertEquals("178", rowText(ranking, 0, R.id.tv_point));

        click(home, R.id.tv_check);
        waitUntil("signed in", () -> text(home, R.id.tv_days).equals("1天"));
        assertEquals("签到成功", lastToast());
        // One sign-in row for user 2. The second click on the same day is refused, and that toast
        // is checked at once without waiting for a server answer.
        assertEquals(1, server.state().where("signins", "userId", 2).size());
        click(home, R.id.tv_check);
        assertEquals("每天打卡一次", lastToast());

        // The exchange button sits inside gift row 0, whose price is shown as 20 points.
        row(gifts, 0).findViewById(R.id.tv_duihuan).performClick();
        waitUntil("exchanged", () -> "兑换成功".equals(lastToast()));
        assertEquals(1, server.state().where("exchanges", "userId", 2).stream()
                .filter(e -> e.get("giftId").getAsInt() == 1).count());
        // Balance trace: 36 at the start, plus 1 for the sign-in, minus 20 for the first gift,
        // gives 17.
        assertEquals(36 + 1 - 20, server.state().points(VOLUNTEER));

        // links and screens are parallel arrays. Each link must open its screen with no extras at
        // all, so the target screens have to work without any.
        int[] links = {R.id.tv_more1, R.id.tv_more2, R.id.tv_rule, R.id.tv_rule2, R.id.tv_mine};
        Class<?>[] screens = {DjdtJifenDuihuanActivity.class, ShgyJifenPaiminActivity.class, DjdtJifenRuleActivity.class,
                DjdtJifenmingxiActivity.class, ShgyJifenWodeActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(home, links[i]);
            Intent next = nextStarted(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertNull(next.getExtras());
        }
        // the party-member points screens do these jobs for a volunteer, opened as above with no extras
        DjdtJifenDuihuanActivity more = open(DjdtJifenDuihuanActivity.class);
        // The full gift list shows its first page of 20 rows.
        waitUntil("all gifts", () -> ((RecyclerView) more.findViewById(R.id.rv_item)).getAdapter().getItemCount() == 20);
        DjdtJifenRuleActivity rules = open(DjdtJifenRuleActivity.class);
        waitUntil("rules", () -> ((RecyclerView) rules.findViewById(R.id.rv_item)).getAdapter().getItemCount() == 3);
        DjdtJifenmingxiActivity history = open(DjdtJifenmingxiActivity.class);
        RecyclerView log = history.findViewById(R.id.rv_item);
        // Counted after the sign-in and the exchange, so the history list must show exactly the
        // point-log entries the server holds for user 2 at that moment.
        int entries = server.state().where("pointlog", "userId", 2).size();
        waitUntil("history with the sign-in and the exchange", () -> log.getAdapter().getItemCount() == entries);
    }

    @Test
    public void fullRankingPages() {
        loginAs(VOLUNTEER);
        ShgyJifenPaiminActivity a = open(ShgyJifenPaiminActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_item2);
        // Same paging as the activity list: 20 rows, then 25, then the all-loaded toast.
        waitUntil("page 1", () -> rows.getAdapter().getItemCount() == 20);
        // Row index 1 is shown as NO.2, so the rank text is one-based.
        assertEquals("NO.2", rowText(rows, 1, R.id.tv_index));
        assertEquals("潘德胜", rowText(rows, 1, R.id.tv_name));
        assertEquals("176", rowText(rows, 1, R.id.tv_point));
        loadMore(rows);
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 25);
        assertEquals("孙振华", rowText(rows, 24, R.id.tv_name));
        loadMore(rows);
        assertEquals("已加载全部数据", lastToast());
    }

    @Test
    public void myPointsUsesExchangedItemsAndOpensMyActivities() {
        loginAs(VOLUNTEER);
        ShgyJifenWodeActivity a = open(ShgyJifenWodeActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_main);
        assertEquals("积分兑换", pager.getAdapter().getPageTitle(0));
        // Both tab lists are fetched before waiting; they live in fragments nested inside the
        // pager's host fragment, which tabList looks through.
        RecyclerView items = tabList(a, ShgyJifenWodeTab1Fragment.class), mine = tabList(a, ShgyJifenWodeTab2Fragment.class);
        waitUntil("tabs", () -> items.getAdapter().getItemCount() == 2 && mine.getAdapter().getItemCount() == 2);
        assertEquals("环保购物袋", rowText(items, 0, R.id.tv_name));
        assertEquals("80积分", rowText(items, 0, R.id.tv_point));
        assertEquals("未使用", rowText(items, 0, R.id.tv_state));
        // Item 0 is still unused, so clicking it asks the server to mark it used; the server's
        // exchange row with id 4 then has isuse set to 1.
        row(items, 0).performClick();
        waitUntil("used", () -> "使用成功".equals(lastToast()));
        assertEquals("1", server.state().row("exchanges", "id", 4).get("isuse").getAsString());
        // Item 1 is already used, so the click only shows a toast and nothing is waited for.
        row(items, 1).performClick();
        assertEquals("已使用", lastToast());

        assertEquals("关爱空巢老人上门服务", rowText(mine, 0, R.id.tv_title));
        assertEquals("29人报名", rowText(mine, 0, R.id.tv_personcount));
        // My activity row 1 has ended and only shows a toast; row 0 opens its detail.
        row(mine, 1).performClick();
        assertEquals("活动已结束", lastToast());
        row(mine, 0).performClick();
        Intent started = nextStarted(a);
        assertEquals(ShgyShijianDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail is built from the very intent the list started, so it loads with the extras
        // the list supplied rather than extras written by the test.
        ShgyShijianDetailActivity detail = Robolectric.buildActivity(ShgyShijianDetailActivity.class, started).setup().get();
        waitUntil("detail", () -> text(detail, R.id.tv_huodongtitle).equals("关爱空巢老人上门服务"));
    }

    @Test
    public void teamRatingsAndServiceStarsWithTheirRules() {
        loginAs(VOLUNTEER);
        ShgyPingbiActivity teams = open(ShgyPingbiActivity.class);
        RecyclerView teamRows = teams.findViewById(R.id.rv_item);
        waitUntil("teams", () -> teamRows.getAdapter().getItemCount() == 4);
        assertEquals("红马甲志愿服务队", rowText(teamRows, 0, R.id.tv_title));
        click(teams, R.id.tv_guize);
        assertEquals(ShgyTuanduipinbiActivity.class.getName(), nextStarted(teams).getComponent().getClassName());
        ShgyTuanduipinbiActivity teamRules = open(ShgyTuanduipinbiActivity.class);
        waitUntil("team rules", () -> ((RecyclerView) teamRules.findViewById(R.id.rv_item)).getAdapter().getItemCount() == 2);

        ShgyFuwuzhixingActivity stars = open(ShgyFuwuzhixingActivity.class);
        RecyclerView starRows = stars.findViewById(R.id.rv_item);
        waitUntil("stars", () -> starRows.getAdapter().getItemCount() == 4);
        assertEquals("周秀英", rowText(starRows, 0, R.id.tv_name));
        assertEquals("服务社区，快乐自己", rowText(starRows, 0, R.id.tv_content));
        click(stars, R.id.tv_guize);
        assertEquals(ShgyFuwuzhixingguizeActivity.class.getName(), nextStarted(stars).getComponent().getClassName());
        ShgyFuwuzhixingguizeActivity starRules = open(ShgyFuwuzhixingguizeActivity.class);
        waitUntil("star rules", () -> ((RecyclerView) starRules.findViewById(R.id.rv_item)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void partyMembersAreRefusedAndServerRefusalsAreShown() {
        loginAs(MEMBER);
        ShgyJifenActivity home = open(ShgyJifenActivity.class);
        RecyclerView gifts = home.findViewById(R.id.rv_item1);
        // Waiting for the gifts ensures the screen has loaded before the controls are clicked.
        waitUntil("gifts", () -> gifts.getAdapter().getItemCount() == 3);
        // Each of these five controls is refused to a party member on the client: the toast is
        // immediate and no screen starts. tv_rule is left out because the rules page stays open to
        // members.
        for (int id : new int[] {R.id.tv_more1, R.id.tv_more2, R.id.tv_rule2, R.id.tv_check, R.id.tv_mine}) {
            click(home, id);
            assertEquals("党员用户没有操作权限", lastToast());
            assertNull(nextStarted(home));
        }
        row(gifts, 0).findViewById(R.id.tv_duihuan).performClick();
        assertEquals("党员用户没有操作权限", lastToast());
        click(home, R.id.tv_rule);
        assertEquals(DjdtJifenRuleActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // No sign-in row for user 1 shows that the refused check-in never reached the server.
        assertEquals(0, server.state().where("signins", "userId", 1).size());

        loginAs(VOLUNTEER);
        ShgyJifenActivity poor = open(ShgyJifenActivity.class);
        RecyclerView poorGifts = poor.findViewById(R.id.rv_item1);
        waitUntil("gifts", () -> poorGifts.getAdapter().getItemCount() == 3);
        // Gift row 2 is refused by the server for lack of points, so this refusal needs a wait,
        // unlike the client-side refusals above.
        row(poorGifts, 2).findViewById(R.id.tv_duihuan).performClick();
        waitUntil("refused", () -> "积分不足，无法兑换".equals(lastToast()));

        // The volunteer is already signed up for activity 1, so the server refuses the sign-up and
        // the detail stays open.
        ShgyShijianDetailActivity detail = open(ShgyShijianDetailActivity.class, "id", "1");
        waitUntil("detail", () -> text(detail, R.id.tv_huodongtitle).equals("关爱空巢老人上门服务"));
        click(detail, R.id.tv_commit);
        waitUntil("already signed up", () -> "您已报名该活动".equals(lastToast()));
        assertTrue(!detail.isFinishing());

        // the detail failed to load: signing up does nothing
        server.clearCalls();
        // The call log was cleared just before because the commit above did send a sign-up
        // request; without the clearing, the null check below would find it.
        server.failNext("socialgood/practicalactivitydetail", "100002", "活动不存在");
        ShgyShijianDetailActivity missing = open(ShgyShijianDetailActivity.class, "id", "2");
        waitUntil("detail refused", () -> "活动不存在".equals(lastToast()));
        // With the detail not loaded, the commit button must not send any sign-up request.
        click(missing, R.id.tv_commit);
        assertNull(server.lastCall("socialgood/signup"));

        // A one-off failure on the list endpoint must surface its message as a toast when the list
        // screen opens.
        server.failNext("socialgood/practicalactivity", "100001", "缺少参数：pageNum");
        open(ShgyShijianhuodongActivity.class);
        waitUntil("list refused", () -> "缺少参数：pageNum".equals(lastToast()));
    }

    /**
     * The tab fragments live in the child fragment manager of a fragment hosted by the activity.
     * This helper scans each top-level fragment's children for the first instance of the wanted
     * class and returns its rv_item list. It throws AssertionError when no such tab is attached,
     * and the tab's view must already exist or getView returns null.
     */
    private RecyclerView tabList(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f)) {
                    return f.getView().findViewById(R.id.rv_item);
                }
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

}
