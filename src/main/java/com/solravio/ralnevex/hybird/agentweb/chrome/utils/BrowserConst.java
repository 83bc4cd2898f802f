/*
 * Shared keys and integer codes for the browser screens: string keys, link-type codes,
 * content-type codes and a row of font scale percentages.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

public interface BrowserConst {

    String KEY_CONTENT_TYPE = "contentType";

    String KEY_PARAMETER = "parameter";

    String KEY_TITLE = "title";

    String KEY_IMAGE_URL = "imageUrl";

    String KEY_CONTENT = "content";

    String KEY_SHOW_TOOLBAR = "showToolbar";

    int VALUE_URL_LINK_TYPE_NORMAL = 0;
    int VALUE_URL_LINK_TYPE_EXPLORE = 1;

    /**
     * Evaluates to 2, so the content-type codes are 2, 3 and 4.
     */
    int VALUE_TYPE_ASSETS_HTML_FILE_NAME = 0 + 1 + 1;
    int VALUE_TYPE_NATIVE_HTML_FILE_PATH = VALUE_TYPE_ASSETS_HTML_FILE_NAME + 1;
    int VALUE_TYPE_HTML_String = VALUE_TYPE_NATIVE_HTML_FILE_PATH + 1;


    //安卓的字体比例
    int[] FONT_SIZE_ARRAY = {75, 100, 125, 150, 175};

}
