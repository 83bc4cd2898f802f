/*
 * Loads a string-to-string key map on first use and answers lookups from it. The map is stored as
 * JSON in local storage under the key returned by QiNiuManager.INSTANCE.getAppKeyUrl(). The string
 * constants name entries expected in that map.
 */
package com.solravio.ralnevex.base.manager.qiniu;

import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 *
 * key管理类
 *
 */

public class KeyManger {
    public static KeyManger instance = null;
    //本地账号登陆用的key
    public static final String aliAuthLoginSecretByGaGa = "aliAuthLoginSecretByGaGa";
    public static final String aliAuthLoginSecretByGaGaHi = "aliAuthLoginSecretByGaGaHi";
    // 本地统计
    public static final String appHeartbeat = "appHeartbeat";
    public  Map<String, String> keyMap =null;

    public static synchronized KeyManger getInstance(){
       if(instance==null){
           try {
               // The instance is assigned before parsing, so a read or parse failure still leaves
               // an instance, with a null map, instead of retrying on the next call.
               instance= new KeyManger();
               String s=LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getAppKeyUrl());
               if (!StringUtils.isEmpty(s)) {
                   Type type = new TypeToken<Map<String, String>>() {
                   }.getType();
                   instance.keyMap = GsonUtils.getGson().fromJson(s,type);
               }
           }catch (Exception e){
               L.e("-----七牛存储key处理异常",e.getMessage());
           }
       }
       return instance;
    }

    public String getKeyValue(String key){
        if(keyMap!=null){
            return keyMap.get(key);
        }else{
            // With no map loaded, the singleton is cleared so the next getInstance() reads storage
            // again; this object itself stays empty and keeps returning null.
            instance=null;
        }
        return  null;
    }
}
