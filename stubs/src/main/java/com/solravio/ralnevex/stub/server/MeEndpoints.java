// Stand-in for the app's backend: the "me" tab's and the VIP pages' endpoints. VIP plans are a list the
// test fills (each {goodsId, month, price, discountPrice, IosId}); the signed-in user's VIP state
// ("vipLevel", "vipDay") and translation balance ("chars", "freeChars", "remainingTime") sit on the user.
// Task centre: the days the user checked in ("signDates", ISO dates) and the tasks claimed ("claimedTasks")
// sit on the user too; a task is done from the user's own fields (avatarUrl, signature, photos, notifyOpen,
// onlineMinutes). A check-in rewards the day of the 7-day cycle (day 1: a call minute, later days coins).
// Profile: the user's own page (gagaUserHomePageMe) answers the profile fields stored on the user; settingNickname
// stores "nickName" (a blank name is refused with status 112).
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
            "height", "weight", "signature", "countryId", "countryName", "job", "interest", "langId", "email"};

    public static void register() {
        // The plans beside code/status under "list" (the client parses the whole answer as VIPListInfo).
        route("/businessServlet/gagaVipList", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject o = ok(null);
            o.add("list", VIP_PLANS.deepCopy());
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
    }
}
