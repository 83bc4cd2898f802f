// Stand-in for the app's backend: the sign-in endpoints (sign SignApi, BaseApi's code and number checks).
// Phone codes go out after a slider puzzle (commonGetCode, commonCheckCode): PUZZLES keeps each puzzle's gap.
// ACCOUNTS holds the registered accounts by login name (account, phone as locationCode+number, email;
// a phone's profile holds it as the app sends it: mobileNumber and locationCode),
// each {password, user} where user is the profile /api/user/userinfo answers ({baseUserInfo,
// privateUserInfo, userinfoComplete}); THIRD links third-party ids to login names. Verification codes
// the server "sends" (by SMS or mail) wait in CODES by phone or email until used. A login or sign-up
// starts a session: a new token in StubServer.USERS for the account's profile, answered as
// {token, gagaId, pcId, userinfoComplete}. A signed-in user binds a phone, an email (with a password)
// or a third-party account to their own account; privateUserInfo.isPassword says whether it has one.
package com.solravio.ralnevex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static com.solravio.ralnevex.stub.server.StubServer.*;

public final class SignEndpoints {
    /** Registered accounts by login name: {password, user}. */
    public static final Map<String, JsonObject> ACCOUNTS = new ConcurrentHashMap<>();
    /** Third-party accounts ("thirdType:thirdId") to the login name they belong to. */
    public static final Map<String, String> THIRD = new ConcurrentHashMap<>();
    /** Codes sent and not used yet, by phone (locationCode+number) or email. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** Slider puzzles handed out, by their token: {phone, x (the gap's left edge), secretKey}. */
    public static final Map<String, JsonObject> PUZZLES = new ConcurrentHashMap<>();
    /** Numbers (locationCode+number) whose slider puzzle was solved: their next code request is sent. */
    public static final Set<String> PASSED = ConcurrentHashMap.newKeySet();
    /** The country dictionary: id, calling code, English and Chinese names. */
    public static final String[][] COUNTRIES = {
            {"US", "1", "United States", "美国"}, {"GB", "44", "United Kingdom", "英国"},
            {"DE", "49", "Germany", "德国"}, {"FR", "33", "France", "法国"}, {"JP", "81", "Japan", "日本"},
            {"BR", "55", "Brazil", "巴西"}, {"IN", "91", "India", "印度"}, {"CN", "86", "China", "中国"}};
    /** The puzzle's background and its piece, in pixels. */
    public static final int PUZZLE_WIDTH = 310, PUZZLE_HEIGHT = 155, PIECE = 47;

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
            return session(account != null ? account : newAccount(text(q, "locationCode"), text(q, "mobileNumber"), null));
        });
        route("/login/third", r -> {
            JsonObject q = r.json();
            String key = text(q, "thirdType") + ":" + text(q, "thirdId");
            String login = THIRD.get(key);
            if (login == null) {
                if (text(q, "mobileNumber") == null) return answer(200, BIND_PHONE, "bind a phone first");
                String phone = text(q, "locationCode") + text(q, "mobileNumber");
                if (!useCode(phone, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
                if (!ACCOUNTS.containsKey(phone)) newAccount(text(q, "locationCode"), text(q, "mobileNumber"), null);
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
            return session(newAccount(text(q, "locationCode"), text(q, "mobileNumber"), text(q, "password")));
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
        // A number that passed the slider puzzle gets its code (status 6000: no puzzle needed);
        // any other gets a new puzzle (status 0) whose gap position the server keeps.
        route("/businessServlet/commonGetCode", r -> {
            JsonObject q = r.json();
            String phone = text(q, "locationCode") + text(q, "mobileNumber");
            if (PASSED.remove(phone)) {
                CODES.put(phone, newCode());
                return answer(200, 6000, "code sent");
            }
            return ok(newPuzzle(phone));
        });
        // The slider's answer: pointJson encrypted with the puzzle's key, its x within 5 px of the gap.
        route("/businessServlet/commonCheckCode", r -> {
            JsonObject q = r.json();
            JsonObject puzzle = PUZZLES.remove(String.valueOf(text(q, "codeToken")));
            String phone = text(q, "locationCode") + text(q, "mobileNumber");
            if (puzzle == null || !phone.equals(text(puzzle, "phone"))) return answer(200, 6110, "captcha invalid");
            JsonObject point = JsonParser.parseString(decrypt(text(q, "pointJson"), text(puzzle, "secretKey"))).getAsJsonObject();
            if (Math.abs(point.get("x").getAsDouble() - puzzle.get("x").getAsDouble()) > 5) {
                return answer(200, 6111, "captcha check failed");
            }
            PASSED.add(phone);
            JsonObject d = new JsonObject();
            d.addProperty("result", true);
            d.addProperty("token", text(q, "codeToken"));
            d.addProperty("captchaType", text(q, "captchaType"));
            return ok(d);
        });
        route("/commonService/commonEmailCheckCode", r -> {
            CODES.put(text(r.json(), "email"), newCode());
            return ok(null);
        });
        route("/businessServlet/settingMobileResetPassword", r -> {
            JsonObject q = r.json();
            return resetPassword(text(q, "locationCode") + text(q, "mobileNumber"), text(q, "checkCode"), text(q, "password"));
        });
        // A signed-in caller giving an email that no account has binds it to their own account.
        route("/businessServlet/settingEmailResetPassword", r -> {
            JsonObject q = r.json();
            String email = text(q, "email");
            JsonObject caller = accountOf(r.user());
            if (email != null && !ACCOUNTS.containsKey(email) && caller != null) {
                if (!useCode(email, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
                bind(caller, "email", q);
                setPassword(caller, text(q, "password"));
                return ok(null);
            }
            return resetPassword(email, text(q, "checkCode"), text(q, "password"));
        });
        // The caller binds (or changes to) a phone sent a code; a password given is set too.
        route("/businessServlet/settingMobileNumber", r -> {
            JsonObject caller = accountOf(r.user());
            if (caller == null) return tokenInvalid();
            JsonObject q = r.json();
            String phone = text(q, "locationCode") + text(q, "mobileNumber");
            JsonObject owner = ACCOUNTS.get(phone);
            if (owner != null && owner != caller) return answer(200, USED, "phone already registered");
            if (!useCode(phone, text(q, "checkCode"))) return answer(200, WRONG_CODE, "wrong code");
            bind(caller, "mobileNumber", q);
            if (text(q, "password") != null) setPassword(caller, text(q, "password"));
            return ok(null);
        });
        // The caller binds a third-party account; one bound to another account is refused (104).
        route("/businessServlet/settingThird", r -> {
            JsonObject caller = accountOf(r.user());
            if (caller == null) return tokenInvalid();
            JsonObject q = r.json();
            String key = text(q, "thirdType") + ":" + text(q, "thirdId");
            String login = text(caller.getAsJsonObject("user").getAsJsonObject("baseUserInfo"), "username");
            if (text(q, "thirdId") == null || text(q, "thirdId").isEmpty()) return answer(200, 103, "no account");
            if (THIRD.containsKey(key) && !THIRD.get(key).equals(login)) return answer(200, 104, "bound to another account");
            THIRD.put(key, login);
            caller.getAsJsonObject("user").getAsJsonObject("privateUserInfo").addProperty(
                    "FB".equals(text(q, "thirdType")) ? "facebook" : "TT".equals(text(q, "thirdType")) ? "twitter" : text(q, "thirdType"),
                    text(q, "thirdId"));
            return ok(null);
        });
        // An upload grant for the caller's avatar: the app adds a name to keyPrefix and uploads under it.
        route("/api/file-upload/token", r -> {
            JsonObject user = r.user();
            if (user == null) return tokenInvalid();
            JsonObject d = new JsonObject();
            d.addProperty("keyPrefix", "avatar/" + text(user, "gagaId") + "/");
            d.addProperty("token", UUID.randomUUID().toString());
            return ok(d);
        });
        // The country dictionary in the asked language (zh or en); from a China IP (areaCode 1)
        // China leads as the common country. The whole answer is the list: {commoncountrys, countrys}.
        route("/commonService/dictCountryList", r -> {
            JsonObject q = r.json();
            boolean zh = "zh".equals(text(q, "langId"));
            JsonArray all = new JsonArray();
            JsonArray common = new JsonArray();
            for (String[] c : COUNTRIES) {
                JsonObject country = new JsonObject();
                country.addProperty("countryId", c[0]);
                country.addProperty("locationCode", c[1]);
                country.addProperty("countryName", zh ? c[3] : c[2]);
                country.addProperty("sortKey", c[2].substring(0, 1));
                country.addProperty("sms", true);
                all.add(country);
                if ("1".equals(text(q, "areaCode")) && "86".equals(c[1])) common.add(country);
            }
            JsonObject o = ok(null);
            o.add("commoncountrys", common);
            o.add("countrys", all);
            return o;
        });
        route("/api/user/password/change", r -> {
            JsonObject account = accountOf(r.user());
            if (account == null) return tokenInvalid();
            JsonObject q = r.json();
            if (!String.valueOf(text(account, "password")).equals(text(q, "oldPassword"))) {
                return answer(200, WRONG_PASSWORD, "wrong password");
            }
            setPassword(account, text(q, "newPassword"));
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

    /** A new account whose profile is still to be completed, as a sign-up makes it. */
    public static JsonObject newAccount(String login, String password) {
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
        priv.addProperty("isPassword", password != null);
        JsonObject account = new JsonObject();
        if (password != null) account.addProperty("password", password);
        account.add("user", user);
        ACCOUNTS.put(login, account);
        return account;
    }

    /** A new phone account, its profile holding the number as the app sends it: the bare number and its locationCode. */
    public static JsonObject newAccount(String locationCode, String number, String password) {
        JsonObject account = newAccount(locationCode + number, password);
        JsonObject priv = account.getAsJsonObject("user").getAsJsonObject("privateUserInfo");
        priv.addProperty("mobileNumber", number);
        priv.addProperty("locationCode", locationCode);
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
        setPassword(account, password);
        return ok(null);
    }

    private static void setPassword(JsonObject account, String password) {
        account.addProperty("password", password);
        account.getAsJsonObject("user").getAsJsonObject("privateUserInfo").addProperty("isPassword", password != null);
    }

    /** Puts the request's phone (with its locationCode) or email on the account, in place of the one it had under that field. */
    private static void bind(JsonObject account, String field, JsonObject q) {
        JsonObject priv = account.getAsJsonObject("user").getAsJsonObject("privateUserInfo");
        String old = login(priv, field);
        if (old != null && !old.equals(text(account.getAsJsonObject("user").getAsJsonObject("baseUserInfo"), "username"))) {
            ACCOUNTS.remove(old);
        }
        priv.addProperty(field, text(q, field));
        if ("mobileNumber".equals(field)) priv.addProperty("locationCode", text(q, "locationCode"));
        ACCOUNTS.put(login(q, field), account);
    }

    /** The login name of o's phone (locationCode+number) or email. */
    private static String login(JsonObject o, String field) {
        String code = "mobileNumber".equals(field) ? text(o, "locationCode") : null;
        return code == null || text(o, field) == null ? text(o, field) : code + text(o, field);
    }

    private static JsonObject accountOf(JsonObject user) {
        if (user == null) return null;
        for (JsonObject a : ACCOUNTS.values()) {
            if (a.get("user") == user) return a;
        }
        return null;
    }

    /** A puzzle for the phone: a background with a dark gap at a random x and the piece that fills it. */
    private static JsonObject newPuzzle(String phone) {
        int x = PIECE + RANDOM.nextInt(PUZZLE_WIDTH - 3 * PIECE);
        int y = 20 + RANDOM.nextInt(PUZZLE_HEIGHT - PIECE - 40);
        BufferedImage background = new BufferedImage(PUZZLE_WIDTH, PUZZLE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = background.createGraphics();
        g.setColor(new Color(0x6A9FD8));
        g.fillRect(0, 0, PUZZLE_WIDTH, PUZZLE_HEIGHT);
        g.setColor(new Color(0x303030));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage piece = new BufferedImage(PIECE, PUZZLE_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        g = piece.createGraphics();
        g.setColor(new Color(0x6A9FD8));
        g.fillRect(0, y, PIECE, PIECE);
        g.dispose();
        String token = UUID.randomUUID().toString();
        String secretKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject puzzle = new JsonObject();
        puzzle.addProperty("phone", phone);
        puzzle.addProperty("x", x);
        puzzle.addProperty("secretKey", secretKey);
        PUZZLES.put(token, puzzle);
        JsonObject d = new JsonObject();
        d.addProperty("originalImageBase64", png(background));
        d.addProperty("jigsawImageBase64", png(piece));
        d.addProperty("token", token);
        d.addProperty("secretKey", secretKey);
        return d;
    }

    private static String png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client's AES/ECB/PKCS5Padding Base64 text, decrypted with the puzzle's key. */
    private static String decrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad captcha answer", e);
        }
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
