// Stand-in for the party-building server (/PartyBuildingInterface/...): one request as an endpoint sees it.
// The body is the JSON of the app's param class; fields are looked up by name, case-insensitively, under the
// names the param field may carry (e.g. pageNum / pageNo / page), since the app's param classes name each
// field after what its constructor argument means.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class Req {
    public static final String[] PAGE = {"pageNum", "pageNo", "page", "pageIndex", "pageNumber", "currentPage", "current"};
    public static final String[] SIZE = {"pageSize", "size", "rows", "limit", "pageCount"};
    public static final String[] USER = {"userId", "uid", "user_id", "memberId"};

    final String path;
    final JsonObject body;
    private final Map<String, JsonElement> lower = new HashMap<>();
    /** For the HttpResult envelope (interactiveplatform/problem): its otherMsg field. */
    String otherMsg;

    Req(String path, JsonObject body) {
        this.path = path;
        this.body = body;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) lower.put(e.getKey().toLowerCase(), e.getValue());
    }

    /** First non-null field among the names, as a trimmed string (numbers too); null if none. */
    String str(String... names) {
        for (String n : names) {
            JsonElement e = lower.get(n.toLowerCase());
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonPrimitive()) return e.getAsString().trim();
            return e.toString();
        }
        return null;
    }

    boolean has(String... names) {
        String s = str(names);
        return s != null && !s.isEmpty();
    }

    /** Non-blank field, else code 100001 with the given message. */
    String need(String message, String... names) throws ApiError {
        String s = str(names);
        if (s == null || s.isEmpty()) throw ApiError.badParam(message);
        return s;
    }

    /** The user id the request names (userId...), which must be a stored user. */
    JsonObject user(State st) throws ApiError {
        String id = need("缺少参数：userId", USER);
        JsonObject u = st.byId("users", id);
        if (u == null) throw ApiError.notFound("用户不存在");
        return u;
    }

    int intOr(int dflt, String... names) throws ApiError {
        String s = str(names);
        if (s == null || s.isEmpty()) return dflt;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badParam("参数格式错误：" + names[0]);
        }
    }

    boolean paged() { return has(PAGE) || has(SIZE); }
}
