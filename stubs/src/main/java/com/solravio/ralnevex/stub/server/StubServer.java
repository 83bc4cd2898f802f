// Stand-in for the app's backend (the servers at Common.GAGAURL_FRIEND / GAGAURL_FRIEND_BASE /
// GAGAURL_FRIEND_CALLBACKURL, which cannot be had here): an in-memory JSON server on 127.0.0.1 and a
// free port (JDK HttpServer + Gson). Each endpoint computes its answer from the request and the state
// below; later parts add theirs with route(). Tests and the start command call start() and point the
// app's settings at url().
package com.solravio.ralnevex.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final Gson GSON = new Gson();

    /** One endpoint: the answer (serialised with Gson; a String is sent as it is) for a request. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A request as the endpoints see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The body as a JSON object ({} when empty or not an object). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The signed-in user of the request's "token" header, or null. */
        public JsonObject user() {
            String token = header("token");
            return token == null ? null : USERS.get(token);
        }
    }

    // ----- state -----
    /** Signed-in users by token. */
    public static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** Every request served, in order ("METHOD /path"). */
    public static final List<String> LOG = new CopyOnWriteArrayList<>();
    /** Tokens of the heartbeats received, in order. */
    public static final List<String> HEARTBEATS = new CopyOnWriteArrayList<>();
    /** The version the upgrade check offers (null: none) and the splash ads by language ("zh", "en"). */
    public static volatile JsonObject latestVersion;
    public static final Map<String, JsonObject> SPLASH_ADS = new ConcurrentHashMap<>();
    /** The base data every client gets: system accounts, launch image, festival switches. */
    public static final JsonObject BASE_DATA = new JsonObject();
    /** The salt answers are signed with (sign: MD5 of code, status, the request's clientTimestamp header, salt); the app's key set carries it. */
    public static volatile String serverSalt = Long.toHexString(new java.util.Random().nextLong());

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server once (later calls return at once) and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            // One line per part: each part's endpoints live in its own class beside this one.
            StartEndpoints.register();
            BaseCoreEndpoints.register();
            PayEndpoints.register();
            AiEndpoints.register();
            CommunityEndpoints.register();
            SignEndpoints.register();
            LiveEndpoints.register();
            MeEndpoints.register();
            ChatEndpoints.register();
            GameEndpoints.register();
            TranslatorEndpoints.register();
            CallEndpoints.register();
            ShopEndpoints.register();
            BackgroundEndpoints.register();
        }
        return url();
    }

    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets all state (users, logs, versions, ads), keeping the routes. */
    public static void reset() {
        USERS.clear();
        LOG.clear();
        HEARTBEATS.clear();
        latestVersion = null;
        SPLASH_ADS.clear();
        for (String k : new ArrayList<>(BASE_DATA.keySet())) BASE_DATA.remove(k);
    }

    /** Adds (or replaces) the endpoint at path; a path ending in "/*" takes everything below it. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /**
     * An upload token for key, in Qiniu's form "accessKey:sign:policy", the policy (base64url JSON) naming the
     * key in its scope ("bucket:key"), so that an upload passing no key is stored under it.
     */
    public static String uploadToken(String key) {
        return uploadToken(key, null, null);
    }

    /**
     * An upload token whose policy also names a callback, as Qiniu's do: once the bytes are stored, the upload
     * service posts callbackBody (JSON, its "$(key)" filled in) to callbackUrl and answers the upload with the reply.
     */
    public static String uploadToken(String key, String callbackUrl, String callbackBody) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "app:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        if (callbackUrl != null) {
            policy.addProperty("callbackUrl", callbackUrl);
            policy.addProperty("callbackBody", callbackBody);
            policy.addProperty("callbackBodyType", "application/json");
        }
        String encoded = java.util.Base64.getUrlEncoder().encodeToString(GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
        return "stand-in:" + Integer.toHexString(encoded.hashCode()) + ":" + encoded;
    }

    /** The app's success answer: code 200, status 0, the data under "data". */
    public static JsonObject ok(Object data) {
        JsonObject o = answer(200, 0, "success");
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** An answer with the given HTTP-level code, business status and message. */
    public static JsonObject answer(int code, int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** The app's answer for a missing or unknown token: code 400, status 6. */
    public static JsonObject tokenInvalid() {
        return answer(400, 6, "token invalid");
    }

    private static Handler find(String path) {
        Handler h = ROUTES.get(path);
        for (String p = path; h == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = ROUTES.get(p + "/*");
        }
        return h;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request req = new Request(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                    Collections.unmodifiableMap(headers), body);
            LOG.add(req.method + " " + path);
            Handler h = find(path);
            if (h == null) {
                send(ex, 404, "{\"code\":404,\"status\":404,\"msg\":\"no such endpoint\"}");
                return;
            }
            Object out;
            try {
                out = h.handle(req);
            } catch (RuntimeException e) {
                send(ex, 500, GSON.toJson(answer(500, 500, String.valueOf(e))));
                return;
            }
            if (out instanceof JsonObject && req.json().has("checkSign")) ((JsonObject) out).addProperty("sign", md5(String.format("%s%s%s%s",
                    ((JsonObject) out).get("code"), ((JsonObject) out).get("status"), req.header("clientTimestamp"), serverSalt)));
            send(ex, 200, out instanceof String ? (String) out : GSON.toJson(out));
        } finally {
            ex.close();
        }
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
