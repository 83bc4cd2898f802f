/*
 * Records analytics events in the local database and reads or deletes them for upload. The
 * companion methods do the work, and the instance only holds a Context that `init` sets. The two
 * insert methods return at once when offline. Otherwise they add user ids to the caller's map,
 * build a `DataCollectModel`, forward the event to the AppsFlyer helpers and queue the insert on
 * the shared cached thread pool. `queryByType` hands rows to a callback on an io thread, and the
 * clear methods delete on io and ignore the result.
 */
package com.solravio.ralnevex.base.datacollector

import android.annotation.SuppressLint
import android.content.Context

import androidx.collection.ArrayMap

import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyeManager
import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyerUtils
import com.solravio.ralnevex.base.datacollector.model.DataCollectModel
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.dalvotor.lib.share.utils.NetUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DataCollector {
    /**
     * Only `init` assigns this, so calling `getContext` first throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mContext: Context

    fun getContext(): Context{
        return mContext
    }

    fun init(context:Context){
        mContext = context
    }

    companion object {
        /**
         * The synchronized lazy means concurrent first calls to `get()` still create only one
         * instance.
         */
        private val instance: DataCollector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataCollector() }
        @JvmStatic
        fun get(): DataCollector {
            return instance
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun clearByType(businessType: String?){
            // A null or empty `businessType` wipes every row of every type. The empty subscriber
            // exists only to start the work; the emitted "success" is discarded.
            Observable.create(ObservableOnSubscribe<String> {
                if (businessType==null|| businessType.isEmpty()) AppDbHelper.getInstance().dataCollectorDao.clearAll()
                else AppDbHelper.getInstance().dataCollectorDao.clearByType(businessType)
                it.onNext("success")
                it.onComplete()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe{
            }
        }

        /** Deletes just these uploaded records on the io scheduler; records stored since stay. */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun clearUploaded(uploaded: List<DataCollectModel>){
            Observable.create(ObservableOnSubscribe<String> {
                AppDbHelper.getInstance().dataCollectorDao.delete(uploaded)
                it.onNext("success")
                it.onComplete()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe{
            }
        }

        @JvmStatic
        fun queryByType(businessType: String?, callback: com.solravio.ralnevex.base.datacollector.DataCollectorCallback?){
            // Both subscribe and observe are on io, so the callback runs on a background thread,
            // and callers must switch threads before touching UI.
            Observable.create(ObservableOnSubscribe<List<DataCollectModel>> {
                val list:List<DataCollectModel>? = if (businessType==null|| businessType.isEmpty()) AppDbHelper.getInstance().dataCollectorDao.queryAll()
                else AppDbHelper.getInstance().dataCollectorDao.queryByType(businessType)
                // A null list becomes `onError("no data")`. An empty list still reaches
                // `onSuccess`, and the caller has to test for emptiness.
                if (list!=null){
                    it.onNext(list)
                    it.onComplete()
                }
                else {
                    it.onError(Throwable("no data"))
                    it.onComplete()
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object: Observer<List<DataCollectModel>>{
                        override fun onComplete() {

                        }
                        override fun onSubscribe(d: Disposable) {
                        }
                        override fun onNext(list: List<DataCollectModel>) {
                            callback?.onSuccess(list)
                        }
                        override fun onError(e: Throwable) {
                            callback?.onError(e)
                        }
                    })
        }

        @JvmStatic
        fun insertCommonPage(eventType: String, event: String, eventAliasName: String, time: String, map: ArrayMap<String, Any?>){
            // When offline the event is dropped, not stored for later.
            if (!NetUtils.isOnline(BaseManager.context)) return
            try {
                // The caller's map is changed in place. `gagaId` and `gagaShorId` are added, or
                // set to "" when logged out, and that same map reaches both AppsFlyerUtils and the
                // stored params. A null `currentgagaInfo` throws here, and the catch below then
                // drops the event silently.
                if (BaseManager.isLogined()) {
                    map.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
                    map.put("gagaShorId", BaseManager.currentgagaInfo!!.pcId)
                } else {
                    map.put("gagaId", "")
                    map.put("gagaShorId", "")
                }
                // The business type comes from `eventType` here, while `insertCommonEvent` fixes
                // it to "ralnevexAppEventStatistics".
                val model = ModelBuilder()
                        .setEvent(event)
                        .setEventAliasName(eventAliasName)
                        .setActiveId(BaseManager.activeId)
                        .setTime(time)
                        .setUsername(BaseManager.currentGagaInfo.username)
                        .setBusinessType(eventType)
                        .propertiesBuilder()
                        .setParams(map)
                        .create()
                        .build()

                //上传 appsflyer
                AppsFlyerUtils.event(eventAliasName, map)
                // The insert runs after this method returns, so exceptions thrown on the pool
                // thread escape the surrounding try.
                NewDataCollectorManager.getCachedThreadPool().execute {
                    AppDbHelper.getInstance().dataCollectorDao.insert(model)
                }
            } catch (e: Exception) {

            }

        }

        /**
         * Same flow as `insertCommonPage`, but the map holds non-null values, the business type is
         * fixed, and the event goes to `postPageOpenAndCloseEvent` with `event` passed twice.
         */
        @JvmStatic
        fun insertCommonEvent(event: String, eventAliasName: String, time: String, map: ArrayMap<String, Any>){
            if (!NetUtils.isOnline(BaseManager.context)) return
            try {
                if (BaseManager.isLogined()) {
                    map.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
                    map.put("gagaShorId", BaseManager.currentgagaInfo!!.pcId)
                } else {
                    map.put("gagaId", "")
                    map.put("gagaShorId", "")
                }
                val model = ModelBuilder()
                        .setEvent(event)
                        .setEventAliasName(eventAliasName)
                        .setActiveId(BaseManager.activeId)
                        .setTime(time)
                        .setUsername(BaseManager.currentGagaInfo.username)
                        .setBusinessType("ralnevexAppEventStatistics")
                        .propertiesBuilder()
                        .setParams(map)
                        .create()
                        .build()

                AppsFlyeManager.postPageOpenAndCloseEvent(eventAliasName, event, event, map, time)
                NewDataCollectorManager.getCachedThreadPool().execute {
                    AppDbHelper.getInstance().dataCollectorDao.insert(model)
                }
            } catch (e: Exception) {
            }

        }

        /**
         * This path has no online check. The uploader uses it to store a record whose direct post
         * failed, so a later batch upload sends it again.
         */
        fun doInsertData(model: DataCollectModel) {
            NewDataCollectorManager.getCachedThreadPool().execute {
                AppDbHelper.getInstance().dataCollectorDao.insert(model)
            }
        }
    }
}
