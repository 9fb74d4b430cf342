// Stand-in for the party-building server (/PartyBuildingInterface/...): points of party members
// (partymemberpoint/*) and volunteers (socialgood/*). One points balance per user (users.points); every change
// writes a pointlog row. Party members use the partymemberpoint side, non-members the socialgood side (the app
// gates them with hasType()), so both sides share the gifts, exchanges and point history tables.
//   partymemberpoint/pointslist, socialgood/pointslist {pageSize, pageNum} -> [PointslistItem {id, username, points}]:
//                            party members / non-members, most points first
//   partymemberpoint/mypoints, socialgood/mypoints {userId}                 -> Integer: the user's balance
//                            (socialgood/mypoints unpaged: the volunteer points home, ShgyJifenPresenterImpl)
//                            {userId, pageNum, pageSize}                     -> [MypointItem {id, giftId, title, point, images,
//                            isuse "0"|"1", createTime}]: the user's exchanges, newest first (same URL, told apart by paging)
//   partymemberpoint/getsigninmsg {userId}   -> [Integer]: weekdays (Mon 1 .. Sun 7) signed in this week
//   partymemberpoint/signin  {userId, points (ignored)} -> {point, total}: +1 point, once a day
//   partymemberpoint/changegift, socialgood/changegift {userId, giftId|id, title, points} -> "兑换成功": the gift's stored
//                            points are taken from the balance, stock - 1, an exchanges row (isuse "0") is added
//   socialgood/getsocialchange {pageSize, pageNum} -> [GetsocialchangeItem {id, title, images, points}]
//   socialgood/pointchange   {id}            -> "使用成功": exchange id marked used (isuse "1")
//   partymemberpoint/pointdetail, socialgood/pointsdetail {userId, pageNum, pageSize} -> [PointdetailItem {id, result,
//                            point, createTime}], newest first
//   partymemberpoint/pointrule NoneParam     -> [PointruleItem {id, images}]
//   partymemberpoint/mycoupon {userId, pageNum, pageSize} -> [MycouponItem {id, serviceId, title, content, points,
//                            startDate, endDate, type "1" usable | "2" used | "0" expired}]
//   partymemberpoint/usecoupon {id}          -> "使用成功": user coupon id marked used
//   partymemberpoint/myactive {userId, pageNum, pageSize} -> [MyactiveItem {id, bServiceId, title, startDate, endDate,
//                            address, count, images}]: merchant activities the user signed up for (socialcircles/signup)
//   partymemberpoint/activedetail {id}       -> [ActivedetailInfo {id, bid, title, content, address, phone, points,
//                            startDate, endDate, count}] (one element): merchant service id
//   socialgood/practicalactivity {pageSize, pageNum} -> [PracticalactivityItem {id, title, startDate, endDate, address,
//                            points, images, count, phone, content}]
//   socialgood/practicalactivitydetail {id}  -> PracticalactivityItem
//   socialgood/signup        {bServiceId (activity id), points (ignored), userId} -> "报名成功": sign-up row, count + 1,
//                            the activity's points added to the balance; refused once ended or twice
//   socialgood/myactive      {userId, pageNum, pageSize} -> [MyactiveItem]: volunteer activities signed up for
//                            (bServiceId = activity id)
//   socialgood/getvolunteer  NoneParam -> [GetvolunteerItem {title, icon, content (poster image, may be absent)}]
//   socialgood/excellentteam NoneParam -> [ExcellentteamItem {title, images}]
//   socialgood/servicestar   NoneParam -> [ServicestarItem {fname, fslogan, images}]
//   socialgood/excellentteamrule, socialgood/servicestarrule NoneParam -> [{id, images}]
// The volunteer points home signs in through partymemberpoint/getsigninmsg and partymemberpoint/signin, and its
// rules and history are the party-member screens (partymemberpoint/pointrule, partymemberpoint/pointdetail).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.TreeSet;

final class PointsApi {
    private PointsApi() {}

    static final int SIGNIN_POINTS = 1;
    static final String[] GIFT = {"giftId", "gid", "giftid", "changeId", "goodsId", "id"};
    static final String[] EVENT = {"bServiceId", "id"};

    static void register(StubServer.Routes r) {
        r.on("partymemberpoint/pointslist", (q, st) -> ranking(q, st, true));
        r.on("socialgood/pointslist", (q, st) -> ranking(q, st, false));
        r.on("partymemberpoint/mypoints", PointsApi::mypoints);
        r.on("socialgood/mypoints", PointsApi::mypoints);
        r.on("partymemberpoint/getsigninmsg", PointsApi::signinDays);
        r.on("partymemberpoint/signin", PointsApi::signin);
        r.on("partymemberpoint/changegift", PointsApi::changegift);
        r.on("socialgood/changegift", PointsApi::changegift);

        r.on("socialgood/getsocialchange", (q, st) ->
                Rows.pickAll(Rows.page(st.all("gifts"), q), "id", "title", "images", "points"));

        r.on("socialgood/pointchange", (q, st) -> {
            JsonObject e = st.byId("exchanges", q.need("缺少参数：id", "id"));
            if (e == null) throw ApiError.notFound("兑换记录不存在");
            if ("1".equals(Rows.str(e, "isuse"))) throw ApiError.refused("该礼品已使用");
            e.addProperty("isuse", "1");
            e.addProperty("useTime", st.now());
            return "使用成功";
        });

        r.on("partymemberpoint/pointdetail", PointsApi::pointlog);
        r.on("socialgood/pointsdetail", PointsApi::pointlog);
        r.on("partymemberpoint/pointrule", (q, st) -> PartyDynamicApi.rules(st, "pointrule"));

        r.on("partymemberpoint/mycoupon", (q, st) -> {
            JsonObject u = q.user(st);
            JsonArray out = new JsonArray();
            for (JsonObject c : Rows.page(Rows.filter(st.all("usercoupons"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), q)) {
                JsonObject o = Rows.pick(c, "id", "serviceId", "title", "content", "points", "startDate", "endDate");
                o.addProperty("type", Rows.bool(c, "used") ? "2" : st.future(Rows.str(c, "endDate")) ? "1" : "0");
                out.add(o);
            }
            return out;
        });

        r.on("partymemberpoint/usecoupon", (q, st) -> {
            JsonObject c = st.byId("usercoupons", q.need("缺少参数：id", "id", "couponId"));
            if (c == null) throw ApiError.notFound("优惠券不存在");
            if (Rows.bool(c, "used")) throw ApiError.refused("优惠券已使用");
            if (!st.future(Rows.str(c, "endDate"))) throw ApiError.refused("优惠券已过期");
            c.addProperty("used", true);
            c.addProperty("useTime", st.now());
            return "使用成功";
        });

        r.on("partymemberpoint/myactive", (q, st) -> myactive(q, st, "servicesignups", "serviceId", "services"));
        r.on("socialgood/myactive", (q, st) -> myactive(q, st, "activitysignups", "activityId", "activities"));
        r.on("partymemberpoint/activedetail", (q, st) -> CirclesApi.serviceDetail(q, st));

        r.on("socialgood/practicalactivity", (q, st) -> Rows.pickAll(Rows.page(st.all("activities"), q), ACTIVITY));
        r.on("socialgood/practicalactivitydetail", (q, st) -> Rows.pick(activity(q, st), ACTIVITY));

        r.on("socialgood/signup", (q, st) -> {
            JsonObject a = activity(q, st);
            JsonObject u = q.user(st);
            if (!st.future(Rows.str(a, "endDate"))) throw ApiError.refused("活动已结束");
            for (JsonObject s : st.all("activitysignups")) {
                if (Rows.eq(s, "userId", Rows.str(u, "id")) && Rows.eq(s, "activityId", Rows.str(a, "id"))) {
                    throw ApiError.refused("您已报名该活动");
                }
            }
            JsonObject s = new JsonObject();
            s.add("userId", u.get("id").deepCopy());
            s.add("activityId", a.get("id").deepCopy());
            s.addProperty("createTime", st.now());
            st.insert("activitysignups", s);
            a.addProperty("count", Rows.num(a, "count") + 1);
            st.addPoints(u, Rows.num(a, "points"), "参加志愿服务：" + Rows.str(a, "title"));
            return "报名成功";
        });

        r.on("socialgood/getvolunteer", (q, st) -> Rows.pickAll(st.all("volunteers"), "title", "icon", "content"));
        r.on("socialgood/excellentteam", (q, st) -> Rows.pickAll(st.all("excellentteams"), "title", "images"));
        r.on("socialgood/excellentteamrule", (q, st) -> PartyDynamicApi.rules(st, "excellentteamrule"));
        r.on("socialgood/servicestar", (q, st) -> Rows.pickAll(st.all("servicestars"), "fname", "fslogan", "images"));
        r.on("socialgood/servicestarrule", (q, st) -> PartyDynamicApi.rules(st, "servicestarrule"));
    }

    static final String[] ACTIVITY = {"id", "title", "startDate", "endDate", "address", "points", "images", "count", "phone", "content"};

    private static JsonArray ranking(Req q, State st, boolean members) throws ApiError {
        List<JsonObject> rows = Rows.largestFirst(Rows.filter(st.all("users"), u -> State.member(u) == members), "points");
        return Rows.pickAll(Rows.page(rows, q), "id", "username", "points");
    }

    private static Object mypoints(Req q, State st) throws ApiError {
        JsonObject u = q.user(st);
        if (!q.paged()) return Rows.num(u, "points");
        List<JsonObject> rows = Rows.newestFirst(Rows.filter(st.all("exchanges"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
        return Rows.pickAll(Rows.page(rows, q), "id", "giftId", "title", "point", "images", "isuse", "createTime");
    }

    private static JsonArray signinDays(Req q, State st) throws ApiError {
        JsonObject u = q.user(st);
        LocalDate monday = st.today().with(DayOfWeek.MONDAY);
        TreeSet<Integer> days = new TreeSet<>();
        for (JsonObject s : st.all("signins")) {
            if (!Rows.eq(s, "userId", Rows.str(u, "id"))) continue;
            LocalDate d;
            try {
                d = LocalDate.parse(Rows.str(s, "date"), State.DAY);
            } catch (RuntimeException e) {
                continue;
            }
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) days.add(d.getDayOfWeek().getValue());
        }
        JsonArray out = new JsonArray();
        for (Integer d : days) out.add(d);
        return out;
    }

    private static JsonObject signin(Req q, State st) throws ApiError {
        JsonObject u = q.user(st);
        String today = st.today().format(State.DAY);
        for (JsonObject s : st.all("signins")) {
            if (Rows.eq(s, "userId", Rows.str(u, "id")) && Rows.eq(s, "date", today)) throw ApiError.refused("今天已经签到过了");
        }
        JsonObject s = new JsonObject();
        s.add("userId", u.get("id").deepCopy());
        s.addProperty("date", today);
        s.addProperty("createTime", st.now());
        st.insert("signins", s);
        st.addPoints(u, SIGNIN_POINTS, "每日签到");
        JsonObject o = new JsonObject();
        o.addProperty("point", SIGNIN_POINTS);
        o.addProperty("total", Rows.num(u, "points"));
        return o;
    }

    private static String changegift(Req q, State st) throws ApiError {
        JsonObject u = q.user(st);
        JsonObject g = st.byId("gifts", q.need("缺少参数：giftId", GIFT));
        if (g == null) throw ApiError.notFound("礼品不存在");
        if (g.has("stock") && Rows.num(g, "stock") <= 0) throw ApiError.refused("礼品已兑换完");
        int cost = Rows.num(g, "points");
        if (Rows.num(u, "points") < cost) throw ApiError.refused("积分不足，无法兑换");
        if (g.has("stock")) g.addProperty("stock", Rows.num(g, "stock") - 1);
        st.addPoints(u, -cost, "兑换礼品：" + Rows.str(g, "title"));
        exchange(st, u, g.get("id"), Rows.str(g, "title"), cost, Rows.str(g, "images"));
        return "兑换成功";
    }

    /** Adds an unused exchange record (my points -> 积分兑换 tab). */
    static void exchange(State st, JsonObject user, JsonElement giftId, String title, int cost, String images) {
        JsonObject e = new JsonObject();
        e.add("userId", user.get("id").deepCopy());
        e.add("giftId", giftId.deepCopy());
        e.addProperty("title", title);
        e.addProperty("point", cost);
        e.addProperty("images", images);
        e.addProperty("isuse", "0");
        e.addProperty("createTime", st.now());
        st.insert("exchanges", e);
    }

    private static JsonArray pointlog(Req q, State st) throws ApiError {
        JsonObject u = q.user(st);
        List<JsonObject> rows = Rows.newestFirst(Rows.filter(st.all("pointlog"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
        return Rows.pickAll(Rows.page(rows, q), "id", "result", "point", "createTime");
    }

    private static JsonArray myactive(Req q, State st, String signups, String key, String table) throws ApiError {
        JsonObject u = q.user(st);
        List<JsonObject> mine = Rows.newestFirst(Rows.filter(st.all(signups), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
        JsonArray out = new JsonArray();
        for (JsonObject s : Rows.page(mine, q)) {
            JsonObject a = st.byId(table, Rows.str(s, key));
            if (a == null) continue;
            JsonObject o = Rows.pick(a, "title", "startDate", "endDate", "address", "count", "images", "points");
            o.add("id", s.get("id").deepCopy());
            o.add("bServiceId", a.get("id").deepCopy());
            out.add(o);
        }
        return out;
    }

    private static JsonObject activity(Req q, State st) throws ApiError {
        JsonObject a = st.byId("activities", q.need("缺少参数：id", EVENT));
        if (a == null) throw ApiError.notFound("活动不存在");
        return a;
    }
}
