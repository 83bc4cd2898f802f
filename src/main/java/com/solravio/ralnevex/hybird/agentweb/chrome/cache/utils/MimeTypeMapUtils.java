/*
 * Derives a lowercase file extension from a URL by plain string cutting, then maps it to a MIME
 * type through Android's MimeTypeMap; getMimeTypeFromUrl chains the two steps.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeTypeMapUtils {

    public static String getFileExtensionFromUrl(String url) {
        String result = url == null ? null : url.toLowerCase();
        if (!TextUtils.isEmpty(result)) {
            int index = result.lastIndexOf('#');
            if (index > 0) {
                result = result.substring(0, index);
            }

            index = result.lastIndexOf('?');
            if (index > 0) {
                result = result.substring(0, index);
            }

            // The text after the last slash and then after the last dot gives "png"; a last
            // segment with no dot gives "", as does null or empty input.
            index = result.lastIndexOf('/');
            if (index >= 0) {
                result = result.substring(index + 1);
            }

            if (!result.isEmpty()) {
                index = result.lastIndexOf('.');
                if (index >= 0) {
                    result = result.substring(index + 1);
                }
                else {
                    result = "";
                }
            }
        }
        else {
            result = "";
        }

        return result;
    }

    public static String getMimeTypeFromExtension(String extension) {
        // Even an empty extension is looked up; MimeTypeMap returns null when it knows no type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String getMimeTypeFromUrl(String url) {
        String extension = getFileExtensionFromUrl(url);
        return getMimeTypeFromExtension(extension);
    }
}
