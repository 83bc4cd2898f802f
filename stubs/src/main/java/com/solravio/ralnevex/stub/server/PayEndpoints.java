// Stand-in for the app's backend: the wallet and recharge endpoints (recharge screen, wallet pay).
// Balances live on the signed-in user (token header): "gold" (M coins) and "gameGold" (G coins).
// The recharge catalogue is a list of packs per list type (0 game coin, 1 M coin); payOrderRecharge
// opens an order for a pack's price; /api/finance/order closes an order the store did not take
// payment for (the order's "state" becomes "failed" with the store's code). rewardSend moves gold coins from the
// signed-in user to targetGagaId (a mood or chat reward) and keeps the reward in REWARDS; too few coins: status 802.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class PayEndpoints {
    /** The recharge packs by list type: each {goodsId, name, money, gold, num, IosId}. */
    public static final Map<Integer, JsonArray> PACKS = new ConcurrentHashMap<>();
    /** Open recharge orders by orderId: {orderId, gagaId, token, money, gold, thirdPayId, type}. */
    public static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();
    /** Rewards sent, in order: {gagaId, targetGagaId, type, gold, messageId}. */
    public static final List<JsonObject> REWARDS = new CopyOnWriteArrayList<>();

    private PayEndpoints() {
    }

    /** Adds a pack to list type (0 game coin, 1 M coin): money in dollars buys gold coins. */
    public static void addPack(int type, String goodsId, String money, long gold) {
        JsonObject pack = new JsonObject();
        pack.addProperty("goodsId", goodsId);
        pack.addProperty("name", gold + (type == 0 ? " G" : " M"));
        pack.addProperty("money", money);
        pack.addProperty("gold", String.valueOf(gold));
        pack.addProperty("num", money);
        pack.addProperty("IosId", goodsId);
        PACKS.computeIfAbsent(type, t -> new JsonArray()).add(pack);
    }

    private static long balance(JsonObject user, String key) {
        return user.has(key) ? user.get(key).getAsLong() : 0;
    }

    public static void register() {
        // The packs of the list type asked for (an unknown type has none).
        route("/businessServlet/payRechargeList", r -> {
            if (r.user() == null) return tokenInvalid();
            int type = r.json().has("type") ? r.json().get("type").getAsInt() : 1;
            return ok(PACKS.getOrDefault(type, new JsonArray()));
        });
        // The user's balances beside code/status: gold (a string, as the client reads it) and gameGold.
        route("/businessServlet/walletMyGold", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject o = ok(null);
            o.addProperty("gold", String.valueOf(balance(u, "gold")));
            o.addProperty("gameGold", balance(u, "gameGold"));
            return o;
        });
        // Opens an order for the pack priced at "gold" (the client sends the pack's money there);
        // rechargeType 0 is a game-coin pack, absent an M-coin pack. No such pack: status 800001.
        route("/businessServlet/payOrderRecharge", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject body = r.json();
            int type = body.has("rechargeType") && body.get("rechargeType").getAsInt() == 0 ? 0 : 1;
            String money = body.has("gold") ? body.get("gold").getAsString() : "";
            for (JsonElement e : PACKS.getOrDefault(type, new JsonArray())) {
                JsonObject pack = e.getAsJsonObject();
                if (pack.get("money").getAsString().equals(money)) {
                    JsonObject order = new JsonObject();
                    order.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
                    order.addProperty("gagaId", body.has("gagaId") ? body.get("gagaId").getAsString() : "");
                    order.addProperty("token", r.header("token"));
                    order.addProperty("money", money);
                    order.addProperty("gold", pack.get("gold").getAsLong());
                    order.addProperty("thirdPayId", body.has("thirdPayId") ? body.get("thirdPayId").getAsString() : "");
                    order.addProperty("type", type);
                    ORDERS.put(order.get("orderId").getAsString(), order);
                    JsonObject o = ok(null);
                    o.addProperty("orderId", order.get("orderId").getAsString());
                    return o;
                }
            }
            return answer(200, 800001, "product not exist");
        });
        // A reward of "gold" coins from the signed-in user to targetGagaId (type 1 a mood, whose zoneId is messageId;
        // 2 a chat). Not a positive whole number: status 1; more than the user holds: status 802.
        route("/businessServlet/rewardSend", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject body = r.json();
            long gold;
            try {
                gold = Long.parseLong(body.has("gold") ? body.get("gold").getAsString() : "");
            } catch (NumberFormatException e) {
                return answer(200, 1, "bad gold");
            }
            if (gold <= 0) return answer(200, 1, "bad gold");
            if (balance(u, "gold") < gold) return answer(200, 802, "gold not enough");
            u.addProperty("gold", balance(u, "gold") - gold);
            String target = body.has("targetGagaId") ? body.get("targetGagaId").getAsString() : "";
            JsonObject receiver = ChatEndpoints.userByGagaId(target);
            if (receiver != null) receiver.addProperty("gold", balance(receiver, "gold") + gold);
            JsonObject reward = new JsonObject();
            reward.addProperty("gagaId", u.has("gagaId") ? u.get("gagaId").getAsString() : "");
            reward.addProperty("targetGagaId", target);
            reward.addProperty("type", body.has("type") ? body.get("type").getAsString() : "");
            reward.addProperty("gold", gold);
            reward.addProperty("messageId", body.has("messageId") ? body.get("messageId").getAsString() : "");
            REWARDS.add(reward);
            return ok(null);
        });
        // The client reports a purchase the store did not complete; an unknown order: status 1.
        route("/api/finance/order", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject body = r.json();
            JsonObject order = body.has("orderId") ? ORDERS.get(body.get("orderId").getAsString()) : null;
            if (order == null) return answer(200, 1, "no such order");
            order.addProperty("state", "failed");
            order.addProperty("code", body.has("code") ? body.get("code").getAsInt() : 0);
            return ok(null);
        });
    }
}
