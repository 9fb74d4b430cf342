/*
 * Drives the service-guide screens against the test server after signing in before each test: the
 * main menu's notice list and its six icons, the guide lists fetched by type, the four livelihood
 * topic icons and the detail pages they start, and the party-work transfer form. Each list check
 * waits for the adapter to reach the row count that the server's stored data implies, then reads
 * back the type sent in the last BY_TYPE request. The form tests share FORM and VALUES through
 * fill, which relies on the two arrays lining up index by index.
 */
package com.eric.clown.jianghaiapp.business.fwzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.business.fwzn.fwzndangjiangongzuo.FwznDangjiangongzuoActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu.FwznGongqingfuActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng.FwznLiudongrenkoujuzhuzhengActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznmain.WfznMainActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznminshengshishi.FwznMinshengshishiActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqiyetuixiurenyuandushengzinv.FwznQiyetuixiurenyuandushengzinvActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznshehuibaozhang.FwznShehuibaozhangActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili.fwznWanggezhiliActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli.FwznZhunshengzhengbanliActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznzunlaojin.FwznZunlaojinActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The service guide (服务指南): main menu, guide pages by type, 民生实事 topics, the 党建工作 form. */
public class FwznJobsTest extends AppTestCase {

    /**
     * Endpoint of the guide lists; lastCall on it reads back the request body, whose type field
     * tells which guide type a page asked for.
     */
    private static final String BY_TYPE = "serviceguide/getserviceguidecontentbytype";
    private static final String PARTYWORK = "serviceguide/partywork";
    /**
     * Input fields of the party-work form, in the same order as VALUES and as the field names and
     * messages in the form tests; reordering one array without the others breaks the pairing by
     * index.
     */
    private static final int[] FORM = {R.id.et_username, R.id.et_minzu, R.id.et_idCard, R.id.et_outgroup, R.id.et_ingroup};
    /**
     * The 18-character ID number here is the one the submit test expects to be accepted, unlike
     * the five-digit one in the refusal test.
     */
    private static final String[] VALUES = {"张三", "汉族", "32068419900101123X", "海门街道第一党支部", "江海街道第二党支部"};

    @Before
    public void login() {
        loginAs("13800000001");
    }

    @Test
    public void mainListsNoticesAndOpensTheSixGuides() {
        WfznMainActivity main = open(WfznMainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_item);
        // The notices arrive asynchronously, so the test first waits for the adapter to hold five;
        // rows are laid out only after that, hence the second wait before reading a child.
        waitUntil("notices", () -> list.getAdapter().getItemCount() == 5);
        waitUntil("notice rows", () -> list.getChildCount() > 0);
        // The first child is itself cast to TextView, so each notice row is a bare text view, not
        // a layout holding one.
        assertEquals("居住证办理材料清单已更新", ((TextView) list.getChildAt(0)).getText().toString());

        int[] icons = {R.id.sl_icon1, R.id.sl_icon2, R.id.sl_icon3, R.id.sl_icon4, R.id.sl_icon5, R.id.sl_icon6};
        Class<?>[] pages = {FwznGongqingfuActivity.class, FwznMinshengshishiActivity.class, FwznShehuibaozhangActivity.class,
                fwznWanggezhiliActivity.class, FwznGongqingfuActivity.class, FwznQitaActivity.class};
        for (int i = 0; i < icons.length; i++) {
            click(main, icons[i]);
            Intent next = nextStarted(main);
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // Icons 1 and 5 open the same page, so only they carry extras to tell it apart: icon 1
            // sends type 1 with the party-work title, icon 5 sends type 5 with the group title.
            if (i == 0 || i == 4) {
                assertEquals(i == 0 ? "1" : "5", next.getStringExtra("type"));
                assertEquals(i == 0 ? "党建工作" : "群团", next.getStringExtra("name"));
            }
        }
    }

    @Test
    public void guidePagesShowTheImagesOfTheirType() {
        // The same page class is opened with two different type and name pairs, and its title
        // comes from the name extra.
        Activity party = open(FwznGongqingfuActivity.class, "type", "1", "name", "党建工作");
        assertEquals("党建工作", text(party, R.id.tv_title));
        showsGuides(party, "1");
        showsGuides(open(FwznShehuibaozhangActivity.class), "3");
        showsGuides(open(fwznWanggezhiliActivity.class), "4");
        Activity groups = open(FwznGongqingfuActivity.class, "type", "5", "name", "群团");
        assertEquals("群团", text(groups, R.id.tv_title));
        showsGuides(groups, "5");
        showsGuides(open(FwznQitaActivity.class), "6");

        // The refusal covers the next guide request only; the page must show the server's message
        // as a toast and leave its list with no rows.
        server.failNext(BY_TYPE, "100002", "暂无服务指南");
        Activity failed = open(FwznQitaActivity.class);
        waitUntil("refusal toast", () -> "暂无服务指南".equals(lastToast()));
        assertEquals(0, ((RecyclerView) failed.findViewById(R.id.rv_item)).getAdapter().getItemCount());
    }

    private void showsGuides(Activity page, String type) {
        RecyclerView list = page.findViewById(R.id.rv_item);
        // The expected count comes from the server's own guide rows of that type, so the check
        // follows the seeded data; requiring more than one row keeps an empty or single-row result
        // from satisfying it.
        int rows = server.state().where("guides", "type", type).size();
        assertTrue(rows > 1);
        waitUntil("type " + type + " guides", () -> list.getAdapter().getItemCount() == rows);
        // Confirms the page asked for this type, not merely that a list of the right size arrived.
        assertEquals(type, server.lastCall(BY_TYPE).body.get("type").getAsString());
    }

    @Test
    public void livelihoodTopicsOpenTheirDetailPages() {
        FwznMinshengshishiActivity topics = open(FwznMinshengshishiActivity.class);
        int[] icons = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4};
        // The fourth icon turning visible marks that the topics have arrived; the topic page
        // fetches guides of type 2.
        waitUntil("topics", () -> topics.findViewById(R.id.iv_icon4).getVisibility() == View.VISIBLE);
        assertEquals("2", server.lastCall(BY_TYPE).body.get("type").getAsString());

        String[] names = {"流动人口及办理居住证", "企业退休人员及独生子女", "准生证办理", "尊老金"};
        Class<?>[] pages = {FwznLiudongrenkoujuzhuzhengActivity.class, FwznQiyetuixiurenyuandushengzinvActivity.class,
                FwznZhunshengzhengbanliActivity.class, FwznZunlaojinActivity.class};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(View.VISIBLE, topics.findViewById(icons[i]).getVisibility());
            click(topics, icons[i]);
            Intent next = nextStarted(topics);
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // The tapped topic's row is handed to the detail page whole as a serializable extra;
            // its content is the topic name, and its images field is the server URL, a slash, then
            // the stored relative path.
            GetserviceguidecontentbytypeInfo info = (GetserviceguidecontentbytypeInfo) next.getSerializableExtra("info");
            assertEquals(names[i], info.getContent());
            String image = server.state().row("guides", "content", names[i]).get("images").getAsString();
            assertEquals(server.url() + "/" + image, info.getImages());

            // Starts the detail page with the very intent the topic page built, so it receives
            // exactly what a real tap delivers; its photo must be visible and the page must not
            // finish itself.
            Activity detail = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
            assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_photo).getVisibility());
            assertFalse(detail.isFinishing());
        }
    }

    @Test
    public void partyWorkFormIsStored() {
        FwznDangjiangongzuoActivity form = open(FwznDangjiangongzuoActivity.class);
        // An index of -1 leaves no field blank.
        fill(form, -1);
        click(form, R.id.btn_commit);
        // The page finishes once the submission succeeds, so waiting for it to finish waits for
        // the whole round trip.
        waitUntil("form sent", form::isFinishing);
        assertEquals("操作成功", lastToast());
        // Exactly one stored row proves a single submission; each stored field is then matched by
        // index against VALUES.
        assertEquals(1, server.state().rows("partyworks").size());
        JsonObject row = server.state().rows("partyworks").get(0);
        String[] fields = {"username", "minzu", "idCard", "outgroup", "ingroup"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(VALUES[i], row.get(fields[i]).getAsString());
        }
    }

    @Test
    public void partyWorkFormChecksEachFieldAndShowsRefusals() {
        FwznDangjiangongzuoActivity form = open(FwznDangjiangongzuoActivity.class);
        String[] messages = {"请输入姓名", "请输入民族", "请输入身份证", "请输入转出组织", "请输入转入组织"};
        for (int i = 0; i < FORM.length; i++) {
            // Each pass blanks only field i and fills the rest, so the toast names the check for
            // that field; the expected messages follow FORM's order.
            fill(form, i);
            click(form, R.id.btn_commit);
            assertEquals(messages[i], lastToast());
        }
        // All five attempts are stopped before any request is made, so the party-work endpoint has
        // no recorded call.
        assertNull(server.lastCall(PARTYWORK));

        // Every field filled but the ID number cut to five characters: this is refused with a
        // toast, the form stays open and nothing is stored.
        fill(form, -1);
        ((EditText) form.findViewById(R.id.et_idCard)).setText("12345");
        click(form, R.id.btn_commit);
        waitUntil("refusal toast", () -> "身份证号码格式不正确".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertEquals(0, server.state().rows("partyworks").size());
    }

    /** Fills the form, leaving the field at index blank (-1: none). */
    private void fill(Activity form, int blank) {
        // Writing an empty string into the blank field, instead of skipping it, clears any value
        // left there by an earlier fill.
        for (int i = 0; i < FORM.length; i++) {
            ((EditText) form.findViewById(FORM[i])).setText(i == blank ? "" : VALUES[i]);
        }
    }
}
