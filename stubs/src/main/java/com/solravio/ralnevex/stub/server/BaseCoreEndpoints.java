// Stand-in for the app's backend: the endpoints the base layer's background work calls. The remote
// config lives in a private file store: /oss/auth/download hands out a link for each stored path
// asked for, /oss/file/<path> serves the file; /oss/auth/upload grants an upload (the log files) under the path asked; the key set always, with the server's serverSalt. /statistics/push keeps each statistics upload.
// cmnAtyConfig answers an activity's config (the festival switches themselves come with the base data).
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class BaseCoreEndpoints {
    /** The private file store: content by path, e.g. "/mobile/online/Android/config/config.json". */
    public static final Map<String, String> FILES = new ConcurrentHashMap<>();
    /** The app's key set, served from FILES (or empty) with the server's serverSalt added. */
    private static final String KEY_FILE = "/Android/key/key.json";
    /** Each activity's config by activeId (what cmnAtyConfig answers under "data"). */
    public static final Map<String, JsonObject> ACTIVITY_CONFIGS = new ConcurrentHashMap<>();
    /** The statistics uploads received, in order. */
    public static final List<JsonObject> STATISTICS = new CopyOnWriteArrayList<>();

    private BaseCoreEndpoints() {
    }

    public static void register() {
        // Links to the stored files among baseUrls; a path that is not stored gets none.
        route("/oss/auth/download", r -> {
            JsonObject links = new JsonObject();
            JsonArray paths = r.json().getAsJsonArray("baseUrls");
            if (paths != null) {
                long expiry = System.currentTimeMillis() / 1000 + 3600;
                for (JsonElement p : paths) {
                    String path = p.getAsString();
                    if (FILES.containsKey(path) || path.endsWith(KEY_FILE)) {
                        links.addProperty(path, url() + "/oss/file" + path + "?e=" + expiry);
                    }
                }
            }
            return ok(links);
        });
        // An upload grant for the folder the app names (path): keyPrefix is that folder, the token's scope names it.
        route("/oss/auth/upload", r -> {
            String path = r.json().has("path") ? r.json().get("path").getAsString() : "";
            if (path.isEmpty()) return answer(200, 1, "no path");
            JsonObject grant = new JsonObject();
            grant.addProperty("keyPrefix", path);
            grant.addProperty("token", uploadToken(path));
            return ok(grant);
        });
        route("/oss/file/*", r -> {
            String content = FILES.get(r.path.substring("/oss/file".length()));
            if (r.path.endsWith(KEY_FILE)) {
                JsonObject keys = content == null ? new JsonObject() : com.google.gson.JsonParser.parseString(content).getAsJsonObject();
                keys.addProperty("serverSalt", serverSalt);
                return keys;
            }
            if (content == null) throw new IllegalArgumentException("no file at " + r.path);
            return content;
        });
        // An unknown activeId gets status 1 and no data.
        route("/businessServlet/cmnAtyConfig", r -> {
            JsonObject config = ACTIVITY_CONFIGS.get(r.json().has("activeId") ? r.json().get("activeId").getAsString() : "");
            return config == null ? answer(200, 1, "no such activity") : ok(config);
        });
        route("/statistics/push", r -> {
            STATISTICS.add(r.json());
            return ok(null);
        });
    }
}
