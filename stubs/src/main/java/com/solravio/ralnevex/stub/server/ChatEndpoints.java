// Stand-in for the app's backend: the real (IM) chat's endpoints under Common.GAGAURL_FRIEND. Users are the
// signed-in users of StubServer.USERS, found by their gagaId. MESSAGES holds every message the clients saved
// (IMMessageSaveCommon's fields, with the sender's gagaId). A message to someone who is not a friend uses one
// of the sender's messages left ("finance" -> "msgRemain"; -1 is no limit), and the answer carries the
// finance the client stores. FRIENDS, BLOCKS and REQUESTS hold each user's friends, the users he blocked and
// the friend requests waiting for him (by gagaId).
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class ChatEndpoints {
    /** Every message saved by a client, in order. */
    public static final List<JsonObject> MESSAGES = new CopyOnWriteArrayList<>();
    /** Each user's friends by gagaId (both sides hold each other). */
    public static final Map<String, Set<String>> FRIENDS = new ConcurrentHashMap<>();
    /** The users each user blocked, by gagaId. */
    public static final Map<String, Set<String>> BLOCKS = new ConcurrentHashMap<>();
    /** The friend requests waiting for each user: the requesters' gagaIds, oldest first. */
    public static final Map<String, List<String>> REQUESTS = new ConcurrentHashMap<>();

    private ChatEndpoints() {
    }

    /** Forgets the messages and relations. */
    public static void clear() {
        MESSAGES.clear();
        FRIENDS.clear();
        BLOCKS.clear();
        REQUESTS.clear();
    }

    /** The signed-in user with this gagaId, or null. */
    public static JsonObject userByGagaId(String gagaId) {
        for (JsonObject u : USERS.values()) {
            if (u.has("gagaId") && u.get("gagaId").getAsString().equals(gagaId)) return u;
        }
        return null;
    }

    static Set<String> set(Map<String, Set<String>> map, String gagaId) {
        return map.computeIfAbsent(gagaId, k -> ConcurrentHashMap.newKeySet());
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A user as the app's Contact reads him, seen by viewer: profile, friendship and blocks both ways. */
    static JsonObject contact(JsonObject u, String viewer) {
        String gagaId = text(u, "gagaId");
        JsonObject c = new JsonObject();
        c.addProperty("gagaId", gagaId);
        c.addProperty("imUser", text(u, "imUser"));
        c.addProperty("nickname", u.has("nickName") ? text(u, "nickName") : text(u, "nickname"));
        c.addProperty("avatarUrl", text(u, "avatarUrl"));
        c.addProperty("genderId", text(u, "genderId"));
        c.addProperty("isFriend", set(FRIENDS, viewer).contains(gagaId) ? 1 : 0);
        c.addProperty("isBlocked", set(BLOCKS, viewer).contains(gagaId) ? 1 : 0);
        c.addProperty("isOtherBlocked", set(BLOCKS, gagaId).contains(viewer) ? 1 : 0);
        return c;
    }

    public static void register() {
        // The profile of fGagaId as gagaId sees it, its fields beside code/status (the app reads the whole answer as a Contact).
        route("/businessServlet/FriendMessage", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject other = userByGagaId(text(q, "fGagaId"));
            if (other == null) return answer(200, 1, "no such user");
            JsonObject o = ok(null);
            for (Map.Entry<String, JsonElement> e : contact(other, text(q, "gagaId")).entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        // The signed-in user blocks blockedGagaId / lifts the block.
        route("/businessServlet/IMBlock", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            set(BLOCKS, text(u, "gagaId")).add(text(r.json(), "blockedGagaId"));
            return ok(null);
        });
        route("/businessServlet/IMBlockCancel", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            set(BLOCKS, text(u, "gagaId")).remove(text(r.json(), "blockedGagaId"));
            return ok(null);
        });
        // A message sent over IM, saved for the history; it uses one of the sender's messages left when the addressee is no friend.
        route("/businessServlet/IMMessageSaveCommon", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject row = r.json().deepCopy();
            String sender = text(u, "gagaId");
            row.addProperty("gagaId", sender);
            MESSAGES.add(row);
            if (!u.has("finance")) u.add("finance", new JsonObject());
            JsonObject finance = u.getAsJsonObject("finance");
            long remain = finance.has("msgRemain") ? finance.get("msgRemain").getAsLong() : 0;
            if (remain > 0 && !set(FRIENDS, sender).contains(text(row, "targetGagaId"))) {
                finance.addProperty("msgRemain", remain - 1);
            }
            JsonObject data = new JsonObject();
            data.add("gagaUserFinanceInfo", finance.deepCopy());
            return ok(data);
        });
    }
}
