/*
 * Answers boolean feature switches from the cached switch config file. getSwitchByKey first calls
 * init, which re-reads the JSON stored under QiNiuManager.appSwitchConfigUrl into msgs. It then
 * walks that key's rules in a fixed order, where each later match overrides the earlier value. The
 * constants are the switch keys callers pass in. If no file has been cached yet, msgs stays null
 * and the caller's default is returned.
 */
package com.solravio.ralnevex.base.manager.qiniu

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils

object SwitchManger {

    /**
     * Maps each switch name to its rule object. It is replaced on each successful init and kept
     * unchanged when the stored string is empty or fails to parse.
     */
    var msgs: Map<String, JsonObject>? = null


    const val authByGaGa = "authByGaGa"

    const val authByGaGaHi = "authByGaGaHi"

    const val instagramByGaGa = "instagramByGaGa"

    const val instagramByGaGaHi = "instagramByGaGaHi"

    const val facebookByGaGa = "facebookByGaGa"

    const val facebookByGaGaHi = "facebookByGaGaHi"


    /** 日志上传能力 */
    const val logUpload = "logUpload"


    const val updateByGaGa = "updateByGaGa"


    /**
     * 聊天奖励能力
     */
    const val chatReward = "chatReward"


    /**
     * 转盘
     */
    const val turntable = "turntable"


    /**
     * 谷歌支付
     */
    const val googlePay = "googlePay"

    /**
     * 全局通知
     */

    const val globalNotify = "globalNotify"




    fun getSwitchByKey(key: String, defaultValue: Boolean): Boolean {
        // Starts from the default, which is what comes back when the key is missing or its ignore
        // value is not 0.
        var isSwi = if (defaultValue) 1 else 0
        init()
        L.d("要获取开关key",key)
        if (msgs == null) {
            L.d("开关", "默认开关$key")
            return defaultValue
        }
        msgs!![key]?.let { it ->
            try {
                // Rules apply in this order: common, versionLarge, versionLess, exact version,
                // channel, channelVersion, and the last match wins. Example: with common 0,
                // versionLarge {"120":1} and app version 130, the result is 1; adding version
                // {"130":0} makes it 0. An exception part way through keeps whatever was set so
                // far.
                if (it["ignore"].asInt == 0) {
                    isSwi = it["common"].asInt
                    val versionLarge = GsonUtils.getGson().fromJson<Map<String, Int>>(
                        it["versionLarge"],
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                    if (versionLarge != null) {
                        for ((key, value) in versionLarge) {
                            if (Util.isNumber(key)) {
                                // Every key at or below the app version applies; with several
                                // matches, the later entry in map order wins.
                                if (SystemInfo.getAppVersion() >= key.toInt()) {
                                    isSwi = value
                                }
                            }
                        }
                    }
                    val versionLess = GsonUtils.getGson().fromJson<Map<String, Int>>(
                        it["versionLess"],
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                    if (versionLess != null) {
                        for ((key, value) in versionLess) {
                            if (Util.isNumber(key)) {
                                if (SystemInfo.getAppVersion() <= key.toInt()) {
                                    isSwi = value
                                }
                            }
                        }
                    }
                    val version = GsonUtils.getGson().fromJson<Map<String, Int>>(
                        it["version"],
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                    if (version != null) {
                        for ((key, value) in version) {
                            if (Util.isNumber(key)) {
                                if (SystemInfo.getAppVersion() == key.toInt()) {
                                    isSwi = value
                                }
                            }
                        }
                    }
                    val channel = GsonUtils.getGson().fromJson<Map<String, Int>>(
                        it["channel"],
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                    if (channel != null) {
                        for ((key, value) in channel) {
                            if (SystemInfo.getChannelid() == key) {
                                isSwi = value
                            }
                        }
                    }
                    val channelVersion = GsonUtils.getGson().fromJson<Map<String, Int>>(
                        it["channelVersion"],
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                    if (channelVersion != null) {
                        for ((key, value) in channelVersion) {
                            // Keys combine the channel id and app version with an underscore, so
                            // channel gp at version 130 matches gp_130.
                            if (SystemInfo.getChannelid() + "_" + SystemInfo.getAppVersion() == key) {
                                isSwi = value
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.d("-----七牛存储网络提示语处理异常", e.message)
            }
        }
        L.d("开关$key",isSwi == 1)
        // Only a value of exactly 1 counts as on; 0 or any other number is off.
        return isSwi == 1
    }

    /**
     * Called on every lookup, so switches follow the latest downloaded file without a restart, at
     * the cost of decoding and parsing the file each time.
     */
    fun init(){
        val jsonStr = LocalDataHelper.decodeString(QiNiuManager.appSwitchConfigUrl)
        try {
            if (!StringUtils.isEmpty(jsonStr)) {
                msgs = GsonUtils.getGson().fromJson<Map<String, JsonObject>>(
                    jsonStr,
                    object : TypeToken<Map<String?, JsonObject?>?>() {}.type
                )
            }
        } catch (e: Exception) {
            L.d("-----七牛存储网络提示语处理异常", e.message)
        }
    }
}
