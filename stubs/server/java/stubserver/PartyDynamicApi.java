// Stand-in for the party-building server (/PartyBuildingInterface/...): 党建动态 (partydynamic/*).
//   threesessions          {pageNum, pageSize}   -> [MeetingInfo {id, realname, moderator, meetTime, meetaddress, imageshouye}],
//                                                   newest first
//                          {type "1"|"2"|"3"}   -> [ThreesessionsItem {id, type, content, images, links}] (old 三会一课 page:
//                                                   1 banner, 2 红色小喇叭 block, 3 致敬榜样 list)
//   threesessioncontent    {id}                  -> ThreeSessionContentInfo {id, realname, moderator, meetTime, meetaddress,
//                                                   imageshouye, content}
//   getmeetpeople / getmeetnopeople {id, pageNum, pageSize} -> [MeetPeopleInfo {id, name, image, flow}]: party members
//                                                   who attended / did not attend meeting id
//   redtrumpet             {pageNum, pageSize}   -> [RedtrumpetInfo {id, content, image, links: [image url]}]
//   redtrumpetpeople / redtrumpetnopeople {id, pageNum, pageSize} -> [RedtrumpetnopeopleInfo {id, name, image, flow}]:
//                                                   members who have / have not studied item id (flow "1" = 流动党员)
//   partymemberbirthday    NoneParam             -> [PartymemberbirthdayItem {id, name, image, birthday}]: members born
//                                                   in the current month
//   partynotice            NoneParam             -> [PartynoticeItem {id, title}]
//   griddynamic            {type, pageSize, pageNum} -> [GriddynamicItem {id, type, title, content, images, links}]
//   star / startrule       NoneParam             -> [StarItem {id, fname, images}] / [StartruleInfo {id, images}]
//   ranklist               {type 1 red|2 yellow|3 blue, pageNum, pageSize} -> [RanklistInfo {username, points}],
//                                                   most points first
//   payweb                 {telephone}           -> PaywebInfo {idCard, grideName} (members only)
//   querypaydetail         {idCard, payyear, paymonth} -> QuerypaydetailInfo {name, gridName, shouldpay "10.00",
//                                                   payyear, paymonth (these two only once paid)}
//   pay                    PayParam {userId, paymoney, payyear, paymonth} -> "缴费成功" (adds a payments row; the amount
//                                                   must equal the member's monthly fee; a month is paid once)
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

final class PartyDynamicApi {
    private PartyDynamicApi() {}

    static final String[] ID_CARD = {"idCard", "idcard", "cardNo", "icard", "idNumber"};
    static final String[] YEAR = {"payyear"};
    static final String[] MONTH = {"paymonth"};

    static void register(StubServer.Routes r) {
        r.on("partydynamic/threesessions", (q, st) -> {
            if (q.has("type")) {
                String type = q.str("type");
                return Rows.pickAll(Rows.page(Rows.filter(st.all("threesessions"), x -> Rows.eq(x, "type", type)), q),
                        "id", "type", "content", "images", "links");
            }
            List<JsonObject> all = Rows.newestFirst(st.all("meetings"), "meetTime");
            return Rows.pickAll(Rows.page(all, q), "id", "realname", "moderator", "meetTime", "meetaddress", "imageshouye");
        });

        r.on("partydynamic/threesessioncontent", (q, st) ->
                Rows.pick(meeting(q, st), "id", "realname", "moderator", "meetTime", "meetaddress", "imageshouye", "content"));

        r.on("partydynamic/getmeetpeople", (q, st) -> {
            JsonObject m = meeting(q, st);
            return people(Rows.page(Rows.filter(members(st), u -> Rows.contains(m, "attendees", Rows.str(u, "id"))), q));
        });
        r.on("partydynamic/getmeetnopeople", (q, st) -> {
            JsonObject m = meeting(q, st);
            return people(Rows.page(Rows.filter(members(st), u -> !Rows.contains(m, "attendees", Rows.str(u, "id"))), q));
        });

        r.on("partydynamic/redtrumpet", (q, st) ->
                Rows.pickAll(Rows.page(st.all("redtrumpets"), q), "id", "content", "image", "links"));
        r.on("partydynamic/redtrumpetpeople", (q, st) -> {
            JsonObject t = trumpet(q, st);
            return people(Rows.page(Rows.filter(members(st), u -> Rows.contains(t, "learned", Rows.str(u, "id"))), q));
        });
        r.on("partydynamic/redtrumpetnopeople", (q, st) -> {
            JsonObject t = trumpet(q, st);
            return people(Rows.page(Rows.filter(members(st), u -> !Rows.contains(t, "learned", Rows.str(u, "id"))), q));
        });

        r.on("partydynamic/partymemberbirthday", (q, st) -> {
            String month = String.format("-%02d-", st.today().getMonthValue());
            JsonArray out = new JsonArray();
            for (JsonObject u : members(st)) {
                String b = Rows.str(u, "birthday");
                if (b != null && b.length() >= 8 && b.substring(4, 8).equals(month)) {
                    JsonObject o = Rows.pick(u, "id", "image", "birthday");
                    o.addProperty("name", Rows.str(u, "username"));
                    out.add(o);
                }
            }
            return out;
        });

        r.on("partydynamic/partynotice", (q, st) -> Rows.pickAll(st.all("partynotices"), "id", "title"));

        r.on("partydynamic/griddynamic", (q, st) -> {
            String type = q.str("type");
            List<JsonObject> rows = type == null || type.isEmpty() ? st.all("griddynamic")
                    : Rows.filter(st.all("griddynamic"), x -> Rows.eq(x, "type", type));
            return Rows.pickAll(Rows.page(rows, q), "id", "type", "title", "content", "images", "links");
        });

        r.on("partydynamic/star", (q, st) -> Rows.pickAll(st.all("stars"), "id", "fname", "images"));
        r.on("partydynamic/startrule", (q, st) -> rules(st, "startrule"));

        r.on("partydynamic/ranklist", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            List<JsonObject> rows = Rows.largestFirst(Rows.filter(st.all("boards"), x -> Rows.eq(x, "type", type)), "points");
            return Rows.pickAll(Rows.page(rows, q), "username", "points");
        });

        r.on("partydynamic/payweb", (q, st) -> {
            String phone = q.need("缺少参数：telephone", "telephone");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw ApiError.notFound("用户不存在");
            if (!State.member(u)) throw ApiError.denied("非党员用户无需缴纳党费");
            JsonObject o = Rows.pick(u, "idCard");
            o.addProperty("grideName", Rows.str(u, "gridName"));
            return o;
        });

        r.on("partydynamic/querypaydetail", (q, st) -> {
            JsonObject u = memberByIdCard(st, q.need("缺少参数：idCard", "idCard"));
            String year = year(q);
            String month = month(q);
            JsonObject o = new JsonObject();
            o.addProperty("name", Rows.str(u, "username"));
            o.addProperty("gridName", Rows.str(u, "gridName"));
            o.addProperty("shouldpay", Rows.str(u, "fee"));
            JsonObject paid = payment(st, u, year, month);
            if (paid != null) {
                o.addProperty("payyear", Rows.str(paid, "payyear"));
                o.addProperty("paymonth", Rows.str(paid, "paymonth"));
            }
            return o;
        });

        r.on("partydynamic/pay", (q, st) -> {
            JsonObject u = q.user(st);
            if (!State.member(u)) throw ApiError.denied("非党员用户无需缴纳党费");
            String year = year(q);
            String month = month(q);
            String money = q.need("缺少参数：paymoney", "paymoney").replaceAll("[^0-9.]", "");
            BigDecimal amount;
            try {
                amount = new BigDecimal(money);
            } catch (NumberFormatException e) {
                throw ApiError.badParam("缴费金额格式错误");
            }
            if (amount.compareTo(new BigDecimal(Rows.str(u, "fee"))) != 0) throw ApiError.refused("缴费金额不正确");
            if (payment(st, u, year, month) != null) throw ApiError.refused(year + "年" + month + "月党费已缴纳");
            JsonObject p = new JsonObject();
            p.add("userId", u.get("id").deepCopy());
            p.addProperty("idCard", Rows.str(u, "idCard"));
            p.addProperty("payyear", year);
            p.addProperty("paymonth", month);
            p.addProperty("paymoney", Rows.str(u, "fee"));
            p.addProperty("payTime", st.now());
            st.insert("payments", p);
            return "缴费成功";
        });
    }

    static List<JsonObject> members(State st) {
        return Rows.filter(st.all("users"), State::member);
    }

    static JsonArray people(List<JsonObject> users) {
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            JsonObject o = Rows.pick(u, "id", "image", "flow");
            o.addProperty("name", Rows.str(u, "username"));
            out.add(o);
        }
        return out;
    }

    static JsonArray rules(State st, String kind) {
        return Rows.pickAll(Rows.filter(st.all("rules"), x -> Rows.eq(x, "kind", kind)), "id", "images");
    }

    private static JsonObject meeting(Req q, State st) throws ApiError {
        JsonObject m = st.byId("meetings", q.need("缺少参数：id", "id", "meetingId", "meetId"));
        if (m == null) throw ApiError.notFound("会议不存在");
        return m;
    }

    private static JsonObject trumpet(Req q, State st) throws ApiError {
        JsonObject t = st.byId("redtrumpets", q.need("缺少参数：id", "id", "trumpetId"));
        if (t == null) throw ApiError.notFound("学习内容不存在");
        return t;
    }

    private static JsonObject memberByIdCard(State st, String idCard) throws ApiError {
        JsonObject u = st.first("users", "idCard", idCard);
        if (u == null) throw ApiError.notFound("未找到该身份证号对应的党员");
        return u;
    }

    private static String year(Req q) throws ApiError {
        String y = q.need("缺少参数：payyear", YEAR).replaceAll("[^0-9]", "");
        if (!y.matches("\\d{4}")) throw ApiError.badParam("年份格式错误");
        return y;
    }

    private static String month(Req q) throws ApiError {
        String m = q.need("缺少参数：paymonth", MONTH).replaceAll("[^0-9]", "");
        int v;
        try {
            v = Integer.parseInt(m);
        } catch (NumberFormatException e) {
            throw ApiError.badParam("月份格式错误");
        }
        if (v < 1 || v > 12) throw ApiError.badParam("月份格式错误");
        return String.valueOf(v);
    }

    private static JsonObject payment(State st, JsonObject user, String year, String month) {
        for (JsonObject p : st.all("payments")) {
            if (Rows.eq(p, "userId", Rows.str(user, "id")) && Rows.eq(p, "payyear", year) && Rows.eq(p, "paymonth", month)) return p;
        }
        return null;
    }
}
