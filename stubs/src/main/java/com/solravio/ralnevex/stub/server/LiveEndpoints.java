// Stand-in for the app's backend: live anchors (their profile and price switches, looked up by
// gagaId) and the anchor's earnings and withdrawal endpoints.
// Earnings live on the signed-in user (token header): "commission" (all earned, in dollars) and
// "canCash" (what may still be withdrawn). A withdrawal takes the amount off canCash at once and is
// recorded pending (result 0) until the platform reviews it.
// Live rooms: an anchor opens a room ({live}/chatroom) under a new chatRoomId; viewers read its
// detail, join it (a paid room, liveType 1, takes ticketPrice gold coins from the viewer once; too few
// coins: status 802; the room is told the tickets' gold so far by a room message of msgType 7, ticketGold),
// send heartbeats and leave; the anchor ends it (status 0; the room is told by a room message of msgType 9)
// and gets the end-of-live totals (the room's gifts; consumeGiftGold, the asking viewer's). The RTC token
// (/agora/genToken) is signed from the channel, uid and the caller's token.
// /businessServlet/fileUpload hands out upload keys and tokens (the anchor's cover).
// Anchor certification: the trade unions an anchor may join, private-space upload grants
// (/businessServlet/fileUploadPrivate: a key prefix under the user and a token), and the user's
// certification record (/api/live-audit): submitted for review (auditStatus "0"); a record under review
// or approved ("1") cannot be submitted again (status 1); the platform's review sets "1" or "2".
// A room's chatRoomId is its anchor's gagaId (one live room per anchor), as the app reads room.extras.gagaId.
// Gifts: GIFTS is the gift shop ({api}/gifts/{anchor}: hotList, the gifts of the asked giftType; guardList);
// sending one in a live room ({live}/live/send/{anchor gagaId}) takes its value in gold coins from the sender
// (too few: 802), earns the anchor half of it (at 100 coins a dollar, consumType 1) and goes into the room's IM
// chat room as the sender (msgType 6, as the clients read a gift; giftGOld, the gold of the room's gifts so far);
// one sent in a chat ({api}/send/{receiver}) is paid the same way. {live}/popup-gift suggests the cheapest gift;
// {live}/audiences/{username} is a viewer as the room he is in sees him (anchorLevel: SUBSCRIBED once he follows
// its anchor through {live}/anchors/{anchor}/audiences/0, UPDATE_LEVEL; {live}/chatroom/audience lists a room's viewers); {api}/live/goods pages a user's backpack
// (BACKPACKS by gagaId). Room lines are translated into the viewer's langId with the chat's word table
// ({live}/translation/consume tells the cost, {live}/translation/text translates): free uses first, then coins.
// /api/friend/recents: the people the user last chatted with (ChatEndpoints.MESSAGES), newest first, found
// by a part of the nickname ("content").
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
    /** Live rooms by chatRoomId: the room as the app reads it, plus "audiences" (gagaIds in the room),
     *  "payers" (gagaIds that bought the ticket) and "heartbeats" (gagaId -> last heartbeat millis). */
    public static final Map<String, JsonObject> ROOMS = new ConcurrentHashMap<>();
    /** Each viewer's level with an anchor (SUBSCRIBED when he follows him), by "viewer gagaId>anchor username". */
    public static final Map<String, String> LEVELS = new ConcurrentHashMap<>();
    /** The trade unions: {unionId, unionName, unionPresident, unionCommission}. */
    public static final List<JsonObject> UNIONS = new CopyOnWriteArrayList<>();
    /** Certification records by gagaId, as AnchorCertificationBean. */
    public static final Map<String, JsonObject> AUDITS = new ConcurrentHashMap<>();
    /** The gift shop: {id, name, img, animation, type, value, enabled, canBuy}. */
    public static final List<JsonObject> GIFTS = new CopyOnWriteArrayList<>();
    /** Each user's backpack by gagaId, as the app's backpack Content rows. */
    public static final Map<String, List<JsonObject>> BACKPACKS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    /** Adds a gift of the given type (1 live gifts) worth value gold coins to the shop. */
    public static JsonObject addGift(String id, String name, int type, int value) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("img", "gift/" + id + ".png");
        g.addProperty("animation", "");
        g.addProperty("type", String.valueOf(type));
        g.addProperty("value", String.valueOf(value));
        g.addProperty("enabled", 1);
        g.addProperty("canBuy", true);
        GIFTS.add(g);
        return g;
    }

    private LiveEndpoints() {
    }

    private static double money(JsonObject user, String key) {
        return user.has(key) ? user.get(key).getAsDouble() : 0;
    }

    private static String gagaId(JsonObject user) {
        return user.has("gagaId") ? user.get("gagaId").getAsString() : "";
    }

    /** The asked gift (giftId, giftNum) paid in gold coins by u: the gift, or the answer when it is unknown or the gold too little (802). */
    private static JsonObject takeGold(Request r, JsonObject u) {
        JsonObject gift = null;
        for (JsonObject g : GIFTS) if (str(g, "id").equals(str(r.json(), "giftId"))) gift = g;
        if (gift == null) return answer(200, 1, "no such gift");
        long price = gift.get("value").getAsLong() * Math.max(1, intParam(r, "giftNum", 1));
        synchronized (u) {
            long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
            if (gold < price) return answer(200, 802, "not enough gold");
            u.addProperty("gold", String.valueOf(gold - price));
        }
        return gift;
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


    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Opens a live room of the signed-in anchor: a new chatRoomId, status 1 (live). */
    public static JsonObject openRoom(JsonObject anchor, String title, String coverUrl, int tag, int liveType, int ticketPrice) {
        int id = IDS.incrementAndGet();
        JsonObject extras = new JsonObject();
        extras.addProperty("gagaId", gagaId(anchor));
        extras.addProperty("nickName", str(anchor, "nickName"));
        extras.addProperty("avatarUrl", str(anchor, "avatarUrl"));
        extras.addProperty("imUser", str(anchor, "imUser"));
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("chatRoomId", gagaId(anchor));
        room.addProperty("anchorUsername", str(anchor, "username"));
        room.addProperty("gagaId", gagaId(anchor));
        room.addProperty("nickname", str(anchor, "nickName"));
        room.addProperty("avatarUrl", str(anchor, "avatarUrl"));
        room.addProperty("imUser", str(anchor, "imUser"));
        room.addProperty("title", title);
        room.addProperty("coverUrl", coverUrl);
        room.addProperty("tag", tag);
        room.addProperty("liveType", liveType);
        room.addProperty("ticketPrice", ticketPrice);
        room.addProperty("status", 1);
        room.addProperty("startOn", System.currentTimeMillis());
        room.add("extras", extras);
        room.add("audiences", new JsonArray());
        room.add("payers", new JsonArray());
        room.add("heartbeats", new JsonObject());
        ROOMS.put(gagaId(anchor), room);
        return room;
    }

    private static boolean holds(JsonObject room, String list, String gagaId) {
        for (com.google.gson.JsonElement e : room.getAsJsonArray(list)) if (e.getAsString().equals(gagaId)) return true;
        return false;
    }

    /** The room as one viewer sees it: without the server's lists, isPay 1 when the viewer has paid. */
    private static JsonObject view(JsonObject room, JsonObject viewer) {
        JsonObject o = room.deepCopy();
        o.remove("audiences");
        o.remove("payers");
        o.remove("heartbeats");
        o.addProperty("isPay", viewer != null && holds(room, "payers", gagaId(viewer)) ? 1 : 0);
        o.addProperty("score", room.getAsJsonArray("audiences").size());
        return o;
    }

    private static JsonObject liveRoomOf(String anchorUsername) {
        for (JsonObject room : ROOMS.values()) {
            if (room.get("status").getAsInt() == 1 && str(room, "anchorUsername").equals(anchorUsername)) return room;
        }
        return null;
    }

    public static void register() {
        route("/api/liveUnionUser", r -> r.user() == null ? tokenInvalid() : ok(new ArrayList<>(UNIONS)));
        route("/businessServlet/fileUploadPrivate", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject grant = new JsonObject();
            grant.addProperty("keyPrefix", "private/" + gagaId(u) + "/");
            grant.addProperty("token", java.util.UUID.randomUUID().toString());
            return ok(grant);
        });
        route("/api/live-audit/detail", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            return ok(AUDITS.get(gagaId(u)));
        });
        route("/api/live-audit", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject old = AUDITS.get(gagaId(u));
            if (old != null && !"2".equals(str(old, "auditStatus"))) return answer(200, 1, "already submitted");
            JsonObject b = r.json();
            for (String k : new String[]{"realName", "idNumber", "frontImg", "backImg", "handImg", "areaCode", "phoneNum"}) {
                if (str(b, k).isEmpty()) return answer(200, 1, k + " missing");
            }
            JsonObject union = null;
            for (JsonObject un : UNIONS) if (un.get("unionId").getAsString().equals(str(b, "unionId"))) union = un;
            if (union == null) return answer(200, 1, "no such union");
            JsonObject rec = new JsonObject();
            rec.addProperty("id", old != null ? old.get("id").getAsInt() : IDS.incrementAndGet());
            rec.addProperty("auditStatus", "0");
            rec.addProperty("username", str(u, "username"));
            for (String k : new String[]{"realName", "idNumber", "frontImg", "backImg", "handImg", "areaCode", "phoneNum", "bankNum", "remark"}) {
                rec.addProperty(k, str(b, k));
            }
            rec.addProperty("unionId", union.get("unionId").getAsInt());
            rec.addProperty("unionName", str(union, "unionName"));
            rec.addProperty("contactType", b.has("contactType") ? b.get("contactType").getAsInt() : 1);
            AUDITS.put(gagaId(u), rec);
            return ok(null);
        });
        // The anchor opens a room: title, coverUrl, tag (category), liveType, ticketPrice.
        route("/api/live/chatroom", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject b = r.json();
            if (liveRoomOf(str(u, "username")) != null) return answer(200, 1, "already live");
            int price = b.has("ticketPrice") && !str(b, "ticketPrice").isEmpty() ? Integer.parseInt(str(b, "ticketPrice")) : 0;
            JsonObject room = openRoom(u, str(b, "title"), str(b, "coverUrl"),
                    b.has("tag") ? b.get("tag").getAsInt() : 0, b.has("liveType") ? b.get("liveType").getAsInt() : 0, price);
            return ok(view(room, u));
        });
        route("/api/live/chatroom/detail/*", r -> {
            JsonObject room = ROOMS.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            return room == null ? answer(200, 1, "no such room") : ok(view(room, r.user()));
        });
        route("/api/live/public/anchors/*", r -> {
            String[] parts = r.path.split("/");
            JsonObject room = liveRoomOf(parts[parts.length - 2]);
            return room == null ? answer(200, 1, "not live") : ok(view(room, r.user()));
        });
        // A viewer joins: a paid room takes the ticket once (802 when the gold does not cover it).
        route("/api/live/chatroom/join", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject room = ROOMS.get(str(r.json(), "chatRoomId"));
            if (room == null || room.get("status").getAsInt() != 1) return answer(200, 1, "room closed");
            String me = gagaId(u);
            boolean paid = false;
            synchronized (room) {
                if (room.get("liveType").getAsInt() == 1 && !holds(room, "payers", me)) {
                    long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
                    int price = room.get("ticketPrice").getAsInt();
                    if (gold < price) return answer(200, 802, "not enough gold");
                    u.addProperty("gold", String.valueOf(gold - price));
                    room.getAsJsonArray("payers").add(me);
                    paid = true;
                }
                if (!holds(room, "audiences", me)) room.getAsJsonArray("audiences").add(me);
            }
            if (paid) {
                Map<String, Object> ext = roomExt(u, 7);
                ext.put("ticketGold", (double) room.getAsJsonArray("payers").size() * room.get("ticketPrice").getAsInt());
                com.hyphenate.chat.EMServerMessages.sendRoomText(str(u, "imUser"), str(room, "chatRoomId"), "ticket", ext);
            }
            return ok(view(room, u));
        });
        // Heartbeat or exit of the signed-in viewer in the anchor's live room.
        route("/api/live/anchors/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String[] parts = r.path.split("/");
            JsonObject room = parts.length > 4 ? liveRoomOf(parts[4]) : null;
            if (room == null) return answer(200, 1, "not live");
            String me = gagaId(u);
            synchronized (room) {
                if (!holds(room, "audiences", me)) return answer(200, 1, "not in the room");
                if ("UPDATE_LEVEL".equals(str(r.json(), "action"))) {
                    LEVELS.put(me + ">" + parts[4], str(r.json(), "level"));
                } else if ("EXIT_ROOM".equals(str(r.json(), "action"))) {
                    JsonArray left = new JsonArray();
                    for (com.google.gson.JsonElement e : room.getAsJsonArray("audiences")) if (!e.getAsString().equals(me)) left.add(e);
                    room.add("audiences", left);
                } else {
                    room.getAsJsonObject("heartbeats").addProperty(me, System.currentTimeMillis());
                }
            }
            return ok(null);
        });
        // The anchor ends the live: the room closes, its viewers are told in the room (msgType 9) and the totals come back.
        route("/api/live/chatroom/end-live", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject room = ROOMS.get(str(r.json(), "chatRoomId"));
            if (room == null || !str(room, "gagaId").equals(gagaId(u))) return answer(200, 1, "not your room");
            room.addProperty("status", 0);
            room.addProperty("endOn", System.currentTimeMillis());
            com.hyphenate.chat.EMServerMessages.sendRoomText(str(u, "imUser"), str(room, "chatRoomId"), "end", roomExt(u, 9));
            return ok(endTotals(room, u));
        });
        route("/api/live/chatroom/endlive-list/*", r -> {
            JsonObject room = ROOMS.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            return room == null ? answer(200, 1, "no such room") : ok(endTotals(room, r.user()));
        });
        // Upload tokens (BaseApi.FileUploadToken): fileCount keys under the user's folder, one token each;
        // the upload stand-in stores the bytes under "name" (the first key). isCallBack "1": the upload service
        // tells this server of the stored key at /callback/qiniu/{fileType} (MeEndpoints: an avatar).
        route("/businessServlet/fileUpload", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            int count = Math.max(1, intParam(r, "fileCount", 1));
            String type = str(r.json(), "fileType");
            boolean callBack = "1".equals(str(r.json(), "isCallBack"));
            JsonArray tokens = new JsonArray();
            for (int i = 1; i <= count; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("no", i);
                t.addProperty("key", (type.isEmpty() ? "file" : type) + "/" + gagaId(u) + "/" + IDS.incrementAndGet());
                t.addProperty("token", callBack ? uploadToken(t.get("key").getAsString(), url() + "/callback/qiniu/" + type,
                        "{\"key\":\"$(key)\",\"gagaId\":\"" + gagaId(u) + "\"}") : uploadToken(t.get("key").getAsString()));
                tokens.add(t);
            }
            JsonObject o = ok(null);
            o.addProperty("name", tokens.get(0).getAsJsonObject().get("key").getAsString());
            o.add("tokens", tokens);
            return o;
        });
        // An RTC token for channelName and uid, signed with the caller's token.
        route("/agora/genToken", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject b = r.json();
            String token = "rtc-" + Integer.toHexString((str(b, "channelName") + "|" + str(b, "uid") + "|" + r.header("token")).hashCode());
            return ok(token);
        });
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
        route("/api/live/gifts/*", r -> {
            String type = r.query.containsKey("giftType") ? r.query.get("giftType") : str(r.json(), "giftType");
            JsonArray hot = new JsonArray();
            for (JsonObject g : GIFTS) if (type.isEmpty() || str(g, "type").equals(type)) hot.add(g);
            JsonObject o = new JsonObject();
            o.add("hotList", hot);
            o.add("guardList", new JsonArray());
            return ok(o);
        });
        // Whether and how the user may translate a room line (message): a free use while he has one, else TRANSLATION_GOLD coins.
        route("/api/live/translation/consume", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            if (r.query.getOrDefault("message", "").trim().isEmpty()) return answer(200, 1, "nothing to translate");
            int free = freeTranslations(u);
            JsonObject o = new JsonObject();
            o.addProperty("consumeType", free > 0 ? "free" : "gold");
            o.addProperty("count", free > 0 ? 0 : TRANSLATION_GOLD);
            o.addProperty("remainingFreeTimes", free);
            return ok(o);
        });
        // A room line (source) put into the user's language (langId): it takes a free use, else the coins (too few: 802).
        route("/api/live/translation/text", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String target = intoLanguage(str(r.json(), "source"), str(u, "langId"));
            if (target == null) return answer(200, 1, "cannot translate");
            synchronized (u) {
                int free = freeTranslations(u);
                long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
                if (free <= 0 && gold < TRANSLATION_GOLD) return answer(200, 802, "not enough gold");
                if (free > 0) u.addProperty("liveFreeTranslations", free - 1);
                else u.addProperty("gold", String.valueOf(gold - TRANSLATION_GOLD));
            }
            JsonObject o = new JsonObject();
            o.addProperty("target", target);
            return ok(o);
        });
        route("/api/live/popup-gift", r -> {
            JsonObject cheapest = null;
            for (JsonObject g : GIFTS) if (cheapest == null || g.get("value").getAsInt() < cheapest.get("value").getAsInt()) cheapest = g;
            return cheapest == null ? answer(200, 1, "no gifts") : ok(cheapest);
        });
        route("/api/live/live/send/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject b = r.json();
            String anchorGagaId = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject room = ROOMS.get(anchorGagaId);
            if (room == null || room.get("status").getAsInt() != 1 || !str(room, "id").equals(str(b, "liveSessionId"))) return answer(200, 1, "not live");
            JsonObject gift = takeGold(r, u);
            if (gift.has("status")) return gift;
            int num = Math.max(1, intParam(r, "giftNum", 1));
            long price = gift.get("value").getAsLong() * num;
            double earning = price / 2 / 100.0;
            JsonObject anchor = ChatEndpoints.userByGagaId(anchorGagaId);
            if (anchor != null) addEarning(anchor, str(u, "username"), 1, price, earning);
            Map<String, Object> ext = roomExt(u, 6);
            ext.put("svg_url", str(gift, "animation"));
            ext.put("img_url", str(gift, "img"));
            ext.put("giftName", str(gift, "name"));
            ext.put("giftType", str(gift, "type"));
            ext.put("giftGOld", gifts(room, null)[1] + price);
            String msgId = com.hyphenate.chat.EMServerMessages.sendRoomText(str(u, "imUser"), anchorGagaId, str(gift, "name"), ext);
            JsonObject rec = new JsonObject();
            rec.addProperty("id", IDS.incrementAndGet());
            rec.addProperty("anchorId", Integer.parseInt(str(room, "anchorUsername")));
            rec.addProperty("audienceId", Integer.parseInt(str(u, "username")));
            rec.addProperty("giftAmount", (double) price);
            rec.addProperty("giftEarnings", earning);
            rec.addProperty("liveGiftId", Integer.parseInt(str(gift, "id")));
            rec.addProperty("liveShowId", room.get("id").getAsInt());
            rec.addProperty("sendGiftNum", num);
            rec.addProperty("sendOn", System.currentTimeMillis());
            rec.addProperty("corpustText", "");
            rec.addProperty("hxMsgId", msgId);
            ShopEndpoints.sentInRoom(anchorGagaId, rec, u, gift);
            return ok(rec);
        });
        // A gift sent in a chat ({api}/send/{receiver gagaId}): paid as in a room; the app tells the receiver over IM.
        route("/api/live/send/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject gift = takeGold(r, u);
            if (gift.has("status")) return gift;
            JsonObject rec = new JsonObject();
            rec.addProperty("id", IDS.incrementAndGet());
            rec.addProperty("liveGiftId", Integer.parseInt(str(gift, "id")));
            rec.addProperty("sendGiftNum", Math.max(1, intParam(r, "giftNum", 1)));
            rec.addProperty("sendOn", System.currentTimeMillis());
            return ok(rec);
        });
        route("/api/live/audiences/*", r -> {
            String username = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (JsonObject u : USERS.values()) {
                if (!str(u, "username").equals(username)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(username));
                o.addProperty("anchorLevel", "NONE");
                for (JsonObject room : ROOMS.values()) {
                    if (room.get("status").getAsInt() == 1 && holds(room, "audiences", gagaId(u))) {
                        o.addProperty("anchorId", Integer.parseInt(str(room, "anchorUsername")));
                        o.addProperty("anchorLevel", LEVELS.getOrDefault(gagaId(u) + ">" + str(room, "anchorUsername"), "NONE"));
                    }
                }
                JsonObject extras = new JsonObject();
                for (String k : new String[]{"gagaId", "nickName", "avatarUrl", "imUser"}) extras.addProperty(k, str(u, k));
                o.add("extras", extras);
                o.addProperty("nickName", str(u, "nickName"));
                o.addProperty("blockLevel", "NONE");
                return ok(o);
            }
            return answer(200, 1, "no such user");
        });
        // The viewers in a room, newest first, one page (page from 0, size) as the app's audience rows (score: the gold of
        // the viewer's gifts in this live).
        route("/api/live/chatroom/audience", r -> {
            JsonObject room = ROOMS.get(r.query.getOrDefault("chatRoomId", str(r.json(), "chatRoomId")));
            if (room == null) return answer(200, 1, "no such room");
            List<JsonObject> rows = new ArrayList<>();
            for (com.google.gson.JsonElement e : room.getAsJsonArray("audiences")) {
                for (JsonObject u : USERS.values()) {
                    if (!gagaId(u).equals(e.getAsString())) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("longId", gagaId(u));
                    o.addProperty("gagaNo", str(u, "username"));
                    for (String k : new String[]{"nickName", "avatarUrl", "imUser"}) o.addProperty(k, str(u, k));
                    o.addProperty("score", gifts(room, str(u, "username"))[1]);
                    rows.add(0, o);
                    break;
                }
            }
            int size = Math.max(1, intParam(r, "size", 20));
            int from = intParam(r, "page", 0) * size;
            return ok(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size))));
        });
        route("/api/live/goods", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            List<JsonObject> items = BACKPACKS.getOrDefault(gagaId(u), new ArrayList<>());
            int size = Math.max(1, intParam(r, "size", 20));
            int from = intParam(r, "page", 0) * size;
            JsonArray content = new JsonArray();
            for (int i = from; i < Math.min(items.size(), from + size); i++) content.add(items.get(i));
            JsonObject o = new JsonObject();
            o.add("content", content);
            return ok(o);
        });
        route("/api/friend/recents", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = gagaId(u);
            String content = r.query.containsKey("content") ? r.query.get("content") : str(r.json(), "content");
            java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = ChatEndpoints.MESSAGES.size() - 1; i >= 0; i--) {
                JsonObject m = ChatEndpoints.MESSAGES.get(i);
                String other = me.equals(str(m, "gagaId")) ? str(m, "targetGagaId") : me.equals(str(m, "targetGagaId")) ? str(m, "gagaId") : "";
                JsonObject f = other.isEmpty() || !seen.add(other) ? null : ChatEndpoints.userByGagaId(other);
                if (f == null || !str(f, "nickName").toLowerCase(Locale.ROOT).contains(content.toLowerCase(Locale.ROOT))) continue;
                JsonObject c = new JsonObject();
                c.addProperty("gagaId", other);
                c.addProperty("imUser", str(f, "imUser"));
                c.addProperty("avatar", str(f, "avatarUrl"));
                c.addProperty("nickname", str(f, "nickName"));
                rows.add(c);
            }
            return ok(page(rows, r));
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

    /** The gifts sent in this live (ShopEndpoints.ROOM_GIFTS rows of its liveShowId), only audience's (username) when given: {count, gold}. */
    private static double[] gifts(JsonObject room, String audience) {
        double[] sum = new double[2];
        for (JsonObject g : ShopEndpoints.ROOM_GIFTS.getOrDefault(str(room, "gagaId"), new ArrayList<>())) {
            if (g.get("liveShowId").getAsInt() != room.get("id").getAsInt() || audience != null && !audience.equals(str(g, "audienceId"))) continue;
            sum[0] += g.get("sendGiftNum").getAsInt();
            sum[1] += g.get("giftAmount").getAsDouble();
        }
        return sum;
    }

    /** What the end-of-live screen shows: viewers, live time, the tickets sold and the gifts (viewer's for consumeGiftGold). */
    private static JsonObject endTotals(JsonObject room, JsonObject viewer) {
        long end = room.has("endOn") ? room.get("endOn").getAsLong() : System.currentTimeMillis();
        long secs = (end - room.get("startOn").getAsLong()) / 1000;
        JsonObject time = new JsonObject();
        time.addProperty("hours", secs / 3600);
        time.addProperty("minutes", secs / 60 % 60);
        time.addProperty("seconds", secs % 60);
        int tickets = room.getAsJsonArray("payers").size();
        JsonObject anchor = new JsonObject();
        double[] gifts = gifts(room, null);
        anchor.addProperty("giftCount", (int) gifts[0]);
        anchor.addProperty("giftGold", gifts[1]);
        anchor.addProperty("anchorUsername", str(room, "anchorUsername"));
        anchor.addProperty("translateCount", 0.0);
        anchor.addProperty("ticketCount", tickets);
        anchor.addProperty("ticketGold", (double) tickets * room.get("ticketPrice").getAsInt());
        JsonObject audience = new JsonObject();
        audience.addProperty("consumeGiftGold", viewer == null ? 0.0 : gifts(room, str(viewer, "username"))[1]);
        audience.addProperty("consumeTranslateGold", 0.0);
        JsonObject o = new JsonObject();
        o.addProperty("audienceCount", room.getAsJsonArray("audiences").size());
        o.add("liveTimeDetail", time);
        o.add("endLiveAnchorVo", anchor);
        o.add("endLiveAudienceVo", audience);
        return o;
    }

    /** The ext of a room message of msgType sent as u, as the clients read its sender. */
    private static Map<String, Object> roomExt(JsonObject u, int msgType) {
        Map<String, Object> ext = new java.util.HashMap<>();
        ext.put("msgType", msgType);
        ext.put("from_gagaid", gagaId(u));
        ext.put("from_nickname", str(u, "nickName"));
        ext.put("from_Id", str(u, "username"));
        ext.put("from_avatar", str(u, "avatarUrl"));
        return ext;
    }

    /** Free translations of room lines a user has (his "liveFreeTranslations" once he used one); then each costs TRANSLATION_GOLD. */
    public static final int FREE_TRANSLATIONS = 3;
    public static final int TRANSLATION_GOLD = 5;

    private static int freeTranslations(JsonObject u) {
        return u.has("liveFreeTranslations") ? u.get("liveFreeTranslations").getAsInt() : FREE_TRANSLATIONS;
    }

    /** text put into target with the chat's word table, from the language whose words it knows most of; null when none knows one. */
    private static String intoLanguage(String text, String target) {
        String from = null;
        int most = 0;
        for (Map.Entry<String, Map<String, String>> pair : ChatEndpoints.WORDS.entrySet()) {
            int known = 0;
            for (String w : text.toLowerCase(Locale.ROOT).split("\\P{L}+")) if (pair.getValue().containsKey(w)) known++;
            if (pair.getKey().endsWith(">" + target) && known > most) {
                most = known;
                from = pair.getKey().substring(0, pair.getKey().indexOf('>'));
            }
        }
        return from == null ? null : ChatEndpoints.translate(text, from, target);
    }

    private static int minOption() {
        int min = Integer.MAX_VALUE;
        for (int v : CASH_OPTIONS) min = Math.min(min, v);
        return min;
    }
}
