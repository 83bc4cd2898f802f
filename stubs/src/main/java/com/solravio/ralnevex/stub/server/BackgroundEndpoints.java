// Stand-in for the app's backend: what the app's background work asks. The automatic recommendation:
// the signed-in user's anchor audit (/api/live/audits/*, from LiveEndpoints.AUDITS: none UNCOMMITTED, "0"
// REVIEWING, "1" PASSED, "2" REJECTED), users to recommend (the other signed-in users by gagaId, 5 a page from
// the cursor on, with the cursor of the next page, which wraps to 0) and whether users are online (a user is
// online once a heartbeat came with his token). The festivals: asking for an activity's gift (once per user and
// activity: ASKED; the gifts of the activity's config (BaseCoreEndpoints.ACTIVITY_CONFIGS) go out in turn, an
// unknown activity answers code 401, a second ask 403) and the hats users wear (HATS by gagaId: {hatType,
// dressUpEndTime}).
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class BackgroundEndpoints {
    /** Users who asked for an activity's gift: activeId -> gagaIds. */
    public static final Map<String, Set<String>> ASKED = new ConcurrentHashMap<>();
    /** The hat each user wears, by gagaId: {hatType, dressUpEndTime}. */
    public static final Map<String, JsonObject> HATS = new ConcurrentHashMap<>();
    private static final int PAGE = 5;

    private BackgroundEndpoints() {
    }

    public static void register() {
        route("/api/live/audits/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject audit = LiveEndpoints.AUDITS.get(ChatEndpoints.text(u, "gagaId"));
            String state = audit == null ? "UNCOMMITTED"
                    : new String[]{"REVIEWING", "PASSED", "REJECTED"}[Integer.parseInt(ChatEndpoints.text(audit, "auditStatus"))];
            JsonObject o = new JsonObject();
            o.addProperty("auditStatus", state);
            return ok(o);
        });
        route("/api/chats/recommend-user", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject o : USERS.values()) {
                if (!ChatEndpoints.text(o, "gagaId").equals(ChatEndpoints.text(u, "gagaId")) && !others.contains(o)) others.add(o);
            }
            others.sort((a, b) -> ChatEndpoints.text(a, "gagaId").compareTo(ChatEndpoints.text(b, "gagaId")));
            int from = (int) Math.min(others.size(), Long.parseLong(r.query.getOrDefault("cursor", "0")));
            JsonArray list = new JsonArray();
            for (JsonObject o : others.subList(from, Math.min(others.size(), from + PAGE))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"gagaId", "imUser", "avatarUrl", "nickname", "username"}) c.addProperty(k, ChatEndpoints.text(o, k));
                list.add(c);
            }
            JsonObject data = new JsonObject();
            data.addProperty("cursor", from + PAGE >= others.size() ? 0 : from + PAGE);
            data.add("list", list);
            return ok(data);
        });
        route("/businessServlet/FriendIsOnLine", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonArray list = new JsonArray();
            for (String id : Arrays.asList(ChatEndpoints.text(r.json(), "fGagaIds").split(","))) {
                JsonObject o = new JsonObject();
                o.addProperty("gagaId", id);
                o.addProperty("onLine", online(id));
                list.add(o);
            }
            JsonObject o = ok(null);
            o.add("list", list);
            return o;
        });
        route("/businessServlet/cmnAtyHaveAskedGift", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject data = new JsonObject();
            data.addProperty("HaveAsked", ASKED.getOrDefault(ChatEndpoints.text(r.json(), "activeId"), Set.of()).contains(ChatEndpoints.text(u, "gagaId")));
            return ok(data);
        });
        route("/businessServlet/cmnAtyAskGift", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String activeId = ChatEndpoints.text(r.json(), "activeId");
            JsonObject config = BaseCoreEndpoints.ACTIVITY_CONFIGS.get(activeId);
            JsonArray gifts = config == null || !config.has("gift") ? new JsonArray() : config.getAsJsonArray("gift");
            if (gifts.size() == 0) return answer(200, 401, "activity over");
            Set<String> asked = ChatEndpoints.set(ASKED, activeId);
            if (!asked.add(ChatEndpoints.text(u, "gagaId"))) return answer(200, 403, "asked already");
            JsonObject data = new JsonObject();
            data.addProperty("giftType", ChatEndpoints.text(gifts.get((asked.size() - 1) % gifts.size()).getAsJsonObject(), "type"));
            return ok(data);
        });
        route("/businessServlet/cmnAtyDressUpConfiguration", r -> {
            JsonArray list = new JsonArray();
            for (String id : ChatEndpoints.text(r.json(), "gagaIds").split(",")) {
                JsonObject hat = HATS.get(id);
                if (hat == null) continue;
                JsonObject o = hat.deepCopy();
                o.addProperty("gagaId", id);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentTimeMillis", String.valueOf(System.currentTimeMillis()));
            data.add("list", list);
            return ok(data);
        });
    }

    /** 1 once a heartbeat came with one of the user's tokens, else 0. */
    private static int online(String gagaId) {
        for (Map.Entry<String, JsonObject> e : USERS.entrySet()) {
            if (gagaId.equals(ChatEndpoints.text(e.getValue(), "gagaId")) && HEARTBEATS.contains(e.getKey())) return 1;
        }
        return 0;
    }
}
