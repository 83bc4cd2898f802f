// Stand-in for the app's backend: the AI characters (chat/ai AiApi). AGENTS holds the characters (each an
// AiRoleBean as JSON), LABELS the labels they are sorted under. /api/agents/recommends answers the hottest
// first, /api/agents/list the newest first (a later entry of AGENTS is newer); both filter by labelId
// (0: all), country, sex and nickname (part of it) and answer one page {totalPages, content}.
// /api/agents/label answers the labels of a type (all when no type is asked for); a label marked
// "recommend" comes only when isShowRecommend is 1.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class AiEndpoints {
    /** The AI characters, oldest first. */
    public static final List<JsonObject> AGENTS = new CopyOnWriteArrayList<>();
    /** The labels: labelId, name, and optionally type and recommend. */
    public static final List<JsonObject> LABELS = new CopyOnWriteArrayList<>();

    private AiEndpoints() {
    }

    public static void register() {
        route("/api/agents/label", r -> {
            String type = r.query.get("type");
            boolean showRecommend = "1".equals(r.query.get("isShowRecommend"));
            JsonArray labels = new JsonArray();
            for (JsonObject l : LABELS) {
                if (type != null && !type.equals(text(l, "type"))) continue;
                if (!showRecommend && l.has("recommend") && l.get("recommend").getAsBoolean()) continue;
                labels.add(l);
            }
            return ok(labels);
        });
        route("/api/agents/recommends", r -> {
            List<JsonObject> found = find(r.json());
            found.sort(Comparator.comparingLong((JsonObject a) -> a.has("heat") ? a.get("heat").getAsLong() : 0).reversed());
            return page(found, r.json());
        });
        route("/api/agents/list", r -> {
            List<JsonObject> found = find(r.json());
            Collections.reverse(found);
            return page(found, r.json());
        });
    }

    private static List<JsonObject> find(JsonObject q) {
        int labelId = q.has("labelId") ? q.get("labelId").getAsInt() : 0;
        String nickname = q.has("nickname") ? q.get("nickname").getAsString().toLowerCase(Locale.ROOT) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : AGENTS) {
            if (labelId > 0 && !String.valueOf(labelId).equals(text(a, "labelId"))) continue;
            if (q.has("country") && !q.get("country").getAsString().equals(text(a, "country"))) continue;
            if (q.has("sex") && !q.get("sex").getAsString().equals(text(a, "sex"))) continue;
            if (nickname != null && !String.valueOf(text(a, "nickname")).toLowerCase(Locale.ROOT).contains(nickname)) continue;
            found.add(a);
        }
        return found;
    }

    private static JsonObject page(List<JsonObject> found, JsonObject q) {
        int pageNo = Math.max(1, q.has("pageNo") ? q.get("pageNo").getAsInt() : 1);
        int pageSize = Math.max(1, q.has("pageSize") ? q.get("pageSize").getAsInt() : 20);
        JsonArray content = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            content.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPages", (found.size() + pageSize - 1) / pageSize);
        data.add("content", content);
        return ok(data);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
