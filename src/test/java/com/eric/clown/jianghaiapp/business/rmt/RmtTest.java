/*
 * Drives the fusion-media tile screen through the shared test harness. Each tile click must start
 * HtmlActivity with that tile's title, and a failed data load must show the server's message as a
 * toast. A second test only checks that two screens with no behaviour inflate their layouts, by
 * counting the views that show a given string.
 */
package com.eric.clown.jianghaiapp.business.rmt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.business.html.HtmlActivity;
import com.eric.clown.jianghaiapp.business.main.MainActivity;
import com.eric.clown.jianghaiapp.business.rmt.rmtdetail.RmtDetailActivity;
import com.eric.clown.jianghaiapp.business.rmt.rmtmain.RmtMainActivity;

import org.junit.Test;

import java.util.ArrayList;

public class RmtTest extends AppTestCase {

    @Test
    public void eachTileOpensThePageOfItsTitle() {
        RmtMainActivity activity = open(RmtMainActivity.class);
        Intent[] started = new Intent[1];
        // The condition clicks the first tile each time it is evaluated and keeps whatever intent
        // was started. It turns true only once a click has actually launched something, and
        // repeating the click covers the time before the screen is ready to react.
        waitUntil("fusion media", () -> {
            click(activity, R.id.iv_jianghaixianfeng);
            return (started[0] = nextStarted(activity)) != null;
        });
        assertEquals(HtmlActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("江海先锋", started[0].getStringExtra("title"));
        // The expected URL is built from the harness server's base address, so the check holds
        // whatever address the server runs on.
        assertEquals(server.url() + "/page/rmt/jianghaixianfeng.html", started[0].getStringExtra("url"));
        assertEquals(R.drawable.rmt_main_bg1, started[0].getIntExtra("titleimg", -1));
        // tiles and titles are parallel arrays: a click on tiles[i] must start a page titled
        // titles[i].
        int[] tiles = {R.id.iv_gongchandangyuan, R.id.iv_dongzhouxianfeng, R.id.iv_jiangsuxianfeng,
                R.id.iv_meiligaoxinqu, R.id.iv_zhuimengjiexi, R.id.iv_xuexiqianguo};
        String[] titles = {"共产党员", "东洲先锋", "江苏先锋", "海门街道魅力主城", "追梦解西", "学习强国"};
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            assertEquals(titles[i], nextStarted(activity).getStringExtra("title"));
        }

        // failNext arms a single error for this endpoint, so a freshly opened RmtMainActivity hits
        // it during its load.
        server.failNext("fusionmedia/getfusionmedia", "100003", "融媒体暂不可用");
        open(RmtMainActivity.class);
        waitUntil("error toast", () -> "融媒体暂不可用".equals(lastToast()));
    }

    @Test
    public void emptyShellsOpenWithTheirLayouts() {
        // A count of exactly 1 means the title string appears once in the whole window.
        assertEquals(1, shown(open(RmtDetailActivity.class), R.string.title_rmtdetail));
        assertEquals(1, shown(open(MainActivity.class), R.string.title_main));
    }

    /**
     * Counts the views in the activity's window whose text contains the string resource, ignoring
     * case, as findViewsWithText does.
     */
    private int shown(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, context().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
