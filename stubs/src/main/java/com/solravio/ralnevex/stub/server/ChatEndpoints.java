// Stand-in for the app's backend: the real (IM) chat's endpoints under Common.GAGAURL_FRIEND. Users are the
// signed-in users of StubServer.USERS, found by their gagaId. MESSAGES holds every message the clients saved
// (IMMessageSaveCommon's fields, with the sender's gagaId). A message to someone who is not a friend uses one
// of the sender's messages left ("finance" -> "msgRemain"; -1 is no limit), and the answer carries the
// finance the client stores. FRIENDS, BLOCKS and REQUESTS hold each user's friends, the users he blocked and
// the friend requests waiting for him (by gagaId).
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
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

    /** Makes a and b friends of each other. */
    public static void addFriends(String a, String b) {
        set(FRIENDS, a).add(b);
        set(FRIENDS, b).add(a);
    }

    /** A friend request from one user to another, waiting for an answer. */
    public static void addRequest(String from, String to) {
        REQUESTS.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(from);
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
        c.addProperty("fGagaId", gagaId);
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
        // The signed-in user's friends, as {friends} beside code/status.
        route("/businessServlet/FriendList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            JsonArray friends = new JsonArray();
            for (String id : set(FRIENDS, me)) {
                JsonObject f = userByGagaId(id);
                if (f != null) friends.add(contact(f, me));
            }
            JsonObject o = ok(null);
            o.add("friends", friends);
            return o;
        });
        // The users whose friend requests wait for the signed-in user, as {likesCount, likes} beside code/status.
        route("/businessServlet/gagaUserMayFriendList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            JsonArray likes = new JsonArray();
            for (String id : REQUESTS.getOrDefault(me, List.of())) {
                JsonObject f = userByGagaId(id);
                if (f != null) likes.add(contact(f, me));
            }
            JsonObject o = ok(null);
            o.addProperty("likesCount", likes.size());
            o.add("likes", likes);
            return o;
        });
        // A friend request to fGagaId; when fGagaId had already asked the sender, the two become friends.
        route("/businessServlet/FriendRequest", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            String other = text(r.json(), "fGagaId");
            if (userByGagaId(other) == null) return answer(200, 1, "no such user");
            List<String> mine = REQUESTS.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
            if (mine.remove(other)) {
                set(FRIENDS, me).add(other);
                set(FRIENDS, other).add(me);
            } else if (!set(FRIENDS, me).contains(other)) {
                List<String> theirs = REQUESTS.computeIfAbsent(other, k -> new CopyOnWriteArrayList<>());
                if (!theirs.contains(me)) theirs.add(me);
            }
            return ok(null);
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
