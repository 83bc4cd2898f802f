/*
 * Tracks festive hat decorations on avatars. It fetches the user's own hat and its end time
 * through queryFriendHat, keeps friends' hat types in a concurrent map, and counts down until the
 * own hat ends, then posts a decoration update event. It also maps goods ids and hat types to
 * image URLs taken from FestivalManager's chat decoration config. Each network path first checks
 * decorationConfigurationSwitch; when it is off, callbacks get default values at once and no
 * request is made. The millisecond strings that updateMyHat reports have the form that
 * cutDownMyHatTime parses.
 */
package com.solravio.ralnevex.base.festival.christmas

import android.text.TextUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.DecorationEvent
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.d
import com.dalvotor.lib.base.utils.rx2.exception.RxException
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils
import com.dalvotor.lib.base.utils.rx2.subsciber.BaseSubscriber
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class ChristmasManager {

    companion object {

        @JvmStatic
        val instance: ChristmasManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { //单例的一种写法
            ChristmasManager()
        }

        @JvmStatic
        fun isActiveOpened() = FestivalManager.activeIsOpen()

        @JvmStatic
        fun get() = instance
    }

    /**
     * A missing key means no hat, because updateFriendHat removes entries with hatType 0 instead
     * of storing them.
     */
    private val friendHats = ConcurrentHashMap<String, Int>() //好友gagaId与hatType的映射
    /**
     * Filled from the config on the first lookup that finds hats, then reused as is.
     */
    private val goodsHatTypes = HashMap<String, Int>()  //圣诞活动， 存储帽子类型goodsId与hatType的映射
    /**
     * Rebuilt from the config whenever its size differs from the config's hat count.
     */
    private val hatUrls = HashMap<Int, String>()    //圣诞活动， 存储hatType与帽子图片的映射

    var activityUrl = "" //圣诞活动urL

    val activityId
        get() = FestivalManager.askForGiftConfig.activeId

    /**
     * Each cutDownMyHatTime call disposes and replaces this, so only the latest countdown stays
     * active.
     */
    var cutDownObserver: Disposable? = null //我的帽子剩余时间倒计时


    /**
     * 没有返回数据,主人的头像跟着恢复为没有状态的默认状态
     *
     */
    fun updateMyHat(gagaId: String, callback: HatWithEndTimeCallback?) {
        // With the switch off, the caller gets "0" times and hat 0 synchronously.
        if (!FestivalManager.decorationConfigurationSwitch()) {
            callback?.onSuccess("0", 0, "0")
            return
        }
        BaseApi.getInstance().queryFriendHat(mutableListOf(gagaId), object : ApiCallback<String>() {

            override fun onFailure(statusCode: Int, error: String?) {
                super.onFailure(statusCode, error)
                // A failed request looks the same to the caller as having no hat.
                callback?.onSuccess("0", 0, "0")
            }

            override fun onSuccess(statusCode: Int, result: String?) {
                var currentTime = "0"
                var endTime = "0"
                var hat = 0

                // Any missing field keeps its "0" or 0 default, and only the first list entry
                // counts; e.g. list [{hatType 2, dressUpEndTime "5000"}] yields hat 2 and endTime
                // "5000".
                if (statusCode == 0 && result != null) {
                    val response = GsonUtils.fromJson(result, HatResponse::class.java)
                    response?.data?.let {
                        if (!it.currentTimeMillis.isNullOrEmpty()) {
                            currentTime = it.currentTimeMillis!!
                        }
                        it.list?.takeIf { it.isNotEmpty() }?.let {
                            if (it[0].dressUpEndTime.isNullOrEmpty().not()) {
                                endTime = it[0].dressUpEndTime!!
                            }
                            hat = it[0].hatType
                        }


                    }
                }

                callback?.onSuccess(currentTime, hat, endTime)
                d { "currentTime:$currentTime" + "endTime:$endTime" }
            }

        })

    }

    /**
     * 启动计时。
     */
    fun cutDownMyHatTime(currentTime: String, endTime: String) {
        //判断如果不为null并且不停止状态的情况下， 将之前发送的倒计时停止
        try {
            // The old countdown is disposed before the inputs are checked, so even invalid input
            // cancels it.
            if (cutDownObserver != null && !cutDownObserver!!.isDisposed) {
                cutDownObserver?.dispose()
            }

            // The "0" defaults from updateMyHat are not empty; they pass this check, give a
            // remainder of 0 and start nothing.
            if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(currentTime)) return

            // Converts a millisecond difference to whole seconds, e.g. end 65000 and current 5000
            // give 60. Less than 1000 ms truncates to 0, and non-numeric strings throw, which the
            // catch below absorbs.
            var remainTimeMills = (endTime.toLong() - currentTime.toLong()) / 1000

            if (remainTimeMills > 0) {
                cutDownObserver = RxJavaUtils.countDown(remainTimeMills, object : BaseSubscriber<Long>() {

                    override fun onSuccess(t: Long?) {
                        LogUtils.d("我的帽子剩余时间倒计时：$t ms")
                    }

                    override fun onError(e: RxException?) {
                        LogUtils.d("我的帽子剩余时间倒计时出错了：onError")
                    }

                    override fun onComplete() {
                        LogUtils.d("我的帽子剩余时间倒计结束了：onComplete")
                        // When the countdown ends, the own-decoration event is posted so that
                        // subscribers refresh the hat.
                        notifySelfUpdateHat()
                    }

                })
            }

        } catch (ignore: Exception) {
            //防止奔溃
            ignore.printStackTrace()
        }

    }

    //发送更新自己头像装饰事件到LiveEventBus
    fun notifySelfUpdateHat() {
        //更新自己装饰
        LiveEventBus.get<DecorationEvent>(EventConstant.EVENT_DECORATION_UPDATE).post(DecorationEvent(0))
    }

    //取得好友头像装饰
    fun getFriendHat(friendGaGaId: String?) = friendGaGaId?.let {
        // Returns 0 for a null id or a friend with no cached hat.
        friendHats[it]
    } ?: 0

    //移除好友头像装饰
    fun removeFriendHat(friendGaGaId: String?) {
        // While the switch is off, cached entries are left in place.
        if (FestivalManager.decorationConfigurationSwitch()) {
            friendGaGaId?.let {
                friendHats.remove(it)
            }
        }
    }

    //更新好友头像装饰，hatType为0时移除
    fun updateFriendHat(friendGaGaId: String?, hatType: Int = 0) {
        if (FestivalManager.decorationConfigurationSwitch()) {
            friendGaGaId?.let {
                // Type 0 means no hat, so the entry is dropped.
                if (hatType == 0) {
                    removeFriendHat(it)
                } else friendHats[it] = hatType
            }
        }
    }

    //获取好友头像装饰
    fun updateFriendHat(gagaId: String, callback: HatCallback?) {
        requestFriendHat(mutableListOf(gagaId), callback)
    }

    /**
     * Uses the own-hat request path, so only the friend's first list entry and its end time are
     * reported.
     */
    fun updateFriendHatWithEndTime(gagaId: String, callback: HatWithEndTimeCallback?) {
        updateMyHat(gagaId, callback)
    }

    //获取好友头像装饰，更新聊天室用
    fun requestFriendHat(mutableList: MutableList<String>, callback: HatCallback?) {
        if (!FestivalManager.decorationConfigurationSwitch()) {
            // With the switch off, the callback gets the device time and a new empty map, not the
            // cache.
            callback?.onSuccess(System.currentTimeMillis().toString(), LinkedHashMap())
            return
        }
        BaseApi.getInstance().queryFriendHat(mutableList, object : ApiCallback<String>() {

            override fun onFailure(statusCode: Int, error: String?) {
                super.onFailure(statusCode, error)
                // On failure, the callback receives the live cache itself with the device time, so
                // earlier entries stay visible.
                callback?.onSuccess(System.currentTimeMillis().toString(), friendHats)
            }

            override fun onSuccess(statusCode: Int, result: String?) {
                // Stays empty when the response has no time, unlike the "0" default in
                // updateMyHat.
                var currentTime = ""

                if (statusCode == 0 && result != null) {
                    val response = GsonUtils.fromJson(result, HatResponse::class.java)
                    response?.data?.let {
                        if (!it.currentTimeMillis.isNullOrEmpty()) {
                            currentTime = it.currentTimeMillis!!
                        }
                        it.list?.run {
                            // Listed friends are updated or removed; friends missing from the
                            // response keep their earlier cached hat.
                            forEach { hat ->
                                updateFriendHat(hat.gagaId, hat.hatType)
                            }
                        }
                    }
                }
                //上面逻辑执行完后调用回调
                //currentTimeMillis用以刷新时间
                callback?.onSuccess(currentTime, friendHats)
            }

        })
    }

    //从商品ID获取到帽子类型
    fun getHatTypeFromGoodsId(goodsId: String?): Int {
        if (goodsId == null) return 0
        // A non-empty map is trusted as complete, and an unknown goodsId gives 0.
        if (goodsHatTypes.isNotEmpty()) return goodsHatTypes[goodsId] ?: 0
        val config = FestivalManager.chatDecorationConfig()
        // If the config has no hats, the map stays empty and this load runs again on the next
        // call.
        config?.hat?.apply { forEach { hat -> goodsHatTypes.put(hat.goodsId, hat.hatType) } }
        return goodsHatTypes[goodsId] ?: 0
    }

    //根据帽子类型获取图片
    fun getHatUrl(hatType: Int): String {
        LogUtils.d("ChristmasManager hatType:$hatType")
        LogUtils.d("ChristmasManager chatDecorationConfig:${FestivalManager.chatDecorationConfig()}")
        if (hatType == 0) return ""
        if (FestivalManager.chatDecorationConfig() == null) return ""
        if (FestivalManager.chatDecorationConfig()!!.hat == null) return ""
        // When the counts are equal, the cached map is reused even if the config's URLs changed.
        if (hatUrls.isEmpty() || FestivalManager.chatDecorationConfig()!!.hat!!.size != hatUrls.size) {
            hatUrls.clear()
            FestivalManager.chatDecorationConfig()!!.hat!!.forEach { hatUrls.put(it.hatType, it.hatUrl) }
        }

        // An unknown hat type yields an empty string.
        return hatUrls[hatType] ?: ""
    }
}
