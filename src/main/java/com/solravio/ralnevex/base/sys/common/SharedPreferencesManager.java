/*
 * A lazily built singleton reads and writes typed values in one private preferences file, looking
 * the file up through BaseManager's context on every call. Plain keys hold app-wide values.
 * Per-user or per-chat values put the id after a fixed prefix, so each id gets its own entry.
 * Every getter has a default for a key that was never written, and every setter uses apply.
 */
package com.solravio.ralnevex.base.sys.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.solravio.ralnevex.base.BuildConfig;
import com.solravio.ralnevex.base.manager.BaseManager;

/**
 * The app's small settings kept in one SharedPreferences file: the server addresses the config
 * screen chooses (config01 = API base, config02 = pay callback base), the device's pcId, the VIP
 * level, cached server JSON (base data, ads, chat effects) and per-user time stamps.
 */
public class SharedPreferencesManager {

    /**
     * Every key lives in this file; renaming it starts from empty preferences and leaves the old
     * values unread.
     */
    private static final String PREFS_NAME = "gaga_settings";

    /**
     * The holder class loads on the first getInstance call, so the instance is created once and
     * lazily without locking.
     */
    private static class InstanceHolder {
        private static final SharedPreferencesManager instance = new SharedPreferencesManager();
    }

    public static SharedPreferencesManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * BaseManager must hold a context before the first read or write; the file is looked up each
     * time rather than kept in a field.
     */
    private SharedPreferences prefs() {
        return BaseManager.INSTANCE.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read sees the new value but a failed disk write is not reported.
        prefs().edit().putString(key, value).apply();
    }

    private long getLong(String key) {
        // A timestamp that was never stored reads as 0L.
        return prefs().getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** API base address; BuildConfig's release address until the config screen stores another. */
    public String getConfig01() {
        // Until setConfig01 stores a value, the address comes from the build configuration, so
        // clearing the preferences falls back to it.
        return getString("config01", BuildConfig.url_01_01);
    }

    public void setConfig01(String config01) {
        putString("config01", config01);
    }

    /** The third-party translator the chat falls back on (BaseApi.commonTranslation). */
    public String getTranslateUrl() {
        return getString("translateUrl", "https://api.chatapp.example/open/translate");
    }

    public void setTranslateUrl(String translateUrl) {
        putString("translateUrl", translateUrl);
    }

    /** Pay callback base address. */
    public String getConfig02() {
        return getString("config02", BuildConfig.url_01_02);
    }

    public void setConfig02(String config02) {
        putString("config02", config02);
    }

    public String getPcId() {
        // An empty string means no pcId has been stored yet.
        return getString("pcId", "");
    }

    public void setPcId(String pcId) {
        putString("pcId", pcId);
    }

    /** VIP level: 0 none, 10/20 lower tiers, 30 full VIP. */
    public int getLevel() {
        return prefs().getInt("level", 0);
    }

    public void setLevel(int level) {
        prefs().edit().putInt("level", level).apply();
    }

    public long getGaGaUserTokenTime(String gagaId) {
        // Keys are built per user: gagaId 123 reads token_time_123, and a null id concatenates to
        // the literal key token_time_null.
        return getLong("token_time_" + gagaId);
    }

    public void setGaGaUserTokenTime(String gagaId, long time) {
        putLong("token_time_" + gagaId, time);
    }

    public long getGaGaUserFinanceInfoTime(String gagaId) {
        return getLong("finance_time_" + gagaId);
    }

    public void setGaGaUserFinanceInfoTime(String gagaId, long time) {
        putLong("finance_time_" + gagaId, time);
    }

    public long getActivity_intervals_time(String gagaId) {
        return getLong("activity_time_" + gagaId);
    }

    public void setActivity_intervals_time(String gagaId, long time) {
        putLong("activity_time_" + gagaId, time);
    }

    public long getChristMas_2019_intervals_time(String gagaId) {
        return getLong("christmas_2019_time_" + gagaId);
    }

    public void setLaw_warn_time(long time) {
        putLong("law_warn_time", time);
    }

    /** A guide page shows until it has been dismissed once. */
    public boolean getShowGuide(String tag) {
        // The tag becomes part of the key, so each guide is tracked separately.
        return prefs().getBoolean("show_guide_" + tag, true);
    }

    public void setShowGuide(String tag, boolean show) {
        prefs().edit().putBoolean("show_guide_" + tag, show).apply();
    }

    /** The language chosen for translating messages to the given chat partner. */
    public String getOpposingLanguage(String chatId) {
        // An empty string means no language was chosen for this chat.
        return getString("opposing_language_" + chatId, "");
    }

    public void setOpposingLanguage(String chatId, String language) {
        putString("opposing_language_" + chatId, language);
    }

    public boolean getIsChinaIp() {
        // Reads false when the key was never stored.
        return prefs().getBoolean("is_china_ip", false);
    }

    public String getCommonGaGaBaseData() {
        // These cached JSON strings read as empty until a server response has been stored.
        return getString("common_base_data", "");
    }

    public void setCommonGaGaBaseData(String data) {
        putString("common_base_data", data);
    }

    public String getAds() {
        return getString("ads", "");
    }

    public void setAds(String ads) {
        putString("ads", ads);
    }

    public String getChatEffect() {
        return getString("chat_effect", "");
    }

    public void setChatEffect(String chatEffect) {
        putString("chat_effect", chatEffect);
    }

    public String getDialogImage() {
        return getString("dialog_image", "");
    }

    public void setDialogImage(String dialogImage) {
        putString("dialog_image", dialogImage);
    }

    /** The id of the last message when the conversation was deleted. */
    public String getConversationDeleteTag(String conversationId) {
        return getString("conversation_delete_" + conversationId, "");
    }

    public boolean getFirstOpen() {
        // Reads true until setFirstOpen(false) is stored, for example after a fresh install or
        // cleared app data.
        return prefs().getBoolean("first_open", true);
    }

    public void setFirstOpen(boolean firstOpen) {
        prefs().edit().putBoolean("first_open", firstOpen).apply();
    }

    public int getIsRepeat() {
        return prefs().getInt("is_repeat", 0);
    }

    public void setIsnotsettinglanguage(boolean notSet) {
        prefs().edit().putBoolean("is_not_setting_language", notSet).apply();
    }

    public void setIschangelangue(boolean changed) {
        prefs().edit().putBoolean("is_change_language", changed).apply();
    }

    public int getUnread_visiter() {
        // Unread counters default to 0. Their setters replace the value rather than increment it,
        // so callers pass the new count.
        return prefs().getInt("unread_visiter", 0);
    }

    public void setUnread_visiter(int n) {
        prefs().edit().putInt("unread_visiter", n).apply();
    }

    public int getUnread_likeme() {
        return prefs().getInt("unread_likeme", 0);
    }

    public void setUnread_likeme(int n) {
        prefs().edit().putInt("unread_likeme", n).apply();
    }

    public int getUnread_friendrequest() {
        return prefs().getInt("unread_friendrequest", 0);
    }

    public void setUnread_friendrequest(int n) {
        prefs().edit().putInt("unread_friendrequest", n).apply();
    }
}
