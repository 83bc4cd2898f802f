/*
 * Builds one DataCollectModel per call from the given event fields and properties, forwards
 * selected events to AppsFlyerUtils, and hands a JSON upload to DataCollectorUploader on a shared
 * cached thread pool. Both creatModel overloads do nothing when NetUtils reports the device
 * offline. They take the username from the current BaseManager info, or fall back to
 * Util.getIMEI(), and drop any exception raised while building or submitting. The overload that
 * takes action also accepts again, which defaults to false and forces the AppsFlyer forward. The
 * other overload forwards only a fixed set of alias names.
 */
package com.solravio.ralnevex.base.datacollector

import android.annotation.SuppressLint

import androidx.collection.ArrayMap

import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyerUtils
import com.solravio.ralnevex.base.datacollector.model.DataCollectModel
import com.solravio.ralnevex.base.datacollector.model.UploadModel
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.util.Util
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.share.utils.NetUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NewDataCollectorManager {

    /**
     * Shared by both overloads and exposed through getCachedThreadPool, so uploads run off the
     * caller's thread and idle threads are reused.
     */
    private val cachedThreadPool =
        Executors.newCachedThreadPool() //该方法创建的线程池中线程的上限为Integer.MAX_VALUE，可以认为是无限大的。

    /**
     * @param type 业务类型
     * @param event 事件名
     * @param eventAliasName 事件别名
     * @param time 事件时间
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("SuspiciousIndentation")
    fun creatModel(
        type: String,
        event: String,
        eventAliasName: String,
        time: String,
        activeId: String,
        action: String,
        map: ArrayMap<String, out Any?>, again: Boolean = false
    ) {
        // The offline check comes first, so nothing is built, forwarded or queued when there is no
        // connection.
        if (!NetUtils.isOnline(BaseManager.context)) {
            return
        }
        try {
            val model =
                ModelBuilder().setEvent(event).setEventAliasName(eventAliasName).setActiveId(
                    activeId
                ).setTime(time).setUsername(
                    BaseManager.getCurrentGagaInfo().username ?: Util.getIMEI()
                ).setBusinessType(type).setAction(action)
                    .propertiesBuilder().setParams(map).create()
                    .build()
            // When again is true, any alias is forwarded; otherwise only the six listed alias
            // names reach AppsFlyerUtils. This happens on the caller's thread, before the upload
            // is queued.
            if (again || eventAliasName == "注册" || eventAliasName == "M币充值成功" || eventAliasName == "G币充值成功" || eventAliasName == "会员购买成功" || eventAliasName == "购买翻译包成功" || eventAliasName == "购买视频通话包成功")
                AppsFlyerUtils.event(eventAliasName, map)
            cachedThreadPool.execute {
                val list = ArrayList<DataCollectModel>()
                list.add(model)
                // Each upload wraps the single model in a list, together with the business type
                // and the fixed version string "1.0".
                val uploadData = UploadModel(type, "1.0", list)
                val json = GsonUtils.toJson(uploadData)
                DataCollectorUploader.uploadData(type, json, model)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * @param type 业务类型
     * @param event 事件名
     * @param eventAliasName 事件别名
     * @param time 事件时间
     */
    @JvmStatic
    fun creatModel(
        type: String,
        event: String,
        eventAliasName: String,
        time: String,
        activeId: String,
        map: ArrayMap<String, out Any?>
    ) {
        if (!NetUtils.isOnline(BaseManager.context)) {
            return
        }
        try {
            val model =
                ModelBuilder().setEvent(event).setEventAliasName(eventAliasName).setActiveId(
                    activeId
                ).setTime(time).setUsername(
                    BaseManager.getCurrentGagaInfo().username ?: Util.getIMEI()
                ).setBusinessType(type)
                    .propertiesBuilder().setParams(map).create()
                    .build()
            // Uses the same six alias names as the other overload, but has no again flag to force
            // forwarding.
            when (eventAliasName) {
                "M币充值成功" -> AppsFlyerUtils.event(eventAliasName, map)
                "G币充值成功" -> AppsFlyerUtils.event(eventAliasName, map)
                "会员购买成功" -> AppsFlyerUtils.event(eventAliasName, map)
                "购买翻译包成功" -> AppsFlyerUtils.event(eventAliasName, map)
                "购买视频通话包成功" -> AppsFlyerUtils.event(eventAliasName, map)
                "注册" -> AppsFlyerUtils.event(eventAliasName, map)
            }
            cachedThreadPool.execute {
                val list = ArrayList<DataCollectModel>()
                list.add(model)
                val uploadData = UploadModel(type, "1.0", list)
                val json = GsonUtils.toJson(uploadData)
                DataCollectorUploader.uploadData(type, json, model)
            }
        } catch (e: Exception) {
        }
    }

    fun getCachedThreadPool(): ExecutorService {
        return cachedThreadPool
    }
}
