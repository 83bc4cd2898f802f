/*
 * Downloads remote config files and caches them locally. downMobileConfigByQiNiu asks the server,
 * through BaseApi.fileDownloadPrivate, for download URLs for three config paths. It then fetches
 * each URL and stores the body in LocalDataHelper under the returned key. When that key equals
 * appKeyUrl, a TopTipEvent of type EVENT_SUCCESS_KEY is posted so listeners know the key file is
 * ready. The path fields are built from configPrefix once, when the object is first loaded.
 */
package com.solravio.ralnevex.base.manager.qiniu

import com.google.gson.reflect.TypeToken
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.event.TopTipEvent
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.util.L
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Api相关
 */

object QiNiuManager {

    /**
     * Chosen from Common.isDebug on each read, but the URL fields below read it only once, at
     * object load.
     */
    val configPrefix: String
        get() {
            return if (Common.isDebug) {
                "/mobile/offline"
            } else {
                "/mobile/online"
            }
        }

    /**
     * api码值和语言
     */
    var apiCodeStringUrl: String = configPrefix +"/Android/language/apiCode.json"

    /**
     * app开关配置
     */
    var appSwitchConfigUrl: String = configPrefix +"/Android/config/config.json"

    /**
     * app密钥
     */
    var appKeyUrl: String = configPrefix +"/Android/key/key.json"

    /**
     * 聊天页随机红包
     */
    var chatRedPacketUrl: String = configPrefix +"/Android/chat/randomRedPacket.json"



    /**
     * app场景正则
     */
    var appRegexUrl: String = configPrefix +"/Android/regular/regular.json"


    /**
     * 机型适配
     */
    var compatibleUrl: String = configPrefix +"/Android/activity/compatible.json"


    /**
     * 下载七牛最新版本的配置文件
     */
    fun downMobileConfigByQiNiu() {
        //根据api 下载最新版本的 配置文件信息
        val paths = arrayOf(apiCodeStringUrl, appSwitchConfigUrl, appKeyUrl)
        BaseApi.getInstance().fileDownloadPrivate(paths, object : ApiCallback<String>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: String) {
                if (code == 0) {
                    val jsonObject = JSONObject(response)
                    // The response data holds a JSON object that maps each requested path to the
                    // URL it is fetched from.
                    val json = jsonObject["data"].toString()
                    if (!StringUtils.isEmpty(json)) {
                        val type: Type = object : TypeToken<Map<String?, String?>?>() {}.type
                        val map: Map<String, String?>? =
                            GsonUtils.getGson().fromJson<Map<String, String?>>(json, type)
                        try {
                            // A null map or a null value throws inside this try and is logged,
                            // which stops the loop; downloads already started still complete.
                            for ((key, value) in map!!.entries) {
                                // Appends &time= plus the current milliseconds so every request
                                // URL is distinct; the & means the URL is expected to already
                                // carry a query string.
                                BaseApi.getInstance().downLoadPrivateByQiNiu(value!!+"&time="+System.currentTimeMillis(),
                                    object : ApiCallback<String>() {
                                        override fun onSuccess(code: Int, response: String) {
                                            if (code == 0) {
                                                // The key is the config path, which is how
                                                // SwitchManger later finds the switch file through
                                                // appSwitchConfigUrl.
                                                LocalDataHelper.encode(key, response)
                                                if (key == appKeyUrl) {
                                                    val event = TopTipEvent()
                                                    event.type = EventConstant.EVENT_SUCCESS_KEY
                                                    LiveEventBus.get(TopTipEvent::class.java).post(event)
                                                }
                                            }
                                        }
                                    })
                            }
                        } catch (e: Exception) {
                            L.e("七牛下载异常", e.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * 初始化配置数据
     */
    fun initData() {
        downMobileConfigByQiNiu()
    }
}
