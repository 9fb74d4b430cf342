/*
 * Tests the Djdt screens against the StubServer with no user logged in: latest meetings and study
 * items with paging, meeting and study attendance, monthly birthdays with sound and picture, the
 * fee page, the older hub with its cards, ratings and rules, news paged by type, and a refusal for
 * each request. Expected people counts are derived from the server's seed rows through members, so
 * they follow the seed data rather than fixed numbers. Paged lists are checked at 20 rows for the
 * first page and 25 after loadMore, and the last recorded request body shows which page was asked
 * for.
 */
package com.eric.clown.jianghaiapp.business.djdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.RedtrumpetInfo;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona.DjcsDangyuanjiaonaActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtdangyuanxuexi.DjdtDangyuanXuexiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtai.DjdtDongtaiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail.DjdtDongtaiDetailActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdthongselaba.DjdtHongselabaActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson.DjdtHongselabaPersonActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei.DjdtJiaofeiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifen.DjdtJifenActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtmain.DjdtMainActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtpinbi.DjdtPinbiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtpinbiguize.DjdtPinbiguizeActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike.DjdtSanhuiyikeActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike2.DjdtSanhuiyike2Activity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail.DjdtSanhuiyikeDetailActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson.DjdtSanhuiyikeDetailPersonActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtshengri.DjdtShengriActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtshengri.DjdtShengriFragment;
import com.eric.clown.jianghaiapp.business.html.HtmlActivity;
import com.eric.clown.jianghaiapp.business.image.ImageActivity;
import com.eric.clown.jianghaiapp.business.video.VideoActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.Serializable;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 党建动态 part 1: meetings, study items, birthdays, fees, the old hub, ratings and news, against the server stand-in. */
public class DjdtJobsTest extends AppTestCase {

    private RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads the adapter's current size; waitUntil polls it until a server answer fills the list.
     */
    private int count(Activity activity, int id) {
        return list(activity, id).getAdapter().getItemCount();
    }


    /**
     * Compares class names, since the started intent carries only a component name.
     */
    private void assertStarted(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /**
     * Counts seed users flagged as members whose id is (in true) or is not (in false) in the id
     * array stored in one field of a row. Gson parses that array into a List of Doubles, so ids
     * are compared as doubles; attendees [1,3] against members 1, 2 and 3 gives 2 for in and 1 for
     * not in.
     */
    private int members(String table, int id, String field, boolean in) {
        List<?> listed = new com.google.gson.Gson().fromJson(server.state().row(table, "id", id).get(field), List.class);
        int n = 0;
        for (com.google.gson.JsonObject u : server.state().rows("users")) {
            // A user without a member field, or with it false, is counted in neither total.
            if (u.has("member") && u.get("member").getAsBoolean() && listed.contains(u.get("id").getAsDouble()) == in) n++;
        }
        return n;
    }

    @Test
    public void latestMeetingsAndStudyItemsThenAllMeetings() {
        Activity tab = open(DjdtSanhuiyike2Activity.class);
        // The tab shows the three latest of each kind, so both counts must reach 3 before rows are
        // read.
        waitUntil("latest three of each", () -> count(tab, R.id.rv_meeting) == 3 && count(tab, R.id.rv_news) == 3);
        RecyclerView meetings = list(tab, R.id.rv_meeting);
        assertEquals("学习贯彻党的二十大精神", rowText(meetings, 0, R.id.tv_meetingname));
        assertEquals("社区党群服务中心二楼会议室", rowText(meetings, 0, R.id.tv_address));
        row(meetings, 1).performClick();
        Intent detail = nextStarted(tab);
        assertStarted(DjdtSanhuiyikeDetailActivity.class, detail);
        // Row 1 carries meeting id 2 as an int extra; 0 is the default when it is absent.
        assertEquals(2, detail.getIntExtra("id", 0));
        RecyclerView news = list(tab, R.id.rv_news);
        assertEquals("习近平总书记在江苏考察时的重要讲话精神", rowText(news, 0, R.id.tv_title));
        row(news, 0).performClick();
        Intent trumpet = nextStarted(tab);
        assertStarted(DjdtHongselabaActivity.class, trumpet);
        // The study row passes the whole RedtrumpetInfo as a serializable extra under the key
        // "id", not a bare number.
        assertEquals(1, ((RedtrumpetInfo) trumpet.getSerializableExtra("id")).getId());
        click(tab, R.id.tv_more);
        assertStarted(DjdtDangyuanXuexiActivity.class, nextStarted(tab));

        Activity all = open(DjdtDangyuanXuexiActivity.class);
        RecyclerView rv = list(all, R.id.rv_meeting);
        // The first page holds 20; loadMore scrolls to the end, which must request page 2 and
        // append the remaining 5.
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 20);
        loadMore(rv);
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 25);
        // getAsString accepts pageNum sent either as a number or as a string.
        assertEquals("2", server.lastCall("partydynamic/threesessions").body.get("pageNum").getAsString());
        row(rv, 24).performClick();
        // The last row, position 24, opens meeting id 25.
        assertEquals(25, nextStarted(all).getIntExtra("id", 0));
    }

    @Test
    public void meetingDetailWithAttendeesAndAbsentees() {
        Activity detail = open(DjdtSanhuiyikeDetailActivity.class, "id", 3);
        // Expected totals come from the attendees field of seed meeting 3.
        int attended = members("meetings", 3, "attendees", true);
        int absent = members("meetings", 3, "attendees", false);
        // The detail lists show at most 8 people, hence Math.min: 5 absentees give 5 rows, 12 give
        // 8; the attended list is expected to be full at 8.
        waitUntil("meeting and people", () -> "党员冬训专题学习".equals(text(detail, R.id.tv_meetingname))
                && count(detail, R.id.rv_attend) == 8 && count(detail, R.id.rv_noattend) == Math.min(8, absent));
        assertEquals("陈海燕", text(detail, R.id.tv_host));
        assertTrue(text(detail, R.id.tv_meetingcontent).contains("党员冬训专题学习"));

        click(detail, R.id.tv_more1);
        Intent present = nextStarted(detail);
        assertStarted(DjdtSanhuiyikeDetailPersonActivity.class, present);
        // Type "1" selects the attendee view and "2" the absentee view of the person screen, as
        // the titles checked below show.
        assertEquals("1", present.getStringExtra("type"));
        click(detail, R.id.tv_more2);
        Intent away = nextStarted(detail);
        assertEquals("2", away.getStringExtra("type"));

        // The person screen gets its people through the data extra and lists them all, so its
        // count is the full total, not the capped 8.
        Activity people = open(DjdtSanhuiyikeDetailPersonActivity.class, "data", present.getSerializableExtra("data"), "type", "1");
        assertEquals("出席人员", text(people, R.id.tv_title));
        assertEquals(attended, count(people, R.id.rv_attend));
        people = open(DjdtSanhuiyikeDetailPersonActivity.class, "data", away.getSerializableExtra("data"), "type", "2");
        assertEquals("缺席人员", text(people, R.id.tv_title));
        assertEquals(absent, count(people, R.id.rv_attend));
    }

    @Test
    public void studyItemWithWhoHasAndHasNotStudied() {
        Activity tab = open(DjdtSanhuiyike2Activity.class);
        waitUntil("study items", () -> count(tab, R.id.rv_news) == 3);
        row(list(tab, R.id.rv_news), 0).performClick();
        // The serializable item is reused to open the study screen the same way the row click did.
        Serializable item = nextStarted(tab).getSerializableExtra("id");

        Activity trumpet = open(DjdtHongselabaActivity.class, "id", item);
        int learned = members("redtrumpets", 1, "learned", true);
        int notLearned = members("redtrumpets", 1, "learned", false);
        // Both people lists are capped at 8, while rv_item is expected to hold 3 rows.
        waitUntil("people", () -> count(trumpet, R.id.rv_attend) == 8 && count(trumpet, R.id.rv_noattend) == 8);
        assertEquals(3, count(trumpet, R.id.rv_item));
        RecyclerView not = list(trumpet, R.id.rv_noattend);
        // Row 0 has the flag hidden, so the flag is set per person rather than for the whole list.
        assertEquals(View.GONE, row(not, 0).findViewById(R.id.tv_flag).getVisibility());
        assertEquals(View.VISIBLE, row(not, 1).findViewById(R.id.tv_flag).getVisibility()); // a 流动党员
        // The not-studied request names the study item through its id field.
        assertEquals("1", server.lastCall("partydynamic/redtrumpetnopeople").body.get("id").getAsString());

        click(trumpet, R.id.tv_more1);
        Intent has = nextStarted(trumpet);
        assertStarted(DjdtHongselabaPersonActivity.class, has);
        click(trumpet, R.id.tv_more2);
        Intent hasNot = nextStarted(trumpet);
        Activity people = open(DjdtHongselabaPersonActivity.class, "data", has.getSerializableExtra("data"), "type", has.getStringExtra("type"));
        assertEquals("已学习人员", text(people, R.id.tv_title));
        assertEquals(learned, count(people, R.id.rv_attend));
        people = open(DjdtHongselabaPersonActivity.class, "data", hasNot.getSerializableExtra("data"), "type", hasNot.getStringExtra("type"));
        assertEquals("未学习人员", text(people, R.id.tv_title));
        assertEquals(notLearned, count(people, R.id.rv_attend));
    }

    @Test
    public void birthdaysOfTheMonthWithSoundAndPicture() {
        // The birthday list depends on the server clock, so it is fixed to one instant and
        // restored in finally, leaving later tests the earlier clock.
        Clock before = server.state().clock();
        server.state().setClock(Clock.fixed(Instant.parse("2024-06-15T02:00:00Z"), ZoneId.of("Asia/Shanghai")));
        try {
            FragmentActivity page = open(DjdtShengriActivity.class);
            RecyclerView rv = list(page, R.id.rv_item);
            waitUntil("June birthdays", () -> rv.getAdapter().getItemCount() == 3);
            assertEquals("刘静怡", rowText(rv, 0, R.id.tv_name));
        } finally {
            server.state().setClock(before);
        }

        // Reopened after the clock is restored; only sound and picture are checked here, and the
        // month's list is not read.
        FragmentActivity page = open(DjdtShengriActivity.class);
        // Gives every media source a 3000 ms duration and no preparation delay, so Robolectric's
        // player can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        // The create listener captures the shadow of the player the fragment creates; the one-slot
        // array lets the lambda store it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);
        // DjdtMain2 calls this when its 党员生日 tab is selected
        ((DjdtShengriFragment) page.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).playBirthdayGreeting();
        assertEquals(ShadowMediaPlayer.State.STARTED, played[0].getState());
        View gif = page.findViewById(R.id.gi_birthday);
        assertEquals(View.VISIBLE, gif.getVisibility());
        // Advancing the main looper by 6 seconds runs delayed work, after which the picture must
        // be gone.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, gif.getVisibility());
    }

    @Test
    public void feePageShowsFiveStars() {
        Activity page = open(DjdtJiaofeiActivity.class);
        // Five star views are expected in the rating row, with no server answer awaited.
        assertEquals(5, ((ViewGroup) page.findViewById(R.id.ll_rating)).getChildCount());
    }

    @Test
    public void olderHubOpensEachCardAndOlderMeetingsPage() {
        Activity hub = open(DjdtMainActivity.class);
        // Notice titles are joined by six spaces; the prefix check waits until the ticker text has
        // been set.
        waitUntil("notice ticker", () -> text(hub, R.id.tv_title).startsWith("关于开展2024年度党员民主评议的通知      关于收缴"));
        // Splitting on exactly six spaces yields one piece per notice, 8 in all.
        assertEquals(8, text(hub, R.id.tv_title).split(" {6}").length);
        // Each pair is a card id and the activity it must start; the fee card leads to the Djcs
        // dues screen.
        Object[][] cards = {{R.id.sl_dongtai, DjdtDongtaiActivity.class}, {R.id.sl_sanhuiyike, DjdtSanhuiyikeActivity.class},
                {R.id.sl_shengri, DjdtShengriActivity.class}, {R.id.sl_jiaofei, DjcsDangyuanjiaonaActivity.class},
                {R.id.sl_jifen, DjdtJifenActivity.class}, {R.id.sl_pinbi, DjdtPinbiActivity.class}};
        for (Object[] card : cards) {
            click(hub, (Integer) card[0]);
            assertStarted((Class<?>) card[1], nextStarted(hub));
        }

        Activity old = open(DjdtSanhuiyikeActivity.class);
        ViewPager banner = (ViewPager) ((ViewGroup) old.findViewById(R.id.bn_main)).getChildAt(0);
        // The banner's ViewPager is the first child of the banner view; the null check guards the
        // count while the adapter is not yet set.
        waitUntil("banner, study item and role models", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3
                && "红色小喇叭：每周一学".equals(text(old, R.id.tv_title)) && count(old, R.id.rv_item) == 6);
        banner.getChildAt(0).performClick();
        Intent video = nextStarted(old);
        assertStarted(VideoActivity.class, video);
        // URLs are checked by suffix only, so the host and port in front of the path do not
        // matter.
        assertTrue(video.getStringExtra("url").endsWith("/page/video/sanhuiyike.html"));
        click(old, R.id.ll_html);
        Intent html = nextStarted(old);
        assertStarted(HtmlActivity.class, html);
        assertTrue(html.getStringExtra("url").endsWith("/page/redtrumpet/weekly.html"));
        assertEquals("红色小喇叭", html.getStringExtra("title"));
        // The title image resource travels as an int extra; -1 is the default when it is absent.
        assertEquals(R.drawable.djdt_sanhuiyike_bg1, html.getIntExtra("titleimg", -1));
        RecyclerView models = list(old, R.id.rv_item);
        assertEquals("致敬榜样：张建国", rowText(models, 0, R.id.tv_content));
        row(models, 0).performClick();
        Intent image = nextStarted(old);
        assertStarted(ImageActivity.class, image);
        assertEquals("致敬榜样", image.getStringExtra("title"));
        assertEquals(R.drawable.djdt_sanhuiyike_bg1, image.getIntExtra("titleId", -1));
        assertTrue(image.getStringExtra("photourl").endsWith("/img/model_01_long.png"));

        // no 红色小喇叭 item: its panel opens nothing
        server.state().edit(root -> {
            // Keeps every threesessions entry whose type is not "2", so the screen receives no
            // item for its html panel.
            JsonArray kept = new JsonArray();
            root.getAsJsonArray("threesessions").forEach(x -> {
                if (!"2".equals(x.getAsJsonObject().get("type").getAsString())) {
                    kept.add(x);
                }
            });
            // add with an existing key replaces the old array with the filtered one.
            root.add("threesessions", kept);
        });
        Activity none = open(DjdtSanhuiyikeActivity.class);
        // Waits for the role-model list before clicking the panel.
        waitUntil("role models", () -> count(none, R.id.rv_item) == 6);
        click(none, R.id.ll_html);
        assertNull(nextStarted(none));
    }

    @Test
    public void ratingsAndTheirRules() {
        Activity ratings = open(DjdtPinbiActivity.class);
        RecyclerView rv = list(ratings, R.id.rv_item);
        waitUntil("stars", () -> rv.getAdapter().getItemCount() == 6);
        assertEquals("北苑社区党支部（五星）", rowText(rv, 0, R.id.tv_name));
        click(ratings, R.id.tv_rule);
        assertStarted(DjdtPinbiguizeActivity.class, nextStarted(ratings));
        Activity rules = open(DjdtPinbiguizeActivity.class);
        waitUntil("rule images", () -> count(rules, R.id.rv_item) == 3);
    }

    @Test
    public void newsByTypePagedToItsWebPages() {
        Activity types = open(DjdtDongtaiActivity.class);
        // Each type card passes its type as a string extra; card 2 sends "2".
        click(types, R.id.sl_type2);
        Intent byType = nextStarted(types);
        assertStarted(DjdtDongtaiDetailActivity.class, byType);
        assertEquals("2", byType.getStringExtra("type"));

        Activity news = open(DjdtDongtaiDetailActivity.class, "type", "1");
        RecyclerView rv = list(news, R.id.rv_item);
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 20);
        assertEquals("网格动态：第1期", rowText(rv, 0, R.id.tv_title));
        loadMore(rv);
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 25);
        loadMore(rv);
        // A third scroll past all 25 rows must show the end-of-data toast instead of adding rows.
        assertEquals("已加载全部数据", lastToast());
        row(rv, 0).performClick();
        Intent page = nextStarted(news);
        assertStarted(HtmlActivity.class, page);
        assertTrue(page.getStringExtra("url").endsWith("/page/dynamic/1.html"));
        assertEquals("网格动态：第1期", page.getStringExtra("title"));
        assertEquals(R.drawable.djdt_dongtai_bg1, page.getIntExtra("titleimg", -1));
    }

    @Test
    public void serverRefusalsAreShown() {
        // Each entry holds the request path to refuse, the screen to open and that screen's
        // extras; one screen appears several times because it makes several requests.
        Object[][] screens = {
                {"partydynamic/threesessions", DjdtSanhuiyike2Activity.class, new Object[0]},
                {"partydynamic/redtrumpet", DjdtSanhuiyike2Activity.class, new Object[0]},
                {"partydynamic/threesessions", DjdtDangyuanXuexiActivity.class, new Object[0]},
                {"partydynamic/threesessioncontent", DjdtSanhuiyikeDetailActivity.class, new Object[]{"id", 1}},
                {"partydynamic/getmeetpeople", DjdtSanhuiyikeDetailActivity.class, new Object[]{"id", 1}},
                {"partydynamic/getmeetnopeople", DjdtSanhuiyikeDetailActivity.class, new Object[]{"id", 1}},
                {"partydynamic/partymemberbirthday", DjdtShengriActivity.class, new Object[0]},
                {"partydynamic/partynotice", DjdtMainActivity.class, new Object[0]},
                {"partydynamic/threesessions", DjdtSanhuiyikeActivity.class, new Object[0]},
                {"partydynamic/star", DjdtPinbiActivity.class, new Object[0]},
                {"partydynamic/startrule", DjdtPinbiguizeActivity.class, new Object[0]},
                {"partydynamic/griddynamic", DjdtDongtaiDetailActivity.class, new Object[]{"type", "1"}}};
        int n = 0;
        for (Object[] s : screens) {
            // A distinct message per entry, numbered 1 to 12, keeps a toast left from the previous
            // screen from satisfying this wait.
            String message = "暂不可用" + (++n);
            server.failNext((String) s[0], "100003", message);
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) s[1];
            // The extras array is passed as the varargs array itself, so its key, value pairs
            // reach open unchanged.
            open(cls, (Object[]) s[2]);
            waitUntil(s[0] + " refusal", () -> message.equals(lastToast()));
        }
        // Built from JSON so the study screen can be opened without a list click; only id 2 and an
        // empty links array are given.
        RedtrumpetInfo item = new com.google.gson.Gson().fromJson("{\"id\":2,\"links\":[]}", RedtrumpetInfo.class);
        server.failNext("partydynamic/redtrumpetpeople", "100002", "学习内容不存在");
        open(DjdtHongselabaActivity.class, "id", item);
        waitUntil("study item refusal", () -> "学习内容不存在".equals(lastToast()));
        // A second refusal with a different message shows the not-studied request is reported on
        // its own.
        server.failNext("partydynamic/redtrumpetnopeople", "100002", "学习内容已删除");
        open(DjdtHongselabaActivity.class, "id", item);
        waitUntil("study item refusal", () -> "学习内容已删除".equals(lastToast()));
    }
}
