// Stand-in for the app's backend: the endpoints the start (splash screen, main screen, timer) calls.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonObject;

import static com.solravio.ralnevex.stub.server.StubServer.*;

final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register() {
        // Server clock for the client's time difference.
        route("/open/timestamp", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("timestamp", System.currentTimeMillis());
            return ok(d);
        });
        // Splash ads per language: adZh / adEn, each absent when none is booked.
        route("/open/launch-data", r -> {
            JsonObject d = new JsonObject();
            if (SPLASH_ADS.containsKey("zh")) d.add("adZh", SPLASH_ADS.get("zh"));
            if (SPLASH_ADS.containsKey("en")) d.add("adEn", SPLASH_ADS.get("en"));
            return ok(d);
        });
        // Base data: its fields (systemAccounts, appLaunch, activeFuction ...) sit beside code/status, for guests
        // and users alike; the malice-user rule (masking long digit runs in names and messages) is off unless set.
        route("/commonService/common-base-data", r -> {
            JsonObject o = ok(null);
            JsonObject rule = new JsonObject();
            rule.addProperty("maliceSwitch", 0);
            rule.addProperty("numberLenght", 8);
            rule.addProperty("replaceChar", "*");
            o.add("maliceUserRule", rule);
            for (String k : BASE_DATA.keySet()) o.add(k, BASE_DATA.get(k));
            return o;
        });
        // Keep-alive of a signed-in client; an unknown token is refused.
        route("/api/heartbeat", r -> {
            if (r.user() == null) return tokenInvalid();
            HEARTBEATS.add(r.header("token"));
            return ok(null);
        });
        // Upgrade check: the newest version on offer (currentVersion 0 when none is).
        route("/api/setting/upgrade-google", r -> {
            if (latestVersion != null) return ok(latestVersion);
            JsonObject d = new JsonObject();
            d.addProperty("currentVersion", 0);
            return ok(d);
        });
        // Token renewal: the user's token is good for 30 more days.
        route("/businessServlet/settingTokenExpire", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            u.addProperty("tokenExpire", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
            return ok(null);
        });
        // The signed-in user's balances and quotas (the user's "finance", empty until something sets it).
        route("/businessServlet/gagaUserFinanceInfo", r -> {
            JsonObject u = r.user();
            if (u == null) return tokenInvalid();
            return ok(u.has("finance") ? u.get("finance") : new JsonObject());
        });
        // The signed-in user's profile.
        route("/api/user/userinfo", r -> {
            JsonObject u = r.user();
            return u == null ? tokenInvalid() : ok(u);
        });
    }
}
