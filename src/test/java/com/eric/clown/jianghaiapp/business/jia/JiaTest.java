/*
 * Tests the grid screens: the map of grids, a grid's info page, the user's home page with notices
 * and party members, the paged and searchable notices page, the members page, and server refusals
 * on several of them. Grid items are built from the test server's stored grid rows by grid, so
 * each page receives the same serialised item the app passes between screens. Paged lists are
 * expected to hold 20 rows after the first load and 25 after the second, and a further load ends
 * with the all-loaded toast.
 */
package com.eric.clown.jianghaiapp.business.jia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.business.jia.jiadangyuan.JiaDangyuanActivity;
import com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing.JiaGonggaoxiangqingActivity;
import com.eric.clown.jianghaiapp.business.jia.jiamain.JiaMainActivity;
import com.eric.clown.jianghaiapp.business.jia.jiawangge.JiaWanggeActivity;
import com.eric.clown.jianghaiapp.business.jia.jiawangge2.JiaWangge2Activity;
import com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao.JiaWanggegonggaoActivity;
import com.eric.clown.jianghaiapp.utils.GsonUtils;

import org.junit.Test;


public class JiaTest extends AppTestCase {

    @Test
    public void gridMapOpensOnlyTheUsersGridType() {
        loginAs("13800000001");
        JiaMainActivity activity = open(JiaMainActivity.class);
        AMap map = ((MapView) activity.findViewById(R.id.mv_main)).getMap();
        // The outlines are checked at once while the markers are waited for, as markers appear
        // only after the grid list arrives.
        assertEquals(5, map.getPolygons().size());
        waitUntil("a marker per grid", () -> map.getMarkers().size() == 5);

        // The signed-in user may open grid 1 only: its marker starts the grid info page with that
        // grid as an extra, while grid 2's marker gives a no-permission toast.
        map.performMarkerClick(marker(map, 1));
        Intent next = nextStarted(activity);
        assertEquals(JiaWangge2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((GetalldridItem) next.getSerializableExtra("GetalldridItem")).getId());

        map.performMarkerClick(marker(map, 2));
        assertEquals("您没有该权限", lastToast());
        // The first tap's intent was already taken by the earlier nextStarted, so null here means
        // the refused tap started nothing.
        assertNull(nextStarted(activity));
    }

    @Test
    public void gridInfo() {
        loginAs("13800000001");
        // Grid 2's item is passed even though the user's grid is 1; the grid's id reaches the
        // request as its type field.
        Activity activity = open(JiaWangge2Activity.class, "GetalldridItem", grid(2));
        waitUntil("grid info", () -> "第二网格（中心社区）".equals(text(activity, R.id.tv_title)));
        assertEquals("2", server.lastCall("home/newgridmsg").body.get("type").getAsString());
        assertEquals("王立新", text(activity, R.id.tv_zongwanggezhang));
        assertEquals("杨国华", text(activity, R.id.tv_wanggezhidaoyuan));
        assertEquals("赵丽娟", text(activity, R.id.tv_wanggezhang));
        assertEquals("孙文杰", text(activity, R.id.tv_wanggeyuan));
        assertEquals("中心花园1-8幢、沿河路东侧", text(activity, R.id.tv_wanggefenbu));
        assertEquals("近期开展消防安全检查，请居民清理楼道杂物。", text(activity, R.id.tv_wanggegonggao));
    }

    @Test
    public void myHomeListsNoticesAndMembers() {
        loginAs("13800000001");
        Activity activity = open(JiaWanggeActivity.class, "GetalldridItem", grid(1));
        RecyclerView notices = activity.findViewById(R.id.rv_gonggao);
        RecyclerView members = activity.findViewById(R.id.rv_dangyuan);
        // The two lists load separately, so one wait covers both reaching 20 rows.
        waitUntil("notices and members", () -> notices.getAdapter().getItemCount() == 20
                && members.getAdapter().getItemCount() == 20);
        assertEquals("我的家", text(activity, R.id.tv_title));

        // Tapping a notice hands that notice item whole to the detail page.
        row(notices, 0).performClick();
        Intent next = nextStarted(activity);
        assertEquals(JiaGonggaoxiangqingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("第一网格环境整治通知（1）",
                ((GetgridnoticedetaiItem) next.getSerializableExtra("GetgridnoticedetaiItem")).getTitle());
        click(activity, R.id.tv_gonggaomore);
        // Both more links forward the same grid, so each next page is opened for grid 1.
        assertOpened(activity, JiaWanggegonggaoActivity.class, 1);
        click(activity, R.id.tv_dangyuanmore);
        assertOpened(activity, JiaDangyuanActivity.class, 1);
    }

    @Test
    public void noticesPageSearchAndDetail() {
        loginAs("13800000001");
        Activity activity = open(JiaWanggegonggaoActivity.class, "GetalldridItem", grid(1));
        RecyclerView list = activity.findViewById(R.id.rv_item);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        loadMore(list);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 25);
        loadMore(list);
        assertEquals("已加载全部数据", lastToast());

        EditText search = activity.findViewById(R.id.et_searchword);
        search.setText("安全提示");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword search returns five notices, and the keyword travels in the request body.
        waitUntil("search results", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("安全提示", server.lastCall("home/getgridnoticedetail").body.get("keyword").getAsString());

        row(list, 0).performClick();
        GetgridnoticedetaiItem notice = (GetgridnoticedetaiItem) nextStarted(activity).getSerializableExtra("GetgridnoticedetaiItem");
        // The detail page is opened with the item taken from the tapped row's intent, so it shows
        // exactly what the list handed over; the first result is stored row 4.
        Activity detail = open(JiaGonggaoxiangqingActivity.class, "GetgridnoticedetaiItem", notice);
        assertEquals("第一网格安全提示（1）", text(detail, R.id.tv_title));
        assertEquals(server.state().row("gridnotices", "id", 4).get("content").getAsString(), text(detail, R.id.tv_content));
        // For stored row 5 the detail page shows a placeholder text in place of content.
        Activity empty = open(JiaGonggaoxiangqingActivity.class, "GetgridnoticedetaiItem",
                GsonUtils.fromJson(server.state().row("gridnotices", "id", 5).toString(), GetgridnoticedetaiItem.class));
        assertEquals("暂无详情", text(empty, R.id.tv_content));

        // a result without a title: its row shows no title of an earlier result
        server.state().edit(root -> root.getAsJsonArray("gridnotices").forEach(x -> {
            if (x.getAsJsonObject().get("id").getAsInt() == 4) {
                x.getAsJsonObject().addProperty("title", "");
                x.getAsJsonObject().addProperty("content", "安全提示");
            }
        }));
        // The list already holds 5 rows from the earlier search, so without clearing the recorded
        // calls the wait below could pass before the new search ran.
        server.clearCalls();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search again", () -> server.lastCall("home/getgridnoticedetail") != null && list.getAdapter().getItemCount() == 5);
        assertEquals("", rowText(list, 0, R.id.tv_title));
    }

    @Test
    public void gridPartyMembersPage() {
        loginAs("13800000001");
        Activity activity = open(JiaDangyuanActivity.class, "GetalldridItem", grid(1));
        RecyclerView list = activity.findViewById(R.id.rv_item);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        // The first member row shows that member's name and phone number.
        assertEquals("张建国", rowText(list, 0, R.id.tv_username));
        assertEquals("13800000001", rowText(list, 0, R.id.tv_phone));
        loadMore(list);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 25);
        loadMore(list);
        assertEquals("已加载全部数据", lastToast());
    }

    @Test
    public void serverRefusalsAreShown() {
        loginAs("13800000001");
        // Each refusal covers only the next call to its endpoint, one per screen; after its
        // refusal the map has no markers.
        server.failNext("home/getalldrid", "999999", "服务器繁忙");
        JiaMainActivity map = open(JiaMainActivity.class);
        waitUntil("map error toast", () -> "服务器繁忙".equals(lastToast()));
        assertEquals(0, ((MapView) map.findViewById(R.id.mv_main)).getMap().getMarkers().size());
        server.failNext("home/newgridmsg", "100002", "网格不存在");
        open(JiaWangge2Activity.class, "GetalldridItem", grid(3));
        waitUntil("grid info error toast", () -> "网格不存在".equals(lastToast()));
        server.failNext("home/getpartymember", "100001", "缺少参数：type");
        open(JiaDangyuanActivity.class, "GetalldridItem", grid(1));
        waitUntil("members error toast", () -> "缺少参数：type".equals(lastToast()));
    }

    /**
     * Builds the item the app passes between screens from the stored grid row's JSON, so the row's
     * field names must match the bean's for it to be filled.
     */
    private GetalldridItem grid(int id) {
        return GsonUtils.fromJson(server.state().row("grids", "id", id).toString(), GetalldridItem.class);
    }

    /**
     * Each marker carries its grid item as its attached object, which is how a marker is matched
     * to a grid id; when none matches, the failure names the id.
     */
    private static Marker marker(AMap map, int gridId) {
        for (Marker m : map.getMarkers()) {
            if (((GetalldridItem) m.getObject()).getId() == gridId) {
                return m;
            }
        }
        throw new AssertionError("no marker for grid " + gridId);
    }

    /**
     * Consumes the next started intent, so each call must follow the click whose page it checks,
     * one call per click.
     */
    private void assertOpened(Activity activity, Class<?> cls, int gridId) {
        Intent next = nextStarted(activity);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(gridId, ((GetalldridItem) next.getSerializableExtra("GetalldridItem")).getId());
    }

}
