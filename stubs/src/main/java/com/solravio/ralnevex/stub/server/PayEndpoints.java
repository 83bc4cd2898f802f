// Stand-in for the app's backend: the wallet and recharge endpoints (recharge screen, wallet pay).
// Balances live on the signed-in user (token header): "gold" (M coins) and "gameGold" (G coins).
// The recharge catalogue is a list of packs per list type (0 game coin, 1 M coin); payOrderRecharge
// opens an order for a pack's price; /api/finance/order closes an order the store did not take
// payment for (the order's "state" becomes "failed" with the store's code). rewardSend moves gold coins from the
// signed-in user to targetGagaId (a mood or chat reward) and keeps the reward in REWARDS; too few coins: status 802.
// payOrder opens an order for a catalogue item (VIP plans and translation packs of MeEndpoints,
// call-minute packs here); wallet pay (the
// /pay*/CallbackDalvoTor callbacks) takes the order's price from the user's "gold", delivers the item
// and writes a wallet record, which walletUserTranslationLog(Info) list and detail; payIsFinished tells
// whether an order is paid.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class PayEndpoints {
    /** The recharge packs by list type: each {goodsId, name, money, gold, num, IosId}. */
    public static final Map<Integer, JsonArray> PACKS = new ConcurrentHashMap<>();
    /** Open recharge orders by orderId: {orderId, gagaId, token, money, gold, thirdPayId, type}. */
    public static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();
    /** Rewards sent, in order: {gagaId, targetGagaId, type, gold, messageId}. */
    public static final List<JsonObject> REWARDS = new CopyOnWriteArrayList<>();

    /** The call-minute packs /api/video/list offers: each {goodId, goodsName, goodsDes, price, iosId, minutes}. */
    public static final JsonArray VIDEO_PACKS = new JsonArray();
    /** Play purchase tokens the server has taken (each pays one order only). */
    public static final List<String> PURCHASE_TOKENS = new CopyOnWriteArrayList<>();

    /** Other parts' catalogues: (goodsType, payOrder body) to the item as goods() gives it ("kind", "price" ...), or null. */
    public static final List<BiFunction<String, JsonObject, JsonObject>> CATALOGUES = new CopyOnWriteArrayList<>();
    /** Other parts' deliveries: each gets every paid order whose kind this class does not deliver. */
    public static final List<Consumer<JsonObject>> DELIVERIES = new CopyOnWriteArrayList<>();

    /** Wallet records per user token, newest first: {uuid, orderId, gagaId, transType, moneyType, money, symbol, thirdPayId, remark, createTime}. */
    public static final Map<String, List<JsonObject>> RECORDS = new ConcurrentHashMap<>();

    private PayEndpoints() {
    }

    /** Adds a call-minute pack: price in dollars (the Play product iosId) buys minutes of calls. */
    public static void addVideoPack(String goodId, String name, double price, String iosId, long minutes) {
        JsonObject pack = new JsonObject();
        pack.addProperty("goodId", goodId);
        pack.addProperty("goodsName", name);
        pack.addProperty("goodsDes", minutes + " min");
        pack.addProperty("price", price);
        pack.addProperty("iosId", iosId);
        pack.addProperty("minutes", minutes);
        VIDEO_PACKS.add(pack);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The user's M coins (may have cents: wallet prices are in the same unit). */
    static BigDecimal gold(JsonObject user) {
        return user.has("gold") ? user.get("gold").getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }

    /** The catalogue item an order is for, as {kind, goodsId, price, name, month}, or null. */
    private static JsonObject goods(String goodsType, String goodsId, JsonObject body) {
        if ("3".equals(goodsType) || "221".equals(goodsType)) {
            for (JsonElement e : MeEndpoints.VIP_PLANS) {
                JsonObject plan = e.getAsJsonObject();
                if (text(plan, "goodsId").equals(goodsId)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("kind", "vip");
                    g.addProperty("goodsId", goodsId);
                    g.addProperty("price", text(plan, "discountPrice"));
                    g.addProperty("month", text(plan, "month"));
                    g.addProperty("iosId", text(plan, "IosId"));
                    g.addProperty("name", "VIP " + text(plan, "month") + " month");
                    return g;
                }
            }
        }
        if ("10".equals(goodsType) || "246".equals(goodsType)) {
            for (JsonElement e : MeEndpoints.TRANSLATION_PACKS) {
                JsonObject pack = e.getAsJsonObject();
                if (text(pack, "goodsId").equals(goodsId)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("kind", "chars");
                    g.addProperty("goodsId", goodsId);
                    g.addProperty("price", text(pack, "currencyPrice"));
                    g.addProperty("iosId", text(pack, "iosId"));
                    g.addProperty("chars", pack.get("maxAmount").getAsLong());
                    g.addProperty("name", text(pack, "goodsName"));
                    return g;
                }
            }
        }
        if ("269".equals(goodsType)) {
            for (JsonElement e : VIDEO_PACKS) {
                JsonObject pack = e.getAsJsonObject();
                if (text(pack, "goodId").equals(goodsId)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("kind", "video");
                    g.addProperty("goodsId", goodsId);
                    g.addProperty("price", text(pack, "price"));
                    g.addProperty("iosId", text(pack, "iosId"));
                    g.addProperty("minutes", pack.get("minutes").getAsLong());
                    g.addProperty("name", text(pack, "goodsName"));
                    return g;
                }
            }
        }
        for (BiFunction<String, JsonObject, JsonObject> c : CATALOGUES) {
            JsonObject g = c.apply(goodsType, body);
            if (g != null) return g;
        }
        return null;
    }

    /** Gives the receiver what the paid order bought. */
    private static void deliver(JsonObject order) {
        JsonObject receiver = USERS.get(text(order, "token"));
        for (JsonObject u : USERS.values()) {
            if (!text(order, "gagaId").isEmpty() && text(u, "gagaId").equals(text(order, "gagaId"))) receiver = u;
        }
        if (receiver == null) return;
        if ("vip".equals(text(order, "kind"))) {
            LocalDate today = LocalDate.now();
            LocalDate end = receiver.has("vipDay") && !text(receiver, "vipDay").isEmpty()
                    ? LocalDate.parse(text(receiver, "vipDay")) : today;
            if (end.isBefore(today)) end = today;
            receiver.addProperty("vipDay", end.plusMonths(Long.parseLong(text(order, "month"))).toString());
            receiver.addProperty("vipLevel", 30);
        } else if ("chars".equals(text(order, "kind"))) {
            long had = receiver.has("chars") ? receiver.get("chars").getAsLong() : 0;
            receiver.addProperty("chars", had + order.get("chars").getAsLong());
        } else if ("video".equals(text(order, "kind"))) {
            long left = receiver.has("remainingTime") ? receiver.get("remainingTime").getAsLong() : 0;
            receiver.addProperty("remainingTime", left + order.get("minutes").getAsLong());
        } else if (order.has("gold") && !order.has("kind")) {
            String key = order.get("type").getAsInt() == 0 ? "gameGold" : "gold";
            BigDecimal had = receiver.has(key) ? receiver.get(key).getAsBigDecimal() : BigDecimal.ZERO;
            receiver.addProperty(key, had.add(order.get("gold").getAsBigDecimal()));
        } else {
            for (Consumer<JsonObject> d : DELIVERIES) d.accept(order);
        }
    }

    /** Adds a wallet record for the user of token (newest first) and returns it. */
    public static JsonObject addRecord(String token, int transType, String thirdPayId, String money, String symbol, String remark, String orderId) {
        JsonObject rec = new JsonObject();
        rec.addProperty("uuid", UUID.randomUUID().toString());
        rec.addProperty("orderId", orderId);
        JsonObject u = USERS.get(token);
        rec.addProperty("gagaId", u == null ? "" : text(u, "gagaId"));
        rec.addProperty("transType", transType);
        rec.addProperty("moneyType", 2);
        rec.addProperty("money", money);
        rec.addProperty("symbol", symbol);
        rec.addProperty("thirdPayId", thirdPayId);
        rec.addProperty("remark", remark);
        // the server's time, UTC, in the form the app reads (Util.getLocalDataTime)
        rec.addProperty("createTime", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        RECORDS.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(0, rec);
        return rec;
    }

    /** Wallet pay of an open order: its price comes off the payer's gold (801 paid already, 802 too little). */
    private static Object walletPay(StubServer.Request r) {
        JsonObject u = r.user();
        if (u == null) return tokenInvalid();
        JsonObject body = r.json();
        JsonObject order = ORDERS.get(text(body, "orderId"));
        if (order == null || !r.header("token").equals(text(order, "token"))) return answer(200, 1, "no such order");
        if ("paid".equals(text(order, "state"))) return answer(200, 801, "order already paid");
        BigDecimal price = new BigDecimal(text(order, "money"));
        if (body.has("money") && new BigDecimal(text(body, "money")).compareTo(price) != 0) return answer(200, 1, "amount does not match the order");
        synchronized (u) {
            if (gold(u).compareTo(price) < 0) return answer(200, 802, "insufficient balance");
            u.addProperty("gold", gold(u).subtract(price));
        }
        order.addProperty("state", "paid");
        order.addProperty("thirdPayId", "dalvotorPay");
        deliver(order);
        addRecord(r.header("token"), 8, "dalvotorPay", plain(price), "-", text(order, "name"), text(order, "orderId"));
        return ok(null);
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
            o.addProperty("gold", plain(gold(u)));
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
            if (gold(u).compareTo(BigDecimal.valueOf(gold)) < 0) return answer(200, 802, "gold not enough");
            u.addProperty("gold", gold(u).subtract(BigDecimal.valueOf(gold)));
            String target = body.has("targetGagaId") ? body.get("targetGagaId").getAsString() : "";
            JsonObject receiver = ChatEndpoints.userByGagaId(target);
            if (receiver != null) receiver.addProperty("gold", gold(receiver).add(BigDecimal.valueOf(gold)));
            JsonObject reward = new JsonObject();
            reward.addProperty("gagaId", u.has("gagaId") ? u.get("gagaId").getAsString() : "");
            reward.addProperty("targetGagaId", target);
            reward.addProperty("type", body.has("type") ? body.get("type").getAsString() : "");
            reward.addProperty("gold", gold);
            reward.addProperty("messageId", body.has("messageId") ? body.get("messageId").getAsString() : "");
            REWARDS.add(reward);
            return ok(null);
        });
        // The client reports a purchase the store did not complete; an unknown order: status 1; a paid one stays paid (801).
        route("/api/finance/order", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject body = r.json();
            JsonObject order = body.has("orderId") ? ORDERS.get(body.get("orderId").getAsString()) : null;
            if (order == null) return answer(200, 1, "no such order");
            if ("paid".equals(text(order, "state"))) return answer(200, 801, "order already paid");
            order.addProperty("state", "failed");
            order.addProperty("code", body.has("code") ? body.get("code").getAsInt() : 0);
            return ok(null);
        });
        // Opens an order for a catalogue item at its price for the payer of the token (gagaId is the
        // receiver). Unknown item: 800001; another price: 1; wallet pay with too little gold: 802 with
        // the balance in mefiGold.
        route("/businessServlet/payOrder", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject body = r.json();
            JsonObject goods = goods(text(body, "goodsType"), text(body, "goodsId"), body);
            if (goods == null) return answer(200, 800001, "product not exist");
            BigDecimal price = new BigDecimal(text(goods, "price"));
            if (!body.has("price") || new BigDecimal(text(body, "price")).compareTo(price) != 0) return answer(200, 1, "price does not match");
            String thirdPayId = text(body, "thirdPayId");
            if ("dalvotorPay".equals(thirdPayId) && gold(u).compareTo(price) < 0) {
                JsonObject o = answer(200, 802, "insufficient balance");
                o.addProperty("mefiGold", plain(gold(u)));
                return o;
            }
            JsonObject order = goods.deepCopy();
            order.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("gagaId", text(body, "gagaId"));
            order.addProperty("token", r.header("token"));
            order.addProperty("money", plain(price));
            order.addProperty("thirdPayId", thirdPayId);
            ORDERS.put(text(order, "orderId"), order);
            JsonObject o = ok(null);
            o.addProperty("orderId", text(order, "orderId"));
            o.addProperty("money", plain(price));
            return o;
        });
        // One page of the user's wallet records, newest first: transType 0 all, 1 every spend
        // (1, 7, 8, 9), else that type; goldType 1 the game-coin records, absent the others.
        route("/businessServlet/walletUserTranslationLog", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject body = r.json();
            int type = body.has("transType") ? body.get("transType").getAsInt() : 0;
            int goldType = body.has("goldType") ? body.get("goldType").getAsInt() : 0;
            int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
            JsonArray all = new JsonArray();
            for (JsonObject rec : RECORDS.getOrDefault(r.header("token"), List.of())) {
                int t = rec.get("transType").getAsInt();
                boolean typeMatches = type == 0 || t == type || (type == 1 && (t == 1 || t == 7 || t == 8 || t == 9));
                int recGold = rec.has("goldType") ? rec.get("goldType").getAsInt() : 0;
                if (typeMatches && (goldType == 1) == (recGold == 1)) all.add(rec);
            }
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < all.size() && page.size() < pageSize; i++) page.add(all.get(i));
            JsonObject o = ok(null);
            o.add("list", page);
            return o;
        });
        // One of the user's records in detail (the amount as "amount", the way paid as "payType").
        route("/businessServlet/walletUserTranslationLogInfo", r -> {
            if (r.user() == null) return tokenInvalid();
            String uuid = text(r.json(), "uuid");
            for (JsonObject rec : RECORDS.getOrDefault(r.header("token"), List.of())) {
                if (text(rec, "uuid").equals(uuid)) {
                    JsonObject o = ok(null);
                    for (String k : rec.keySet()) o.add(k, rec.get(k));
                    o.addProperty("amount", text(rec, "money"));
                    o.addProperty("payType", text(rec, "thirdPayId"));
                    o.addProperty("redType", text(rec, "redType"));
                    o.addProperty("rname", "");
                    return o;
                }
            }
            return answer(200, 1, "no such record");
        });
        // The app reports a Play purchase for an order (CB/callback/googleplay/{gold|vip|video|...}): the
        // order must be the payer's, open, and for the product bought; a purchase token pays once.
        route("/callback/googleplay/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject body = r.json();
            JsonObject order = ORDERS.get(text(body, "orderId"));
            if (order == null || !r.header("token").equals(text(order, "token"))) return answer(200, 1, "no such order");
            if ("paid".equals(text(order, "state"))) return answer(200, 112, "order already handled");
            if (order.has("iosId") && !text(order, "iosId").equalsIgnoreCase(text(body, "googlePlaySku"))) return answer(200, 1, "product does not match the order");
            String purchaseToken = text(body, "purchaseToken");
            if (purchaseToken.isEmpty() || PURCHASE_TOKENS.contains(purchaseToken)) return answer(200, 1, "purchase token used");
            PURCHASE_TOKENS.add(purchaseToken);
            order.addProperty("state", "paid");
            deliver(order);
            addRecord(r.header("token"), 4, "googleplay", text(order, "money"), "+", text(order, "name"), text(order, "orderId"));
            JsonObject o = ok(null);
            o.addProperty("orderId", text(order, "orderId"));
            return o;
        });
        // The coupon the user holds for a purchase (their "coupons", by couponsId), as "CouponOrder"; none: an empty one.
        route("/businessServlet/CouponOrder", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject coupon = new JsonObject();
            for (JsonElement e : u.has("coupons") ? u.getAsJsonArray("coupons") : new JsonArray()) {
                if (text(e.getAsJsonObject(), "couponsId").equals(text(r.json(), "couponId"))) coupon = e.getAsJsonObject();
            }
            JsonObject o = ok(null);
            o.add("CouponOrder", coupon);
            return o;
        });
        // Whether the payer's order is paid (MyOrderActivity's re-check): 0 paid; open or failed: 1; not theirs: 1.
        route("/businessServlet/payIsFinished", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject order = ORDERS.get(text(r.json(), "orderId"));
            if (order == null || !r.header("token").equals(text(order, "token"))) return answer(200, 1, "no such order");
            return "paid".equals(text(order, "state")) ? ok(null) : answer(200, 1, "order not paid");
        });
        // The call-minute packs (under "data", the client parses the whole answer as VideosModel).
        route("/api/video/list", r -> {
            if (r.user() == null) return tokenInvalid();
            return ok(VIDEO_PACKS.deepCopy());
        });
        for (String kind : new String[]{"payVip", "payChars", "payGoods", "payrealGift", "payCourse"}) {
            route("/" + kind + "/CallbackDalvoTor", PayEndpoints::walletPay);
        }
    }
}
