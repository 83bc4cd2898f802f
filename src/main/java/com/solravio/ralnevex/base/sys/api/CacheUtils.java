/*
 * Builds cache keys by appending each part plus "_": ("a","b") gives "a_b_", a null array gives
 * "null".
 */
package com.solravio.ralnevex.base.sys.api;

public class CacheUtils {

    public static String getCacheKey(String... strings) {
        if (strings == null) {
            return "null";
        }
        String cacheKey = "";
        for (String request : strings) {
            cacheKey += request + "_";
        }
        return cacheKey;
    }
}
