/*
 * Holds one emojicon info provider for the whole process. getInstance creates the single shared
 * instance on first use while holding the class lock. Callers register a provider that resolves an
 * identity code to an emojicon and supplies a text-to-emojicon mapping.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon;

import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;

import java.util.Map;

public final class EaseUI {


    public static EaseUI instance = null;


    public EaseEmojiconInfoProvider emojiconInfoProvider;

    public synchronized static EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    public void setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
        // Replaces any provider set earlier.
        this.emojiconInfoProvider = emojiconInfoProvider;
    }





    public interface EaseEmojiconInfoProvider {
        EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);
        Map<String,Object> getTextEmojiconMapping();
    }
}
