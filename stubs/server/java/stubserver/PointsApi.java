// Stand-in for the party-building server (/PartyBuildingInterface/...): points of party members
// (partymemberpoint/*) and volunteers (socialgood/*). One points balance per user (users.points); every change
// writes a pointlog row. Party members use the partymemberpoint side, non-members the socialgood side (the app
// gates them with hasType()), so both sides share the gifts, exchanges and point history tables.
// The partymemberpoint/* endpoints take the fields the 党员积分 screens (business/djdt) send and answer the fields
// they read:
//   partymemberpoint/pointslist {pageSize, pageNum} -> [PointslistItem {username, points}]: party members, most points first
//   partymemberpoint/mypoints {userId} (MypointsParam, DjdtJifen)    -> Integer: the user's balance
//                            {userId, pageNum, pageSize} (MyPointParam, DjdtJifenWodeTab2) -> [MypointItem {id, title,
//                            point, images, isuse "0"|"1"}]: the user's exchanges, newest first. One URL, two answers:
//                            the two callers' bodies differ only in the paging fields, so those tell them apart.
//   partymemberpoint/getsigninmsg {userId}   -> [Integer]: weekdays (Mon 1 .. Sun 7) signed in this week
//   partymemberpoint/signin  {userId, points (ignored)} -> {point, total} (not read): +1 point, once a day
//   partymemberpoint/changegift {userId, id, title, points} -> "兑换成功": gift id's stored points are taken from the
//                            balance (title / points sent are ignored), stock - 1, an exchanges row (isuse "0") is added;
//                            refused when out of stock or the balance is short
//   partymemberpoint/pointdetail {userId, pageNum, pageSize} -> [PointdetailItem {result, point, createTime}], newest first
//   partymemberpoint/pointrule NoneParam     -> [PointruleItem {images}]
//   partymemberpoint/mycoupon {userId, pageNum, pageSize} -> [MycouponItem {id, title, content, points, startDate,
//                            type "1" usable | "2" used | "0" expired}]
//   partymemberpoint/usecoupon {id}          -> "使用成功": user coupon id marked used
//   partymemberpoint/myactive {userId, pageNum, pageSize} -> [MyactiveItem {bServiceId, title, startDate, endDate,
//                            address, count, images}]: merchant activities the user signed up for (socialcircles/signup),
//                            newest sign-up first
//   partymemberpoint/activedetail {id}       -> [ActivedetailInfo {id, title, content, address, phone, points,
//                            startDate, endDate}] (one element): merchant service id
// The socialgood/* endpoints take the fields the 社会公益 screens (business/shgy) send and answer the fields they read:
//   socialgood/pointslist {pageSize, pageNum} (SocialgoodParam) -> [PointslistItem {username, points}]: non-members,
//                            most points first
//   socialgood/mypoints {userId} (MypointsParam, ShgyJifen)           -> Integer: the user's balance
//                            {userId, pageNum, pageSize} (MyPointParam, ShgyJifenWodeTab1) -> [MypointItem {id, title,
//                            point, images, isuse "0"|"1"}]: the user's exchanges, newest first (told apart by paging)
//   socialgood/changegift {userId, id, title, points} -> "兑换成功", as partymemberpoint/changegift
//   socialgood/getsocialchange {pageSize, pageNum} -> [GetsocialchangeItem {id, title, images, points}]
//   socialgood/pointchange   {id}            -> "使用成功": exchange id marked used (isuse "1")
//   socialgood/pointsdetail {userId, pageNum, pageSize} -> [PointdetailItem {id, result, point, createTime}], newest first
//   socialgood/practicalactivity {pageSize, pageNum} -> [PracticalactivityItem {id, title, startDate, endDate, address,
//                            points, images, count, phone, content}]
//   socialgood/practicalactivitydetail {id}  -> PracticalactivityItem
//   socialgood/signup        {bServiceId (activity id), points (ignored), userId} -> "报名成功": sign-up row, count + 1,
//                            the activity's points added to the balance; refused once ended or twice
//   socialgood/myactive      {userId, pageNum, pageSize} -> [MyactiveItem {bServiceId (activity id), title, startDate,
//                            endDate, address, count, images}]: volunteer activities signed up for, newest sign-up first
//   socialgood/getvolunteer  NoneParam -> [GetvolunteerItem {title, icon, content (poster image, may be absent)}]
//   socialgood/excellentteam NoneParam -> [ExcellentteamItem {title, images}]
//   socialgood/servicestar   NoneParam -> [ServicestarItem {fname, fslogan, images}]
//   socialgood/excellentteamrule, socialgood/servicestarrule NoneParam -> [{images}]
// The volunteer points home signs in through partymemberpoint/getsigninmsg and partymemberpoint/signin, and its
// rules and history are the party-member screens (partymemberpoint/pointrule, partymemberpoint/pointdetail).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class PointsApi {
    private PointsApi() {}

    static final int SIGNIN_POINTS = 1;
    static final String[] EVENT = {"bServiceId", "id"};

    static void register(StubServer.Routes r) {
        r.on("partymemberpoint/pointslist", (q, st) -> Rows.pickAll(Rows.page(members(st), q), "username", "points"));
        r.on("socialgood/pointslist", (q, st) ->
                Rows.pickAll(Rows.page(Rows.largestFirst(Rows.filter(st.all("users"), u -> !State.member(u)), "points"), q), "username", "points"));
        r.on("partymemberpoint/mypoints", (q, st) -> {
            JsonObject u = userId(q, st);
            if (!q.has("pageNum") && !q.has("pageSize")) return Rows.num(u, "points");
            return Rows.pickAll(Rows.page(exchanges(st, u), q), "id", "title", "point", "images", "isuse");
        });
        r.on("socialgood/mypoints", (q, st) -> {
            JsonObject u = userId(q, st);
            if (!q.has("pageNum") && !q.has("pageSize")) return Rows.num(u, "points");
            return Rows.pickAll(Rows.page(exchanges(st, u), q), "id", "title", "point", "images", "isuse");
        });
        r.on("partymemberpoint/getsigninmsg", (q, st) -> signinDays(userId(q, st), st));
        r.on("partymemberpoint/signin", (q, st) -> signin(userId(q, st), st));
        r.on("partymemberpoint/changegift", (q, st) -> changegift(userId(q, st), q.need("缺少参数：id", "id"), st));
        r.on("socialgood/changegift", (q, st) -> changegift(userId(q, st), q.need("缺少参数：id", "id"), st));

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

        r.on("partymemberpoint/pointdetail", (q, st) ->
                Rows.pickAll(Rows.page(pointlog(userId(q, st), st), q), "result", "point", "createTime"));
        r.on("socialgood/pointsdetail", (q, st) ->
                Rows.pickAll(Rows.page(pointlog(q.user(st), st), q), "id", "result", "point", "createTime"));
        r.on("partymemberpoint/pointrule", (q, st) ->
                Rows.pickAll(Rows.filter(st.all("rules"), x -> Rows.eq(x, "kind", "pointrule")), "images"));

        r.on("partymemberpoint/mycoupon", (q, st) -> {
            JsonObject u = userId(q, st);
            JsonArray out = new JsonArray();
            for (JsonObject c : Rows.page(Rows.filter(st.all("usercoupons"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), q)) {
                JsonObject o = Rows.pick(c, "id", "title", "content", "points", "startDate");
                o.addProperty("type", Rows.bool(c, "used") ? "2" : st.future(Rows.str(c, "endDate")) ? "1" : "0");
                out.add(o);
            }
            return out;
        });

        r.on("partymemberpoint/usecoupon", (q, st) -> {
            JsonObject c = st.byId("usercoupons", q.need("缺少参数：id", "id"));
            if (c == null) throw ApiError.notFound("优惠券不存在");
            if (Rows.bool(c, "used")) throw ApiError.refused("优惠券已使用");
            if (!st.future(Rows.str(c, "endDate"))) throw ApiError.refused("优惠券已过期");
            c.addProperty("used", true);
            c.addProperty("useTime", st.now());
            return "使用成功";
        });

        r.on("partymemberpoint/myactive", (q, st) -> Rows.pickAll(myactive(userId(q, st), q, st, "servicesignups", "serviceId", "services"),
                "bServiceId", "title", "startDate", "endDate", "address", "count", "images"));
        r.on("socialgood/myactive", (q, st) -> Rows.pickAll(myactive(userId(q, st), q, st, "activitysignups", "activityId", "activities"),
                "bServiceId", "title", "startDate", "endDate", "address", "count", "images"));
        r.on("partymemberpoint/activedetail", (q, st) -> {
            JsonObject s = st.byId("services", q.need("缺少参数：id", "id"));
            if (s == null) throw ApiError.notFound("商家服务不存在");
            JsonArray out = new JsonArray();
            out.add(Rows.pick(s, "id", "title", "content", "address", "phone", "points", "startDate", "endDate"));
            return out;
        });

        r.on("socialgood/practicalactivity", (q, st) -> Rows.pickAll(Rows.page(st.all("activities"), q), ACTIVITY));
        r.on("socialgood/practicalactivitydetail", (q, st) -> Rows.pick(activity(q, st), ACTIVITY));

        r.on("socialgood/signup", (q, st) -> {
            JsonObject a = activity(q, st);
            JsonObject u = userId(q, st);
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
        r.on("socialgood/excellentteamrule", (q, st) ->
                Rows.pickAll(Rows.filter(st.all("rules"), x -> Rows.eq(x, "kind", "excellentteamrule")), "images"));
        r.on("socialgood/servicestar", (q, st) -> Rows.pickAll(st.all("servicestars"), "fname", "fslogan", "images"));
        r.on("socialgood/servicestarrule", (q, st) ->
                Rows.pickAll(Rows.filter(st.all("rules"), x -> Rows.eq(x, "kind", "servicestarrule")), "images"));
    }

    static final String[] ACTIVITY = {"id", "title", "startDate", "endDate", "address", "points", "images", "count", "phone", "content"};

    /** The user the partymemberpoint/* screens name: their params carry it as userId. */
    private static JsonObject userId(Req q, State st) throws ApiError {
        JsonObject u = st.byId("users", q.need("缺少参数：userId", "userId"));
        if (u == null) throw ApiError.notFound("用户不存在");
        return u;
    }

    private static List<JsonObject> members(State st) {
        return Rows.largestFirst(Rows.filter(st.all("users"), State::member), "points");
    }

    private static List<JsonObject> exchanges(State st, JsonObject u) {
        return Rows.newestFirst(Rows.filter(st.all("exchanges"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
    }

    private static JsonArray signinDays(JsonObject u, State st) {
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

    private static JsonObject signin(JsonObject u, State st) throws ApiError {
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

    private static String changegift(JsonObject u, String giftId, State st) throws ApiError {
        JsonObject g = st.byId("gifts", giftId);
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

    private static List<JsonObject> pointlog(JsonObject u, State st) {
        return Rows.newestFirst(Rows.filter(st.all("pointlog"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
    }

    private static List<JsonObject> myactive(JsonObject u, Req q, State st, String signups, String key, String table) throws ApiError {
        List<JsonObject> mine = Rows.newestFirst(Rows.filter(st.all(signups), x -> Rows.eq(x, "userId", Rows.str(u, "id"))), "createTime");
        List<JsonObject> out = new ArrayList<>();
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
