/*
 * Builds the default emoji set one time, while the class is initialized. It reads face_en.ini into
 * an ordered map and turns each entry into a NORMAL EaseEmojicon whose image is a .webp file in
 * the app's assets.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.model;

import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * default emoticons datas
 *
 */
public class EaseDefaultEmojiconDatas {
    public static Map<String,String> emojiconMap;
    /**
     * The field is set during class initialization, so getData returns the same shared array each
     * time it is called.
     */
    public static final EaseEmojicon[] emojicons = loadEmojicons();

    public static EaseEmojicon[] loadEmojicons(){
        if (emojiconMap == null) {
            // LinkedHashMap keeps the order of the entries as read, so the array follows the order
            // in face_en.ini.
            emojiconMap = new LinkedHashMap<>();
            SmileUtils.readResource("face_en.ini",emojiconMap,"face_");
        }
        EaseEmojicon[] returnmojicons = new EaseEmojicon[emojiconMap.size()];
        int index = 0;
        for(Map.Entry<String,String> entry : emojiconMap.entrySet()){
            returnmojicons[index] = new EaseEmojicon("file:///android_asset/"+entry.getValue()+".webp",entry.getKey(), EaseEmojicon.Type.NORMAL);
            index++;
        }
        return returnmojicons;
    }

    public static EaseEmojicon[] getData(){
        return emojicons;
    }
}
