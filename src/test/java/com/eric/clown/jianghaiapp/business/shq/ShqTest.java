/*
 * Tests the merchant screens for a logged-in party member. These are the map with merchant markers
 * and flipping titles, the store detail with three short lists, the full lists with paging, and
 * activity sign-up. Merchant screens receive a GetbrandItem under the "bid" extra: brand builds
 * one from the server's seeded row, and assertOpened checks that the next started intent carries
 * the right one. The refusals test shows that a non-member is stopped on the client, while
 * expired, already-claimed or armed failures are answered locally or by the server.
 */
package com.eric.clown.jianghaiapp.business.shq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqhuodong.ShqHuodongActivity;
import com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail.ShqHuodongdetailActivity;
import com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan.ShqJifenduihuanActivity;
import com.eric.clown.jianghaiapp.business.shq.shqmain.ShqMainActivity;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailActivity;
import com.eric.clown.jianghaiapp.business.shq.shqyouhuiquan.ShqYouhuiquanActivity;
import com.eric.clown.jianghaiapp.utils.GsonUtils;

import org.junit.Test;

public class ShqTest extends AppTestCase {

    private static final String MEMBER = "13800000001";
    /**
     * Toast shown to a user who is not a party member when they try a merchant action.
     */
    private static final String REFUSED = "非党员用户请前往社会公益参加社区活动";

    @Test
    public void merchantMapWithTitlesAndMarkers() {
        loginAs(MEMBER);
        ShqMainActivity activity = open(ShqMainActivity.class);
        ViewFlipper titles = activity.findViewById(R.id.vf_content);
        AMap map = ((MapView) activity.findViewById(R.id.mv_main)).getMap();
        // Four flipper titles and four markers, one marker per merchant, must both be present
        // before the checks run.
        waitUntil("titles and a marker per merchant", () -> titles.getChildCount() == 4 && map.getMarkers().size() == 4);
        assertEquals("江海超市：党员积分可兑换生活用品", ((TextView) titles.getChildAt(0).findViewById(R.id.marquee_title)).getText().toString());
        // Merchant 1's info window is shown on load, while merchant 2's stays closed.
        assertTrue(marker(map, 1).isInfoWindowShown());
        assertTrue(!marker(map, 2).isInfoWindowShown());

        // Clicking merchant 3's marker must open its store detail carrying brand 3.
        map.performMarkerClick(marker(map, 3));
        assertOpened(activity, ShqStoreDetailActivity.class, 3);
    }

    @Test
    public void merchantDetailExchangeCouponAndActivity() {
        loginAs(MEMBER);
        Activity activity = open(ShqStoreDetailActivity.class, "bid", brand(1));
        RecyclerView goods = activity.findViewById(R.id.rv_item1);
        RecyclerView coupons = activity.findViewById(R.id.rv_item2);
        RecyclerView events = activity.findViewById(R.id.rv_item3);
        // The store detail shows three rows in each of its three lists: goods, coupons and
        // activities.
        waitUntil("three short lists", () -> goods.getAdapter().getItemCount() == 3
                && coupons.getAdapter().getItemCount() == 3 && events.getAdapter().getItemCount() == 3);
        assertEquals("江海超市", text(activity, R.id.tv_title));
        assertEquals("大米5kg", rowText(goods, 0, R.id.tv_name));

        row(goods, 0).findViewById(R.id.tv_duihuan).performClick();
        waitUntil("exchange result", () -> "兑换成功".equals(lastToast()));
        // The member's balance after exchanging goods row 0; when the exchange is refused in
        // refusals, the balance stays at 128.
        assertEquals(118, server.state().points(MEMBER));

        row(coupons, 2).performClick();
        waitUntil("coupon result", () -> "领取成功".equals(lastToast()));
        // Coupon row 2 has service id 53, and the claim records one user-coupon row for it.
        assertEquals(1, server.state().where("usercoupons", "serviceId", 53).size());

        row(events, 0).performClick();
        Intent next = nextStarted(activity);
        assertEquals(ShqHuodongdetailActivity.class.getName(), next.getComponent().getClassName());
        // Activity ids travel as an int extra here, unlike the String id used by the volunteer
        // screens.
        assertEquals(26, next.getIntExtra("id", -1));
        click(activity, R.id.tv_more1);
        // Each more-link opens its full list for the same merchant, brand 1.
        assertOpened(activity, ShqJifenduihuanActivity.class, 1);
        click(activity, R.id.tv_more2);
        assertOpened(activity, ShqYouhuiquanActivity.class, 1);
        click(activity, R.id.tv_more3);
        assertOpened(activity, ShqHuodongActivity.class, 1);
    }

    @Test
    public void pointsExchangeListPages() {
        loginAs(MEMBER);
        Activity activity = open(ShqJifenduihuanActivity.class, "bid", brand(1));
        RecyclerView list = activity.findViewById(R.id.rv_item);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        row(list, 1).findViewById(R.id.tv_duihuan).performClick();
        waitUntil("exchange result", () -> "兑换成功".equals(lastToast()));
        // Exchanging row 1 leaves 108, while exchanging row 0 in
        // merchantDetailExchangeCouponAndActivity leaves 118.
        assertEquals(108, server.state().points(MEMBER));

        // Paging runs from 20 rows to 25 rows, and the third request only shows the all-loaded
        // toast.
        loadMore(list);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 25);
        loadMore(list);
        assertEquals("已加载全部数据", lastToast());
    }

    @Test
    public void couponList() {
        loginAs(MEMBER);
        Activity activity = open(ShqYouhuiquanActivity.class, "bid", brand(1));
        RecyclerView list = activity.findViewById(R.id.rv_item);
        // The full coupon list has four entries, while the store detail shows three.
        waitUntil("coupons", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("生鲜9折", rowText(list, 2, R.id.tv_content));

        row(list, 2).performClick();
        waitUntil("coupon result", () -> "领取成功".equals(lastToast()));
        // The claim request sends the coupon's service id as the String "53" under bServiceId.
        assertEquals("53", server.lastCall("socialcircles/getcoupon").body.get("bServiceId").getAsString());
        assertEquals(1, server.state().where("usercoupons", "serviceId", 53).size());
    }

    @Test
    public void activitiesDetailAndSignUp() {
        loginAs(MEMBER);
        Activity list = open(ShqHuodongActivity.class, "bid", brand(1));
        RecyclerView rows = list.findViewById(R.id.rv_item);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 20);
        row(rows, 1).performClick();
        // Row 1 is activity 27; the same id is reused for the detail below.
        int id = nextStarted(list).getIntExtra("id", -1);
        assertEquals(27, id);
        loadMore(rows);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 25);

        Activity detail = open(ShqHuodongdetailActivity.class, "id", id);
        waitUntil("detail", () -> "会员日：健康讲座".equals(text(detail, R.id.tv_huodongtitle)));
        assertEquals("江海超市二楼活动室", text(detail, R.id.tv_dizhi));
        assertEquals("2035-02-12 17:00:00", text(detail, R.id.tv_jieshushijian));
        click(detail, R.id.tv_commit);
        waitUntil("sign-up result", () -> "报名成功".equals(lastToast()));
        assertEquals("27", server.lastCall("socialcircles/signup").body.get("bServiceId").getAsString());
        // Only sign-ups by user 1, the member, are counted for service 27.
        assertEquals(1, server.state().where("servicesignups", "serviceId", 27).stream()
                .filter(x -> x.get("userId").getAsInt() == 1).count());
    }

    @Test
    public void refusals() {
        // A non-member account is used for the refused half of this test.
        loginAs("13800000002");
        Activity guest = open(ShqStoreDetailActivity.class, "bid", brand(1));
        RecyclerView goods = guest.findViewById(R.id.rv_item1);
        RecyclerView coupons = guest.findViewById(R.id.rv_item2);
        waitUntil("lists", () -> goods.getAdapter().getItemCount() == 3 && coupons.getAdapter().getItemCount() == 3);
        row(goods, 0).findViewById(R.id.tv_duihuan).performClick();
        assertEquals(REFUSED, lastToast());
        row(coupons, 2).performClick();
        assertEquals(REFUSED, lastToast());
        click(guest, R.id.tv_more2);
        assertEquals(REFUSED, lastToast());
        // None of the refused clicks starts a screen or sends an exchange or claim request, so
        // these refusals happen on the client.
        assertNull(nextStarted(guest));
        assertNull(server.lastCall("socialcircles/exchange"));
        assertNull(server.lastCall("socialcircles/getcoupon"));

        loginAs(MEMBER);
        Activity member = open(ShqStoreDetailActivity.class, "bid", brand(1));
        RecyclerView memberCoupons = member.findViewById(R.id.rv_item2);
        waitUntil("coupons", () -> memberCoupons.getAdapter().getItemCount() == 3);
        // Coupon row 1 is expired and is refused before any claim request is sent.
        row(memberCoupons, 1).performClick();
        assertEquals("已过期", lastToast());
        assertNull(server.lastCall("socialcircles/getcoupon"));
        // Coupon row 0 does reach the server, which answers that it was already claimed.
        row(memberCoupons, 0).performClick();
        waitUntil("already claimed", () -> "您已领取过该优惠券".equals(lastToast()));
        // The armed failure makes the server refuse the exchange, so the balance stays at 128.
        server.failNext("socialcircles/exchange", "100003", "积分不足，无法兑换");
        row(member.<RecyclerView>findViewById(R.id.rv_item1), 0).findViewById(R.id.tv_duihuan).performClick();
        waitUntil("exchange refused", () -> "积分不足，无法兑换".equals(lastToast()));
        assertEquals(128, server.state().points(MEMBER));

        // The member is already signed up for activity 26, so the server refuses a second sign-up.
        Activity detail = open(ShqHuodongdetailActivity.class, "id", 26);
        waitUntil("detail", () -> "会员日：包饺子比赛".equals(text(detail, R.id.tv_huodongtitle)));
        click(detail, R.id.tv_commit);
        waitUntil("signed up twice", () -> "您已报名该活动".equals(lastToast()));

        // the detail failed to load: signing up does nothing
        server.clearCalls();
        // The call log was just cleared because the commit above did send a sign-up; otherwise the
        // final null check would see that call.
        server.failNext("socialcircles/getservicedetail", "100002", "活动不存在");
        Activity missing = open(ShqHuodongdetailActivity.class, "id", 27);
        waitUntil("detail refused", () -> "活动不存在".equals(lastToast()));
        click(missing, R.id.tv_commit);
        assertNull(server.lastCall("socialcircles/signup"));
    }

    /**
     * Turns the server's seeded brands row into a GetbrandItem by a JSON round trip, so the extra
     * looks like what the app itself receives.
     */
    private GetbrandItem brand(int id) {
        return GsonUtils.fromJson(server.state().row("brands", "id", id).toString(), GetbrandItem.class);
    }

    /**
     * Finds a marker by the merchant id of the GetbrandItem attached as its object. Every marker
     * must carry a GetbrandItem or the cast fails, and AssertionError is thrown when none matches.
     */
    private static Marker marker(AMap map, int brandId) {
        for (Marker m : map.getMarkers()) {
            if (((GetbrandItem) m.getObject()).getId() == brandId) {
                return m;
            }
        }
        throw new AssertionError("no marker for merchant " + brandId);
    }

    /**
     * Consumes the next started intent, then checks its target class and the merchant id inside
     * its "bid" extra.
     */
    private void assertOpened(Activity activity, Class<?> cls, int brandId) {
        Intent next = nextStarted(activity);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(brandId, ((GetbrandItem) next.getSerializableExtra("bid")).getId());
    }
}
