// Stand-in for the party-building server (the real one cannot be had): it answers the app's
// POST <base>/PartyBuildingInterface/<section>/<name> calls with {"code":"000000","message":...,"data":...}
// (interactiveplatform/problem: the HttpResult envelope, with otherMsg too), from in-memory data
// loaded from ../../seed/*.json. It does the real work: login checks the stored password, register adds a
// user, lists page (pageNum/pageSize) and filter (type, keyword, id...), sign-in / exchange / sign-up / pay /
// message change the stored state. Refusals come back as a non-"000000" code with a Chinese message
// (100001 bad parameter, 100002 not found, 100003 refused by a rule, 100004 wrong password / no right).
// It also serves the pictures the data names (img/x.png: solid-colour PNG made in code), web pages
// (page/x.html) and the update package (file/x.apk); the seed stores those as paths and the answers carry
// them as URLs of this server (host taken from the request's Host header).
//
// Run alone:   java -cp <classes>:gson-2.8.5.jar stubserver.StubServer [port] [--host 0.0.0.0] [--seed DIR]
//              (default 127.0.0.1:8080; seed dir: -Dstubserver.seed, $STUBSERVER_SEED, else stubs/server/seed
//              found upwards from the working directory or from the class files)
// In a test:   StubServer server = StubServer.start(0);        // 0 = any free port
//              server.url()     -> "http://127.0.0.1:<port>/PartyBuildingInterface" (the app's server_url)
//              server.port(), server.root() ("http://127.0.0.1:<port>"), server.stop()
//              server.reset()   -> reload the seed: every test starts from the same data (also clears calls()
//                                  and pending failNext()s)
//              server.state()   -> State: rows(table), row(table, field, value), where(...), user(telephone),
//                                  points(telephone), dump(), edit(root -> ...), setClock(clock)
//              server.calls() / lastCall(path) -> what the app sent (path, JSON body, answered code)
//              server.failNext(path, code, message) -> the next call to path answers that error instead
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String PREFIX = "/PartyBuildingInterface";
    public static final String OK = "000000";
    public static final int DEFAULT_PORT = 8080;

    /** One endpoint: reads the request, may change the state, returns the envelope's data. */
    interface Handler {
        Object handle(Req q, State st) throws ApiError;
    }

    /** The route table the endpoint classes fill. */
    static final class Routes {
        final Map<String, Handler> handlers = new TreeMap<>();
        final Map<String, Boolean> httpResult = new HashMap<>();

        void on(String path, Handler h) {
            if (handlers.put(path, h) != null) throw new IllegalStateException("route twice: " + path);
        }

        /** An endpoint answered in the HttpResult envelope (code, message, otherMsg, data). */
        void onHttpResult(String path, Handler h) {
            on(path, h);
            httpResult.put(path, true);
        }
    }

    /** A request as the server saw it. */
    public static final class Call {
        public final String path;
        public final JsonObject body;
        public final String code;
        public final String message;

        Call(String path, JsonObject body, String code, String message) {
            this.path = path;
            this.body = body;
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return path + " " + body + " -> " + code + " " + message;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Routes routes = new Routes();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Deque<String[]>> failures = new HashMap<>();
    private volatile boolean verbose = Boolean.getBoolean("stubserver.verbose");

    private StubServer(String host, int port, Path seedDir) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        this.state = new State(seedDir);
        AccountApi.register(routes);
        PartyDynamicApi.register(routes);
        PointsApi.register(routes);
        MarketApi.register(routes);
        GuideApi.register(routes);
        CirclesApi.register(routes);
        HomeApi.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    // ------------------------------------------------------------------ public API

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed found as described above. */
    public static StubServer start(int port) {
        return start("127.0.0.1", port, findSeedDir());
    }

    public static StubServer start(String host, int port, Path seedDir) {
        try {
            return new StubServer(host, port, seedDir);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on " + host + ":" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>": the server root. */
    public String root() { return "http://127.0.0.1:" + port(); }

    /** "http://127.0.0.1:<port>/PartyBuildingInterface": what the app's server_url setting must hold. */
    public String url() { return root() + PREFIX; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the seed, forgets the recorded calls and the pending failNext()s. */
    public void reset() {
        state.reset();
        calls.clear();
        synchronized (failures) {
            failures.clear();
        }
    }

    public State state() { return state; }

    public void setClock(Clock clock) { state.setClock(clock); }

    public void setVerbose(boolean verbose) { this.verbose = verbose; }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last call to a path ("login/checklogin"), or null. */
    public Call lastCall(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).path.equals(path)) return calls.get(i);
        }
        return null;
    }

    public void clearCalls() { calls.clear(); }

    /** The next call to path (e.g. "partydynamic/star") answers {"code": code, "message": message} instead. */
    public void failNext(String path, String code, String message) {
        synchronized (failures) {
            failures.computeIfAbsent(path, k -> new ArrayDeque<>()).add(new String[]{code, message});
        }
    }

    /** The endpoint paths served, e.g. "login/checklogin". */
    public List<String> endpoints() { return new ArrayList<>(routes.handlers.keySet()); }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path;
            try {
                path = ex.getRequestURI().getPath();
            } catch (RuntimeException e) {
                path = "";
            }
            if (!path.startsWith(PREFIX + "/")) {
                send(ex, 404, "application/json; charset=utf-8", envelope(false, "404000", "接口不存在: " + path, null, null));
                return;
            }
            String rest = path.substring(PREFIX.length() + 1);
            while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
            if (rest.startsWith("img/")) {
                send(ex, 200, "image/png", Placeholder.png(rest));
            } else if (rest.startsWith("page/")) {
                String title;
                synchronized (state) {
                    title = titleOf(rest);
                }
                send(ex, 200, "text/html; charset=utf-8", Placeholder.page(rest, title));
            } else if (rest.startsWith("file/")) {
                send(ex, 200, "application/vnd.android.package-archive", Placeholder.apk(rest));
            } else {
                api(ex, rest);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", envelope(false, "999999", "服务器内部错误", null, null));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String raw = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Handler h = routes.handlers.get(path);
        boolean hr = routes.httpResult.containsKey(path);
        JsonObject body = new JsonObject();
        String code = OK, message = "操作成功";
        Req q = null;
        JsonElement data = JsonNull.INSTANCE;
        int status = 200;
        if (h == null) {
            status = 404;
            code = "404000";
            message = "接口不存在: " + path;
        } else {
            try {
                if (!raw.trim().isEmpty()) {
                    JsonElement e = new JsonParser().parse(raw);
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                    else if (!e.isJsonNull()) throw ApiError.badParam("请求参数格式错误");
                }
                String[] fail = nextFailure(path);
                if (fail != null) throw new ApiError(fail[0], fail[1]);
                q = new Req(path, body);
                Object out;
                synchronized (state) {
                    out = h.handle(q, state);
                }
                data = Rows.expand(toJson(out), base(ex));
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (com.google.gson.JsonParseException e) {
                code = ApiError.BAD_PARAM;
                message = "请求参数格式错误";
            }
        }
        calls.add(new Call(path, body, code, message));
        if (verbose) System.out.println("POST " + path + " " + raw.trim() + " -> " + code + " " + message);
        send(ex, status, "application/json; charset=utf-8", envelope(hr, code, message, data, q == null ? null : q.otherMsg));
    }

    private String[] nextFailure(String path) {
        synchronized (failures) {
            Deque<String[]> d = failures.get(path);
            return d == null ? null : d.poll();
        }
    }

    private static JsonElement toJson(Object out) {
        if (out == null) return JsonNull.INSTANCE;
        if (out instanceof JsonElement) return (JsonElement) out;
        if (out instanceof String) return new JsonPrimitive((String) out);
        if (out instanceof Number) return new JsonPrimitive((Number) out);
        if (out instanceof Boolean) return new JsonPrimitive((Boolean) out);
        return GSON.toJsonTree(out);
    }

    private static byte[] envelope(boolean httpResult, String code, String message, JsonElement data, String otherMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (httpResult) {
            o.addProperty("otherMsg", otherMsg);
        }
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** "http://<host the client used>/PartyBuildingInterface/": stored paths are expanded against it. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty() || !host.matches("[A-Za-z0-9.\\-:\\[\\]]+")) host = "127.0.0.1:" + port();
        return "http://" + host + PREFIX + "/";
    }

    /** The title of the row that links to a served page, for the page's heading. */
    private String titleOf(String pagePath) {
        JsonObject root = state.dump();
        for (Map.Entry<String, JsonElement> t : root.entrySet()) {
            if (!t.getValue().isJsonArray()) continue;
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject r = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                    if (Rows.eq(f.getValue(), pagePath)) {
                        String title = Rows.str(r, "title");
                        return title != null ? title : Rows.str(r, "content");
                    }
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ seed location, main

    /** -Dstubserver.seed, $STUBSERVER_SEED, else stubs/server/seed (or seed/) upwards from the cwd or the classes. */
    public static Path findSeedDir() {
        String p = System.getProperty("stubserver.seed");
        if (p == null || p.isEmpty()) p = System.getenv("STUBSERVER_SEED");
        if (p != null && !p.isEmpty()) return Paths.get(p).toAbsolutePath();
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: the working directory alone
        }
        for (Path start : starts) {
            for (Path d = start; d != null; d = d.getParent()) {
                for (String rel : new String[]{"stubs/server/seed", "server/seed", "seed"}) {
                    Path c = d.resolve(rel);
                    if (hasJson(c)) return c;
                }
            }
        }
        throw new IllegalStateException("seed dir not found: set -Dstubserver.seed=<dir with the seed *.json>");
    }

    private static boolean hasJson(Path dir) {
        if (!Files.isDirectory(dir)) return false;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            return ds.iterator().hasNext();
        } catch (IOException e) {
            return false;
        }
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("stubserver.port", DEFAULT_PORT);
        String host = "127.0.0.1";
        Path seed = null;
        for (int i = 0; i < args.length; i++) {
            if ("--host".equals(args[i]) && i + 1 < args.length) host = args[++i];
            else if ("--seed".equals(args[i]) && i + 1 < args.length) seed = Paths.get(args[++i]);
            else port = Integer.parseInt(args[i]);
        }
        StubServer s = start(host, port, seed != null ? seed : findSeedDir());
        s.setVerbose(true);
        System.out.println("party-building server stand-in on http://" + host + ":" + s.port() + PREFIX
                + " (" + s.endpoints().size() + " endpoints, seed " + s.state().seedDir() + ")");
    }
}
