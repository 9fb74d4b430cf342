// Stand-in for the party-building server (/PartyBuildingInterface/...): 党建超市 (partymarket/*).
//   getnotice          NoneParam -> [GetnoticeItem {title}]
//   getsubject         {type "1"|"2"|"3"} -> [GetsubjectItem {id, title}] (list 1 holds ids 1 quiz, 2 party fee,
//                      4 有事好商量, which the app routes by id)
//   getsubjectdetail   {id} -> GetsubjectdetailInfo {title, subjectValidity (image url)}
//   marketrules        NoneParam -> [MarketrulesItem {id, images}]
//   questionbank       NoneParam -> [QuestionbankItem {title, first, second, third, forth, right ("A" / "A B"...),
//                      isfirst, issecond, isthree, isfour (false)}]
//   questioncount      {userId} -> message string: records a completed quiz (quizrecords); +5 points the first time a day
//   appointmentconditions {userId} -> "符合预约条件", refused once the user holds 3 bookings
//   subscribe          {userId, subjectId, name, phone} -> "预约成功" (subscriptions row); one booking per subject and user,
//                      subject capacity = subjects.limit
//   message            {userId, subjectId, name, phone, message} -> "留言成功" (marketmessages row)
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MarketApi {
    private MarketApi() {}

    static final int QUIZ_POINTS = 5;
    static final int MAX_BOOKINGS = 3;
    static final String[] SUBJECT = {"subjectId"};
    static final String[] NAME = {"name"};
    static final String[] PHONE = {"phone"};

    static void register(StubServer.Routes r) {
        r.on("partymarket/getnotice", (q, st) -> Rows.pickAll(st.all("marketnotices"), "title"));

        r.on("partymarket/getsubject", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            return Rows.pickAll(Rows.filter(st.all("subjects"), x -> Rows.eq(x, "type", type)), "id", "title");
        });

        r.on("partymarket/getsubjectdetail", (q, st) ->
                Rows.pick(subject(q, st, "id"), "title", "subjectValidity"));

        r.on("partymarket/marketrules", (q, st) -> PartyDynamicApi.rules(st, "marketrules"));

        r.on("partymarket/questionbank", (q, st) -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : st.all("questions")) {
                JsonObject o = Rows.pick(x, "title", "first", "second", "third", "forth", "right");
                for (String f : new String[]{"isfirst", "issecond", "isthree", "isfour"}) o.addProperty(f, false);
                out.add(o);
            }
            return out;
        });

        r.on("partymarket/questioncount", (q, st) -> {
            JsonObject u = q.user(st);
            String today = st.today().format(State.DAY);
            boolean first = true;
            for (JsonObject x : st.all("quizrecords")) {
                String t = Rows.str(x, "createTime");
                if (Rows.eq(x, "userId", Rows.str(u, "id")) && t != null && t.startsWith(today)) first = false;
            }
            JsonObject rec = new JsonObject();
            rec.add("userId", u.get("id").deepCopy());
            rec.addProperty("createTime", st.now());
            rec.addProperty("points", first ? QUIZ_POINTS : 0);
            st.insert("quizrecords", rec);
            if (!first) return "恭喜您全部答对！今日已获得过答题积分";
            st.addPoints(u, QUIZ_POINTS, "党员学习答题");
            return "恭喜您全部答对！获得" + QUIZ_POINTS + "积分";
        });

        r.on("partymarket/appointmentconditions", (q, st) -> {
            JsonObject u = q.user(st);
            if (bookings(st, u) >= MAX_BOOKINGS) throw ApiError.refused("您的预约已达上限（" + MAX_BOOKINGS + "次）");
            return "符合预约条件";
        });

        r.on("partymarket/subscribe", (q, st) -> {
            JsonObject u = q.user(st);
            JsonObject s = subject(q, st, SUBJECT);
            String name = q.need("请输入预约姓名", NAME);
            String phone = q.need("请输入联系方式", PHONE);
            if (!phone.matches("[0-9\\-]{7,13}")) throw ApiError.badParam("联系方式格式不正确");
            if (bookings(st, u) >= MAX_BOOKINGS) throw ApiError.refused("您的预约已达上限（" + MAX_BOOKINGS + "次）");
            int taken = 0;
            for (JsonObject x : st.all("subscriptions")) {
                if (!Rows.eq(x, "subjectId", Rows.str(s, "id"))) continue;
                taken++;
                if (Rows.eq(x, "userId", Rows.str(u, "id"))) throw ApiError.refused("您已预约过该项目");
            }
            if (s.has("limit") && taken >= Rows.num(s, "limit")) throw ApiError.refused("该项目预约已满");
            JsonObject b = new JsonObject();
            b.add("userId", u.get("id").deepCopy());
            b.add("subjectId", s.get("id").deepCopy());
            b.addProperty("title", Rows.str(s, "title"));
            b.addProperty("name", name);
            b.addProperty("phone", phone);
            b.addProperty("createTime", st.now());
            st.insert("subscriptions", b);
            return "预约成功";
        });

        r.on("partymarket/message", (q, st) -> {
            JsonObject u = q.user(st);
            JsonObject s = subject(q, st, SUBJECT);
            String name = q.need("请输入姓名", NAME);
            String phone = q.need("请输入联系方式", PHONE);
            String text = q.need("请输入留言内容", "message");
            JsonObject m = new JsonObject();
            m.add("userId", u.get("id").deepCopy());
            m.add("subjectId", s.get("id").deepCopy());
            m.addProperty("name", name);
            m.addProperty("phone", phone);
            m.addProperty("message", text);
            m.addProperty("createTime", st.now());
            st.insert("marketmessages", m);
            return "留言成功";
        });
    }

    private static JsonObject subject(Req q, State st, String... names) throws ApiError {
        JsonObject s = st.byId("subjects", q.need("缺少参数：subjectId", names));
        if (s == null) throw ApiError.notFound("项目不存在");
        return s;
    }

    private static int bookings(State st, JsonObject u) {
        return Rows.filter(st.all("subscriptions"), x -> Rows.eq(x, "userId", Rows.str(u, "id"))).size();
    }
}
