/*
 * Holds a global, static list of listeners for translated comment and zone text; this code only
 * adds and removes entries and never calls them.
 */
package com.solravio.ralnevex.base.sys.util;

import java.util.ArrayList;
import java.util.List;

public class ServiceTranslateSuccess {

    /**
     * Not synchronized; registering the same listener twice adds it twice.
     */
    public static List<TranslationSuccess> listeners = new ArrayList<>();

    public static void registListener(TranslationSuccess translationSuccess) {
        listeners.add(translationSuccess);
    }


    public static void unRegist(TranslationSuccess translationSuccess) {
        // Removes only the first matching entry, so a duplicate registration needs two calls.
        listeners.remove(translationSuccess);
    }


    public interface TranslationSuccess {
        void translateComment(String commentId, String translateContent);

        void translateZone(String zoneId, String translateContent);
    }

}
