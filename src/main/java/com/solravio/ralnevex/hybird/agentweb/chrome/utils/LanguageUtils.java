/*
 * Guesses a page's language from its HTML. It strips tags and whitespace, counts the characters
 * that match each per-language character class, and returns the server language code whose class
 * matched most. LAN_REGEX_ARR and languages_server are parallel arrays, so an index into one names
 * the entry in the other.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageUtils {

    public static String[] languages_server = new String[]{"zh_CN", "zh_TW", "en", "ja_JP", "ko_KR", "de", "ru", "es"};
    public static String lan_zh = "[\u4e00-\u9fa5]";
    /**
     * This is the same class as lan_zh, so the two counts always tie, and the tie rule below keeps
     * index 0, zh_CN.
     */
    public static String lan_tw = "[\u4e00-\u9fa5]";
    public static String lan_en = "[A-Za-z]";
    public static String lan_ja = "[\u0800-\u4e00]";
    public static String lan_ko = "[\u1100-\u11FF\u3130-\u318F\uAC00-\uD7AF]";
    public static String lan_de = "[\u00C0-\u00FF]";
    public static String lan_ru = "[\u0400-\u052F]";
    public static String lan_es = "[\u0100-\u024F]";

    public static String[] LAN_REGEX_ARR = {lan_zh, lan_tw, lan_en, lan_ja, lan_ko, lan_de, lan_ru, lan_es};

    public static String WEB_CONTENT_PATTERN = "<[^>]*>|\r|\n|\\s";

    /**
     * Returns the index of the first pattern with the strictly largest count. When nothing
     * matches, including for empty text, index 0 is returned. For example, Hello gives en a count
     * of 5 and every other class 0, so the result is 2.
     */
    public static int compileLanguageIndexInArray(String contentText) {
        int lanCount[] = new int[LAN_REGEX_ARR.length];
        for (int i = 0; i < LAN_REGEX_ARR.length; i++) {
            Matcher matcher = Pattern.compile(LAN_REGEX_ARR[i]).matcher(contentText);
            List<String> result = new ArrayList<>();
            while (matcher.find()) {
                result.add(matcher.group());   // 匹配结果添加  list
            }
            lanCount[i] = (result.size());
        }
        int index = 0, max = 0;
        for (int i = 0; i < lanCount.length; i++) {
            if (max < lanCount[i]) {
                max = lanCount[i];
                index = i;
            }
        }
        return index;
    }

    /**
     * Null input gives null. Otherwise <p>Hi there</p> is reduced to Hithere, which maps to en.
     */
    public static String getWebLanguage(String mHtmlText) {
        if (mHtmlText == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        //正则 html
        Pattern pattern = Pattern.compile(WEB_CONTENT_PATTERN);
        Matcher matcher = pattern.matcher(mHtmlText);
        String contentText = matcher.replaceAll("");

        int index = compileLanguageIndexInArray(contentText);
        return languages_server[index];
    }

}
