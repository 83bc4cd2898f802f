// Stand-in for the app's backend: the gift shop, its orders and the ad shop.
// Gift shop: the virtual gifts on sale (GIFTS), the real goods by type (REAL_GOODS), the coupons each user
// holds (COUPONS, by token). payOrder (PayEndpoints) opens an order for a gift (goodsType 8) or real goods
// (11) at its price times the count, less the coupon sent; wallet pay delivers it: a virtual gift goes to
// the receiver's gifts (HELD, by gagaId; to the buyer when there is none), real goods become one of the
// buyer's orders (REAL_ORDERS, which the buyer may delete), and the coupon is used up. goodsGiftGive sends a free gift.
// goodssendSysGift hands a held system gift on to another user.
// Ad shop: each user's ad coins ("adGold" on the user), bought with gold coins from the packs of AD_PACKS
// (too few coins: 802); publishing an ad takes its price in ad coins (too few: 802) and keeps it in ADS.
// Room gifts: each gift sent in an anchor's live room (LiveEndpoints' send) is kept in ROOM_GIFTS, which My gifts'
// third tab reads a page at a time (/api/live/anchor/{id}/received-gifts, 0 the signed-in user).
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class ShopEndpoints {
    /** The virtual gifts on sale: each a ShopGift {goodsId, goodsName, currencyPrice, image, giftType, forceCharge}. */
    public static final JsonArray GIFTS = new JsonArray();
    /** Real goods: each {gireId, gireName, gireGold (the price), gireMaterial, girePreview, gireDescription, typeId}. */
    public static final JsonArray REAL_GOODS = new JsonArray();
    /** Coupons per user token: each {couponsId, couponsIssueType, pType, pGold}. */
    public static final Map<String, List<JsonObject>> COUPONS = new ConcurrentHashMap<>();
    /** Gifts each user holds, by gagaId, newest first: each a GiftObj. */
    public static final Map<String, List<JsonObject>> HELD = new ConcurrentHashMap<>();
    /** Each buyer's real-goods orders, by gagaId, newest first. */
    public static final Map<String, List<JsonObject>> REAL_ORDERS = new ConcurrentHashMap<>();
    /** The gifts each anchor was sent in his live room, by gagaId, newest first: each a LiveGiftsBean. */
    public static final Map<String, List<JsonObject>> ROOM_GIFTS = new ConcurrentHashMap<>();
    /** The ad-coin packs: each {name, money (gold coins), adGold, IosId, isDiscount, isSelection}. */
    public static final JsonArray AD_PACKS = new JsonArray();
    /** Published ads by adId. */
    public static final Map<String, JsonObject> ADS = new ConcurrentHashMap<>();
    /** Ad coins a day of showing costs (rate) and per how many days (num). */
    public static volatile double adRate = 10;

    private ShopEndpoints() {
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject find(Iterable<JsonElement> items, String key, String value) {
        for (JsonElement e : items) {
            if (text(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public static JsonObject addGift(String goodsId, String name, String price) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", goodsId);
        g.addProperty("goodsName", name);
        g.addProperty("currencyPrice", price);
        g.addProperty("image", goodsId + ".png");
        g.addProperty("giftType", "1");
        g.addProperty("forceCharge", 0);
        GIFTS.add(g);
        return g;
    }

    public static void addAdPack(String name, String money, String adGold) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("money", money);
        p.addProperty("adGold", adGold);
        p.addProperty("IosId", "");
        p.addProperty("isSelection", AD_PACKS.size() == 0 ? 1 : 0);
        AD_PACKS.add(p);
    }

    /** The user's coupon of that id, or null. */
    private static JsonObject coupon(String token, String couponsId) {
        for (JsonObject c : COUPONS.getOrDefault(token, List.of())) {
            if (text(c, "couponsId").equals(couponsId)) return c;
        }
        return null;
    }

    /** A gift or real goods as PayEndpoints sells it: its price is the unit price times the count, less the coupon. */
    private static JsonObject item(String goodsType, JsonObject body) {
        boolean real = "11".equals(goodsType);
        if (!real && !"8".equals(goodsType)) return null;
        JsonObject goods = real ? find(REAL_GOODS, "gireId", text(body, "goodsId")) : find(GIFTS, "goodsId", text(body, "goodsId"));
        if (goods == null) return null;
        BigDecimal price = new BigDecimal(text(goods, real ? "gireGold" : "currencyPrice"));
        int count = real && !text(body, "amount").isEmpty() ? Math.max(1, Integer.parseInt(text(body, "amount"))) : 1;
        price = price.multiply(BigDecimal.valueOf(count));
        JsonObject item = new JsonObject();
        String couponsId = text(body, "couponsId");
        if (!couponsId.isEmpty()) {
            // a coupon the payer does not hold counts for nothing, so the price will not match
            String token = null;
            for (Map.Entry<String, JsonObject> u : USERS.entrySet()) {
                if (text(u.getValue(), "gagaId").equals(text(body, "gagaId"))) token = u.getKey();
            }
            JsonObject c = token == null ? null : coupon(token, couponsId);
            if (c != null) {
                price = price.subtract(c.get("pGold").getAsBigDecimal()).max(BigDecimal.ZERO);
                item.addProperty("couponsId", couponsId);
            }
        }
        item.addProperty("kind", real ? "realGift" : "gift");
        item.addProperty("goodsId", text(body, "goodsId"));
        item.addProperty("price", price.stripTrailingZeros().toPlainString());
        item.addProperty("name", text(goods, real ? "gireName" : "goodsName"));
        item.addProperty("image", text(goods, real ? "girePreview" : "image"));
        item.addProperty("count", count);
        item.addProperty("receiverGagaId", text(body, "recommendGagaId"));
        item.addProperty("address", text(body, "address"));
        return item;
    }

    /** Hands a paid gift or real goods order on and uses up its coupon. */
    private static void deliver(JsonObject order) {
        String kind = text(order, "kind");
        if (!"gift".equals(kind) && !"realGift".equals(kind)) return;
        if (!text(order, "couponsId").isEmpty()) {
            COUPONS.getOrDefault(text(order, "token"), List.of()).removeIf(c -> text(c, "couponsId").equals(text(order, "couponsId")));
        }
        JsonObject buyer = USERS.get(text(order, "token"));
        String buyerId = buyer == null ? text(order, "gagaId") : text(buyer, "gagaId");
        if ("gift".equals(kind)) {
            String to = text(order, "receiverGagaId").isEmpty() ? buyerId : text(order, "receiverGagaId");
            hold(to, order, buyer);
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("grre_id", REAL_ORDERS.values().stream().mapToInt(List::size).sum() + 1);
            o.addProperty("orderId", text(order, "orderId"));
            o.addProperty("grre_name", text(order, "name"));
            o.addProperty("grre_preview", text(order, "image"));
            o.addProperty("grre_count", order.get("count").getAsInt());
            o.addProperty("cons_goldreal", order.get("money").getAsDouble());
            o.addProperty("cons_time", CommunityEndpoints.now());
            o.addProperty("grre_orderstate", 1);
            o.addProperty("address", text(order, "address"));
            o.addProperty("receiverGagaId", text(order, "receiverGagaId"));
            REAL_ORDERS.computeIfAbsent(buyerId, k -> new CopyOnWriteArrayList<>()).add(0, o);
        }
    }

    private static void hold(String gagaId, JsonObject gift, JsonObject buyer) {
        JsonObject held = new JsonObject();
        held.addProperty("uuid", UUID.randomUUID().toString());
        held.addProperty("giftid", text(gift, "goodsId"));
        held.addProperty("goodsName", text(gift, "name"));
        held.addProperty("imageUrl", text(gift, "image"));
        held.addProperty("sysgift", 0);
        held.addProperty("buyGagaId", buyer == null ? "" : text(buyer, "gagaId"));
        held.addProperty("buyImUser", buyer == null ? "" : text(buyer, "imUser"));
        held.addProperty("buyCountryId", buyer == null ? "" : text(buyer, "countryId"));
        held.addProperty("membNickName", buyer == null ? "" : text(buyer, "nickName"));
        held.addProperty("buyTime", CommunityEndpoints.now());
        HELD.computeIfAbsent(gagaId, k -> new CopyOnWriteArrayList<>()).add(0, held);
    }

    /** Keeps a gift sent in anchorGagaId's live room (rec, the room's record of it) with its sender and the gift's name, image and value. */
    public static void sentInRoom(String anchorGagaId, JsonObject rec, JsonObject sender, JsonObject gift) {
        JsonObject row = rec.deepCopy();
        JsonObject extras = new JsonObject();
        extras.addProperty("gagaId", text(sender, "gagaId"));
        extras.addProperty("nickName", text(sender, "nickName"));
        extras.addProperty("avatarUrl", text(sender, "avatarUrl"));
        extras.addProperty("giftName", text(gift, "name"));
        extras.addProperty("giftImg", text(gift, "img"));
        extras.addProperty("giftValue", gift.get("value").getAsDouble());
        row.add("extras", extras);
        ROOM_GIFTS.computeIfAbsent(anchorGagaId, k -> new CopyOnWriteArrayList<>()).add(0, row);
    }

    /** Minutes since midnight of an "HH:mm" time, as the interval screen writes it ("24:00" ends the day). */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static BigDecimal adGold(JsonObject user) {
        return user.has("adGold") ? user.get("adGold").getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject o = ok(null);
        o.add(key, items);
        return o;
    }

    public static void register() {
        PayEndpoints.CATALOGUES.add(ShopEndpoints::item);
        PayEndpoints.DELIVERIES.add(ShopEndpoints::deliver);
        route("/businessServlet/goodsGiftList", r -> {
            JsonObject o = list("goodsList", GIFTS.deepCopy());
            o.addProperty("giftIcon", "");
            o.addProperty("giftIconSize", "60*40");
            return o;
        });
        // The user's best coupon for the goods (the one worth most), or none: an empty CouponOrder.
        route("/businessServlet/CouponOrder", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonObject best = null;
            for (JsonObject c : COUPONS.getOrDefault(r.header("token"), List.of())) {
                if (best == null || c.get("pGold").getAsDouble() > best.get("pGold").getAsDouble()) best = c;
            }
            JsonObject o = ok(null);
            o.add("CouponOrder", best == null ? new JsonObject() : best.deepCopy());
            return o;
        });
        // A free gift from the signed-in user to receiveGagaId.
        route("/businessServlet/goodsGiftGive", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject gift = find(GIFTS, "goodsId", text(r.json(), "goodsId"));
            if (gift == null) return answer(200, 1, "no such gift");
            JsonObject g = new JsonObject();
            g.addProperty("goodsId", text(gift, "goodsId"));
            g.addProperty("name", text(gift, "goodsName"));
            g.addProperty("image", text(gift, "image"));
            hold(text(r.json(), "receiveGagaId"), g, u);
            return ok(null);
        });
        // A system gift the signed-in user holds (uuId) handed on to receiveGagaId.
        route("/businessServlet/goodssendSysGift", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            List<JsonObject> mine = HELD.getOrDefault(text(u, "gagaId"), List.of());
            JsonObject gift = mine.stream().filter(g -> text(g, "uuid").equals(text(r.json(), "uuId"))).findFirst().orElse(null);
            if (gift == null || !mine.remove(gift)) return answer(200, 1, "no such gift");
            HELD.computeIfAbsent(text(r.json(), "receiveGagaId"), k -> new CopyOnWriteArrayList<>()).add(0, gift);
            return ok(null);
        });
        route("/businessServlet/goodsMyGiftList", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonArray gifts = new JsonArray();
            HELD.getOrDefault(text(r.json(), "fGagaId"), List.of()).forEach(gifts::add);
            return list("gift", gifts);
        });
        route("/businessServlet/realgiftTypeList", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : REAL_GOODS) {
                int id = e.getAsJsonObject().get("typeId").getAsInt();
                if (find(types, "typeId", String.valueOf(id)) == null) {
                    JsonObject t = new JsonObject();
                    t.addProperty("typeId", id);
                    t.addProperty("typeName", "Type " + id);
                    types.add(t);
                }
            }
            return list("list", types);
        });
        // The goods of a type (typeId 0 or none: all); the AI's goods page (realgiftListByGaGaAi) lists them all.
        StubServer.Handler goodsList = r -> {
            JsonArray goods = new JsonArray();
            int type = r.json().has("typeId") ? r.json().get("typeId").getAsInt() : 0;
            for (JsonElement e : REAL_GOODS) {
                JsonObject g = e.getAsJsonObject();
                if (type != 0 && g.get("typeId").getAsInt() != type) continue;
                JsonObject s = new JsonObject();
                s.addProperty("goodsId", text(g, "gireId"));
                s.addProperty("goodsName", text(g, "gireName"));
                s.addProperty("currencyPrice", text(g, "gireGold"));
                s.addProperty("image", text(g, "girePreview"));
                goods.add(s);
            }
            return list("goodsList", r.json().has("pageNo") && r.json().get("pageNo").getAsInt() > 1 ? new JsonArray() : goods);
        };
        route("/businessServlet/realgiftList", goodsList);
        route("/businessServlet/realgiftListByGaGaAi", goodsList);
        // Goods recommended on a goods' detail and after a purchase: the first pageCount of them.
        for (String path : new String[]{"/businessServlet/realgiftListByDetailList", "/businessServlet/realgiftListBySuccessList"}) {
            route(path, r -> {
                JsonArray goods = new JsonArray();
                int count = r.json().has("pageCount") ? r.json().get("pageCount").getAsInt() : REAL_GOODS.size();
                for (int i = 0; i < Math.min(count, REAL_GOODS.size()); i++) goods.add(REAL_GOODS.get(i).deepCopy());
                return list("list", goods);
            });
        }
        route("/businessServlet/realgiftDetail", r -> {
            JsonObject g = find(REAL_GOODS, "gireId", text(r.json(), "gireId"));
            if (g == null) return answer(200, 1, "no such goods");
            JsonObject o = ok(null);
            o.add("detail", g.deepCopy());
            return o;
        });
        // The buyer's real-goods orders (type is the order state asked for; 0 all).
        route("/businessServlet/realgiftMyList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonArray orders = new JsonArray();
            REAL_ORDERS.getOrDefault(text(u, "gagaId"), List.of()).forEach(orders::add);
            return list("list", orders);
        });

        route("/businessServlet/realgiftDeleteMyList", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            REAL_ORDERS.getOrDefault(text(u, "gagaId"), List.of()).removeIf(o -> text(o, "grre_id").equals(text(r.json(), "grre_id")));
            return ok(null);
        });

        // ----- the ad shop -----
        route("/businessServlet/adCommerceCharge", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject data = new JsonObject();
            data.addProperty("adGold", adGold(u).stripTrailingZeros().toPlainString());
            data.addProperty("rate", adRate);
            data.addProperty("num", 1);
            data.addProperty("adEmail", "");
            data.addProperty("adPhone", "");
            return ok(data);
        });
        route("/businessServlet/payRechargeListByAd", r -> ok(AD_PACKS.deepCopy()));
        // Buys the pack of "number" ad coins with its price in gold coins.
        route("/businessServlet/adCommerceRecharge", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject pack = find(AD_PACKS, "adGold", text(r.json(), "number"));
            if (pack == null) return answer(200, 800001, "product not exist");
            BigDecimal price = new BigDecimal(text(pack, "money"));
            synchronized (u) {
                if (PayEndpoints.gold(u).compareTo(price) < 0) return answer(200, 802, "insufficient balance");
                u.addProperty("gold", PayEndpoints.gold(u).subtract(price));
                u.addProperty("adGold", adGold(u).add(new BigDecimal(text(pack, "adGold"))));
            }
            PayEndpoints.addRecord(r.header("token"), 8, "dalvotorPay", price.stripTrailingZeros().toPlainString(), "-", text(pack, "name"), "");
            return ok(null);
        });
        // Publishes (or, with adId, replaces) an ad: its days at the rate in ad coins; the ad waits for review (state 3).
        route("/businessServlet/adCommercePublish", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            JsonObject b = r.json();
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            long days;
            int hours;
            try {
                days = ChronoUnit.DAYS.between(LocalDate.parse(text(b, "startDate"), day), LocalDate.parse(text(b, "endDate"), day)) + 1;
                hours = (minutes(text(b, "endTime")) - minutes(text(b, "startTime"))) / 60;
            } catch (RuntimeException e) {
                return answer(200, 1, "bad dates");
            }
            BigDecimal cost = BigDecimal.valueOf(adRate).multiply(BigDecimal.valueOf(days));
            synchronized (u) {
                if (adGold(u).compareTo(cost) < 0) return answer(200, 802, "insufficient ad coins");
                u.addProperty("adGold", adGold(u).subtract(cost));
            }
            JsonObject ad = new JsonObject();
            String id = b.has("adId") ? text(b, "adId") : String.valueOf(ADS.size() + 1);
            ad.addProperty("adId", id);
            ad.addProperty("adTitle", text(b, "adTittle"));
            for (String k : new String[]{"startDate", "endDate", "startTime", "endTime", "clickUrl", "imageUrl"}) ad.addProperty(k, text(b, k));
            for (String k : new String[]{"adPosition", "imageWidth", "imageHeight"}) ad.addProperty(k, b.has(k) ? b.get(k).getAsInt() : 0);
            ad.addProperty("betweenDays", days);
            ad.addProperty("betweenHours", hours);
            ad.addProperty("adGold", cost.stripTrailingZeros().toPlainString());
            ad.addProperty("adGoldCost", "0");
            ad.addProperty("adState", 3);
            ad.addProperty("createTime", CommunityEndpoints.now());
            ad.addProperty("owner", r.header("token"));
            ADS.put(id, ad);
            return ok(null);
        });
        route("/businessServlet/adCommerceDetail", r -> {
            JsonObject ad = ADS.get(text(r.json(), "adId"));
            if (r.user() == null) return tokenInvalid();
            if (ad == null || !text(ad, "owner").equals(r.header("token"))) return answer(200, 1, "no such ad");
            return ok(ad);
        });
        // The gifts the anchor (0: the signed-in user) was sent in his live room, a page (page from 0, size) at a time.
        route("/api/live/anchor/*", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            String anchor = r.path.split("/")[4];
            List<JsonObject> rows = ROOM_GIFTS.getOrDefault("0".equals(anchor) ? text(u, "gagaId") : anchor, List.of());
            int page = Integer.parseInt(r.query.getOrDefault("page", "0")), size = Integer.parseInt(r.query.getOrDefault("size", "20"));
            JsonArray content = new JsonArray();
            rows.stream().skip((long) page * size).limit(size).forEach(content::add);
            JsonObject list = new JsonObject();
            list.add("content", content);
            list.addProperty("totalPages", (rows.size() + size - 1) / size);
            return ok(list);
        });
        route("/businessServlet/adCommerceList", r -> {
            if (r.user() == null) return tokenInvalid();
            JsonArray ads = new JsonArray();
            ADS.values().stream().filter(a -> text(a, "owner").equals(r.header("token"))).forEach(ads::add);
            return ok(ads);
        });
    }
}
