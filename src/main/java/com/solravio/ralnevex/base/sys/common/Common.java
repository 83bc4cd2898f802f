package com.solravio.ralnevex.base.sys.common;

import com.solravio.ralnevex.base.BuildConfig;
import com.solravio.ralnevex.base.manager.BaseManager;

/**
 * App-wide constants and the server addresses. The addresses are read once, when this class is
 * first used, from the settings that the config screen writes (SharedPreferencesManager config01
 * for the API base, config02 for the pay callback base), falling back to BuildConfig's release
 * addresses before the app has a context. The config screen assigns GAGAURL_FRIEND_BASE and
 * GAGAURL_FRIEND_CALLBACKURL directly after storing new settings, then calls followBase so the
 * addresses built on the base follow it.
 */
public class Common {

    public static boolean isDebug = BuildConfig.DEBUG;

    /** Whether L and the log screen print logs; switched in memory by the config screen. */
    public static boolean isShowLog = BuildConfig.DEBUG;

    /** REST-style API base (/api/..., /open/..., /commonService/..., /statistics/...). */
    public static String GAGAURL_FRIEND_BASE = readConfig(true);

    /** The action-style API: a JSON body posted to GAGAURL_FRIEND + "/" + action name. */
    public static String GAGAURL_FRIEND = GAGAURL_FRIEND_BASE + "/businessServlet";

    /** Base of the pay callbacks (/callback/googleplay/{type}, /payGoods/CallbackDalvoTor). */
    public static String GAGAURL_FRIEND_CALLBACKURL = readConfig(false);

    /** IM message resource; a message id is appended directly. */
    public static String GAGAURL_MESSAGES = GAGAURL_FRIEND_BASE + "/api/messages/";

    /** Remote lists read with a plain GET (no public parameters). */
    public static String urlFilterUrl = GAGAURL_FRIEND_BASE + "/open/url-filter";
    public static String workUrl = GAGAURL_FRIEND_BASE + "/open/work-list";

    /** The gagaId/token sent for calls made while nobody is logged in. */
    public static final String UNLOGINUSERTOKEN = "unlogin";

    /** The key the ip check call sends. */
    public static final String CHECK_IP_KEY = "check_ip";

    /** Cache root; BaseUtils.createCacheDir points it at the app's cache folder. */
    public static String ROOT = "";

    /** Where downloaded emoticon packs are unpacked (one folder per pack). */
    public static String faceAddress = readFaceAddress();

    /** Folder name pictures are saved under. */
    public static String folderName = "RalneVex";

    /** Set while a location is being attached to what is sent. */
    public static boolean isLocation = false;

    /** Whether the mini VIP tier can be bought. */
    public static boolean miniPayEnabled = true;

    /** Message types as the server stores them (IMMessageSave, history, file upload tokens). */
    public static final String SERVICE_MESSAGE_TYPE_TXT = "txt";
    public static final String SERVICE_MESSAGE_TYPE_IMG = "img";
    public static final String SERVICE_MESSAGE_TYPE_AUDIO = "audio";
    public static final String SERVICE_MESSAGE_TYPE_GIFT = "gift";
    public static final String SERVICE_MESSAGE_TYPE_RED = "red";
    public static final String SERVICE_MESSAGE_TYPE_URL = "url";

    /**
     * Server language ids and the matching app locales, read by the same index. Index 0 is
     * English, 1 Simplified Chinese, 2 Traditional Chinese.
     */
    public static final String[] languages_server = {"en", "zh", "zh_TW", "ja", "es", "ko", "ar"};
    public static final String[] languages = {"en", "zh_CN", "zh_TW", "ja", "es", "ko", "ar"};

    /** Christmas tree (design units, divided by the screen multiple before dp conversion). */
    public static final int christmasTreeWidth = 600;
    public static final int christmasTreeHiight = 780;
    public static final int christmasTreeItemNormal = 60;
    /** Size (width, height) of each of the ten decorations once lit. */
    public static final int[][] christmasTreeItem = {
            {120, 120}, {90, 70}, {80, 90}, {80, 90}, {90, 90},
            {80, 80}, {90, 90}, {110, 100}, {80, 90}, {90, 80}};
    /** Left and top margins of each gray (not yet lit) decoration. */
    public static final int[][] arr = {
            {270, 150}, {200, 260}, {340, 250}, {150, 380}, {290, 360},
            {420, 370}, {110, 500}, {270, 20}, {420, 490}, {260, 520}};
    /** Left and top margins of each lit decoration, centred on the gray one's place. */
    public static final int[][] arrSelect = {
            {240, 120}, {185, 255}, {330, 235}, {140, 365}, {275, 345},
            {410, 360}, {95, 485}, {245, 0}, {410, 475}, {245, 510}};

    /** Rebuilds the addresses made from GAGAURL_FRIEND_BASE after it was switched. */
    public static void followBase() {
        GAGAURL_FRIEND = GAGAURL_FRIEND_BASE + "/businessServlet";
        GAGAURL_MESSAGES = GAGAURL_FRIEND_BASE + "/api/messages/";
        urlFilterUrl = GAGAURL_FRIEND_BASE + "/open/url-filter";
        workUrl = GAGAURL_FRIEND_BASE + "/open/work-list";
    }

    private static String readConfig(boolean api) {
        try {
            SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
            return api ? manager.getConfig01() : manager.getConfig02();
        } catch (RuntimeException noContextYet) {
            return api ? BuildConfig.url_01_01 : BuildConfig.url_01_02;
        }
    }

    private static String readFaceAddress() {
        try {
            return BaseManager.INSTANCE.getContext().getFilesDir().getAbsolutePath() + BaseManager.INSTANCE.getFaceDir();
        } catch (RuntimeException noContextYet) {
            return BaseManager.INSTANCE.getFaceDir();
        }
    }
}
