// Stand-in for the app's backend: the sign-in endpoints (sign SignApi, BaseApi's code and number checks).
// ACCOUNTS holds the registered accounts by login name (account, phone as locationCode+number, email),
// each {password, user} where user is the profile /api/user/userinfo answers ({baseUserInfo,
// privateUserInfo, userinfoComplete}); THIRD links third-party ids to login names. Verification codes
// the server "sends" (by SMS or mail) wait in CODES by phone or email until used. A login or sign-up
// starts a session: a new token in StubServer.USERS for the account's profile, answered as
// {token, gagaId, pcId, userinfoComplete}.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class SignEndpoints {
    /** Registered accounts by login name: {password, user}. */
    public static final Map<String, JsonObject> ACCOUNTS = new ConcurrentHashMap<>();
    /** Third-party accounts ("thirdType:thirdId") to the login name they belong to. */
    public static final Map<String, String> THIRD = new ConcurrentHashMap<>();
    /** Codes sent and not used yet, by phone (locationCode+number) or email. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** Answer statuses: unknown account, wrong password, wrong code, already used, phone needed. */
    public static final int NO_ACCOUNT = 2, WRONG_PASSWORD = 3, WRONG_CODE = 4, USED = 5, BIND_PHONE = 1001;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(100000);
    private static final Random RANDOM = new Random();

    private SignEndpoints() {
    }

    /** Registers an account with a complete profile (as an earlier sign-up and profile would). */
    public static JsonObject addAccount(String login, String password, String nickName) {
        JsonObject account = newAccount(login, password);
        JsonObject user = account.getAsJsonObject("user");
        user.getAsJsonObject("baseUserInfo").addProperty("nickName", nickName);
        user.addProperty("userinfoComplete", true);
        return account;
    }

    public static void register() {
        route("/login/password", r -> {
            JsonObject q = r.json();
            JsonObject account = ACCOUNTS.get(text(q, "account"));
            if (account == null) account = ACCOUNTS.get(text(q, "locationCode") + text(q, "account"));
            if (account == null) return answer(200, NO_ACCOUNT, "no such account");
            if (!account.get("password").getAsString().equals(text(q, "password"))) {
                return answer(200, WRONG_PASSWORD, "wrong password");
            }
            return session(account);
        });
        route("/login/smscode", r -> {
            JsonObject q = r.json();
            String phone = text(q, "locationCode") + text(q, "mobileNumber");
            if (!useCode(phone, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
            JsonObject account = ACCOUNTS.get(phone);
            return session(account != null ? account : newAccount(phone, null));
        });
        route("/login/third", r -> {
            JsonObject q = r.json();
            String key = text(q, "thirdType") + ":" + text(q, "thirdId");
            String login = THIRD.get(key);
            if (login == null) {
                if (text(q, "mobileNumber") == null) return answer(200, BIND_PHONE, "bind a phone first");
                String phone = text(q, "locationCode") + text(q, "mobileNumber");
                if (!useCode(phone, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
                if (!ACCOUNTS.containsKey(phone)) newAccount(phone, null);
                THIRD.put(key, phone);
                login = phone;
            }
            return session(ACCOUNTS.get(login));
        });
        route("/signup/mobile", r -> {
            JsonObject q = r.json();
            String phone = text(q, "locationCode") + text(q, "mobileNumber");
            if (ACCOUNTS.containsKey(phone)) return answer(200, USED, "phone already registered");
            if (!useCode(phone, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
            return session(newAccount(phone, text(q, "password")));
        });
        route("/signup/email", r -> {
            JsonObject q = r.json();
            String email = text(q, "email");
            if (ACCOUNTS.containsKey(email)) return answer(200, USED, "email already registered");
            if (!useCode(email, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
            return session(newAccount(email, text(q, "password")));
        });
        route("/open/email/check-used", r -> ok(ACCOUNTS.containsKey(String.valueOf(r.query.get("email")))));
        route("/commonService/commonIsMobileNumberUsed", r -> {
            JsonObject q = r.json();
            return ok(ACCOUNTS.containsKey(text(q, "locationCode") + text(q, "mobileNumber")));
        });
        route("/open/app-security-token", r -> ok(UUID.randomUUID().toString()));
        // The code goes out at once: status 6000 tells the client no slider puzzle is needed.
        route("/businessServlet/commonGetCode", r -> {
            JsonObject q = r.json();
            CODES.put(text(q, "locationCode") + text(q, "mobileNumber"), newCode());
            return answer(200, 6000, "code sent");
        });
        route("/commonService/commonEmailCheckCode", r -> {
            CODES.put(text(r.json(), "email"), newCode());
            return ok(null);
        });
        route("/businessServlet/settingMobileResetPassword", r -> {
            JsonObject q = r.json();
            return resetPassword(text(q, "locationCode") + text(q, "mobileNumber"), text(q, "checkCode"), text(q, "password"));
        });
        route("/businessServlet/settingEmailResetPassword", r -> {
            JsonObject q = r.json();
            return resetPassword(text(q, "email"), text(q, "checkCode"), text(q, "password"));
        });
        route("/api/user/password/change", r -> {
            JsonObject account = accountOf(r.user());
            if (account == null) return tokenInvalid();
            JsonObject q = r.json();
            if (!String.valueOf(text(account, "password")).equals(text(q, "oldPassword"))) {
                return answer(200, WRONG_PASSWORD, "wrong password");
            }
            account.addProperty("password", text(q, "newPassword"));
            return ok(null);
        });
        route("/api/user/userinfo/complete", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject q = r.json();
            JsonObject base = user.getAsJsonObject("baseUserInfo");
            JsonObject priv = user.getAsJsonObject("privateUserInfo");
            base.addProperty("nickName", text(q, "nickname"));
            base.addProperty("genderId", text(q, "gender"));
            base.addProperty("avatarUrl", text(q, "avatarUrl"));
            priv.addProperty("birthday", text(q, "birthday"));
            priv.addProperty("countryId", text(q, "countryId"));
            user.addProperty("userinfoComplete", true);
            return ok(null);
        });
    }

    private static JsonObject newAccount(String login, String password) {
        String gagaId = String.valueOf(NEXT_ID.incrementAndGet());
        JsonObject base = new JsonObject();
        base.addProperty("gagaId", gagaId);
        base.addProperty("pcId", "p" + gagaId);
        base.addProperty("username", login);
        base.addProperty("nickName", "");
        base.addProperty("langId", "en");
        JsonObject priv = new JsonObject();
        priv.addProperty("imUser", "im" + gagaId);
        priv.addProperty("imPassword", UUID.randomUUID().toString());
        if (login.contains("@")) priv.addProperty("email", login);
        else priv.addProperty("mobileNumber", login);
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", gagaId);
        user.add("baseUserInfo", base);
        user.add("privateUserInfo", priv);
        user.addProperty("userinfoComplete", false);
        JsonObject account = new JsonObject();
        if (password != null) account.addProperty("password", password);
        account.add("user", user);
        ACCOUNTS.put(login, account);
        return account;
    }

    /** A new token for the account's profile. */
    private static JsonObject session(JsonObject account) {
        JsonObject user = account.getAsJsonObject("user");
        String token = UUID.randomUUID().toString();
        USERS.put(token, user);
        JsonObject base = user.getAsJsonObject("baseUserInfo");
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("gagaId", base.get("gagaId").getAsString());
        d.addProperty("pcId", base.get("pcId").getAsString());
        d.addProperty("userinfoComplete", user.get("userinfoComplete").getAsBoolean());
        return ok(d);
    }

    private static JsonObject resetPassword(String login, String code, String password) {
        JsonObject account = ACCOUNTS.get(login);
        if (account == null) return answer(200, NO_ACCOUNT, "no such account");
        if (!useCode(login, code)) return answer(200, WRONG_CODE, "wrong code");
        account.addProperty("password", password);
        return ok(null);
    }

    private static JsonObject accountOf(JsonObject user) {
        if (user == null) return null;
        for (JsonObject a : ACCOUNTS.values()) {
            if (a.get("user") == user) return a;
        }
        return null;
    }

    private static boolean useCode(String to, String code) {
        return code != null && CODES.remove(to, code);
    }

    private static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
