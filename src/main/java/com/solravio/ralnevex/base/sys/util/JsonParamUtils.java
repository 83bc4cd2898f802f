/*
 * Adds a key/value pair to a JSONObject only when object, key and value are all present; an empty
 * string value is treated as absent, so the key is left out rather than written empty.
 */
package com.solravio.ralnevex.base.sys.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParamUtils {
    public static void putParam(JSONObject jsonObject, String paramKey, Object paramValue) throws JSONException {
        if (jsonObject == null)
            return;
        if (paramValue == null)
            return;
        if (TextUtils.isEmpty(paramKey))
            return;
        if (paramValue instanceof String) {
            if (!TextUtils.isEmpty((String) paramValue))
                jsonObject.put(paramKey, paramValue);
        } else
            jsonObject.put(paramKey, paramValue);
    }
}
