// Stand-in for the party-building server (/PartyBuildingInterface/...): 我的家 / 网格 (home/*) and 互动平台
// (secretaryface/*, interactiveplatform/*).
//   home/getalldrid          NoneParam -> [GetalldridItem {id, gridName, icon, latitude, longitude, type (int 1..5)}];
//                            a member may open the grid whose type equals his login type
//   home/newgridmsg          NewGridmsgParam {type} -> NewgridmsgInfo {gridName, gridleader, gridInstructor, gridl, grider,
//                            gridDistribution, gridNotice} (the grid of that type)
//   home/getgridnoticedetail GetgridnoticedetailParam {pageNum, pageSize, type, keyword} -> [GetgridnoticedetaiItem {title,
//                            content, createTime}]: the grid's notices, newest first, keyword in title or content
//   home/getpartymember      GetpartymemberParam {pageNum, pageSize, type} -> [GetpartymemberItem {name, idCard, telephone,
//                            image, address}]: party members of the grid
//   secretaryface/getmsg     {userId|telephone, content|message|text (optional), reply + id (optional, secretary only)}
//                            -> GetmsgInfo {name, telephone, image, content (the secretary's greeting), messages: [{id,
//                            userId, username, telephone, content, reply, createTime}]}: a text is stored as a message
//                            to the secretary (secretarymsgs); the secretary (13900000000) sees every message and may
//                            reply, anyone else sees his own
//   interactiveplatform/problem (HttpResult envelope: code, message, msg, info, otherMsg = total count, data)
//                            {pageSize, pageNum, keyword, telephone (optional: only that user's), title|question (optional:
//                            a new question by userId/telephone)} -> [ProblemItem {id, title, createUser, createTime,
//                            answer ("暂无回复" until answered), show false}], newest first
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class HomeApi {
    private HomeApi() {}

    static final String SECRETARY = "13900000000";
    static final String[] TEXT = {"content", "message", "msg", "text", "reqinfo"};

    static void register(StubServer.Routes r) {
        r.on("home/getalldrid", (q, st) -> Rows.pickAll(st.all("grids"), "id", "gridName", "icon", "latitude", "longitude", "type"));

        r.on("home/newgridmsg", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            JsonObject g = st.first("grids", "type", type);
            if (g == null) throw ApiError.notFound("网格不存在");
            return Rows.pick(g, "gridName", "gridleader", "gridInstructor", "gridl", "grider", "gridDistribution", "gridNotice");
        });

        r.on("home/getgridnoticedetail", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            String kw = q.str("keyword");
            List<JsonObject> rows = Rows.filter(st.all("gridnotices"), x -> Rows.eq(x, "type", type) && (kw == null || kw.isEmpty()
                    || contains(Rows.str(x, "title"), kw) || contains(Rows.str(x, "content"), kw)));
            return Rows.pickAll(Rows.page(Rows.newestFirst(rows, "createTime"), q), "title", "content", "createTime");
        });

        r.on("home/getpartymember", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            JsonArray out = new JsonArray();
            for (JsonObject u : Rows.page(Rows.filter(PartyDynamicApi.members(st), u -> Rows.eq(u, "type", type)), q)) {
                JsonObject o = Rows.pick(u, "idCard", "telephone", "image", "address");
                o.addProperty("name", Rows.str(u, "username"));
                out.add(o);
            }
            return out;
        });

        r.on("secretaryface/getmsg", (q, st) -> {
            JsonObject u = who(q, st);
            boolean secretary = u != null && (SECRETARY.equals(Rows.str(u, "telephone")) || Rows.bool(u, "secretary"));
            String text = q.str(TEXT);
            String reply = q.str("reply", "answer");
            if (reply != null && !reply.isEmpty()) {
                if (!secretary) throw ApiError.denied("只有书记可以回复留言");
                JsonObject m = st.byId("secretarymsgs", q.need("缺少参数：id", "id", "msgId", "messageId"));
                if (m == null) throw ApiError.notFound("留言不存在");
                m.addProperty("reply", reply);
            } else if (text != null && !text.isEmpty()) {
                if (u == null) throw ApiError.badParam("缺少参数：userId");
                JsonObject m = new JsonObject();
                m.add("userId", u.get("id").deepCopy());
                m.addProperty("username", Rows.str(u, "username"));
                m.addProperty("telephone", Rows.str(u, "telephone"));
                m.addProperty("content", text);
                m.addProperty("reply", "");
                m.addProperty("createTime", st.now());
                st.insert("secretarymsgs", m);
            }
            JsonObject info = Rows.pick(st.obj("secretary"), "name", "telephone", "image", "content");
            List<JsonObject> msgs = Rows.newestFirst(Rows.filter(st.all("secretarymsgs"),
                    m -> secretary || (u != null && Rows.eq(m, "userId", Rows.str(u, "id")))), "createTime");
            info.add("messages", Rows.pickAll(msgs, "id", "userId", "username", "telephone", "content", "reply", "createTime"));
            return info;
        });

        r.onHttpResult("interactiveplatform/problem", (q, st) -> {
            String question = q.str("title", "question", "problem");
            if (question != null && !question.isEmpty()) {
                JsonObject u = who(q, st);
                if (u == null) throw ApiError.badParam("缺少参数：userId");
                JsonObject p = new JsonObject();
                p.addProperty("title", question);
                p.addProperty("createUser", Rows.str(u, "username"));
                p.addProperty("telephone", Rows.str(u, "telephone"));
                p.addProperty("createTime", st.now());
                p.addProperty("answer", "");
                st.insert("problems", p);
            }
            String kw = q.str("keyword", "keyWord", "key", "searchword", "search");
            String tel = q.str(AccountApi.PHONE);
            List<JsonObject> rows = Rows.newestFirst(Rows.filter(st.all("problems"), x ->
                    (kw == null || kw.isEmpty() || contains(Rows.str(x, "title"), kw) || contains(Rows.str(x, "answer"), kw))
                            && (tel == null || tel.isEmpty() || Rows.eq(x, "telephone", tel))), "createTime");
            q.otherMsg = String.valueOf(rows.size());
            JsonArray out = new JsonArray();
            for (JsonObject x : Rows.page(rows, q)) {
                JsonObject o = Rows.pick(x, "id", "title", "createUser", "createTime");
                String a = Rows.str(x, "answer");
                o.addProperty("answer", a == null || a.isEmpty() ? "暂无回复" : a);
                o.addProperty("show", false);
                out.add(o);
            }
            return out;
        });
    }

    /** The user a request names by userId or telephone, or null if it names none. */
    private static JsonObject who(Req q, State st) throws ApiError {
        String id = q.str(Req.USER);
        if (id != null && !id.isEmpty()) {
            JsonObject u = st.byId("users", id);
            if (u == null) throw ApiError.notFound("用户不存在");
            return u;
        }
        String tel = q.str(AccountApi.PHONE);
        if (tel != null && !tel.isEmpty()) {
            JsonObject u = st.userByPhone(tel);
            if (u == null) throw ApiError.notFound("用户不存在");
            return u;
        }
        return null;
    }

    private static boolean contains(String s, String kw) {
        return s != null && s.contains(kw);
    }
}
