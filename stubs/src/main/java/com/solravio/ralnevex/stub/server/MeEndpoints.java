// Stand-in for the app's backend: the "me" tab's and the VIP pages' endpoints. VIP plans are a list the
// test fills (each {goodsId, month, price, discountPrice, IosId}); the signed-in user's VIP state
// ("vipLevel", "vipDay") and translation balance ("chars", "freeChars", "remainingTime") sit on the user;
// TranslationGoodsCurrency lists the translation packs on sale (TRANSLATION_PACKS).
// Task centre: the days the user checked in ("signDates", ISO dates) and the tasks claimed ("claimedTasks")
// sit on the user too; a task is done from the user's own fields (avatarUrl, signature, photos, notifyOpen,
// onlineMinutes). A check-in rewards the day of the 7-day cycle (day 1: a call minute, later days coins).
// Profile: the user's own page (gagaUserHomePageMe) answers the profile fields stored on the user; settingNickname
// stores "nickName" (a blank name is refused with status 112). settingGender ("M"/"F"), settingBirthday
// (yyyy-M-d, at least 18 years ago; with isOpenAge), settingJob, settingInterest, settingLang, settingHeight and
// settingWeight (2-3 digits), settingSignature and settingCountry (a dictionary id, with its name) store their
// fields on the user (anything else: status 1); dictJoblist / dictInterestList answer JOBS / INTERESTS;
// dictRandomNickname offers a nickname for the asked sex, another at each ask. The upload
// service's callback for an avatar (/callback/qiniu/AV) stores the uploaded key as the user's "avatarUrl".
// Settings: settingIsOnline ("isOnline" 1 shown, 2 hidden), settingIsOpen (the flags it is sent),
// SettingFeedBack keeps a non-blank text in FEEDBACK (blank: status 1), commonQuit forgets the caller's
// token, /api/setting/advanced/delete deletes the caller's account (every token of that gagaId).
// /api/user/online lists the users whose heartbeat the server saw (isAnchor 1: anchors only), the caller aside.
// /open/carousel-banners answers the BANNERS of the asked positionType.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class MeEndpoints {
    /** The VIP plans gagaVipList answers. */
    public static final JsonArray VIP_PLANS = new JsonArray();

    /** The translation packs on sale: each {goodsId, goodsName, currencyPrice, iosId, maxAmount (characters), minute}. */
    public static final JsonArray TRANSLATION_PACKS = new JsonArray();

    /** The job and interest dictionaries: each {id, name}. */
    public static final java.util.List<JsonObject> JOBS = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final java.util.List<JsonObject> INTERESTS = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The suggestions users sent: {gagaId, content}. */
    private static final java.util.concurrent.atomic.AtomicInteger RANDOM_NAMES = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.List<JsonObject> FEEDBACK = new java.util.concurrent.CopyOnWriteArrayList<>();

    private MeEndpoints() {
    }

    /** Adds a translation pack: currencyPrice dollars (Play product iosId) buys maxAmount characters. */
    public static void addTranslationPack(String goodsId, String name, String currencyPrice, String iosId, int maxAmount) {
        JsonObject pack = new JsonObject();
        pack.addProperty("goodsId", goodsId);
        pack.addProperty("goodsName", name);
        pack.addProperty("currencyPrice", currencyPrice);
        pack.addProperty("iosId", iosId);
        pack.addProperty("maxAmount", maxAmount);
        pack.addProperty("minute", 0);
        TRANSLATION_PACKS.add(pack);
    }

    public static void addVipPlan(String goodsId, String month, String price, String discountPrice) {
        JsonObject plan = new JsonObject();
        plan.addProperty("goodsId", goodsId);
        plan.addProperty("month", month);
        plan.addProperty("price", price);
        plan.addProperty("discountPrice", discountPrice);
        plan.addProperty("IosId", goodsId);
        VIP_PLANS.add(plan);
    }

    private static long number(JsonObject user, String key) {
        return user.has(key) ? user.get(key).getAsLong() : 0;
    }

    /** The tasks: {type, coins}. 4 avatar, 5 signature, 6 photos, 11 notifications, 9/10 online 5/10 minutes. */
    private static final int[][] TASKS = {{4, 50}, {5, 50}, {6, 80}, {11, 30}, {9, 20}, {10, 40}};

    private static boolean has(JsonObject user, String key) {
        return user.has(key) && !user.get(key).getAsString().isEmpty();
    }

    private static int taskStatus(JsonObject user, int type) {
        if (user.has("claimedTasks")) {
            for (JsonElement e : user.getAsJsonArray("claimedTasks")) if (e.getAsInt() == type) return 2;
        }
        boolean done;
        switch (type) {
            case 4: done = has(user, "avatarUrl"); break;
            case 5: done = has(user, "signature"); break;
            case 6: done = number(user, "photos") > 0; break;
            case 11: done = user.has("notifyOpen") && user.get("notifyOpen").getAsBoolean(); break;
            case 9: done = number(user, "onlineMinutes") >= 5; break;
            default: done = number(user, "onlineMinutes") >= 10; break;
        }
        return done ? 1 : 0;
    }

    private static Set<LocalDate> signDates(JsonObject user) {
        Set<LocalDate> dates = new HashSet<>();
        if (user.has("signDates")) {
            for (JsonElement e : user.getAsJsonArray("signDates")) dates.add(LocalDate.parse(e.getAsString()));
        }
        return dates;
    }

    /** Days signed in a row before today (ending yesterday). */
    private static int streakBeforeToday(Set<LocalDate> dates) {
        int n = 0;
        for (LocalDate d = LocalDate.now().minusDays(1); dates.contains(d); d = d.minusDays(1)) n++;
        return n;
    }

    private static JsonObject signWeek(JsonObject user) {
        Set<LocalDate> dates = signDates(user);
        LocalDate today = LocalDate.now();
        boolean signedToday = dates.contains(today);
        int before = streakBeforeToday(dates);
        LocalDate start = today.minusDays(before % 7);
        JsonArray days = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            LocalDate date = start.plusDays(i - 1);
            JsonObject day = new JsonObject();
            day.addProperty("dayIndex", i);
            day.addProperty("signDate", date.toString());
            day.addProperty("status", date.isBefore(today) ? 2 : date.equals(today) ? (signedToday ? 2 : 1) : 0);
            day.addProperty("type", i == 1 ? 2 : 3);
            day.addProperty("value", i == 1 ? 1 : 100);
            day.addProperty("rewardDesc", i == 1 ? "1 call minute" : "100 coins");
            days.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isBreakContinuous", before == 0 && dates.stream().anyMatch(d -> d.isBefore(today)));
        o.addProperty("continuousDays", before + (signedToday ? 1 : 0));
        o.add("signList", days);
        return o;
    }

    /** Records today's check-in and gives the cycle day's reward; a second one the same day is refused. */
    private static JsonObject checkIn(JsonObject user) {
        Set<LocalDate> dates = signDates(user);
        LocalDate today = LocalDate.now();
        if (dates.contains(today)) return answer(400, 1, "already signed in today");
        int dayIndex = streakBeforeToday(dates) % 7 + 1;
        if (!user.has("signDates")) user.add("signDates", new JsonArray());
        user.getAsJsonArray("signDates").add(today.toString());
        if (dayIndex == 1) {
            user.addProperty("remainingTime", number(user, "remainingTime") + 1);
        } else {
            user.addProperty("gold", number(user, "gold") + 100);
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayIndex", dayIndex);
        return ok(data);
    }

    /** The profile fields the user's own page answers (as the client's User reads them). */
    private static final String[] PROFILE = {"gagaId", "username", "nickName", "avatarUrl", "genderId", "birthday",
            "height", "weight", "signature", "countryId", "countryName", "job", "interest", "langId", "email", "isOpenAge"};

    /** Stores key=value on the signed-in user when the value passes the check; status 1 otherwise. */
    private static void setting(String name, String key, java.util.function.Predicate<String> check) {
        route("/businessServlet/" + name, r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            String value = q.has(key) ? q.get(key).getAsString().trim() : "";
            if (!check.test(value)) return answer(200, 1, key + " invalid");
            synchronized (u) {
                u.addProperty(key, value);
                for (String extra : new String[]{"isOpenAge", "jobId", "interestId"}) {
                    if (q.has(extra)) u.addProperty(extra, q.get(extra).getAsString());
                }
            }
            return ok(null);
        });
    }

    private static boolean adult(String birthday) {
        try {
            String[] p = birthday.split("-");
            LocalDate day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return !day.plusYears(18).isAfter(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The banners (carousel-banners): each {id, positionType, imageUrl, title, redirectType, sortOrder, content {androidMethod, download_url}}. */
    public static final java.util.List<JsonObject> BANNERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void register() {
        // The banners held for the asked positionType (2: the me tab's and the task centre's), by sortOrder.
        route("/open/carousel-banners", r -> {
            JsonArray list = new JsonArray();
            BANNERS.stream().filter(b -> b.get("positionType").getAsString().equals(r.query.get("positionType")))
                    .sorted(java.util.Comparator.comparingInt(b -> b.has("sortOrder") ? b.get("sortOrder").getAsInt() : 0)).forEach(list::add);
            return ok(list);
        });
        // The plans beside code/status under "list" (the client parses the whole answer as VIPListInfo).
        route("/businessServlet/gagaVipList", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject o = ok(null);
            JsonArray plans = VIP_PLANS.deepCopy();
            // each plan's price a month, and its saving (percent) on the shortest plan's price a month
            double base = 0;
            int fewest = Integer.MAX_VALUE;
            for (JsonElement e : plans) {
                int month = e.getAsJsonObject().get("month").getAsInt();
                if (month < fewest) base = e.getAsJsonObject().get("price").getAsDouble() / (fewest = month);
            }
            for (JsonElement e : plans) {
                JsonObject plan = e.getAsJsonObject();
                double everyMonth = plan.get("price").getAsDouble() / plan.get("month").getAsInt();
                plan.addProperty("everyMonth", String.format(java.util.Locale.US, "%.2f", everyMonth));
                plan.addProperty("proportion", Math.max(0, Math.round((1 - everyMonth / base) * 100)));
            }
            o.add("list", plans);
            return o;
        });
        // The user's VIP level (0 none, 10/20/30) and the day it ends.
        route("/businessServlet/gagaVipUserInfo", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject o = ok(null);
            o.addProperty("level", number(u, "vipLevel"));
            o.addProperty("day", u.has("vipDay") ? u.get("vipDay").getAsString() : "");
            return o;
        });
        // The user's translation characters (bought and free) and call minutes left.
        route("/api/translate/TranslationCharList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject o = ok(null);
            o.addProperty("chars", number(u, "chars"));
            o.addProperty("freeChars", number(u, "freeChars"));
            o.addProperty("remainingTime", number(u, "remainingTime"));
            return o;
        });
        // The translation packs on sale, under "chars" (the packs payOrder sells).
        route("/businessServlet/TranslationGoodsCurrency", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject o = ok(null);
            o.add("chars", TRANSLATION_PACKS.deepCopy());
            return o;
        });
        // The 7 days of the user's check-in cycle: 2 signed, 1 today's (not yet signed), 0 to come.
        route("/api/sign", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            synchronized (u) {
                return "POST".equals(r.method) ? checkIn(u) : ok(signWeek(u));
            }
        });
        // The tasks with the user's state: 2 claimed, 1 done (claimable), 0 not done.
        route("/api/sign/task", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonArray tasks = new JsonArray();
            synchronized (u) {
                for (int[] t : TASKS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", t[0]);
                    o.addProperty("rewardType", 3);
                    o.addProperty("value", t[1]);
                    o.addProperty("rewardDes", t[1] + " coins");
                    o.addProperty("status", taskStatus(u, t[0]));
                    o.addProperty("username", u.has("gagaId") ? u.get("gagaId").getAsString() : "");
                    tasks.add(o);
                }
            }
            return ok(tasks);
        });
        // Claims the done tasks of rewardTypes: their coins go to the user's gold. None claimable: refused.
        route("/api/sign/claim", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonArray types = r.json().has("rewardTypes") ? r.json().getAsJsonArray("rewardTypes") : new JsonArray();
            int claimed = 0;
            synchronized (u) {
                for (JsonElement e : types) {
                    for (int[] t : TASKS) {
                        if (t[0] == e.getAsInt() && taskStatus(u, t[0]) == 1) {
                            if (!u.has("claimedTasks")) u.add("claimedTasks", new JsonArray());
                            u.getAsJsonArray("claimedTasks").add(t[0]);
                            u.addProperty("gold", number(u, "gold") + t[1]);
                            claimed++;
                        }
                    }
                }
            }
            return claimed == 0 ? answer(400, 1, "nothing to claim") : ok(null);
        });
        // The signed-in user's own page: the stored profile fields beside code/status.
        route("/businessServlet/gagaUserHomePageMe", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject o = ok(null);
            synchronized (u) {
                for (String key : PROFILE) if (u.has(key)) o.add(key, u.get(key).deepCopy());
            }
            return o;
        });
        // Stores the new nickname; a blank one is refused (status 112).
        route("/businessServlet/settingNickname", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String name = r.json().has("nickName") ? r.json().get("nickName").getAsString().trim() : "";
            if (name.isEmpty()) return answer(200, 112, "nickname invalid");
            synchronized (u) {
                u.addProperty("nickName", name);
            }
            return ok(null);
        });
        setting("settingGender", "genderId", v -> v.equals("M") || v.equals("F"));
        setting("settingBirthday", "birthday", MeEndpoints::adult);
        setting("settingJob", "job", v -> !v.isEmpty());
        setting("settingInterest", "interest", v -> !v.isEmpty());
        setting("settingLang", "langId", v -> !v.isEmpty());
        setting("settingHeight", "height", v -> v.matches("\\d{2,3}"));
        setting("settingWeight", "weight", v -> v.matches("\\d{2,3}"));
        setting("settingSignature", "signature", v -> true);
        // The country by its id in the country dictionary, with its name; an unknown id: status 1.
        route("/businessServlet/settingCountry", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String id = r.json().has("countryId") ? r.json().get("countryId").getAsString() : "";
            for (String[] c : SignEndpoints.COUNTRIES) {
                if (!c[0].equals(id)) continue;
                synchronized (u) {
                    u.addProperty("countryId", id);
                    u.addProperty("countryName", c[2]);
                }
                return ok(null);
            }
            return answer(200, 1, "countryId invalid");
        });
        // The upload service's callback for an avatar (an AV upload token asked with isCallBack "1"): the
        // stored key becomes the avatar of the user it was granted to.
        route("/callback/qiniu/AV", r -> {
            JsonObject q = r.json();
            String key = q.has("key") ? q.get("key").getAsString() : "";
            boolean found = false;
            for (JsonObject u : USERS.values()) {
                if (key.isEmpty() || !q.has("gagaId") || !q.get("gagaId").equals(u.get("gagaId"))) continue;
                synchronized (u) {
                    u.addProperty("avatarUrl", key);
                }
                found = true;
            }
            if (!found) return answer(200, 1, "no such user");
            JsonObject data = new JsonObject();
            data.addProperty("key", key);
            return ok(data);
        });
        // A nickname for the caller's sex ("F", "M" or neither), a new one at each ask.
        route("/commonService/dictRandomNickname", r -> {
            JsonElement sex = r.json().get("genderId");
            String g = sex == null || sex.isJsonNull() ? "" : sex.getAsString();
            String[] names = "F".equals(g) ? new String[]{"Luna", "Ivy", "Nora"} : "M".equals(g) ? new String[]{"Leo", "Finn", "Owen"}
                    : new String[]{"Sky", "River", "Robin"};
            int n = RANDOM_NAMES.incrementAndGet();
            JsonObject o = ok(null);
            o.addProperty("nickname", names[n % names.length] + (100 + n));
            return o;
        });
        route("/commonService/dictJoblist", r -> {
            JsonObject o = ok(null);
            o.add("jobs", GSON.toJsonTree(JOBS));
            return o;
        });
        route("/commonService/dictInterestList", r -> {
            JsonObject o = ok(null);
            o.add("interests", GSON.toJsonTree(INTERESTS));
            return o;
        });
        route("/businessServlet/settingIsOnline", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String state = r.json().has("state") ? r.json().get("state").getAsString() : "";
            if (!state.equals("1") && !state.equals("2")) return answer(200, 1, "state invalid");
            u.addProperty("isOnline", Integer.parseInt(state));
            return ok(null);
        });
        route("/businessServlet/settingIsOpen", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject q = r.json();
            for (String key : new String[]{"isOpenArchives", "isOpenAddFriend", "isOpenZonelike", "isOpenZoneComment"}) {
                if (q.has(key)) u.addProperty(key, q.get(key).getAsInt());
            }
            return ok(null);
        });
        route("/businessServlet/SettingFeedBack", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String content = r.json().has("content") ? r.json().get("content").getAsString().trim() : "";
            if (content.isEmpty()) return answer(200, 1, "content empty");
            JsonObject f = new JsonObject();
            f.addProperty("gagaId", u.has("gagaId") ? u.get("gagaId").getAsString() : "");
            f.addProperty("content", content);
            FEEDBACK.add(f);
            return ok(null);
        });
        route("/businessServlet/commonQuit", r -> {
            String token = r.header("token");
            if (token != null) USERS.remove(token);
            return ok(null);
        });
        route("/api/setting/advanced/delete", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            USERS.values().removeIf(o -> o == u || (u.has("gagaId") && u.get("gagaId").equals(o.get("gagaId"))));
            return ok(null);
        });
        route("/api/user/online", r -> {
            JsonObject me = r.user();
            boolean anchors = "1".equals(r.query.get("isAnchor"));
            JsonArray content = new JsonArray();
            for (String token : new java.util.LinkedHashSet<>(HEARTBEATS)) {
                JsonObject u = USERS.get(token);
                if (u == null || u == me || content.contains(u) || (anchors && !(u.has("isAnchor") && u.get("isAnchor").getAsBoolean()))) continue;
                JsonObject shown = u.deepCopy();
                shown.addProperty("level", String.valueOf(number(u, "vipLevel")));
                content.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("totalPages", 1);
            return ok(data);
        });
    }
}
