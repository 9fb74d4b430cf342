/*
 * Opens the 党建综合体 menu and the screens it leads to, checking the intent and extras sent by each
 * menu row, that pictures load, that lists fill from server answers and that server refusals
 * appear as toasts. The tests here call no loginAs. A picture counts as loaded only when its
 * drawable was not created from a resource id, since a drawable made from a resource is the
 * placeholder or error image.
 */
package com.eric.clown.jianghaiapp.business.djzht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.djzht.djzhtchanyewang.DjzhtChanyewangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage.DjzhtCommonPageActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong.DjzhtDangjianhongActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangyuananquanshifangang.DjzhtDangyuananquanshifangangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao.DjzhtGonggaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtguanaizhijia.DjzhtGuanaizhijiaActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhthongseyinling.DjzhtHongseyinlingActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtjiankangyixiaoshi.DjzhtJiankangyixiaoshiActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu.DjzhtJiaoyuActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtmain2.DjzhtMain2Activity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtshehuixing.DjzhtShehuixingActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei.DjzhtShengtaimeiActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang.DjzhtSidianbanrenaixuetangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang.DjzhtWenhuaqiangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao.DjzhtYanglaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao.DjzhtYiliaoActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyixinweimin.DjzhtYixinweiminActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtyundangongzuoshi.DjzhtYundangongzuoshiActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** The party-building complex (党建综合体): its menu and the screens it opens, against the server stand-in. */
public class DjzhtJobsTest extends AppTestCase {

    /**
     * The list screens here all keep their list under rv_item.
     */
    private RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_item);
    }

    /** Glide has put the served picture in (not the placeholder / error drawable). */
    private boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // The shadow reports -1 for a drawable that was not created from a resource.
        return d != null && Shadows.shadowOf(d).getCreatedFromResId() == -1;
    }

    @Test
    public void menuOpensEachScreenWithItsExtras() {
        Activity menu = open(DjzhtMain2Activity.class);
        RecyclerView rv = list(menu);
        // Each entry holds a label and a screen, then an optional extra key and value: the four
        // centres share one screen with a String ID, and the five sites share another with an int
        // type.
        Object[][] expected = {
                {"党建红", DjzhtDangjianhongActivity.class}, {"产业旺", DjzhtChanyewangActivity.class},
                {"文化强", DjzhtWenhuaqiangActivity.class}, {"社会兴", DjzhtShehuixingActivity.class},
                {"生态美", DjzhtShengtaimeiActivity.class}, {"公告", DjzhtGonggaoActivity.class},
                {"医疗中心", DjzhtYiliaoActivity.class, "ID", "1"}, {"教育中心", DjzhtYiliaoActivity.class, "ID", "2"},
                {"养老中心", DjzhtYiliaoActivity.class, "ID", "3"}, {"金融中心", DjzhtYiliaoActivity.class, "ID", "4"},
                {"党员之家站", DjzhtCommonPageActivity.class, "type", 1}, {"文明实践站", DjzhtCommonPageActivity.class, "type", 2},
                {"退役军人服务站", DjzhtCommonPageActivity.class, "type", 3}, {"妇女儿童之家站", DjzhtCommonPageActivity.class, "type", 4},
                {"网格服务站", DjzhtCommonPageActivity.class, "type", 5}, {"教育", DjzhtJiaoyuActivity.class},
                {"养老", DjzhtYanglaoActivity.class}, {"医心为民", DjzhtYixinweiminActivity.class},
                {"云党工作室", DjzhtYundangongzuoshiActivity.class}};
        assertEquals(expected.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            android.view.View row = row(rv, i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            row.performClick();
            Intent started = nextStarted(menu);
            assertEquals(((Class<?>) expected[i][1]).getName(), started.getComponent().getClassName());
            // A row without an extra must start with no extras bundle at all; otherwise the type
            // of the expected value picks getStringExtra or getIntExtra.
            if (expected[i].length == 2) {
                assertNull(started.getExtras());
            } else if (expected[i][3] instanceof String) {
                assertEquals(expected[i][3], started.getStringExtra((String) expected[i][2]));
            } else {
                assertEquals(expected[i][3], started.getIntExtra((String) expected[i][2], 0));
            }
        }
    }

    @Test
    public void themePagesShowTheirIntroAndMap() {
        Class<?>[] pages = {DjzhtDangjianhongActivity.class, DjzhtChanyewangActivity.class, DjzhtWenhuaqiangActivity.class,
                DjzhtShehuixingActivity.class, DjzhtShengtaimeiActivity.class};
        for (int i = 0; i < pages.length; i++) {
            @SuppressWarnings("unchecked")
            Activity page = open((Class<Activity>) pages[i]);
            ImageView intro = page.findViewById(R.id.iv_jieshao);
            ImageView map = page.findViewById(R.id.iv_ditu);
            waitUntil("theme images", () -> loaded(intro) && loaded(map));
            // Theme pages ask complex/onegardon with type i + 2, so 党建红 sends "2" and 生态美 sends
            // "6".
            assertEquals(String.valueOf(i + 2), server.lastCall("complex/onegardon").body.get("type").getAsString());
        }
    }

    @Test
    public void noticesAreListed() {
        Activity notices = open(DjzhtGonggaoActivity.class);
        RecyclerView rv = list(notices);
        waitUntil("notices", () -> rv.getAdapter().getItemCount() == 4);
        // The first notice's title is read from the first row.
        assertEquals("党建综合体开放时间调整通知", ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void centreListOpensTheCentreImages() {
        // ID "3" gives the 养老 title and a list of three centres.
        Activity centres = open(DjzhtYiliaoActivity.class, "ID", "3");
        RecyclerView rv = list(centres);
        waitUntil("centres", () -> rv.getAdapter().getItemCount() == 3);
        assertEquals("养老", text(centres, R.id.tv_title));
        android.view.View first = row(rv, 0);
        assertEquals("日间照料中心", ((TextView) first.findViewById(R.id.tv_contact)).getText().toString());
        first.performClick();
        Intent started = nextStarted(centres);
        assertEquals(DjzhtJiankangyixiaoshiActivity.class.getName(), started.getComponent().getClassName());
        // The clicked centre passes its list's ID on as the String extra id.
        assertEquals("3", started.getStringExtra("id"));

        // The centre screen is opened with the info object that the list put in its intent, plus
        // the id; its image count is checked without waiting, so the images must be listed as soon
        // as the screen opens.
        Activity centre = open(DjzhtJiankangyixiaoshiActivity.class, "info", started.getSerializableExtra("info"), "id", "3");
        assertEquals("日间照料中心", text(centre, R.id.tv_title));
        RecyclerView images = list(centre);
        assertEquals(3, images.getAdapter().getItemCount());
        ImageView photo = row(images, 0).findViewById(R.id.iv_photo);
        waitUntil("centre image", () -> loaded(photo));
    }

    @Test
    public void fiveSitePageShowsItsType() {
        Activity site = open(DjzhtCommonPageActivity.class, "type", 3);
        RecyclerView rv = list(site);
        waitUntil("site images", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("退役军人服务站", text(site, R.id.tv_title));
        // Site type 3 gives the 退役军人服务站 title and is sent to getfivesite as a string.
        assertEquals("3", server.lastCall("complex/getfivesite").body.get("type").getAsString());
    }

    @Test
    public void educationAndElderlyMenusOpenTheirPages() {
        Activity jiaoyu = open(DjzhtJiaoyuActivity.class);
        click(jiaoyu, R.id.tv_sidianbanrenaixuetang);
        // Each menu entry is checked right after its click, so a wrong target would show against
        // that entry.
        assertEquals(DjzhtSidianbanrenaixuetangActivity.class.getName(), nextStarted(jiaoyu).getComponent().getClassName());
        click(jiaoyu, R.id.tv_dangyuananquanshifangang);
        assertEquals(DjzhtDangyuananquanshifangangActivity.class.getName(), nextStarted(jiaoyu).getComponent().getClassName());
        Activity yanglao = open(DjzhtYanglaoActivity.class);
        click(yanglao, R.id.tv_guanaizhijia);
        assertEquals(DjzhtGuanaizhijiaActivity.class.getName(), nextStarted(yanglao).getComponent().getClassName());
        click(yanglao, R.id.tv_hongseyinling);
        assertEquals(DjzhtHongseyinlingActivity.class.getName(), nextStarted(yanglao).getComponent().getClassName());

        Class<?>[] pages = {DjzhtSidianbanrenaixuetangActivity.class, DjzhtDangyuananquanshifangangActivity.class,
                DjzhtGuanaizhijiaActivity.class, DjzhtHongseyinlingActivity.class, DjzhtYixinweiminActivity.class,
                DjzhtYundangongzuoshiActivity.class};
        for (Class<?> cls : pages) {
            @SuppressWarnings("unchecked")
            FragmentActivity page = open((Class<FragmentActivity>) cls);
            // These screens host a fragment in contentFrame; it being resumed shows that the
            // activity attached it and brought it up.
            assertTrue(cls.getSimpleName(), page.getSupportFragmentManager().findFragmentById(R.id.contentFrame).isResumed());
        }
    }

    @Test
    public void serverRefusalsAreShown() {
        // Four endpoints fail in turn with their own codes, and each page must toast the message
        // from its refusal.
        server.failNext("complex/onegardon", "100002", "暂无该板块内容");
        open(DjzhtShengtaimeiActivity.class);
        waitUntil("theme refusal", () -> "暂无该板块内容".equals(lastToast()));
        server.failNext("complex/getonegardonnotice", "100003", "公告暂不可用");
        open(DjzhtGonggaoActivity.class);
        waitUntil("notice refusal", () -> "公告暂不可用".equals(lastToast()));
        server.failNext("complex/getfourcenter", "100001", "缺少参数：type");
        open(DjzhtYiliaoActivity.class, "ID", "1");
        waitUntil("centre refusal", () -> "缺少参数：type".equals(lastToast()));
        server.failNext("complex/getfivesite", "100002", "站点不存在");
        open(DjzhtCommonPageActivity.class, "type", 2);
        waitUntil("site refusal", () -> "站点不存在".equals(lastToast()));
    }
}
