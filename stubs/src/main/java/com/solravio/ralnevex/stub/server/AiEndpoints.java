// Stand-in for the app's backend: the AI characters (chat/ai AiApi). AGENTS holds the characters (each an
// AiRoleBean as JSON), LABELS the labels they are sorted under. /api/agents/recommends answers the hottest
// first, /api/agents/list the newest first (a later entry of AGENTS is newer); both filter by labelId
// (0: all), country, sex and nickname (part of it) and answer one page {totalPages, content}.
// /api/agents/label answers the labels of a type (all when no type is asked for); a label marked
// "recommend" comes only when isShowRecommend is 1.
// gagaUserHomePageOther answers a character's profile (the AiRoleBean fields beside code and status) for
// the gagaId asked for; for any other user the server holds, his public fields (nickname, avatar, imUser ...).
// /api/agentchat/send takes a signed-in user's text for the character of appBizId (sessionId: appBizId_username),
// keeps it in CHATS, and the character answers at once through the IM server (EMServerMessages) from its imUser
// to the user's imUser, with a reply made from the text.
// Creating a character: /api/agents/random-nickname offers the first of NICKNAMES no character holds,
// /api/agents/check-nickname tells whether a name is free, /api/agents/avatars lists AVATARS,
// /api/agents/voice/list the VOICES of a sex ("男"/"女", all for ""); POST /api/agents stores the new
// character under the signed-in user (awaiting review: status 0; agentsType 0 public, 1 private) with its
// own gagaId, appBizId and imUser; GET /api/agents lists the characters of a labelId.
// /api/agentchat/ai-write writes a signed-in user's story for a character from its request (nickname,
// genderId, labelsName, language and the user's own lines in content).
// /api/agents/myagent answers the signed-in user's characters of an agentsType (2: all of them), newest first;
// /api/agents/myagent/delete removes one of them (by id; another's or an unknown one: 404).
// Following: POST /api/agents/collect (collectStatus 1 follow, 0 unfollow the character whose username
// is targetUsername) keeps the followed usernames on the user ("collects"; data: whether it changed);
// GET lists the followed characters (type 1) or the users who follow the caller (type 0), one page.
// gagaUserHomePageOther adds collect / collectNum / intimateLevel for the caller; /api/agents/is-collect answers
// them for the character of targetGagaId (the chat screen's ask; not a character: not followed, no followers).
// Backgrounds: a character's "images" ({unlockImgId, imgUrl, gifUrl, imgType 0 default, 1/2 unlocked by
// chat / intimacy ("isUnlock" as stored), 3 VIP video}); the caller's choice per character sits on the
// user ("agentBg": agent username -> unlockImgId, 0 the default). getAgentImages lists them with
// isBgImg / isUnlock for the caller (a VIP image is unlocked for a user with vipLevel > 0); setImg
// stores a choice (a locked VIP image: status 6008, which sends the app to the VIP page; other locked
// ones: status 1); getGifImg answers the character's VIP video image.
// Relationship: every text the user sent the character (CHATS) gives EXP_PER_TEXT; LEVEL_EXP make a
// level (from 1). getAgentLevels answers level, expValue/sumExpValue within it, the character's
// "cards" and level "rewards".
// /api/switch answers the server's switch of a switchType (SWITCHES; 1 on, 0 off when not set); switchType 1
// is the AI tab's interests picker.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class AiEndpoints {
    /** The AI characters, oldest first. */
    public static final List<JsonObject> AGENTS = new CopyOnWriteArrayList<>();
    /** The labels: labelId, name, and optionally type and recommend. */
    public static final List<JsonObject> LABELS = new CopyOnWriteArrayList<>();
    /** The texts users sent to characters: gagaId, appBizId, sessionId, content, reply. */
    public static final List<JsonObject> CHATS = new CopyOnWriteArrayList<>();
    /** Names the server offers for new characters, in order. */
    public static final List<String> NICKNAMES = new CopyOnWriteArrayList<>();
    /** Avatar picture URLs offered for new characters. */
    public static final List<String> AVATARS = new CopyOnWriteArrayList<>();
    /** Voices (AIVoiceBean as JSON, with "sex": "男" or "女"). */
    public static final List<JsonObject> VOICES = new CopyOnWriteArrayList<>();

    /** The server's switches: switchType -> switchStatus. */
    public static final Map<Integer, Integer> SWITCHES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Relationship experience per text sent, and per level. */
    public static final int EXP_PER_TEXT = 10;
    public static final int LEVEL_EXP = 100;

    private AiEndpoints() {
    }

    public static void register() {
        route("/api/switch", r -> {
            int type = Integer.parseInt(r.query.getOrDefault("switchType", "0"));
            JsonObject data = new JsonObject();
            data.addProperty("switchType", type);
            data.addProperty("switchStatus", SWITCHES.getOrDefault(type, 0));
            return ok(data);
        });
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
        route("/api/agents/random-nickname", r -> {
            for (String name : NICKNAMES) {
                if (agentBy("nickname", name) == null) return ok(name);
            }
            return answer(404, 404, "no free name");
        });
        route("/api/agentchat/ai-write", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject q = r.json();
            String labels = text(q, "labelsName");
            labels = labels == null || labels.isEmpty() ? "" : ", " + labels;
            return ok(text(q, "nickname") + " (" + text(q, "genderId") + labels + ", " + text(q, "language") + "): " + text(q, "content"));
        });
        route("/api/agents/check-nickname", r -> ok(agentBy("nickname", text(r.json(), "nickname")) == null));
        route("/api/agents/avatars", r -> ok(AVATARS));
        route("/api/agents/voice/list", r -> {
            String sex = text(r.json(), "sex");
            JsonArray voices = new JsonArray();
            for (JsonObject v : VOICES) {
                if (sex == null || sex.isEmpty() || sex.equals(text(v, "sex"))) voices.add(v);
            }
            return ok(voices);
        });
        route("/api/agents", r -> {
            if (!"POST".equals(r.method)) {
                JsonObject q = new JsonObject();
                if (r.query.containsKey("labelId")) q.addProperty("labelId", r.query.get("labelId"));
                return ok(find(q));
            }
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject q = r.json();
            if (text(q, "nickName") == null || agentBy("nickname", text(q, "nickName")) != null) {
                return answer(400, 1, "nickname taken");
            }
            JsonObject agent = q.deepCopy();
            int id = AGENTS.size() + 1;
            for (JsonObject a : AGENTS) id = Math.max(id, a.has("id") ? a.get("id").getAsInt() + 1 : id);
            agent.addProperty("id", id);
            agent.addProperty("nickname", text(q, "nickName"));
            agent.addProperty("des", text(q, "promptWords"));
            agent.addProperty("gagaId", "ai" + id);
            agent.addProperty("shortId", "ai" + id);
            agent.addProperty("username", "agent" + id);
            agent.addProperty("appBizId", "biz" + id);
            agent.addProperty("imUser", "ai_im_" + id);
            agent.addProperty("ownerGagaId", text(user, "gagaId"));
            agent.addProperty("status", 0);
            agent.addProperty("heat", 0);
            AGENTS.add(agent);
            return ok(agent);
        });
        route("/api/agents/myagent", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            String type = String.valueOf(r.json().has("agentsType") ? r.json().get("agentsType").getAsInt() : 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : AGENTS) {
                String agentsType = a.has("agentsType") ? a.get("agentsType").getAsString() : "0";
                if (String.valueOf(text(user, "gagaId")).equals(text(a, "ownerGagaId")) && (type.equals("2") || type.equals(agentsType))) mine.add(a);
            }
            Collections.reverse(mine);
            return page(mine, new JsonObject());
        });
        route("/api/agents/myagent/delete", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            String id = text(r.json(), "id");
            JsonObject agent = agentBy("id", id);
            if (agent == null || !String.valueOf(text(user, "gagaId")).equals(text(agent, "ownerGagaId"))) {
                return answer(404, 404, "no such agent");
            }
            AGENTS.remove(agent);
            return ok(true);
        });
        route("/api/agents/collect", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            if ("GET".equals(r.method)) {
                List<JsonObject> found = new ArrayList<>();
                if ("0".equals(r.query.get("type"))) {
                    for (JsonObject u : USERS.values()) {
                        if (collects(u).contains(text(user, "username"))) found.add(u);
                    }
                } else {
                    for (String username : collects(user)) {
                        JsonObject a = agentBy("username", username);
                        if (a != null) found.add(a);
                    }
                }
                JsonObject q = new JsonObject();
                q.addProperty("pageNo", r.query.getOrDefault("pageNo", "1"));
                q.addProperty("pageSize", r.query.getOrDefault("size", "20"));
                return page(found, q);
            }
            JsonObject q = r.json();
            String target = text(q, "targetUsername");
            if (agentBy("username", target) == null) return answer(404, 404, "no such agent");
            synchronized (user) {
                List<String> list = collects(user);
                boolean changed = "1".equals(text(q, "collectStatus")) ? !list.contains(target) && list.add(target) : list.remove(target);
                JsonArray stored = new JsonArray();
                list.forEach(stored::add);
                user.add("collects", stored);
                return ok(changed);
            }
        });
        route("/api/agents/is-collect", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject agent = agentBy("gagaId", text(r.json(), "targetGagaId"));
            String username = agent == null ? "" : text(agent, "username");
            JsonObject d = new JsonObject();
            d.addProperty("collect", agent != null && collects(user).contains(username));
            d.addProperty("collectNum", agent == null ? 0 : followers(username));
            d.addProperty("targetUsername", username);
            return ok(d);
        });
        route("/api/agents/getAgentImages", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject agent = agentBy("username", r.query.get("agentNo"));
            if (agent == null) return answer(404, 404, "no such agent");
            JsonArray list = new JsonArray();
            for (JsonObject img : images(agent)) list.add(forUser(img, agent, user));
            return ok(list);
        });
        route("/api/agents/setImg", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject agent = agentBy("username", text(q, "agentNo"));
            if (agent == null) return answer(404, 404, "no such agent");
            String wanted = q.has("unlockImgId") ? text(q, "unlockImgId") : "0";
            for (JsonObject img : images(agent)) {
                if (!wanted.equals(String.valueOf(number(img, "unlockImgId")))) continue;
                JsonObject shown = forUser(img, agent, user);
                if (number(shown, "isUnlock") == 0) {
                    return number(img, "imgType") == 3 ? answer(200, 6008, "VIP only") : answer(200, 1, "locked");
                }
                synchronized (user) {
                    if (!user.has("agentBg")) user.add("agentBg", new JsonObject());
                    user.getAsJsonObject("agentBg").addProperty(text(agent, "username"), number(img, "unlockImgId"));
                }
                return ok(null);
            }
            return answer(404, 404, "no such image");
        });
        route("/api/agents/getGifImg", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject agent = agentBy("username", r.query.get("agentNo"));
            if (agent == null) return answer(404, 404, "no such agent");
            for (JsonObject img : images(agent)) {
                if (number(img, "imgType") != 3 || text(img, "gifUrl") == null) continue;
                JsonObject gif = forUser(img, agent, user);
                gif.addProperty("isGif", 1);
                gif.addProperty("id", number(img, "unlockImgId"));
                gif.addProperty("username", text(agent, "username"));
                return ok(gif);
            }
            return ok(null);
        });
        route("/api/agents/getAgentLevels", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject agent = agentBy("username", r.query.get("agentNo"));
            if (agent == null) return answer(404, 404, "no such agent");
            long exp = exp(user, agent);
            JsonObject level = new JsonObject();
            level.addProperty("agentAvatar", text(agent, "avatarUrl"));
            level.addProperty("userAvatar", text(user, "avatarUrl"));
            level.addProperty("level", 1 + exp / LEVEL_EXP);
            level.addProperty("expValue", exp % LEVEL_EXP);
            level.addProperty("sumExpValue", LEVEL_EXP);
            level.add("cardType", agent.has("cards") ? agent.get("cards") : new JsonArray());
            level.add("onlineRewards", agent.has("rewards") ? agent.get("rewards") : new JsonArray());
            return ok(level);
        });
        route("/businessServlet/gagaUserHomePageOther", r -> {
            JsonObject agent = agentBy("gagaId", text(r.json(), "visitorGagaId"));
            JsonObject user = agent == null ? ChatEndpoints.userByGagaId(String.valueOf(text(r.json(), "visitorGagaId"))) : null;
            if (agent == null && user == null) return answer(404, 404, "no such user");
            JsonObject profile = agent != null ? agent.deepCopy() : new JsonObject();
            for (String k : user == null ? new String[0] : new String[]{"gagaId", "username", "nickName", "avatarUrl", "imUser", "genderId", "langId", "countryId"}) {
                profile.addProperty(k, text(user, k) == null ? "" : text(user, k));
            }
            if (user != null) profile.addProperty("nickname", text(user, "nickName"));
            JsonObject caller = r.user();
            profile.addProperty("collectNum", followers(text(profile, "username")));
            profile.addProperty("collect", caller != null && collects(caller).contains(text(profile, "username")));
            if (caller != null) profile.addProperty("intimateLevel", 1 + exp(caller, profile) / LEVEL_EXP);
            JsonObject envelope = ok(null);
            for (String k : envelope.keySet()) profile.add(k, envelope.get(k));
            return profile;
        });
        route("/api/agentchat/send", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject agent = agentBy("appBizId", text(q, "appBizId"));
            if (agent == null) return answer(404, 404, "no such agent");
            String username = CommunityEndpoints.profile(user, "username");
            if (!(text(agent, "appBizId") + "_" + username).equals(text(q, "sessionId"))) {
                return answer(400, 1, "wrong session");
            }
            String content = String.valueOf(text(q, "content"));
            String reply = text(agent, "nickname") + " heard you say \"" + content + "\"";
            JsonObject chat = new JsonObject();
            chat.addProperty("gagaId", text(user, "gagaId"));
            chat.addProperty("appBizId", text(agent, "appBizId"));
            chat.addProperty("sessionId", text(q, "sessionId"));
            chat.addProperty("content", content);
            chat.addProperty("reply", reply);
            CHATS.add(chat);
            Map<String, Object> ext = new HashMap<>();
            ext.put("messagetype", "191");
            ext.put("isAgent", 1);
            ext.put("nickname", text(agent, "nickname"));
            ext.put("gagaid", text(agent, "gagaId"));
            return ok(EMServerMessages.sendText(text(agent, "imUser"), ChatEndpoints.imUser(user), reply, ext));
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

    /** The usernames of the characters the user follows. */
    private static List<String> collects(JsonObject user) {
        List<String> list = new ArrayList<>();
        if (user.has("collects")) user.getAsJsonArray("collects").forEach(e -> list.add(e.getAsString()));
        return list;
    }

    /** How many users follow the character (or user) of this username. */
    private static int followers(String username) {
        int n = 0;
        for (JsonObject u : USERS.values()) if (collects(u).contains(username)) n++;
        return n;
    }

    private static List<JsonObject> images(JsonObject agent) {
        List<JsonObject> list = new ArrayList<>();
        if (agent.has("images")) agent.getAsJsonArray("images").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** An image as the user sees it: whether it is their background and whether it is open to them. */
    private static JsonObject forUser(JsonObject img, JsonObject agent, JsonObject user) {
        JsonObject shown = img.deepCopy();
        JsonObject chosen = user.has("agentBg") ? user.getAsJsonObject("agentBg") : new JsonObject();
        long current = chosen.has(text(agent, "username")) ? chosen.get(text(agent, "username")).getAsLong() : 0;
        long type = number(img, "imgType");
        boolean open = type == 0 || (type == 3 ? number(user, "vipLevel") > 0 : number(img, "isUnlock") == 1);
        shown.addProperty("isUnlock", open ? 1 : 0);
        shown.addProperty("isBgImg", number(img, "unlockImgId") == current ? 1 : 0);
        shown.addProperty("agentImgId", number(img, "unlockImgId"));
        if (!shown.has("price")) shown.addProperty("price", 0);
        return shown;
    }

    /** The relationship experience: EXP_PER_TEXT for each text the user sent the character. */
    private static long exp(JsonObject user, JsonObject agent) {
        long texts = CHATS.stream().filter(c -> String.valueOf(text(user, "gagaId")).equals(text(c, "gagaId"))
                && String.valueOf(text(agent, "appBizId")).equals(text(c, "appBizId"))).count();
        return texts * EXP_PER_TEXT;
    }

    private static long number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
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

    private static JsonObject agentBy(String key, String value) {
        for (JsonObject a : AGENTS) {
            if (value != null && value.equals(text(a, key))) return a;
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
