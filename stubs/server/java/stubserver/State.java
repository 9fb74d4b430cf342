// Stand-in for the party-building server (/PartyBuildingInterface/...): its in-memory data.
// Loaded from seed/*.json beside this source tree (one JSON object per file; its keys are table names,
// each a JSON array of rows, or an object for a single record such as "appversion"); reset() reloads it.
//
// Test hooks (all return copies, safe to keep):
//   rows(table)                       every row of a table, e.g. rows("exchanges")
//   row(table, field, value)          first row whose field equals value (1, "1" and 1.0 are equal), or null
//   where(table, field, value)        all such rows
//   user(telephone)                   the stored user (password included), or null
//   points(telephone)                 the user's points balance
//   tables() / dump()                 table names / the whole state as one JSON object
//   edit(root -> ...)                 change the live data in place (e.g. raise appversion.versionid)
// Tables: see the seed files; the ones the endpoints write are users, signins, pointlog, exchanges, gifts,
// usercoupons, activitysignups, activities, servicesignups, services, payments, quizrecords, subscriptions,
// marketmessages, partyworks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Consumer;

public final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final Path seedDir;
    private JsonObject seed;
    private JsonObject root;
    private volatile Clock clock = Clock.systemDefaultZone();

    State(Path seedDir) {
        this.seedDir = seedDir;
        this.seed = readSeed(seedDir);
        this.root = seed.deepCopy();
    }

    public Path seedDir() { return seedDir; }

    /** Back to the seed as it is on disk now (re-read, so edited seed files take effect). */
    public synchronized void reset() {
        seed = readSeed(seedDir);
        root = seed.deepCopy();
    }

    static JsonObject readSeed(Path dir) {
        Map<String, Path> files = new TreeMap<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            for (Path p : ds) files.put(p.getFileName().toString(), p);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot list seed dir " + dir, e);
        }
        if (files.isEmpty()) throw new IllegalStateException("no seed *.json in " + dir);
        JsonObject all = new JsonObject();
        for (Path p : files.values()) {
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                JsonReader jr = new JsonReader(r);
                jr.setLenient(true); // the seed files open with // comment lines
                JsonElement e = new JsonParser().parse(jr); // Gson 2.8.5: no static parseReader
                if (!e.isJsonObject()) throw new IllegalStateException(p + ": not a JSON object");
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (all.has(en.getKey())) throw new IllegalStateException(p + ": table " + en.getKey() + " defined twice");
                    all.add(en.getKey(), en.getValue());
                }
            } catch (IOException ex) {
                throw new UncheckedIOException("cannot read seed " + p, ex);
            }
        }
        return all;
    }

    // ------------------------------------------------------------------ clock

    /** The clock behind "today" (sign-ins, birthdays of the month, expiry checks, createTime). */
    public void setClock(Clock clock) { this.clock = clock; }

    public Clock clock() { return clock; }

    LocalDateTime nowTime() { return LocalDateTime.now(clock); }

    LocalDate today() { return LocalDate.now(clock); }

    String now() { return nowTime().format(TIME); }

    /** Whether a "yyyy-MM-dd HH:mm:ss" date is still ahead of now (unparseable or missing: false). */
    boolean future(String date) {
        if (date == null) return false;
        try {
            return LocalDateTime.parse(date, TIME).isAfter(nowTime());
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ live access (endpoints, under the server lock)

    List<JsonObject> all(String table) {
        JsonElement e = root.get(table);
        if (e == null) {
            e = new JsonArray();
            root.add(table, e);
        }
        if (!e.isJsonArray()) throw new IllegalStateException("table " + table + " is not a list");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    JsonObject obj(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    JsonObject first(String table, String field, Object value) {
        for (JsonObject r : all(table)) if (Rows.eq(r, field, value)) return r;
        return null;
    }

    JsonObject byId(String table, Object id) {
        return id == null ? null : first(table, "id", id);
    }

    JsonObject userByPhone(String telephone) {
        return telephone == null ? null : first("users", "telephone", telephone);
    }

    /** Appends a row, giving it the next id if it has none. */
    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : all(table)) max = Math.max(max, Rows.num(r, "id"));
            row.addProperty("id", max + 1);
        }
        all(table); // creates the table if needed
        root.getAsJsonArray(table).add(row);
        return row;
    }

    /** Changes a user's points and writes the point history row (pointlog) behind it. */
    void addPoints(JsonObject user, int delta, String reason) {
        user.addProperty("points", Rows.num(user, "points") + delta);
        JsonObject log = new JsonObject();
        log.add("userId", user.get("id").deepCopy());
        log.addProperty("result", reason);
        log.addProperty("point", delta);
        log.addProperty("createTime", now());
        insert("pointlog", log);
    }

    static boolean member(JsonObject user) {
        return Rows.bool(user, "member");
    }

    // ------------------------------------------------------------------ test hooks (copies)

    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(table)) out.add(r.deepCopy());
        return out;
    }

    public synchronized JsonObject row(String table, String field, Object value) {
        JsonObject r = first(table, field, value);
        return r == null ? null : r.deepCopy();
    }

    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(table)) if (Rows.eq(r, field, value)) out.add(r.deepCopy());
        return out;
    }

    public synchronized JsonObject user(String telephone) {
        JsonObject u = userByPhone(telephone);
        return u == null ? null : u.deepCopy();
    }

    public synchronized int points(String telephone) {
        JsonObject u = userByPhone(telephone);
        if (u == null) throw new IllegalArgumentException("no user " + telephone);
        return Rows.num(u, "points");
    }

    public synchronized Set<String> tables() {
        return new TreeSet<>(root.keySet());
    }

    public synchronized JsonObject dump() {
        return root.deepCopy();
    }

    public synchronized void edit(Consumer<JsonObject> change) {
        change.accept(root);
    }
}
