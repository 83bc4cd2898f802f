// Stand-in for the app's backend: live anchors (their profile and price switches, looked up by
// gagaId) and the anchor's earnings and withdrawal endpoints (live, L6 and L7).
// Earnings live on the signed-in user (token header): "commission" (all earned, in dollars) and
// "canCash" (what may still be withdrawn). A withdrawal takes the amount off canCash at once and is
// recorded pending (result 0) until the platform reviews it.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class LiveEndpoints {
    /** The amounts an anchor may choose to withdraw, in dollars. */
    public static final List<Integer> CASH_OPTIONS = new CopyOnWriteArrayList<>();
    /** Withdrawal records by gagaId, newest first: {id, username, result, amount, createTime}. */
    public static final Map<String, List<JsonObject>> WITHDRAWALS = new ConcurrentHashMap<>();
    /** Earnings records by gagaId, newest first: {id, audienceUsername, consumType, amount, commission, createdTime}. */
    public static final Map<String, List<JsonObject>> COMMISSIONS = new ConcurrentHashMap<>();
    /** Anchors by gagaId: {id, gagaShortId, enabled, secretChat, voicePrice, videoPrice, extras{gagaId, nickName, avatarUrl, imUser}}. */
    public static final Map<String, JsonObject> ANCHORS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    private LiveEndpoints() {
    }

    private static double money(JsonObject user, String key) {
        return user.has(key) ? user.get(key).getAsDouble() : 0;
    }

    private static String gagaId(JsonObject user) {
        return user.has("gagaId") ? user.get("gagaId").getAsString() : "";
    }

    private static int intParam(Request r, String key, int absent) {
        String v = r.query.containsKey(key) ? r.query.get(key) : (r.json().has(key) ? r.json().get(key).getAsString() : null);
        return v == null || v.isEmpty() ? absent : Integer.parseInt(v);
    }

    /** One page (pageNo from 1, pageSize) of rows as the app's BaseList: content, totalElements, totalPages. */
    private static JsonObject page(List<JsonObject> rows, Request r) {
        int pageNo = intParam(r, "pageNo", 1);
        int size = intParam(r, "pageSize", 20);
        JsonArray content = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(rows.size(), pageNo * size); i++) content.add(rows.get(i));
        JsonObject list = new JsonObject();
        list.add("content", content);
        list.addProperty("totalElements", rows.size());
        list.addProperty("totalPages", (rows.size() + size - 1) / size);
        return list;
    }

    /** Makes gagaId an anchor with the given call switch (1 open) and per-minute voice and video prices. */
    public static JsonObject addAnchor(String gagaId, String nickName, int secretChat, int voicePrice, int videoPrice) {
        JsonObject extras = new JsonObject();
        extras.addProperty("gagaId", gagaId);
        extras.addProperty("nickName", nickName);
        extras.addProperty("avatarUrl", "avatar/" + gagaId + ".png");
        extras.addProperty("imUser", "im_" + gagaId);
        JsonObject anchor = new JsonObject();
        int id = IDS.incrementAndGet();
        anchor.addProperty("id", id);
        anchor.addProperty("gagaShortId", String.valueOf(1000 + id));
        anchor.addProperty("enabled", true);
        anchor.addProperty("secretChat", secretChat);
        anchor.addProperty("voicePrice", voicePrice);
        anchor.addProperty("videoPrice", videoPrice);
        anchor.add("extras", extras);
        ANCHORS.put(gagaId, anchor);
        return anchor;
    }

    /** Records an audience's spending in a room of the anchor: the anchor earns commission dollars. */
    public static void addEarning(JsonObject anchor, String audience, int consumType, double amount, double commission) {
        JsonObject row = new JsonObject();
        row.addProperty("id", IDS.incrementAndGet());
        row.addProperty("audienceUsername", audience);
        row.addProperty("consumType", consumType);
        row.addProperty("amount", amount);
        row.addProperty("commission", commission);
        row.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        COMMISSIONS.computeIfAbsent(gagaId(anchor), k -> new CopyOnWriteArrayList<>()).add(0, row);
        anchor.addProperty("commission", money(anchor, "commission") + commission);
        anchor.addProperty("canCash", money(anchor, "canCash") + commission);
    }

    public static void register() {
        // An anchor by gagaId (the live base is {FRIEND_BASE}/api/live); not an anchor: status 1.
        route("/api/live/anchors/search", r -> {
            JsonObject anchor = ANCHORS.get(String.valueOf(r.query.get("gagaId")));
            return anchor == null ? answer(200, 1, "not an anchor") : ok(anchor);
        });
        // The anchor's totals: all earned and what may be withdrawn (as strings, as the app reads them).
        route("/api/applive/cash-statics", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject o = new JsonObject();
            o.addProperty("commission", String.valueOf(money(u, "commission")));
            o.addProperty("cash", String.valueOf(money(u, "commission") - money(u, "canCash")));
            o.addProperty("canCash", String.valueOf(money(u, "canCash")));
            o.addProperty("isCanCash", money(u, "canCash") >= minOption());
            return ok(o);
        });
        route("/api/applive/cash-list", r -> r.user() == null ? tokenInvalid() : ok(new ArrayList<>(CASH_OPTIONS)));
        // Earnings, filtered by consumeType when given.
        route("/api/applive/commission", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            int type = intParam(r, "consumeType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : COMMISSIONS.getOrDefault(gagaId(u), new ArrayList<>())) {
                if (type <= 0 || row.get("consumType").getAsInt() == type) rows.add(row);
            }
            return ok(page(rows, r));
        });
        // Withdrawal records, filtered by result (0 pending, 1 reviewed, 2 rejected, 3 transferred) when given.
        route("/api/applive/cash-record", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String result = r.query.containsKey("result") ? r.query.get("result") : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : WITHDRAWALS.getOrDefault(gagaId(u), new ArrayList<>())) {
                if (result == null || row.get("result").getAsString().equals(result)) rows.add(row);
            }
            return ok(page(rows, r));
        });
        // Applies for a withdrawal: the amount must be one of the options and within canCash (status 1 otherwise).
        route("/api/applive", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            int amount = intParam(r, "amount", 0);
            if (!CASH_OPTIONS.contains(amount)) return answer(200, 1, "amount not offered");
            if (amount > money(u, "canCash")) return answer(200, 1, "not enough to withdraw");
            u.addProperty("canCash", money(u, "canCash") - amount);
            JsonObject row = new JsonObject();
            row.addProperty("id", IDS.incrementAndGet());
            row.addProperty("username", gagaId(u));
            row.addProperty("result", "0");
            row.addProperty("amount", (double) amount);
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            WITHDRAWALS.computeIfAbsent(gagaId(u), k -> new CopyOnWriteArrayList<>()).add(0, row);
            return ok(null);
        });
    }

    private static int minOption() {
        int min = Integer.MAX_VALUE;
        for (int v : CASH_OPTIONS) min = Math.min(min, v);
        return min;
    }
}
