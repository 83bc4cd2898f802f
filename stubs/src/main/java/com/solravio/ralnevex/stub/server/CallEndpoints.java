// Stand-in for the app's backend: calls and secret chat. /agora/calling tells a caller how many minutes a call
// may last: the call minutes he holds ("remainingTime") and what his coins ("gold") buy at COINS_PER_MINUTE a
// minute (half for a VIP, "vipLevel" > 0); 0 means he can call no one. /api/video/answer records when the callee
// of a channel answered the caller; /api/video/end ends the channel once and charges the caller each minute
// begun since the answer, from his minutes first, then from his coins. The secret-chat files
// (/app/res/secretchat_entrance.json, /app/res/secretchat_match.json) answer CLUBS and MATCHES;
// /api/chat/tags/{langId} answers the TAGS of that language. An AI voice call: /api/ai-conversation/start opens the
// signed-in user's conversation in its room, /api/ai-conversation/stop ends it once and charges him as a call.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class CallEndpoints {
    public static final long COINS_PER_MINUTE = 60;
    /** Calls by channel: caller (token), answerMember, answeredAt (ms), and once ended, minutes. */
    public static final Map<String, JsonObject> CALLS = new ConcurrentHashMap<>();
    /** AI conversations by room: user (token), userId, agentConfig, startedAt (ms), and once stopped, minutes. */
    public static final Map<String, JsonObject> CONVERSATIONS = new ConcurrentHashMap<>();
    /** Secret-chat tags: {tagName, tagType, langId, state}. */
    public static final List<JsonObject> TAGS = new CopyOnWriteArrayList<>();
    /** What the secret-chat entrance and match files hold. */
    public static final JsonArray CLUBS = new JsonArray();
    public static final JsonArray MATCHES = new JsonArray();

    private CallEndpoints() {
    }

    private static long price(JsonObject user) {
        return has(user, "vipLevel") && user.get("vipLevel").getAsInt() > 0 ? COINS_PER_MINUTE / 2 : COINS_PER_MINUTE;
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static long number(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsBigDecimal().longValue() : 0;
    }

    /** Charges the user of token each minute begun since the time under startKey: his minutes first, then his coins. */
    private static void charge(JsonObject call, String startKey) {
        synchronized (call) {
            long minutes = Math.max(1, (System.currentTimeMillis() - call.get(startKey).getAsLong() + 59_999) / 60_000);
            call.addProperty("minutes", minutes);
            JsonObject caller = USERS.get(call.get("caller").getAsString());
            if (caller != null) {
                long fromMinutes = Math.min(minutes, number(caller, "remainingTime"));
                caller.addProperty("remainingTime", number(caller, "remainingTime") - fromMinutes);
                caller.addProperty("gold", Math.max(0, number(caller, "gold") - (minutes - fromMinutes) * price(caller)));
            }
        }
    }

    private static String field(StubServer.Request r, String key) {
        JsonObject b = r.json();
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    public static void register() {
        route("/agora/calling", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject data = new JsonObject();
            data.addProperty("remainingTime", number(u, "remainingTime") + number(u, "gold") / price(u));
            return ok(data);
        });
        route("/api/video/answer", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject call = new JsonObject();
            call.addProperty("caller", r.header("token"));
            call.addProperty("answerMember", field(r, "answerMember"));
            call.addProperty("answeredAt", System.currentTimeMillis());
            CALLS.putIfAbsent(field(r, "channelName"), call);
            return ok(null);
        });
        route("/api/video/end", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject call = CALLS.get(field(r, "channelName"));
            if (call != null && !call.has("minutes")) charge(call, "answeredAt");
            return ok(null);
        });
        route("/api/ai-conversation/start", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject c = new JsonObject();
            c.addProperty("caller", r.header("token"));
            c.addProperty("userId", field(r, "userId"));
            c.addProperty("agentConfig", field(r, "agentConfig"));
            c.addProperty("startedAt", System.currentTimeMillis());
            CONVERSATIONS.put(field(r, "roomId"), c);
            return ok(null);
        });
        route("/api/ai-conversation/stop", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject c = CONVERSATIONS.get(field(r, "roomId"));
            if (c != null && !c.has("minutes")) charge(c, "startedAt");
            return ok(null);
        });
        route("/app/res/secretchat_entrance.json", r -> ok(CLUBS));
        route("/app/res/secretchat_match.json", r -> ok(MATCHES));
        route("/api/chat/tags/*", r -> {
            String lang = r.path.substring(r.path.lastIndexOf('/') + 1);
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject t : TAGS) {
                if (has(t, "langId") && t.get("langId").getAsString().equals(lang)) tags.add(t);
            }
            return ok(tags);
        });
    }
}
