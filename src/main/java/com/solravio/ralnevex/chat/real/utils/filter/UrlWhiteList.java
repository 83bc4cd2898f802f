/*
 * Holds URL whitelists grouped by use. loadWhiteList fetches the raw JSON from the server into
 * SPUtils, and parseWhiteList turns the stored string into a map from each use to its set of urls.
 * getWhiteList parses lazily on its first read. Fetching does not touch the parsed map, so new
 * data is seen only after parseWhiteList runs again.
 */
package com.solravio.ralnevex.chat.real.utils.filter;

import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.dalvotor.lib.base.utils.SPUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class UrlWhiteList {

    // 白名key
    public static final String WHITELIST_KEY = "whitelist_key";
    public static UrlWhiteList instance;

    /**
     * Double-checked lazy creation under the class lock.
     */
    public static UrlWhiteList getInstance() {
        if (instance == null) {
            synchronized (UrlWhiteList.class) {
                if (instance == null) {
                    instance = new UrlWhiteList();
                }
            }
        }
        return instance;
    }

    public Map<String,Set<String>> whiteListByUse;

    /**
     * Example: [{"url":"a","uses":["x","y"]},{"url":"b","uses":["x"]}] gives x to {a, b} and y to
     * {a}. The map is replaced only when a non-empty string is stored, and an exception partway
     * leaves the entries added so far.
     */
    public final void parseWhiteList() {
        try {
            String resultStr = SPUtils.getInstance().getString(WHITELIST_KEY, "");
            if (!TextUtils.isEmpty(resultStr)) {
                JSONArray array = new JSONArray(resultStr);


                whiteListByUse = new HashMap<>();
                for (int index = 0 ; index < array.length(); index++) {
                    JSONObject obj = (JSONObject) array.get(index);
                    String url = obj.optString("url", "");
                    // Unlike url, uses is required: a missing or non-array uses throws and ends
                    // parsing.
                    JSONArray uses = obj.getJSONArray("uses");
                    String[] tmp = new String[uses.length()];
                    for (int i = 0; i < uses.length(); i++) {
                        tmp[i] = uses.getString(i);
                    }
                    for (String use : tmp) {
                        Set<String> set = whiteListByUse.get(use);
                        if (set == null) {
                            set = new HashSet<>();
                        }
                        set.add(url);
                        whiteListByUse.remove(use);
                        whiteListByUse.put(use, set);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty set when nothing could be parsed, but null for a use that is absent from a
     * parsed map.
     */
    public Set<String> getWhiteList(String use) {
        if (whiteListByUse == null) {
            parseWhiteList();
        }
        if (whiteListByUse == null) {
            return new HashSet<>();
        }
        return whiteListByUse.get(use);
    }

    public void loadWhiteList() {
        BaseApi.getInstance().urlFilterUrl(new ApiCallback<String>(BaseManager.INSTANCE.getContext()) {
            @Override
            public void onSuccess(int resCode, String result) {
                // Only a zero result code replaces the stored copy, and an empty result just
                // clears it.
                if (resCode == 0) {
                    SPUtils.getInstance().remove(WHITELIST_KEY);
                    if (!TextUtils.isEmpty(result)) {
                        SPUtils.getInstance().put(WHITELIST_KEY, result);
                    }
                }
            }
        });
    }

}
