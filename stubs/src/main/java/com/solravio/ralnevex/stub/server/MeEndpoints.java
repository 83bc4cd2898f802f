// Stand-in for the app's backend: the "me" tab's and the VIP pages' endpoints. VIP plans are a list the
// test fills (each {goodsId, month, price, discountPrice, IosId}); the signed-in user's VIP state
// ("vipLevel", "vipDay") and translation balance ("chars", "freeChars", "remainingTime") sit on the user.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    }
}
