// Stand-in for the app's backend: the community moods (BaseApi Zone* calls under Common.GAGAURL_FRIEND).
// POSTS holds each user's posts (NewsObj fields as JSON), oldest first; LIKES the likers of each post and
// COMMENTS its comments, both by zoneId. A post sent with isPublish 0 (it has pictures) stays hidden until
// ZoneCommitPublish, after its uploads. Lists answer published posts newest first, as {queryTime, zones}
// beside code/status; page 1 of the square sets queryTime and later pages keep to posts made up to then.
// A missing post answers status 105. TranslationZone/TranslationComment keep a translation on the post or comment.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import static com.solravio.ralnevex.stub.server.StubServer.*;

/**
 * Holds the community moods in three shared concurrent maps that the route handlers installed by
 * register read and change, and addPost can seed published posts into them directly. A post is
 * found by zoneId by scanning every user's list through find. A comment's post is found by
 * scanning COMMENTS through postOfComment, which is how replies and comment deletes and
 * translations reach the post. Every list answer comes from list: it keeps the published posts
 * that pass the route's filter, sorts them by the SEQ counter rather than by time, and treats a
 * pageNo below 1 as page 1 when cutting the page. It then passes each post through view, which
 * deep-copies it and attaches the current likes, comments, counts and the viewer's isLiked flag.
 * Because view works on a copy, only writes to the stored post, such as TranslationZone's, last
 * into later answers.
 */
public final class CommunityEndpoints {
    /** The status the app reads as "this mood was deleted". */
    public static final int NO_ZONE = 105;
    /** Each user's posts by gagaId, oldest first. */
    public static final Map<String, List<JsonObject>> POSTS = new ConcurrentHashMap<>();
    /** The likers (gagaId, nickname, avatarUrl) of each post by zoneId, in the order they liked. */
    public static final Map<String, List<JsonObject>> LIKES = new ConcurrentHashMap<>();
    /** The comments of each post by zoneId, oldest first. */
    public static final Map<String, List<JsonObject>> COMMENTS = new ConcurrentHashMap<>();

    private static final AtomicLong SEQ = new AtomicLong();

    private CommunityEndpoints() {
    }

    /** Stores a published post of gagaId (as the app would after ZonePublish) and returns it. */
    public static JsonObject addPost(String gagaId, String nickname, String content) {
        JsonObject p = newPost(gagaId, nickname, null, content);
        p.addProperty("published", true);
        return p;
    }

    public static void register() {
        route("/businessServlet/ZoneSquareList", r -> {
            JsonObject q = r.json();
            int pageNo = num(q, "pageNo", 1);
            long until = pageNo == 1 ? System.currentTimeMillis() : (long) num(q, "queryTime", Long.MAX_VALUE);
            JsonObject o = list(p -> p.get("created").getAsLong() <= until, pageNo, num(q, "pageSize", 20), text(q, "gagaId"));
            o.addProperty("queryTime", String.valueOf(until));
            return o;
        });
        // Official posts (type 1) only.
        route("/businessServlet/ZoneSquareListByGagahi", r -> {
            JsonObject q = r.json();
            return list(p -> p.get("type").getAsInt() == 1, num(q, "pageNo", 1), num(q, "pageSize", 10), viewer(r));
        });
        route("/businessServlet/ZoneMeList", r -> {
            JsonObject q = r.json();
            String owner = text(q, "fGagaId");
            return list(p -> p.get("gagaId").getAsString().equals(owner), num(q, "pageNo", 1), 20, text(q, "currentGagaId"));
        });
        route("/businessServlet/ZoneDetail", r -> {
            JsonObject p = find(text(r.json(), "zoneId"));
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            JsonObject o = ok(null);
            for (Map.Entry<String, JsonElement> e : view(p, text(r.json(), "gagaId")).entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        route("/businessServlet/ZoneIsExist", r -> find(text(r.json(), "zoneId")) == null ? answer(200, NO_ZONE, "zone deleted") : ok(null));
        route("/businessServlet/ZoneLikeAdd", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject p = find(text(r.json(), "zoneId"));
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            List<JsonObject> likes = LIKES.computeIfAbsent(p.get("zoneId").getAsString(), k -> new CopyOnWriteArrayList<>());
            if (indexOf(likes, "gagaId", gagaId(u)) < 0) likes.add(person(u));
            return ok(null);
        });
        route("/businessServlet/ZoneLikeCancel", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject p = find(text(r.json(), "zoneId"));
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            List<JsonObject> likes = LIKES.getOrDefault(p.get("zoneId").getAsString(), new ArrayList<>());
            int i = indexOf(likes, "gagaId", gagaId(u));
            if (i >= 0) likes.remove(i);
            return ok(null);
        });
        // The likers of a post, first liker first (DianZanListActivity), with each liker's number, country and VIP level.
        route("/businessServlet/ZoneGetLikeByZoneId", r -> {
            JsonObject p = find(text(r.json(), "zoneId"));
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            JsonArray likeList = new JsonArray();
            for (JsonObject l : LIKES.getOrDefault(p.get("zoneId").getAsString(), new ArrayList<>())) {
                JsonObject o = new JsonObject();
                o.addProperty("gagaId", text(l, "gagaId"));
                o.addProperty("nickName", text(l, "nickname"));
                o.addProperty("headImg", text(l, "avatarUrl"));
                o.addProperty("likeTime", text(l, "likeTime"));
                JsonObject liker = userOf(text(l, "gagaId"));
                o.addProperty("gagaNo", liker == null ? "" : java.util.Objects.toString(profile(liker, "username"), ""));
                o.addProperty("countryId", liker == null ? "" : java.util.Objects.toString(profile(liker, "countryId"), ""));
                o.addProperty("level", liker == null ? 0 : num(liker, "vipLevel", 0));
                likeList.add(o);
            }
            JsonObject o = ok(null);
            o.add("likeList", likeList);
            return o;
        });
        // zoneId is the post, or for a reply the comment replied to (the reply goes under that comment's post).
        route("/businessServlet/ZoneCommentPublish", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String zoneId = text(q, "zoneId");
            if (find(zoneId) == null) zoneId = postOfComment(zoneId);
            if (zoneId == null) return answer(200, NO_ZONE, "zone deleted");
            String commented = text(q, "commentedGagaId");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("gagaId", gagaId(u));
            c.addProperty("nickname", profile(u, "nickName"));
            c.addProperty("headImg", profile(u, "avatarUrl"));
            c.addProperty("commentedGagaId", commented == null ? "" : commented);
            c.addProperty("commentedNickname", commented == null || commented.isEmpty() ? "" : nicknameOf(commented));
            c.addProperty("commentContent", text(q, "content"));
            c.addProperty("commentTime", now());
            COMMENTS.computeIfAbsent(zoneId, k -> new CopyOnWriteArrayList<>()).add(c);
            JsonObject o = ok(null);
            o.addProperty("commentId", c.get("commentId").getAsString());
            return o;
        });
        // The comment's author or the post's owner may delete it.
        route("/businessServlet/ZoneCommentDelete", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String commentId = text(r.json(), "commentId");
            String zoneId = postOfComment(commentId);
            if (zoneId == null) return answer(200, 1, "no such comment");
            List<JsonObject> comments = COMMENTS.get(zoneId);
            int i = indexOf(comments, "commentId", commentId);
            if (!gagaId(u).equals(comments.get(i).get("gagaId").getAsString())
                    && !gagaId(u).equals(find(zoneId).get("gagaId").getAsString())) {
                return answer(200, 1, "not allowed");
            }
            comments.remove(i);
            return ok(null);
        });
        // One upload token per picture; a post sent with isPublish 0 (it has pictures) waits for ZoneCommitPublish.
        route("/businessServlet/ZonePublish", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject p = newPost(gagaId(u), profile(u, "nickName"), profile(u, "avatarUrl"), text(q, "content"));
            p.addProperty("location", text(q, "location"));
            p.addProperty("shareContent", text(q, "shareContent"));
            p.addProperty("showType", num(q, "showType", 0));
            JsonArray tokens = new JsonArray();
            JsonArray images = q.has("imageList") ? q.getAsJsonArray("imageList") : new JsonArray();
            for (int i = 0; i < images.size(); i++) {
                JsonObject img = images.get(i).getAsJsonObject().deepCopy();
                String key = "zone/" + p.get("zoneId").getAsString() + "/" + (i + 1);
                img.addProperty("imgId", p.get("zoneId").getAsString() + "-" + (i + 1));
                img.addProperty("imgUrl", key);
                p.getAsJsonArray("images").add(img);
                JsonObject t = new JsonObject();
                t.addProperty("no", i + 1);
                t.addProperty("key", key);
                t.addProperty("token", uploadToken(key));
                tokens.add(t);
            }
            p.addProperty("published", num(q, "isPublish", 1) == 1);
            JsonObject o = ok(null);
            o.addProperty("zoneId", p.get("zoneId").getAsString());
            o.add("tokens", tokens);
            return o;
        });
        route("/businessServlet/ZoneCommitPublish", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject p = find(text(r.json(), "zoneId"));
            if (p == null || !p.get("gagaId").getAsString().equals(gagaId(u))) return answer(200, NO_ZONE, "zone deleted");
            p.addProperty("published", num(r.json(), "isPublish", 1) == 1);
            return ok(null);
        });
        // A post's or a comment's machine translation (ChatEndpoints' word table), kept on it for the next ZoneDetail;
        // langId is the source language. A pair the table cannot do answers status 111.
        route("/businessServlet/TranslationZone", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject p = find(text(q, "zoneId"));
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            String out = translated(text(p, "content"), q);
            if (out == null) return answer(200, 111, "language pair not supported");
            p.addProperty("translationContent", out);
            p.addProperty("translationContentFinished", "1");
            return ok(null);
        });
        route("/businessServlet/TranslationComment", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            String commentId = text(q, "commentId");
            String zoneId = postOfComment(commentId);
            if (zoneId == null) return answer(200, 1, "no such comment");
            JsonObject c = COMMENTS.get(zoneId).get(indexOf(COMMENTS.get(zoneId), "commentId", commentId));
            String out = translated(text(c, "commentContent"), q);
            if (out == null) return answer(200, 111, "language pair not supported");
            c.addProperty("translationConmment", out);
            c.addProperty("translationConmmentFinished", "1");
            return ok(null);
        });
        // Only the owner deletes a post; its likes and comments go with it.
        route("/businessServlet/ZoneDelete", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String zoneId = text(r.json(), "zoneId");
            JsonObject p = find(zoneId);
            if (p == null) return answer(200, NO_ZONE, "zone deleted");
            if (!p.get("gagaId").getAsString().equals(gagaId(u))) return answer(200, 1, "not allowed");
            POSTS.get(gagaId(u)).remove(p);
            LIKES.remove(zoneId);
            COMMENTS.remove(zoneId);
            return ok(null);
        });
    }

    private static String translated(String content, JsonObject q) {
        String src = text(q, "langId");
        return ChatEndpoints.translate(content == null ? "" : content, src == null ? "" : src, String.valueOf(text(q, "targetLangId")));
    }

    private static JsonObject newPost(String gagaId, String nickname, String avatarUrl, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("zoneId", UUID.randomUUID().toString().replace("-", ""));
        p.addProperty("gagaId", gagaId);
        p.addProperty("nickname", nickname);
        p.addProperty("avatarUrl", avatarUrl);
        p.addProperty("content", content);
        p.addProperty("time", now());
        p.addProperty("created", System.currentTimeMillis());
        p.addProperty("seq", SEQ.incrementAndGet());
        p.addProperty("type", 0);
        p.addProperty("published", false);
        p.add("images", new JsonArray());
        POSTS.computeIfAbsent(gagaId, k -> new CopyOnWriteArrayList<>()).add(p);
        return p;
    }

    /** One page of the published posts that pass, newest first, as the viewer sees them. */
    private static JsonObject list(Predicate<JsonObject> keep, int pageNo, int pageSize, String viewer) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> posts : POSTS.values()) {
            for (JsonObject p : posts) {
                if (p.get("published").getAsBoolean() && keep.test(p)) found.add(p);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("seq").getAsLong(), a.get("seq").getAsLong()));
        JsonArray zones = new JsonArray();
        for (int i = (Math.max(1, pageNo) - 1) * pageSize; i < Math.min(found.size(), Math.max(1, pageNo) * pageSize); i++) {
            zones.add(view(found.get(i), viewer));
        }
        JsonObject o = ok(null);
        o.add("zones", zones);
        return o;
    }

    /** The post with its likes and comments, and whether the viewer liked it. */
    private static JsonObject view(JsonObject p, String viewer) {
        JsonObject v = p.deepCopy();
        List<JsonObject> likes = LIKES.getOrDefault(p.get("zoneId").getAsString(), new ArrayList<>());
        List<JsonObject> comments = COMMENTS.getOrDefault(p.get("zoneId").getAsString(), new ArrayList<>());
        JsonArray likeArray = new JsonArray();
        likes.forEach(likeArray::add);
        JsonArray commentArray = new JsonArray();
        comments.forEach(commentArray::add);
        v.add("likes", likeArray);
        v.addProperty("likeCount", likes.size());
        v.addProperty("isLiked", viewer != null && indexOf(likes, "gagaId", viewer) >= 0 ? 1 : 0);
        v.add("comments", commentArray);
        v.addProperty("commentCount", comments.size());
        return v;
    }

    private static JsonObject find(String zoneId) {
        if (zoneId == null) return null;
        for (List<JsonObject> posts : POSTS.values()) {
            for (JsonObject p : posts) {
                if (zoneId.equals(p.get("zoneId").getAsString())) return p;
            }
        }
        return null;
    }

    private static String postOfComment(String commentId) {
        for (Map.Entry<String, List<JsonObject>> e : COMMENTS.entrySet()) {
            if (indexOf(e.getValue(), "commentId", commentId) >= 0) return e.getKey();
        }
        return null;
    }

    private static int indexOf(List<JsonObject> list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(value).equals(text(list.get(i), key))) return i;
        }
        return -1;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("gagaId", gagaId(user));
        c.addProperty("nickname", profile(user, "nickName"));
        c.addProperty("avatarUrl", profile(user, "avatarUrl"));
        c.addProperty("likeTime", now());
        return c;
    }

    private static String nicknameOf(String gagaId) {
        JsonObject u = userOf(gagaId);
        return u == null ? "" : profile(u, "nickName");
    }

    private static JsonObject userOf(String gagaId) {
        for (JsonObject u : USERS.values()) {
            if (gagaId.equals(gagaId(u))) return u;
        }
        return null;
    }

    private static String viewer(Request r) {
        return r.user() == null ? null : gagaId(r.user());
    }

    private static String gagaId(JsonObject user) {
        return text(user, "gagaId");
    }

    /** A profile field, from baseUserInfo when the user has one. */
    static String profile(JsonObject user, String key) {
        JsonObject base = user.has("baseUserInfo") ? user.getAsJsonObject("baseUserInfo") : user;
        String v = text(base, key);
        return v == null ? text(user, key) : v;
    }

    /** Now as the server writes times: "yyyy-MM-dd HH:mm:ss", UTC (the app reads them through Util.getRuleDate / getLocalDataTime). */
    static String now() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date());
    }

    private static long num(JsonObject o, String key, long otherwise) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? Long.parseLong(o.get(key).getAsString()) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int num(JsonObject o, String key, int otherwise) {
        return (int) num(o, key, (long) otherwise);
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
