// Stand-in for the party-building server (/PartyBuildingInterface/...): small JSON helpers shared by the
// endpoints: field projection, comparisons, paging, and the expansion of stored paths (img/, page/, file/)
// into URLs of the running server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Rows {
    private Rows() {}

    /** Prefixes of stored paths that the server itself serves; expanded to <base>/<path> in answers. */
    static final String[] SERVED = {"img/", "page/", "file/"};

    /** A new object with copies of the named fields that the row has (absent / null fields are left out). */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            JsonElement e = row.get(f);
            if (e != null && !e.isJsonNull()) o.add(f, e.deepCopy());
        }
        return o;
    }

    static JsonArray pickAll(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(pick(r, fields));
        return a;
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsBigDecimal().intValue();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    /** Value equality across JSON types: 1, 1.0 and "1" are equal; strings compare as given. */
    static boolean eq(JsonElement e, Object value) {
        if (e == null || e.isJsonNull()) return value == null;
        if (value == null) return false;
        String a = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String b = String.valueOf(value);
        if (a.equals(b)) return true;
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    static boolean eq(JsonObject row, String field, Object value) {
        return eq(row.get(field), value);
    }

    /** Whether a JSON array field (e.g. attendees) holds the value. */
    static boolean contains(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) if (eq(x, value)) return true;
        return false;
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    /** Sorts by a string field (dates "yyyy-MM-dd HH:mm:ss" sort as text), newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> {
            String s = str(r, field);
            return s == null ? "" : s;
        }).reversed());
        return out;
    }

    /** Sorts by a numeric field, largest first (stable: ties keep seed order). */
    static List<JsonObject> largestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((JsonObject r) -> num(r, field)).reversed());
        return out;
    }

    /**
     * The page the request asks for (pageNum from 1, pageSize); the whole list when it sends neither.
     * pageSize defaults to 20 and pageNum to 1; a page past the end is empty.
     */
    static List<JsonObject> page(List<JsonObject> rows, Req q) throws ApiError {
        if (!q.paged()) return rows;
        int page = q.intOr(1, Req.PAGE);
        int size = q.intOr(20, Req.SIZE);
        if (page < 1 || size < 1) throw ApiError.badParam("分页参数错误");
        long from = (long) (page - 1) * size;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + size)));
    }

    /** Replaces, in place, every string that is a served path (img/x.png...) with base + path. */
    static JsonElement expand(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, expand(a.get(i), base));
            return a;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(expand(en.getValue(), base));
            return e;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString()) {
            String s = p.getAsString();
            for (String pre : SERVED) if (s.startsWith(pre)) return new JsonPrimitive(base + s);
        }
        return e;
    }
}
