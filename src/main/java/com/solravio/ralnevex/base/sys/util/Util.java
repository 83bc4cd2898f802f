package com.solravio.ralnevex.base.sys.util;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.qiniu.KeyManger;
import com.solravio.ralnevex.base.manager.qiniu.QiNiuManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.MaliceUserRule;
import com.solravio.ralnevex.base.sys.util.checkword.SensitiveWordInit;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared helpers of the base layer: languages, server switches, picture URLs, dates, sensitive
 * words, screen sizes and the login / forced-exit prompts.
 */
public class Util {

    /** Sensitive-word scenes: the word list entries name the scenes they apply to. */
    public static final String SENSITIVEWORD_SCENE_SINGLE = "191";
    public static final String SENSITIVEWORD_SCENE_GROUP = "192";

    private static final String LANGUAGE_PREFS = "gaga_language";
    private static final String KEY_LANGUAGE = "language_server";
    private static final String KEY_TRANS_LANGUAGE = "trans_language_";
    private static final String SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static boolean showLiveSwitch = true;

    /** View holder cache kept in the row view's tag. */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    // ---------------------------------------------------------------- network, device, screen

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseManager.INSTANCE.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dip2px(context, (double) dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int calcStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A stable id for this installation (stored the first time it is asked for). */
    public static String getIMEI() {
        SharedPreferences prefs = languagePrefs(BaseManager.INSTANCE.getContext());
        String id = prefs.getString("device_id", null);
        if (TextUtils.isEmpty(id)) {
            id = getUUID();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getAppMetaData(String key) {
        Context context = BaseManager.INSTANCE.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    // ---------------------------------------------------------------- languages

    private static SharedPreferences languagePrefs(Context context) {
        return context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE);
    }

    /** The server language id of the phone's own locale, "en" when the app has no such language. */
    private static String systemLanguageServer() {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return ("TW".equals(country) || "HK".equals(country) || "MO".equals(country))
                    ? Common.languages_server[2] : Common.languages_server[1];
        }
        for (String server : Common.languages_server) {
            if (server.equals(language)) {
                return server;
            }
        }
        return Common.languages_server[0];
    }

    /** The language chosen while logged out (SaveLanguage), else the phone's language. */
    public static String getUnloginLanguage_Server(Context context) {
        String saved = languagePrefs(context).getString(KEY_LANGUAGE, null);
        return TextUtils.isEmpty(saved) ? systemLanguageServer() : saved;
    }

    /** The same as getUnloginLanguage_Server; used where every language counts. */
    public static String getUnloginLanguageServerAll(Context context) {
        return getUnloginLanguage_Server(context);
    }

    /** The logged-in user's language, else the logged-out choice. */
    public static String getLanguage_Server(Context context) {
        // Before MMKV is initialised (MixApplication.attachBaseContext) the login state cannot be read.
        if (MMKV.getRootDir() != null && BaseManager.isLogined()) {
            String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            if (!TextUtils.isEmpty(langId)) {
                return langId;
            }
        }
        return getUnloginLanguage_Server(context);
    }

    /** The app locale (Common.languages) that matches the current server language. */
    public static String getLanguage_Server2(Context context) {
        String server = getLanguage_Server(context);
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (Common.languages_server[i].equals(server)) {
                return Common.languages[i];
            }
        }
        return Common.languages[0];
    }

    /** The language of the running app's resources. */
    public static String getLanguage() {
        return BaseManager.INSTANCE.getContext().getResources().getConfiguration().locale.getLanguage();
    }

    public static void SaveLanguage(Context context, String languageServer) {
        languagePrefs(context).edit().putString(KEY_LANGUAGE, languageServer).apply();
    }

    public static void SaveTransLanguage(Context context, String languageServer, String gagaId) {
        languagePrefs(context).edit().putString(KEY_TRANS_LANGUAGE + gagaId, languageServer).apply();
    }

    /** The translation target the current user chose; empty when none. */
    public static String getTransLanguage_Server(Context context) {
        String gagaId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : Common.UNLOGINUSERTOKEN;
        return languagePrefs(context).getString(KEY_TRANS_LANGUAGE + gagaId, "");
    }

    private static Locale toLocale(String appLanguage) {
        if (appLanguage == null) {
            return Locale.ENGLISH;
        }
        String[] parts = appLanguage.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** Switches the app's resources to the given server language. */
    @SuppressWarnings("deprecation")
    public static void ChangeLanguage(Context context, String languageServer) {
        if (context == null) {
            return;
        }
        String appLanguage = Common.languages[0];
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (Common.languages_server[i].equals(languageServer)) {
                appLanguage = Common.languages[i];
            }
        }
        applyLocale(context, toLocale(appLanguage));
        if (context != context.getApplicationContext()) {
            applyLocale(context.getApplicationContext(), toLocale(appLanguage));
        }
    }

    /** Switches the app's resources to a locale language ("en", "zh_CN" ...). */
    public static void changeLanguage(Context context, String appLanguage) {
        if (context == null) {
            return;
        }
        applyLocale(context, toLocale(appLanguage));
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The display name of a server language id (R.array.languages is read at the same index). */
    public static String setLangudge(Context context, String languageServer) {
        String[] names = context.getResources().getStringArray(R.array.languages);
        for (int i = 0; i < Common.languages_server.length && i < names.length; i++) {
            if (Common.languages_server[i].equals(languageServer)) {
                return names[i];
            }
        }
        return languageServer == null ? "" : languageServer;
    }

    // ---------------------------------------------------------------- server switches and keys

    private static JSONObject baseData() {
        try {
            String data = SharedPreferencesManager.getInstance().getCommonGaGaBaseData();
            return TextUtils.isEmpty(data) ? new JSONObject() : new JSONObject(data);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Whether an "activeFuction" entry of the base data with this type has activeSwitch "1". */
    private static boolean activeTypeOpen(String activeType) {
        JSONArray actives = baseData().optJSONArray("activeFuction");
        if (actives == null) {
            return false;
        }
        for (int i = 0; i < actives.length(); i++) {
            JSONObject active = actives.optJSONObject(i);
            if (active != null && activeType.equals(active.optString("activeType"))
                    && "1".equals(active.optString("activeSwitch"))) {
                return true;
            }
        }
        return false;
    }

    /** The base data's overall activity switch: "1" on, "0" off. */
    public static String allActiveSwitch() {
        return baseData().optString("allActiveSwitch", "0");
    }

    /** The recharge / VIP promotion activity (activeType "2"). */
    public static boolean activeIsOpen() {
        return !"0".equals(allActiveSwitch()) && activeTypeOpen("2");
    }

    /** The Qixi ask-for-gift activity (activeType "3"). */
    public static boolean qiXiAskGiftIsOpen() {
        return !"0".equals(allActiveSwitch()) && activeTypeOpen("3");
    }

    public static boolean burnSwitch() {
        return SwitchManger.INSTANCE.getSwitchByKey("burnSwitch", true);
    }

    /** G coins and H5 games. */
    public static boolean gameSwitch() {
        return SwitchManger.INSTANCE.getSwitchByKey("gameSwitch", false);
    }

    /** The travel assistant conversation. */
    public static boolean travelSwitch() {
        return SwitchManger.INSTANCE.getSwitchByKey("travelSwitch", false);
    }

    public static boolean adsIsOpen() {
        return SwitchManger.INSTANCE.getSwitchByKey("adsSwitch", true);
    }

    public static boolean isShowLiveSwitch() {
        return showLiveSwitch;
    }

    public static void setShowLiveSwitch(boolean show) {
        showLiveSwitch = show;
    }

    /** The salt the server signs replies with (remote key set). */
    public static String getServerSalt() {
        return KeyManger.getInstance().getKeyValue("serverSalt");
    }

    /** A pattern from the remote regex set; null when the set does not hold it. */
    public static String getEditReg(String key) {
        try {
            String json = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getAppRegexUrl());
            if (!TextUtils.isEmpty(json)) {
                String value = new JSONObject(json).optString(key, null);
                return TextUtils.isEmpty(value) ? null : value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The anti-spam rule for numbers in names and messages, from the base data; null if absent. */
    public static MaliceUserRule maliceUserRule() {
        JSONObject rule = baseData().optJSONObject("maliceUserRule");
        return rule == null ? null : new Gson().fromJson(rule.toString(), MaliceUserRule.class);
    }

    // ---------------------------------------------------------------- URLs

    /** A stored picture key becomes a full URL; full URLs pass unchanged. */
    public static String getPicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") || url.startsWith("/")) {
            return url;
        }
        return Common.GAGAURL_FRIEND_BASE + "/files/" + url;
    }

    /** The picture scaled to width x height by the file store; other hosts get the plain URL. */
    public static String getPicUrl(String url, int width, int height) {
        String full = getPicUrl(url);
        return isQiNiuPicUrl(full) ? full + "?imageView2/1/w/" + width + "/h/" + height : full;
    }

    public static String getGiftPicUrl(String url) {
        return getPicUrl(url);
    }

    public static String getVoiceUrl(String url) {
        return getPicUrl(url);
    }

    /** Pictures kept in the app's own file store take the "?imageView2" size suffix. */
    public static boolean isQiNiuPicUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(Common.GAGAURL_FRIEND_BASE + "/files/");
    }

    public static String getAdvertAgreeUrl(String langId) {
        return Common.GAGAURL_FRIEND_BASE + "/H5/advert/agreement.html?lang=" + langId;
    }

    /** The drawable with this name (a country flag, say); 0 when there is none. */
    public static int getImageResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // ---------------------------------------------------------------- text

    /** Length counting a Chinese character as two. */
    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += isChinese(text.charAt(i)) ? 2 : 1;
        }
        return length;
    }

    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    public static boolean isEnglish(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** Input holding emoji or other symbols outside the text planes. */
    public static boolean isOtherdata(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27bf)) {
                return true;
            }
        }
        return false;
    }

    /** The digits of the text, in order. */
    public static String getAllNumbers(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** Replaces [start, end) shifted left by offset characters. */
    public static String replace(String text, String replacement, int start, int end, int offset) {
        return text.substring(0, start - offset) + replacement + text.substring(end - offset);
    }

    /** Every run of at least numberLength digits is masked with replaceChar, one per digit. */
    public static String getSplitNumString(String text, String replaceChar, int numberLength) {
        if (TextUtils.isEmpty(text) || numberLength <= 0) {
            return text;
        }
        Matcher matcher = Pattern.compile("[0-9]{" + numberLength + ",}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < matcher.group().length(); i++) {
                mask.append(replaceChar);
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(mask.toString()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /** Deletes the last face code ("[...]") or the last character; true when something went. */
    public static boolean RemoveEndFace(EditText editText) {
        Editable text = editText.getText();
        int selection = editText.getSelectionStart();
        if (selection <= 0) {
            return false;
        }
        String before = text.toString().substring(0, selection);
        int start = selection - 1;
        if (before.endsWith("]")) {
            int open = before.lastIndexOf('[');
            if (open >= 0 && SmileUtils.onlyFace(before.substring(open, selection))) {
                start = open;
            }
        }
        text.delete(start, selection);
        return true;
    }

    /** The first letter (upper case) a contact list sorts and groups by; "#" for others. */
    public static String getSortKey(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String first = name.substring(0, 1).toUpperCase(Locale.ENGLISH);
        return first.matches("[A-Z]") ? first : "#";
    }

    private static Map sensitiveWords(String scene) {
        return new SensitiveWordInit().initKeyWord(scene);
    }

    /** Length of a sensitive word starting at index, 0 when none starts there. */
    @SuppressWarnings("rawtypes")
    private static int matchWord(Map words, String text, int index) {
        Map node = words;
        int matched = 0;
        for (int i = index; i < text.length() && node != null; i++) {
            node = (Map) node.get(text.charAt(i));
            if (node != null && "1".equals(node.get("isEnd"))) {
                matched = i - index + 1;
            }
        }
        return matched;
    }

    /** Whether the text holds a word of the local sensitive-word list (any scene). */
    public static boolean isContaintSensitiveWord(String text) {
        Map words = sensitiveWords("-1");
        if (words == null || text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (matchWord(words, text, i) > 0) {
                return true;
            }
        }
        return false;
    }

    /** Each sensitive word of the scene is replaced by as many '*'. */
    public static String replaceSensitiveWord(String text, String scene) {
        Map words = sensitiveWords(scene);
        if (words == null || text == null) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        int i = 0;
        while (i < text.length()) {
            int length = matchWord(words, text, i);
            if (length > 0) {
                for (int j = i; j < i + length; j++) {
                    sb.setCharAt(j, '*');
                }
                i += length;
            } else {
                i++;
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- numbers and colours

    public static String formatMoneyDouble(double money) {
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP));
    }

    /** Counts of ten thousand and more are shown as "1.2w" ("1.2万" in Chinese). */
    public static String numberToZH(Context context, int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        String unit = getLanguage_Server(context).startsWith("zh") ? "万" : "w";
        return new DecimalFormat("0.#").format(number / 10000d) + unit;
    }

    public static int computeGradientColor(int startColor, int endColor, float rate) {
        if (rate < 0) rate = 0;
        if (rate > 1) rate = 1;
        int alpha = Math.round(Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * rate);
        int red = Math.round(Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * rate);
        int green = Math.round(Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * rate);
        int blue = Math.round(Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * rate);
        return Color.argb(alpha, red, green, blue);
    }

    /** The text of an order state (0 unpaid, 1 paid, 2 shipped, 3 done, 4 cancelled, 5 refunded). */
    public static String getOrderStateByType(int state) {
        Context context = BaseManager.INSTANCE.getContext();
        switch (state) {
            case 0:
                return context.getString(R.string.order_state_unpaid);
            case 1:
                return context.getString(R.string.order_state_paid);
            case 2:
                return context.getString(R.string.order_state_shipped);
            case 3:
                return context.getString(R.string.order_state_finished);
            case 4:
                return context.getString(R.string.order_state_cancelled);
            default:
                return context.getString(R.string.order_state_refunded);
        }
    }

    /** The string resource of a month number "1".."12". */
    public static int getMonthByNum(String month) {
        int[] months = {R.string.month_1, R.string.month_2, R.string.month_3, R.string.month_4,
                R.string.month_5, R.string.month_6, R.string.month_7, R.string.month_8,
                R.string.month_9, R.string.month_10, R.string.month_11, R.string.month_12};
        try {
            int n = Integer.parseInt(month.trim());
            return months[Math.max(1, Math.min(12, n)) - 1];
        } catch (Exception e) {
            return months[0];
        }
    }

    // ---------------------------------------------------------------- dates

    /** A server time (UTC, "yyyy-MM-dd HH:mm:ss") in the phone's time zone, same format. */
    public static String getLocalDataTime(String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return "";
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utc.parse(serverTime);
            SimpleDateFormat local = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.ENGLISH);
            return local.format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }

    /** A server time shown as a local date "yyyy-MM-dd HH:mm". */
    public static String getRuleDate(String serverTime) {
        String local = getLocalDataTime(serverTime);
        return local.length() >= 16 ? local.substring(0, 16) : local;
    }

    /** The current UTC time in the server format. */
    public static String getUTCTime() {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date());
    }

    /** The current local time to the hour, "yyyyMMddHH". */
    public static String getHourTime() {
        return new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH).format(new Date());
    }

    /** Age in whole years from a birthday "yyyy-MM-dd"; empty when it cannot be read. */
    public static String getAge(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age < 0 ? "" : String.valueOf(age);
        } catch (ParseException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- prompts

    /** Asks a logged-out user to log in; with toLogin the login screen opens. */
    public static void showToLoginDialog(Activity activity, boolean toLogin) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (toLogin) {
            JumpSignUtils.INSTANCE.toLogin(activity);
        }
    }

    /** Tells the user the session ended; OK closes every screen and opens the login screen. */
    public static void showForceExitDialog(String message) {
        Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    BaseManager.INSTANCE.exit();
                    JumpSignUtils.INSTANCE.toLogin();
                })
                .show();
    }

    /**
     * 发出好友请求后，在与对方的会话里记下一条本地提示消息（messagetype 192），它只存在本地，不发给对方
     */
    public static void createSentAddFriendMsg(Context context, Contact contact) {
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT,
                IMManager.getInstance().getCurrentImId(), contact.getImUser());
        message.setImMessageBody(new IMMessageTextBody().setContent(context.getString(R.string.add_friend_request)));
        message.setAttribute("messagetype", "192");
        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
        message.setUnread(false);
        IMChatManager.getInstance().insertMessage(contact.getImUser(), message);
    }
}
