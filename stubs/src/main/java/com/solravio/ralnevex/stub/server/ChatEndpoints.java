// Stand-in for the app's backend: the real (IM) chat's endpoints under Common.GAGAURL_FRIEND. Users are the
// signed-in users of StubServer.USERS, found by their gagaId. MESSAGES holds every message the clients saved
// (IMMessageSaveCommon's fields, with the sender's gagaId). A message to someone who is not a friend uses one
// of the sender's messages left ("finance" -> "msgRemain"; -1 is no limit), and the answer carries the
// finance the client stores. FRIENDS, BLOCKS and REQUESTS hold each user's friends, the users he blocked and
// the friend requests waiting for him (by gagaId). FACE_PACKS is the emoticon shop (packs by emoticonId, free or
// priced in gold coins, a paid pack lasting "validDays"); FACES holds the packs each user has (by gagaId), each
// with its expiry. Buying a paid pack debits the buyer's "gold" (too few coins: status 802). GROUPS holds the
// group chats by groupId ({groupId, channelId (the IM group's id), groupName, groupNumber, ownerGagaId, members ...});
// a group is opened on the IM stand-in too (EMServerGroups) with the owner and the friends he names as members.
// A system notice (sendNotice) goes out over IM from a system account and is kept in MESSAGES like any message;
// IMMessageHistorys pages the messages between two IM users, newest first. VISITS holds, for each user, who
// looked at his profile: the visitor's gagaId, the last time and how often. TranslationIM translates a message
// word by word from a small dictionary per language pair (WORDS), keeping the words it does not know; a pair it
// has no dictionary for answers status 111 (the client then turns to the third-party service), which
// /open/translate plays from the same dictionary (an unknown pair: status 1). TOPS holds the chats each user
// pinned ("type/id"); IMDeleteMessageByApp clears the history between two IM users. LOCKED holds the paid photos
// a character sent (by hxMsgId: the clear image, its price in coins, the addressee); unlocking one debits the
// addressee's "gold" (and the gold of his finance), too few coins: status 802. A photo a client uploaded goes out
// over IM from the server (IMMessageSendImg), kept in MESSAGES; BURN_PHOTOS holds those sent to burn after reading
// (by the key their message carries as hxMsgId), which the addressee opens once (IMLookBurnImg); IMUpMsgCommon marks
// the messages of a chat its reader got read ("isread"), IMUpMsgRead one message. A photo a user
// sends as original (imgState 1) goes out blurred and is kept in LOCKED too, its clear copy at CLEAR_IMAGE_PRICE
// (IMImgIsBuy: 915 until bought; payClearImg). USER_REPORTS holds the reports of users. A group translation
// (translationGroupIm) uses the user's group and bought characters, else, once he chose to pay
// (settingMoneyTran's useGoldGroupTranslate), coins: 1 up to 100 characters, 0.03 more for each beyond, rounded up.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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

    /** The emoticon shop's packs by emoticonId, in the order added. */
    public static final Map<String, JsonObject> FACE_PACKS = new LinkedHashMap<>();
    /** The packs each user has, by gagaId: emoticonId -> {emoticonId, expireTime}. */
    public static final Map<String, Map<String, JsonObject>> FACES = new ConcurrentHashMap<>();
    /** The dictionary: "src>target" -> word -> translated word (lower case). */
    public static final Map<String, Map<String, String>> WORDS = new ConcurrentHashMap<>();

    static {
        String[][] enEs = {{"hello", "hola"}, {"friend", "amigo"}, {"good", "buen"}, {"morning", "día"}, {"how", "cómo"},
                {"are", "estás"}, {"you", "tú"}, {"thanks", "gracias"}, {"see", "nos"}, {"later", "vemos"}, {"my", "mi"}, {"love", "amor"}};
        Map<String, String> to = new ConcurrentHashMap<>();
        Map<String, String> back = new ConcurrentHashMap<>();
        for (String[] w : enEs) {
            to.put(w[0], w[1]);
            back.put(w[1], w[0]);
        }
        WORDS.put("en>es", to);
        WORDS.put("es>en", back);
    }

    /** text translated word by word from src to target, or null when the pair has no dictionary. */
    public static String translate(String text, String src, String target) {
        if (src.equals(target)) return text;
        Map<String, String> words = WORDS.get(src + ">" + target);
        if (words == null) return null;
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\p{L}+").matcher(text);
        int at = 0;
        while (m.find()) {
            out.append(text, at, m.start());
            String word = m.group();
            String t = words.get(word.toLowerCase(java.util.Locale.ROOT));
            if (t == null) t = word;
            else if (Character.isUpperCase(word.charAt(0))) t = Character.toUpperCase(t.charAt(0)) + t.substring(1);
            out.append(t);
            at = m.end();
        }
        return out.append(text.substring(at)).toString();
    }

    /** The chats each user pinned, by gagaId: "type/id" (type 1 a user, 2 a group). */
    public static final Map<String, Set<String>> TOPS = new ConcurrentHashMap<>();

    /** Each user's visitors by gagaId: visitor gagaId -> {gagaId, visitTime (ms), lookCount}. */
    public static final Map<String, Map<String, JsonObject>> VISITS = new ConcurrentHashMap<>();
    /** The group chats by groupId, in the order created. */
    public static final Map<String, JsonObject> GROUPS = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private static final java.util.concurrent.atomic.AtomicInteger GROUP_IDS = new java.util.concurrent.atomic.AtomicInteger();
    /** The paid photos sent, by hxMsgId: {url, price, to (IM user)}; "paid" once unlocked. */
    public static final Map<String, JsonObject> LOCKED = new ConcurrentHashMap<>();

    /** Keeps a paid photo (url, its price, the IM user it is for) in LOCKED; returns its hxMsgId. */
    private static String lock(String url, long price, String toImUser) {
        String hxMsgId = "locked-" + (LOCKED.size() + 1);
        JsonObject lock = new JsonObject();
        lock.addProperty("url", url);
        lock.addProperty("price", price);
        lock.addProperty("to", toImUser);
        LOCKED.put(hxMsgId, lock);
        return hxMsgId;
    }

    /** u pays the paid photo the request names (hxMsgId), once: its price from his coins (too few: 802). The lock, or the refusal (it has a status). */
    private static JsonObject payLocked(Request r, JsonObject u) {
        JsonObject lock = LOCKED.get(text(r.json(), "hxMsgId"));
        if (lock == null || !text(lock, "to").equals(text(u, "imUser"))) return answer(200, 1, "no such photo");
        synchronized (u) {
            if (!lock.has("paid")) {
                long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
                long price = lock.get("price").getAsLong();
                if (gold < price) return answer(200, 802, "gold not enough");
                u.addProperty("gold", gold - price);
                if (u.has("finance")) u.getAsJsonObject("finance").addProperty("gold", gold - price);
                lock.addProperty("paid", true);
            }
        }
        return lock;
    }

    /** The user's balances and quotas ("finance"), made empty when he has none. */
    private static JsonObject finance(JsonObject u) {
        if (!u.has("finance")) u.add("finance", new JsonObject());
        return u.getAsJsonObject("finance");
    }

    /** An IM user (an AI character) sends toImUser a paid photo, blurred until unlocked; returns the hxMsgId. */
    public static String sendLockedImage(String fromImUser, String toImUser, String url, long price) {
        String hxMsgId = lock(url, price, toImUser);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("hxMsgId", hxMsgId);
        ext.put("imgPrice", String.valueOf(price));
        ext.put("isUnlock", "0");
        com.hyphenate.chat.EMServerMessages.sendImage(fromImUser, toImUser, url + "?imageMogr2/blur/5x5", ext);
        return hxMsgId;
    }

    /** The reasons a report may give (AgainstNewActivity's list): {typeId, typeText}. */
    public static final List<JsonObject> REPORT_REASONS = new CopyOnWriteArrayList<>();

    static {
        String[] reasons = {"Spam or advertising", "Harassment", "Pornography or violence", "Fraud"};
        for (int i = 0; i < reasons.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("typeId", String.valueOf(i + 1));
            r.addProperty("typeText", reasons[i]);
            REPORT_REASONS.add(r);
        }
    }
    /** The burn-after-reading photos by key: their MESSAGES row, "isBurned" once the addressee opened it. */
    public static final Map<String, JsonObject> BURN_PHOTOS = new ConcurrentHashMap<>();

    /** The reports of users (gagaUserReport), in order, each with its reporter. */
    public static final List<JsonObject> USER_REPORTS = new CopyOnWriteArrayList<>();
    /** What the clear copy of a photo sent as original costs, in coins. */
    public static final long CLEAR_IMAGE_PRICE = 20;
    /** The reports of groups, in order. */
    public static final List<JsonObject> GROUP_REPORTS = new CopyOnWriteArrayList<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 20;

    private ChatEndpoints() {
    }

    /** Forgets the messages and relations. */
    public static void clear() {
        MESSAGES.clear();
        BURN_PHOTOS.clear();
        FRIENDS.clear();
        BLOCKS.clear();
        REQUESTS.clear();
        synchronized (FACE_PACKS) {
            FACE_PACKS.clear();
        }
        FACES.clear();
        GROUPS.clear();
        VISITS.clear();
        TOPS.clear();
        LOCKED.clear();
        GROUP_REPORTS.clear();
        USER_REPORTS.clear();
    }

    /** A time in ms given as text; 0 when it is not a number. */
    static long millis(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A system account's notice to an IM user: sent over IM and kept in MESSAGES; returns its message id. */
    public static String sendNotice(String fromImUser, String toImUser, String text, int noticeType) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("noticeType", String.valueOf(noticeType));
        String msgId = com.hyphenate.chat.EMServerMessages.sendText(fromImUser, toImUser, text, ext);
        JsonObject row = new JsonObject();
        row.addProperty("imUser", fromImUser);
        row.addProperty("targetImUser", toImUser);
        row.addProperty("messageType", "txt");
        row.addProperty("message", text);
        row.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
        row.addProperty("msgId", msgId);
        row.addProperty("ext", GSON.toJson(ext));
        MESSAGES.add(row);
        return msgId;
    }

    /** visitor looked at visited's profile at time (ms). */
    public static void addVisit(String visitor, String visited, long time) {
        Map<String, JsonObject> mine = VISITS.computeIfAbsent(visited, k -> new ConcurrentHashMap<>());
        JsonObject v = mine.computeIfAbsent(visitor, k -> new JsonObject());
        v.addProperty("gagaId", visitor);
        v.addProperty("visitTime", time);
        v.addProperty("lookCount", v.has("lookCount") ? v.get("lookCount").getAsInt() + 1 : 1);
    }

    /** A group as the app's Group reads it, with its member count. */
    static JsonObject group(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"groupId", "channelId", "groupName", "groupNumber", "groupAvatar", "ownerHXId", "introduce", "notice"}) {
            if (g.has(k)) o.add(k, g.get(k));
        }
        o.addProperty("isBlock", 0);
        o.addProperty("memberCount", g.getAsJsonArray("members").size());
        return o;
    }

    static boolean isMember(JsonObject g, String gagaId) {
        for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsString().equals(gagaId)) return true;
        return false;
    }

    /** A pack in the emoticon shop: free, or priced in gold coins and lasting validDays from purchase. */
    public static void addFacePack(String emoticonId, String name, boolean free, long price, int validDays) {
        JsonObject pack = new JsonObject();
        pack.addProperty("emoticonId", emoticonId);
        pack.addProperty("emoticonBagName", name);
        pack.addProperty("imgUrl", url() + "/files/faces/" + emoticonId + ".png");
        JsonArray faces = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject face = new JsonObject();
            face.addProperty("imgUrl", url() + "/files/faces/" + emoticonId + "_" + i + ".png");
            face.addProperty("gifImgUrl", url() + "/files/faces/" + emoticonId + "_" + i + ".gif");
            face.addProperty("langEn", name + " " + i);
            face.addProperty("langZh", name + " " + i);
            faces.add(face);
        }
        pack.add("emoticonList", faces);
        pack.addProperty("isFree", free ? 1 : 0);
        pack.addProperty("price", String.valueOf(price));
        pack.addProperty("validDays", validDays);
        pack.addProperty("description", name);
        synchronized (FACE_PACKS) {
            FACE_PACKS.put(emoticonId, pack);
        }
    }

    /** The packs gagaId has, by emoticonId, in the order added. */
    public static Map<String, JsonObject> faces(String gagaId) {
        return FACES.computeIfAbsent(gagaId, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** A pack as the app's EmoticonModel reads it, with the viewer's status (1 has it, 0 not) and expiry. */
    static JsonObject facePack(JsonObject pack, String viewer) {
        JsonObject m = pack.deepCopy();
        JsonObject owned = faces(viewer).get(text(pack, "emoticonId"));
        m.addProperty("status", owned == null ? 0 : 1);
        if (owned != null && owned.has("expireTime")) m.add("expireTime", owned.get("expireTime"));
        return m;
    }

    /** Page pageNo (from 1) of the rows, as {list} beside code/status. */
    static JsonObject page(List<JsonObject> rows, JsonObject q) {
        int pageNo = q.has("pageNo") ? Math.max(1, q.get("pageNo").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(rows.size(), pageNo * PAGE_SIZE); i++) list.add(rows.get(i));
        JsonObject o = ok(null);
        o.add("list", list);
        return o;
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

    /** A user's IM account: his own field, or his profile's private part (accounts the sign screens made). */
    static String imUser(JsonObject u) {
        return u.has("imUser") ? text(u, "imUser") : u.has("privateUserInfo") ? text(u.getAsJsonObject("privateUserInfo"), "imUser") : "";
    }

    /** One of a user's relations as FriendRelation lists it. */
    static JsonObject relation(String gagaId, int relation) {
        JsonObject o = new JsonObject();
        o.addProperty("fGagaId", gagaId);
        o.addProperty("relation", relation);
        return o;
    }

    /** A saved message as the client's history and recent contacts read it. */
    static JsonObject historyRow(JsonObject m) {
        JsonObject h = new JsonObject();
        h.addProperty("form_user_id", text(m, "imUser"));
        h.addProperty("to_user_id", text(m, "targetImUser"));
        h.addProperty("message", text(m, "message"));
        h.addProperty("message_type", text(m, "messageType").isEmpty() ? "txt" : text(m, "messageType"));
        h.addProperty("filepath", text(m, "filepath"));
        h.addProperty("ext", text(m, "ext").isEmpty() ? "{}" : text(m, "ext"));
        h.addProperty("send_time", millis(text(m, "sendTime")));
        h.addProperty("hx_msg_id", text(m, "msgId"));
        h.addProperty("isread", 1);
        if (m.has("isBurned")) h.addProperty("isBurned", 1);
        return h;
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
        c.addProperty("isTop", set(TOPS, viewer).contains("1/" + gagaId) ? 1 : 0);
        return c;
    }

    public static void register() {
        // The addressee unlocks a paid photo (hxMsgId): its price is taken from his coins once; the answer's data is the clear image.
        route("/api/agents/unlockChatImage", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject lock = payLocked(r, u);
            if (lock.has("status")) return lock;
            return ok(text(lock, "url"));
        });

        // Third-party fallback translator (BaseApi.commonTranslation, a GET with the text and both languages in the
        // query): {data:{result}}; a pair the dictionary lacks answers status 1.
        route("/open/translate", r -> {
            String out = translate(r.query.getOrDefault("text", ""), r.query.getOrDefault("sourceLangId", ""), r.query.getOrDefault("language", ""));
            if (out == null) return answer(200, 1, "language pair not supported");
            JsonObject d = new JsonObject();
            d.addProperty("result", out);
            return ok(d);
        });
        // PUT /api/friend/{type}/{id}/{action}: the signed-in user pins (action 1) or unpins (0) a chat.
        route("/api/friend/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String[] p = r.path.substring("/api/friend/".length()).split("/");
            if (p.length != 3 || !"PUT".equals(r.method)) return answer(404, 404, "no such endpoint");
            if ("1".equals(p[2])) set(TOPS, text(u, "gagaId")).add(p[0] + "/" + p[1]);
            else set(TOPS, text(u, "gagaId")).remove(p[0] + "/" + p[1]);
            return ok(null);
        });
        // Clear history: the messages between sendImUser and recvImUser (either way) are deleted; only one of the two may ask.
        route("/businessServlet/IMDeleteMessageByApp", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String a = text(r.json(), "sendImUser");
            String b = text(r.json(), "recvImUser");
            if (!text(u, "imUser").equals(a) && !text(u, "imUser").equals(b)) return answer(200, 1, "not your chat");
            MESSAGES.removeIf(m -> (text(m, "imUser").equals(a) && text(m, "targetImUser").equals(b))
                    || (text(m, "imUser").equals(b) && text(m, "targetImUser").equals(a)));
            return ok(null);
        });
        // The shop's recommended packs (EmoticonRecommendActivity): the paid packs, with the user's status.
        route("/businessServlet/emoticonIndex", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (FACE_PACKS) {
                for (JsonObject pack : FACE_PACKS.values()) if (pack.get("isFree").getAsInt() != 1) rows.add(facePack(pack, text(u, "gagaId")));
            }
            return page(rows, r.json());
        });
        // The chat's emoji panel: the packs the signed-in user has, with their faces; a lapsed paid pack is expired (3).
        route("/businessServlet/emoticonBagList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            JsonArray list = new JsonArray();
            synchronized (FACE_PACKS) {
                for (JsonObject owned : new ArrayList<>(faces(me).values())) {
                    JsonObject pack = FACE_PACKS.get(text(owned, "emoticonId"));
                    if (pack == null) continue;
                    JsonObject m = facePack(pack, me);
                    if (owned.has("expireTime") && LocalDateTime.parse(text(owned, "expireTime"), TIME).isBefore(LocalDateTime.now())) m.addProperty("status", 3);
                    list.add(m);
                }
            }
            JsonObject o = ok(null);
            o.add("list", list);
            return o;
        });
        // A group's members, as {data:{list, memberCount, maxGroupMember}} (pageNum from 1, pageSie a page).
        route("/businessServlet/groupMemberList", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject g = GROUPS.get(text(q, "groupId"));
            if (g == null) return answer(200, 1, "no such group");
            JsonArray list = new JsonArray();
            JsonArray members = g.getAsJsonArray("members");
            int size = text(q, "pageSie").isEmpty() ? 100 : Math.max(1, (int) millis(text(q, "pageSie")));
            int pageNo = Math.max(1, (int) millis(text(q, "pageNum")));
            for (int i = (pageNo - 1) * size; i < Math.min(members.size(), pageNo * size); i++) {
                String id = members.get(i).getAsString();
                JsonObject who = userByGagaId(id);
                JsonObject m = new JsonObject();
                m.addProperty("gagaId", id);
                m.addProperty("imUser", who == null ? "" : text(who, "imUser"));
                m.addProperty("nickName", who == null ? "" : (who.has("nickName") ? text(who, "nickName") : text(who, "nickname")));
                m.addProperty("avatar", who == null ? "" : text(who, "avatarUrl"));
                m.addProperty("groupNickName", g.has("nick_" + id) ? text(g, "nick_" + id) : "");
                m.addProperty("memberStatus", 0);
                list.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("memberCount", members.size());
            data.addProperty("maxGroupMember", 500);
            return ok(data);
        });
        // memberGagaId, invited into groupId, joins it (on this server and on the IM server).
        route("/businessServlet/groupInviteAgree", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject g = GROUPS.get(text(q, "groupId"));
            JsonObject who = userByGagaId(text(q, "memberGagaId"));
            if (g == null || who == null) return answer(200, 1, "no such group or user");
            if (!isMember(g, text(q, "memberGagaId"))) {
                g.getAsJsonArray("members").add(text(q, "memberGagaId"));
                com.hyphenate.chat.EMServerGroups.addMember(text(g, "channelId"), text(who, "imUser"));
            }
            return ok(null);
        });
        // The groups whose name or number holds keyword, as {data:[group]}.
        route("/businessServlet/groupSearchList", r -> {
            if (r.user() == null) return tokenInvalid();
            String key = text(r.json(), "keyword").toLowerCase(java.util.Locale.ROOT);
            JsonArray list = new JsonArray();
            synchronized (GROUPS) {
                for (JsonObject g : GROUPS.values()) {
                    if (!key.isEmpty() && (text(g, "groupName").toLowerCase(java.util.Locale.ROOT).contains(key) || text(g, "groupNumber").equals(key))) list.add(group(g));
                }
            }
            JsonObject o = ok(null);
            o.add("data", list);
            return o;
        });
        // A report of a group: kept with its causes.
        route("/businessServlet/groupReport", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            if (!q.has("causes") || q.getAsJsonArray("causes").size() == 0) return answer(200, 1, "no cause");
            q.addProperty("reporter", text(u, "gagaId"));
            GROUP_REPORTS.add(q);
            return ok(null);
        });
        // A report of a user (targetGagaId) for a reason: kept with its reporter.
        route("/businessServlet/gagaUserReport", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            if (text(q, "reasonType").isEmpty() || userByGagaId(text(q, "targetGagaId")) == null) return answer(200, 1, "no reason or no such user");
            q.addProperty("reporter", text(u, "gagaId"));
            USER_REPORTS.add(q);
            return ok(null);
        });
        // The reasons a report may give, as {data:[{typeId, typeText}]}.
        route("/businessServlet/gagaUserReportReasonTypeList", r -> r.user() == null ? tokenInvalid() : ok(REPORT_REASONS));
        // A member's group nickname (action 1), or the member leaving / being removed by the owner (action 2).
        route("/businessServlet/groupUpdateMember", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject g = GROUPS.get(text(q, "groupId"));
            if (g == null) return answer(200, 1, "no such group");
            String member = text(q, "memberGagaId").isEmpty() ? text(u, "gagaId") : text(q, "memberGagaId");
            if (!isMember(g, member)) return answer(200, 1, "not a member");
            if (!member.equals(text(u, "gagaId")) && !text(g, "ownerGagaId").equals(text(u, "gagaId"))) return answer(200, 1, "not the owner");
            if ("2".equals(text(q, "action"))) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("members")) if (!e.getAsString().equals(member)) kept.add(e);
                g.add("members", kept);
            } else if (q.has("groupNickName")) {
                g.addProperty("nick_" + member, text(q, "groupNickName"));
            }
            return ok(null);
        });
        // A group message's translation, as {data:{result, len (the characters charged)}}: from the user's group
        // and bought characters, else in coins once he chose to pay (too few: 802), else 902; a pair the word table
        // lacks fails (code 500), so the app turns to the fallback translator.
        route("/businessServlet/translationGroupIm", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String out = translate(text(q, "sourceText"), text(q, "sourceLangId"), text(q, "targetLangId"));
            if (out == null) return answer(500, 111, "language pair not supported");
            int len = text(q, "sourceText").length();
            synchronized (u) {
                JsonObject f = finance(u);
                int gift = f.has("giveCharsGroup") ? f.get("giveCharsGroup").getAsInt() : 0;
                int bought = f.has("buyChars") ? f.get("buyChars").getAsInt() : 0;
                if ("1".equals(text(f, "isCardUser"))) {
                    len = 0;
                } else if (gift + bought >= len) {
                    f.addProperty("giveCharsGroup", Math.max(0, gift - len));
                    f.addProperty("buyChars", bought - Math.max(0, len - gift));
                } else if ("1".equals(text(f, "useGoldGroupTranslate"))) {
                    long cost = len < 100 ? 1 : (long) Math.ceil(1 + (len - 100) * 0.03);
                    long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
                    if (gold < cost) return answer(200, 802, "gold not enough");
                    u.addProperty("gold", gold - cost);
                    f.addProperty("gold", gold - cost);
                    len = 0;
                } else {
                    return answer(200, 902, "no characters left");
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("result", out);
            d.addProperty("len", len);
            return ok(d);
        });
        // The user's choice to pay translations in coins: useGoldGroupTranslate (groups) or isMoneyTran, kept in his finance.
        route("/businessServlet/settingMoneyTran", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            for (String k : new String[]{"useGoldGroupTranslate", "isMoneyTran"}) if (q.has(k)) finance(u).add(k, q.get(k));
            return ok(null);
        });
        // A chat message's machine translation: {targetContent} beside code/status; status 111 for a pair it cannot do.
        route("/businessServlet/TranslationIM", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            String out = translate(text(q, "sourceText"), text(q, "sourceLangId"), text(q, "targetLangId"));
            if (out == null) return answer(200, 111, "language pair not supported");
            JsonObject o = ok(null);
            o.addProperty("targetContent", out);
            return o;
        });
        // The messages between the signed-in user and receiveGagaImuser, newest first, 20 a page; from page 2 only
        // those sent before sendTime. Each as the client's history reads it, in {list} beside code/status.
        route("/businessServlet/IMMessageHistorys", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String me = text(u, "imUser").isEmpty() ? text(q, "gagaImuser") : text(u, "imUser");
            String other = text(q, "receiveGagaImuser");
            int pageNo = q.has("pageNo") ? Math.max(1, q.get("pageNo").getAsInt()) : 1;
            long before = pageNo > 1 && !text(q, "sendTime").isEmpty() ? millis(text(q, "sendTime")) : Long.MAX_VALUE;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : MESSAGES) {
                boolean between = (text(m, "imUser").equals(me) && text(m, "targetImUser").equals(other))
                        || (text(m, "imUser").equals(other) && text(m, "targetImUser").equals(me));
                if (between && millis(text(m, "sendTime")) < before) rows.add(m);
            }
            rows.sort((a, b) -> Long.compare(millis(text(b, "sendTime")), millis(text(a, "sendTime"))));
            JsonArray list = new JsonArray();
            for (JsonObject m : rows.subList(0, Math.min(rows.size(), PAGE_SIZE))) {
                list.add(historyRow(m));
            }
            JsonObject o = ok(null);
            o.add("list", list);
            return o;
        });
        // The visitors of the user gid, latest first, as {data:{content, totalElements, totalPages}} (pageNo from 1).
        route("/api/visitor", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String gid = text(q, "gid").isEmpty() ? text(u, "gagaId") : text(q, "gid");
            if (!gid.equals(text(u, "gagaId"))) return answer(200, 1, "not your visitors");
            List<JsonObject> rows = new ArrayList<>(VISITS.getOrDefault(gid, Map.of()).values());
            rows.sort((a, b) -> Long.compare(b.get("visitTime").getAsLong(), a.get("visitTime").getAsLong()));
            int size = q.has("pageSize") ? Math.max(1, q.get("pageSize").getAsInt()) : PAGE_SIZE;
            int pageNo = q.has("pageNo") ? Math.max(1, q.get("pageNo").getAsInt()) : 1;
            JsonArray content = new JsonArray();
            for (int i = (pageNo - 1) * size; i < Math.min(rows.size(), pageNo * size); i++) {
                JsonObject v = rows.get(i);
                JsonObject who = userByGagaId(text(v, "gagaId"));
                JsonObject row = new JsonObject();
                row.addProperty("gagaId", text(v, "gagaId"));
                row.addProperty("visitTime", String.valueOf(v.get("visitTime").getAsLong()));
                row.addProperty("mixNo", who == null ? "" : text(who, "mixNo"));
                row.addProperty("avatarUrl", who == null ? "" : text(who, "avatarUrl"));
                row.addProperty("nickname", who == null ? "" : (who.has("nickName") ? text(who, "nickName") : text(who, "nickname")));
                row.addProperty("lookCount", v.get("lookCount").getAsInt());
                content.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("totalElements", rows.size());
            data.addProperty("totalPages", (rows.size() + size - 1) / size);
            return ok(data);
        });
        // The signed-in user opens a group with the friends named in helpers (gagaIds, comma-separated) as its
        // first members, on this server and on the IM server; the answer is {data:{group}}.
        route("/businessServlet/groupCreate", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String me = text(u, "gagaId");
            if (text(q, "groupName").trim().isEmpty()) return answer(200, 1, "no group name");
            JsonArray members = new JsonArray();
            members.add(me);
            List<String> imMembers = new ArrayList<>();
            for (String id : text(q, "helpers").split(",")) {
                id = id.trim();
                if (id.isEmpty() || id.equals(me)) continue;
                JsonObject friend = userByGagaId(id);
                if (friend == null || !set(FRIENDS, me).contains(id)) return answer(200, 1, "not a friend: " + id);
                members.add(id);
                imMembers.add(text(friend, "imUser"));
            }
            String channelId = com.hyphenate.chat.EMServerGroups.create(text(u, "imUser"), imMembers);
            JsonObject g = new JsonObject();
            String groupId = String.valueOf(GROUP_IDS.incrementAndGet());
            g.addProperty("groupId", groupId);
            g.addProperty("channelId", channelId);
            g.addProperty("groupName", text(q, "groupName"));
            g.addProperty("groupNumber", String.valueOf(100000 + Integer.parseInt(groupId)));
            g.addProperty("groupAvatar", "");
            g.addProperty("ownerHXId", text(u, "imUser"));
            g.addProperty("ownerGagaId", me);
            g.addProperty("introduce", text(q, "introduce"));
            g.add("members", members);
            GROUPS.put(groupId, g);
            JsonObject data = new JsonObject();
            data.add("group", group(g));
            return ok(data);
        });
        // The groups the signed-in user is in, as {data:{list, recommendList}}.
        route("/businessServlet/groupGetMine", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonArray list = new JsonArray();
            synchronized (GROUPS) {
                for (JsonObject g : GROUPS.values()) if (isMember(g, text(u, "gagaId"))) list.add(group(g));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("recommendList", new JsonArray());
            return ok(data);
        });
        // One group, as {data:{group}}.
        route("/businessServlet/groupDetailInfo", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject g = GROUPS.get(text(r.json(), "groupId"));
            if (g == null) return answer(200, 1, "no such group");
            JsonObject data = new JsonObject();
            data.add("group", group(g));
            return ok(data);
        });
        // The owner changes the group's name, avatar, introduction or notice; status "12" dissolves it.
        route("/businessServlet/groupUpdate", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject g = GROUPS.get(text(q, "groupId"));
            if (g == null) return answer(200, 1, "no such group");
            if (!text(g, "ownerGagaId").equals(text(u, "gagaId"))) return answer(200, 1, "not the owner");
            if ("12".equals(text(q, "status"))) {
                GROUPS.remove(text(q, "groupId"));
                return ok(null);
            }
            for (String k : new String[]{"groupName", "groupAvatar", "introduce", "notice", "needOwnerAgree"}) {
                if (q.has(k) && !q.get(k).isJsonNull()) g.add(k, q.get(k));
            }
            return ok(null);
        });
        // The shop: every pack, each with the signed-in user's status.
        route("/businessServlet/emoticonIndexAll", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (FACE_PACKS) {
                for (JsonObject pack : FACE_PACKS.values()) rows.add(facePack(pack, text(u, "gagaId")));
            }
            return page(rows, r.json());
        });
        // The packs the signed-in user has.
        route("/businessServlet/emoticonManage", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            List<JsonObject> rows = new ArrayList<>();
            synchronized (FACE_PACKS) {
                for (String id : new ArrayList<>(faces(me).keySet())) {
                    JsonObject pack = FACE_PACKS.get(id);
                    if (pack != null) rows.add(facePack(pack, me));
                }
            }
            return page(rows, r.json());
        });
        // The signed-in user gets pack emoticonBagId for targetGagaId (himself or a friend): a paid pack costs its
        // price in gold coins and lasts validDays more from now or from its current expiry.
        route("/businessServlet/emoticonPay", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject pack;
            synchronized (FACE_PACKS) {
                pack = FACE_PACKS.get(text(q, "emoticonBagId"));
            }
            if (pack == null) return answer(200, 1, "no such emoticon");
            String target = text(q, "targetGagaId").isEmpty() ? text(u, "gagaId") : text(q, "targetGagaId");
            if (userByGagaId(target) == null) return answer(200, 1, "no such user");
            JsonObject row = new JsonObject();
            row.addProperty("emoticonId", text(pack, "emoticonId"));
            if (pack.get("isFree").getAsInt() != 1) {
                synchronized (u) {
                    long gold = u.has("gold") ? u.get("gold").getAsLong() : 0;
                    long price = pack.get("price").getAsLong();
                    if (gold < price) return answer(200, 802, "gold not enough");
                    u.addProperty("gold", gold - price);
                }
                JsonObject had = faces(target).get(text(pack, "emoticonId"));
                LocalDateTime from = LocalDateTime.now();
                if (had != null && had.has("expireTime")) {
                    LocalDateTime until = LocalDateTime.parse(text(had, "expireTime"), TIME);
                    if (until.isAfter(from)) from = until;
                }
                row.addProperty("expireTime", from.plusDays(pack.get("validDays").getAsInt()).format(TIME));
            }
            faces(target).put(text(pack, "emoticonId"), row);
            return ok(null);
        });
        // Pack emoticonBagId's detail (the detail screen), its fields beside code/status: name, price, logo, banner,
        // its faces and when the user's copy expires (ms; 0 when he has none or it lasts).
        route("/businessServlet/emoticonDetail", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject pack;
            synchronized (FACE_PACKS) {
                pack = FACE_PACKS.get(text(r.json(), "emoticonBagId"));
            }
            if (pack == null) return answer(200, 1, "no such emoticon");
            JsonObject owned = faces(text(u, "gagaId")).get(text(pack, "emoticonId"));
            JsonObject o = ok(null);
            o.addProperty("name", text(pack, "emoticonBagName"));
            o.addProperty("price", text(pack, "price"));
            o.addProperty("logo", text(pack, "imgUrl"));
            o.addProperty("banner", text(pack, "imgUrl"));
            o.addProperty("expireTime", owned == null || !owned.has("expireTime") ? 0
                    : LocalDateTime.parse(text(owned, "expireTime"), TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            o.add("list", pack.get("emoticonList"));
            return o;
        });
        // The signed-in user removes pack emoticonBagId from his packs.
        route("/businessServlet/emoticonRemove", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            if (faces(text(u, "gagaId")).remove(text(r.json(), "emoticonBagId")) == null) return answer(200, 1, "no such emoticon");
            return ok(null);
        });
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
        // The signed-in user's relations (relation 1 a friend, 3 a request he sent that waits), as {data:{friendRelation}}.
        route("/businessServlet/FriendRelation", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String me = text(u, "gagaId");
            JsonArray relations = new JsonArray();
            for (String id : set(FRIENDS, me)) relations.add(relation(id, 1));
            for (Map.Entry<String, List<String>> e : REQUESTS.entrySet()) if (e.getValue().contains(me)) relations.add(relation(e.getKey(), 3));
            JsonObject data = new JsonObject();
            data.add("friendRelation", relations);
            return ok(data);
        });
        // The signed-in user's conversations: recentList the last saved message of each (newest first, pageSize a
        // page from pageNo 1), topList his pinned chats with users (their last message, or an empty one), as {data}.
        route("/businessServlet/friendRecentContacts", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String me = imUser(u);
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : MESSAGES) {
                String other = text(m, "imUser").equals(me) ? text(m, "targetImUser") : text(m, "targetImUser").equals(me) ? text(m, "imUser") : null;
                if (other != null && (!last.containsKey(other) || millis(text(m, "sendTime")) >= millis(text(last.get(other), "sendTime")))) last.put(other, m);
            }
            List<JsonObject> rows = new ArrayList<>(last.values());
            rows.sort((a, b) -> Long.compare(millis(text(b, "sendTime")), millis(text(a, "sendTime"))));
            int size = q.has("pageSize") ? Math.max(1, q.get("pageSize").getAsInt()) : PAGE_SIZE;
            int from = Math.min(rows.size(), (q.has("pageNo") ? Math.max(1, q.get("pageNo").getAsInt()) - 1 : 0) * size);
            JsonArray recent = new JsonArray();
            for (JsonObject m : rows.subList(from, Math.min(rows.size(), from + size))) recent.add(historyRow(m));
            JsonArray top = new JsonArray();
            for (String pinned : set(TOPS, text(u, "gagaId"))) {
                JsonObject other = pinned.startsWith("1/") ? userByGagaId(pinned.substring(2)) : null;
                if (other == null) continue;
                JsonObject m = last.get(imUser(other));
                if (m == null) {
                    m = new JsonObject();
                    m.addProperty("imUser", me);
                    m.addProperty("targetImUser", imUser(other));
                    m.addProperty("msgId", "top-" + text(other, "gagaId"));
                }
                top.add(historyRow(m));
            }
            JsonObject data = new JsonObject();
            data.add("recentList", recent);
            data.add("topList", top);
            return ok(data);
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
        // An uploaded photo sent to otherGagaId over IM: a picture (its size in the ext) or, with imgType 1, a
        // burn-after-reading notice (messagetype 40) with the blurred image; answers the IM message's id.
        route("/businessServlet/IMMessageSendImg", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject to = userByGagaId(text(q, "otherGagaId"));
            if (to == null) return answer(200, 1, "no such user");
            String img = text(q, "imgUrl");
            boolean burn = "1".equals(text(q, "imgType"));
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("img", img);
            ext.put("imageWidth", text(q, "imageWidth"));
            ext.put("imageHeight", text(q, "imageHeight"));
            ext.put("imgState", text(q, "imgState"));
            String key = "burn-" + (BURN_PHOTOS.size() + 1);
            if (!burn && "1".equals(text(q, "imgState"))) {
                String lockKey = lock(img, CLEAR_IMAGE_PRICE, text(to, "imUser"));
                img = img + "?imageMogr2/blur/5x5";
                ext.put("img", img);
                ext.put("hxMsgId", lockKey);
            }
            if (burn) {
                ext.put("messagetype", "40");
                ext.put("hxMsgId", key);
                ext.put("imgVague", img + "?imageMogr2/blur/5x5");
            }
            String msgId = burn ? com.hyphenate.chat.EMServerMessages.sendText(text(u, "imUser"), text(to, "imUser"), "[photo]", ext)
                    : com.hyphenate.chat.EMServerMessages.sendImage(text(u, "imUser"), text(to, "imUser"), img, ext);
            JsonObject row = new JsonObject();
            row.addProperty("imUser", text(u, "imUser"));
            row.addProperty("targetImUser", text(to, "imUser"));
            row.addProperty("gagaId", text(u, "gagaId"));
            row.addProperty("targetGagaId", text(to, "gagaId"));
            row.addProperty("messageType", burn ? "txt" : "img");
            row.addProperty("message", "[photo]");
            row.addProperty("filepath", img);
            row.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
            row.addProperty("msgId", msgId);
            row.addProperty("ext", GSON.toJson(ext));
            MESSAGES.add(row);
            if (burn) BURN_PHOTOS.put(key, row);
            JsonObject data = new JsonObject();
            data.addProperty("hxMsgId", msgId);
            return ok(data);
        });
        // Whether the addressee bought the clear copy of a photo sent as original (hxMsgId): the clear image as
        // filePath, or 915 with its price in gold.
        route("/businessServlet/IMImgIsBuy", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject lock = LOCKED.get(text(r.json(), "hxMsgId"));
            if (lock == null || !text(lock, "to").equals(text(u, "imUser"))) return answer(200, 1, "no such photo");
            JsonObject o = lock.has("paid") ? ok(null) : answer(200, 915, "not bought");
            o.addProperty(lock.has("paid") ? "filePath" : "gold", lock.has("paid") ? text(lock, "url") : text(lock, "price"));
            return o;
        });
        // The addressee buys that clear copy: its price is taken from his coins once (too few: 802); {data:{clearImg}}.
        route("/businessServlet/payClearImg", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject lock = payLocked(r, u);
            if (lock.has("status")) return lock;
            JsonObject d = new JsonObject();
            d.addProperty("clearImg", text(lock, "url"));
            return ok(d);
        });
        // The addressee opens a burn-after-reading photo (hxMsgId: its key), once.
        route("/businessServlet/IMLookBurnImg", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject row = BURN_PHOTOS.get(text(r.json(), "hxMsgId"));
            if (row == null || !text(row, "targetGagaId").equals(text(u, "gagaId"))) return answer(200, 1, "no such photo");
            if (row.has("isBurned")) return answer(200, 1, "burned");
            row.addProperty("isBurned", 1);
            return ok(null);
        });
        // The signed-in user (imUser) read his chat with targetImUser: its messages to him are marked read ("isread").
        route("/businessServlet/IMUpMsgCommon", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String from = text(r.json(), "targetImUser");
            for (JsonObject m : MESSAGES) {
                if (text(m, "imUser").equals(from) && text(m, "targetImUser").equals(text(u, "imUser"))) m.addProperty("isread", 1);
            }
            return ok(null);
        });
        // A message the signed-in user got while its chat was open (hxMsgId) is marked read ("isread").
        route("/businessServlet/IMUpMsgRead", r -> {
            if (r.user() == null) return tokenInvalid();
            for (JsonObject m : MESSAGES) if (text(m, "msgId").equals(text(r.json(), "hxMsgId"))) m.addProperty("isread", 1);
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
            JsonObject finance = finance(u);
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
