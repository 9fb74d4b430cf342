// Stand-in for the party-building server (/PartyBuildingInterface/...): 社区商圈 (socialcircles/*). A brand (map
// marker) offers services: type "1" activity, "2" coupon, "3" goods bought with points.
//   gettitle              NoneParam -> [GettitleItem {title}]
//   getbrand              NoneParam -> [GetbrandItem {id, bname, title, content, icon, latitude, longitude}]
//   getserviceallbybrand  GetserviceallbybrandParam {bid, type, pageSize, pageNum} -> [GetserviceallbybrandItem {id, title,
//                         content, images, points, startDate, endDate, address}]
//   getservicedetail      GetservicedetailParam {id} -> [GetservicedetailItem {bid, title, content, address, phone, points,
//                         startDate, endDate}] (one element)
//   signup                ShqSignupParam {bServiceId, userId, points (ignored)} -> "报名成功": activity sign-up
//                         (servicesignups), count + 1, the activity's points added; refused for a non-activity, once
//                         ended, or twice
//   exchange              ExchangeParam {points (ignored), userId, bServiceId} -> "兑换成功": the goods' stored points
//                         taken, an exchanges row added (shown by partymemberpoint/mypoints with paging)
//   getcoupon             GetcouponParam {bServiceId, userId} -> "领取成功": a usercoupons row; refused once expired or twice
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class CirclesApi {
    private CirclesApi() {}

    static final String[] LIST_FIELDS = {"id", "title", "content", "images", "points", "startDate", "endDate", "address"};
    static final String[] DETAIL_FIELDS = {"bid", "title", "content", "address", "phone", "points", "startDate", "endDate"};
    static final String[] FIELDS = {"id", "bid", "type", "title", "content", "images", "points", "startDate", "endDate", "address", "phone", "count"};

    static void register(StubServer.Routes r) {
        r.on("socialcircles/gettitle", (q, st) -> Rows.pickAll(st.all("circletitles"), "title"));
        r.on("socialcircles/getbrand", (q, st) ->
                Rows.pickAll(st.all("brands"), "id", "bname", "title", "content", "icon", "latitude", "longitude"));

        r.on("socialcircles/getserviceallbybrand", (q, st) -> {
            String bid = q.need("缺少参数：bid", "bid");
            String type = q.str("type");
            List<JsonObject> rows = Rows.filter(st.all("services"),
                    x -> Rows.eq(x, "bid", bid) && (type == null || type.isEmpty() || Rows.eq(x, "type", type)));
            return Rows.pickAll(Rows.page(rows, q), LIST_FIELDS);
        });

        r.on("socialcircles/getservicedetail", (q, st) -> {
            JsonArray out = new JsonArray();
            out.add(Rows.pick(service(q, st, "id"), DETAIL_FIELDS));
            return out;
        });

        r.on("socialcircles/signup", (q, st) -> {
            JsonObject s = service(q, st, "bServiceId");
            JsonObject u = q.user(st);
            if (!Rows.eq(s, "type", "1")) throw ApiError.refused("该项目不是商家活动，无法报名");
            if (!st.future(Rows.str(s, "endDate"))) throw ApiError.refused("活动已结束");
            for (JsonObject x : st.all("servicesignups")) {
                if (Rows.eq(x, "userId", Rows.str(u, "id")) && Rows.eq(x, "serviceId", Rows.str(s, "id"))) {
                    throw ApiError.refused("您已报名该活动");
                }
            }
            JsonObject x = new JsonObject();
            x.add("userId", u.get("id").deepCopy());
            x.add("serviceId", s.get("id").deepCopy());
            x.addProperty("createTime", st.now());
            st.insert("servicesignups", x);
            s.addProperty("count", Rows.num(s, "count") + 1);
            st.addPoints(u, Rows.num(s, "points"), "参加商家活动：" + Rows.str(s, "title"));
            return "报名成功";
        });

        r.on("socialcircles/exchange", (q, st) -> {
            JsonObject s = service(q, st, "bServiceId");
            JsonObject u = q.user(st);
            if (!Rows.eq(s, "type", "3")) throw ApiError.refused("该项目不能兑换");
            int cost = Rows.num(s, "points");
            if (Rows.num(u, "points") < cost) throw ApiError.refused("积分不足，无法兑换");
            st.addPoints(u, -cost, "商家兑换：" + Rows.str(s, "title"));
            PointsApi.exchange(st, u, s.get("id"), Rows.str(s, "title"), cost, Rows.str(s, "images"));
            return "兑换成功";
        });

        r.on("socialcircles/getcoupon", (q, st) -> {
            JsonObject s = service(q, st, "bServiceId");
            JsonObject u = q.user(st);
            if (!Rows.eq(s, "type", "2")) throw ApiError.refused("该项目不是优惠券");
            if (!st.future(Rows.str(s, "endDate"))) throw ApiError.refused("优惠券已过期");
            for (JsonObject c : st.all("usercoupons")) {
                if (Rows.eq(c, "userId", Rows.str(u, "id")) && Rows.eq(c, "serviceId", Rows.str(s, "id"))) {
                    throw ApiError.refused("您已领取过该优惠券");
                }
            }
            JsonObject brand = st.byId("brands", Rows.str(s, "bid"));
            JsonObject c = new JsonObject();
            c.add("userId", u.get("id").deepCopy());
            c.add("serviceId", s.get("id").deepCopy());
            c.addProperty("title", Rows.str(s, "title"));
            c.addProperty("content", brand != null ? Rows.str(brand, "bname") : Rows.str(s, "content"));
            c.addProperty("points", Rows.num(s, "points"));
            c.addProperty("startDate", Rows.str(s, "startDate"));
            c.addProperty("endDate", Rows.str(s, "endDate"));
            c.addProperty("used", false);
            c.addProperty("createTime", st.now());
            st.insert("usercoupons", c);
            return "领取成功";
        });
    }

    /** A one-element list with the service (partymemberpoint/activedetail). */
    static JsonArray serviceDetail(Req q, State st) throws ApiError {
        JsonArray out = new JsonArray();
        out.add(Rows.pick(service(q, st, "id", "serviceId", "bServiceId"), FIELDS));
        return out;
    }

    private static JsonObject service(Req q, State st, String... names) throws ApiError {
        JsonObject s = st.byId("services", q.need("缺少参数：id", names));
        if (s == null) throw ApiError.notFound("商家服务不存在");
        return s;
    }
}
