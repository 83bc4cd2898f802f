/*
 * Caches the chat effect list in a process-wide singleton. The list is loaded lazily from the JSON
 * string kept by SharedPreferencesManager.
 */
package com.solravio.ralnevex.chat.real.manager.chatEffect;

import android.text.TextUtils;

import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.List;

public class ChatEffectManager {

    public static ChatEffectManager instance;

    public static ChatEffectManager getInstance() {
        if (instance == null) {
            synchronized (ChatEffectManager.class) {
                if (instance == null) {
                    instance = new ChatEffectManager();
                }
            }
        }
        return instance;
    }

    public List<ChatEffect> chatEffects;

    public List<ChatEffect> getChatEffects() {
        // An empty list counts as not loaded, so each call reloads from storage until a non-empty
        // result appears. With no stored string, it returns whatever is cached, which may be null.
        if (chatEffects == null || chatEffects.size() == 0) {
            String string = SharedPreferencesManager.getInstance().getChatEffect();
            if (!TextUtils.isEmpty(string)) {
                chatEffects = GsonUtils.jsonToList(string, ChatEffect.class);
            }
        }
        return chatEffects;
    }

    /**
     * Replaces only the in-memory cache, writes nothing to storage, and returns this for chaining.
     */
    public ChatEffectManager setChatEffects(List<ChatEffect> chatEffects) {
        this.chatEffects = chatEffects;
        return this;
    }
}
