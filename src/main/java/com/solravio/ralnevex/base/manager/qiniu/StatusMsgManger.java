/*
 * Turns an API name and a response status into a localized message, using a nested JSON map read
 * from local storage under QiNiuManager.INSTANCE.getApiCodeStringUrl(). When no entry is found, it
 * builds a generic failure text tagged with the status and the code.
 */
package com.solravio.ralnevex.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.qiniu.model.LanguageMsg;
import com.solravio.ralnevex.base.manager.qiniu.model.LanguageMsgUtils;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 网络请求返回code对应的提示管理器
 * 多语言
 *
 */
public class StatusMsgManger {

    public static StatusMsgManger instance = null;
    /**
     * The outer key is the API name; the inner map holds one LanguageMsg per status.
     */
    public Map<String, Map<Integer, LanguageMsg>> messageMap = null;

    public static synchronized StatusMsgManger getInstance() {
        if (instance == null) {
            try {
                // Assigned before parsing, so a parse error leaves an instance with a null map,
                // and every lookup then falls through to the generic message.
                instance = new StatusMsgManger();
                String s = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getApiCodeStringUrl());
                if (!StringUtils.isEmpty(s)) {
                    Type type = new TypeToken<Map<String, Map<String, LanguageMsg>>>() {
                    }.getType();
                    instance.messageMap = GsonUtils.getGson().fromJson(s, type);
                }
            } catch (Exception e) {
                L.e("-----七牛存储网络提示语处理异常", e.getMessage());
            }
        }
        return instance;
    }

    /**
     * api对应的保存的提示语
     *
     * @param apiName
     * @param status
     * @return 动态语言
     */
    public String getMsgByStatus(String apiName, String msg, int status, int code) {
        if (messageMap != null) {
            Map<Integer, LanguageMsg> msgMap = messageMap.get(apiName);
            if (msgMap != null) {
                // 内层map由Gson按字符串键解析，故按字符串查找
                LanguageMsg languageMsg = msgMap.get(String.valueOf(status));
                if (languageMsg != null) {
                    return LanguageMsgUtils.getString(Utils.getApp(), languageMsg);
                }
            }
        } else {
            // Only a missing map clears the singleton for a reload; a missing API or status entry
            // keeps the loaded map.
            instance = null;
        }
        // For status 3 and code 500, this gives the operation_faile text followed by -[API
        // S:3-C:500].
        return Utils.getApp().getString(R.string.operation_faile) + "-[API S:" + status + "-C:" + code + "]";
    }
}
