// Stand-in for the party-building server (/PartyBuildingInterface/...): 我的家 / 网格 (home/*) and 互动平台
// (secretaryface/*, interactiveplatform/*).
//   home/getalldrid          NoneParam -> [GetalldridItem {id, gridName, icon, latitude, longitude, type (int 1..5)}];
//                            a member may open the grid whose type equals his login type
//   home/newgridmsg          {type} -> NewgridmsgInfo {type, gridName, gridleader, gridInstructor, gridl, grider,
//                            gridDistribution, gridNotice} (the grid of that type)
//   home/getgridnoticedetail {pageNo|pageNum, pageSize, type, keyword} -> [GetgridnoticedetaiItem {id, type, title, content,
//                            createTime}]: the grid's notices, newest first, keyword in title or content
//   home/getpartymember      {pageNo|pageNum, pageSize, type} -> [GetpartymemberItem {id, name, idCard, telephone, image,
//                            address}]: party members of the grid
//   secretaryface/getmsg     NoneParam -> GetmsgInfo {name, telephone (his chat account), image, content (his greeting)}:
//                            the secretary; the chat with him runs on the JMessage stand-in, not here
//   interactiveplatform/problem (HttpResult envelope: code, message, otherMsg = total count, data)
//                            {pageSize, pageNum, keyword} -> [ProblemItem {id, title, createUser, createTime, answer
//                            ("暂无回复" until answered), show false}], newest first, keyword in title or answer
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class HomeApi {
    private HomeApi() {}

    static void register(StubServer.Routes r) {
        r.on("home/getalldrid", (q, st) -> Rows.pickAll(st.all("grids"), "id", "gridName", "icon", "latitude", "longitude", "type"));

        r.on("home/newgridmsg", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            JsonObject g = st.first("grids", "type", type);
            if (g == null) throw ApiError.notFound("网格不存在");
            return Rows.pick(g, "type", "gridName", "gridleader", "gridInstructor", "gridl", "grider", "gridDistribution", "gridNotice");
        });

        r.on("home/getgridnoticedetail", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            String kw = q.str("keyword", "keyWord", "key", "searchword", "searchWord", "search");
            List<JsonObject> rows = Rows.filter(st.all("gridnotices"), x -> Rows.eq(x, "type", type) && (kw == null || kw.isEmpty()
                    || contains(Rows.str(x, "title"), kw) || contains(Rows.str(x, "content"), kw)));
            return Rows.pickAll(Rows.page(Rows.newestFirst(rows, "createTime"), q), "id", "type", "title", "content", "createTime");
        });

        r.on("home/getpartymember", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            JsonArray out = new JsonArray();
            for (JsonObject u : Rows.page(Rows.filter(PartyDynamicApi.members(st), u -> Rows.eq(u, "type", type)), q)) {
                JsonObject o = Rows.pick(u, "id", "idCard", "telephone", "image", "address");
                o.addProperty("name", Rows.str(u, "username"));
                out.add(o);
            }
            return out;
        });

        r.on("secretaryface/getmsg", (q, st) -> Rows.pick(st.obj("secretary"), "name", "telephone", "image", "content"));

        r.onHttpResult("interactiveplatform/problem", (q, st) -> {
            String kw = q.str("keyword", "keyWord", "key", "searchword", "search");
            List<JsonObject> rows = Rows.newestFirst(Rows.filter(st.all("problems"), x ->
                    kw == null || kw.isEmpty() || contains(Rows.str(x, "title"), kw) || contains(Rows.str(x, "answer"), kw)), "createTime");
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

    private static boolean contains(String s, String kw) {
        return s != null && s.contains(kw);
    }
}
