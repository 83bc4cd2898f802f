/*
 * Keeps a list of activity entries, parsed from JSON cached under "activeFuction", and answers
 * on/off questions by matching an activity type code against those entries. initDataByServer
 * caches and parses a server payload, then fetchFestivalData requests each switched-on activity's
 * config through BaseApi. Each response is stored by type in LocalDataHelper,
 * SharedPreferencesManager or ConfigurableDialog. The config getters read that storage back, so
 * they reflect the last response that was written. The switch checks load the list from the cache
 * on first use when nothing has set it yet.
 */
package com.solravio.ralnevex.base.festival

import android.text.TextUtils
import com.solravio.ralnevex.base.festival.data.ActiveFuction
import com.solravio.ralnevex.base.festival.data.ActiveImgUrl
import com.solravio.ralnevex.base.festival.data.ActiviteId
import com.solravio.ralnevex.base.festival.data.ActiviteType
import com.solravio.ralnevex.base.festival.data.AskForGiftConfig
import com.solravio.ralnevex.base.festival.data.DecorationConfiguration
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.widget.dialog.configurable.ConfigurableDialog
import com.solravio.ralnevex.base.widget.dialog.configurable.DialogImageBean
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject

object FestivalManager {

    /**
     * Leaves list unset when the cached string is empty or parsing throws, so callers must check
     * isInitialized again afterwards.
     */
    fun initLocal() {
        try {
            if (!StringUtils.isEmpty(LocalDataHelper.decodeString("activeFuction"))) {
                list = GsonUtils.jsonToList(
                    LocalDataHelper.decodeString("activeFuction"),
                    ActiveFuction::class.java
                )
            }
        } catch (e: Exception) {
            LogUtils.e("initLocal解析异常: ${e.message}")
        }
    }

    /**
     * Set by initLocal or initDataByServer and read by commonSwitch and halloweenSwitch.
     */
    lateinit var list: List<ActiveFuction>


    /**
     * 活动开关
     */
    fun rechargeSelectedSwitch(): Boolean {
        return commonSwitch(ActiviteType.rechargeSelected.value)
    }

    /**
     * 直播抽奖开关
     */
    fun liveLotterySwitch(): Boolean {
        return commonSwitch(ActiviteType.liveLottery.value)
    }

    /**
     * 注册赠送
     */
    fun logRegSwitch(): Boolean {
        return commonSwitch(ActiviteType.logReg.value)
    }

    /**
     * 求打赏 开关
     */
    fun askForGiftSwitch(): Boolean {
        return commonSwitch(ActiviteType.askForGift.value)
    }

    /**
     * 聊天页头部活动入口 开关
     */
    fun chatGiftTabSwitch(): Boolean {
        return commonSwitch(ActiviteType.chatGiftTab.value)
    }

    /**
     * 首页导航 开关
     */
    fun homeNavSwitch(): Boolean {
        return commonSwitch(ActiviteType.homeNav.value)
    }

    /**
     * 聊天特效 开关
     */
    fun chatSpecialEffectsSwitch(): Boolean {
        return commonSwitch(ActiviteType.chatSpecialEffects.value)
    }

    /**
     * 主页弹窗 开关
     */
    fun homeActiviteDialogSwitch(): Boolean {
        // Uses the same type code as halloweenSwitch(), but without the activity id check.
        return commonSwitch(ActiviteType.activite.value)
    }

    /**========================================== 节日活动全局配置 ===============================================*/
    //活动总开关
    fun activeIsOpen(): Boolean {
        // Any value other than the string "0" counts as open.
        return "0" != Util.allActiveSwitch()
    }

    fun decorationConfigurationSwitch(): Boolean {
        return commonSwitch(ActiviteType.decorationConfiguration.value)
    }

    fun halloweenSwitch(): Boolean {
        // Needs the home dialog type code and also an activeId equal to the halloween_box_20211019
        // id, so it can be off while homeActiviteDialogSwitch is on.
        return halloweenSwitch(ActiviteType.activite.value)
    }

    /**
     * Parses the string that fetchFestivalData stores for the decorationConfiguration type, and is
     * typed nullable.
     */
    fun chatDecorationConfig(): DecorationConfiguration? {
        return GsonUtils.fromJson(
            LocalDataHelper.decodeString("decorationConfiguration"),
            DecorationConfiguration::class.java
        )
    }

    /**
     * Parsed again on every read. With nothing cached it returns an empty list, empty strings and
     * an ActiveImgUrl of two empty strings, so callers get a value. The !! throws a
     * NullPointerException if a non-empty string parses to null.
     */
    val askForGiftConfig: AskForGiftConfig
        get() = if (!TextUtils.isEmpty(LocalDataHelper.decodeString("askForGift")))
            GsonUtils.fromJson(
                LocalDataHelper.decodeString("askForGift"),
                AskForGiftConfig::class.java
            )!!
        else AskForGiftConfig(ArrayList(), "", "", ActiveImgUrl("", ""))


    /**
     * 聊天页头部活动入口 配置
     */
    fun chatGiftTabConfig(): AskForGiftConfig {
        // Reads the same "askForGift" key as askForGiftConfig, but has no empty-cache fallback.
        return GsonUtils.fromJson(
            LocalDataHelper.decodeString("askForGift"),
            AskForGiftConfig::class.java
        )
    }

    /**
     * Scans linearly and returns true at the first entry whose activeType equals the decimal
     * string of activiteType and whose activeSwitch is "1". Duplicate entries for one type need
     * only one to be on. Example: 5 matches activeType "5" but not "05".
     */
    fun commonSwitch(activiteType: Int): Boolean {
        if (!::list.isInitialized) {
            initLocal()
        }
        // initLocal may leave list unset after an empty cache or a parse error, so this returns
        // false instead of letting the access throw UninitializedPropertyAccessException.
        if (!::list.isInitialized) return false
        with(list) {
            forEach {
                if (activiteType.toString() == it.activeType) {
                    if ("1" == it.activeSwitch) {//开
                        return true
                    }
                }
            }
        }

        return false
    }

    fun halloweenSwitch(activiteType: Int): Boolean {
        if (!::list.isInitialized) {
            initLocal()
        }
        // Same reason as in commonSwitch: the list can still be unset after initLocal.
        if (!::list.isInitialized) return false
        with(list) {
            forEach {
                if (activiteType.toString() == it.activeType) {
                    if (ActiviteId.halloween_box_20211019.value == it.activeId) {
                        if ("1" == it.activeSwitch) {//开
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * JSONObject throws JSONException on malformed content, and nothing in this method catches it.
     * A payload without "activeFuction" leaves both the cache and list unchanged.
     */
    fun initDataByServer(content: String) {

        val jsonObject = JSONObject(content)
        if (jsonObject.has("activeFuction")) {
            // The raw string is cached before parsing so that initLocal can rebuild the list on a
            // later start.
            LocalDataHelper.encode("activeFuction", jsonObject.optString("activeFuction"))
            val tempList: List<ActiveFuction> = GsonUtils.jsonToList(
                jsonObject.optString("activeFuction"),
                ActiveFuction::class.java
            )
            // list is replaced before the fetches begin, so switch checks see the new entries
            // while requests are still in flight.
            list = tempList
            fetchFestivalData(list)
        }
    }

    /**
     * Sends one cmnAtyConfig request per entry whose activeSwitch is "1". Entries that are off are
     * not fetched, so configs cached for them earlier remain. Responses are handled in callbacks
     * in whatever order they arrive.
     */
    fun fetchFestivalData(it: List<ActiveFuction>) {
        it.forEach {
            if (TextUtils.equals("1", it.activeSwitch)) {
                BaseApi.getInstance().cmnAtyConfig(
                    it.activeId,
                    object : ApiCallback<String>() {
                        override fun onSuccess(code: Int, response: String?) {
                            LogUtils.d("response: ${response}")
                            // A non-zero code or an empty response stores nothing.
                            // JSONObject(response) sits outside the try below, so its parse errors
                            // are not caught there.
                            if (code == 0 && !TextUtils.isEmpty(response)) {
                                var jsonObject = JSONObject(response)
                                try {
                                    // Matches the entry's type string against the decimal strings
                                    // of the ActiviteType values. Several branches store nothing.
                                    when (it.activeType) {
                                        ActiviteType.chatting.value.toString() -> {

                                        }
                                        ActiviteType.askForGift.value.toString() -> {
                                            // askForGift parses the outer "data" object, while the
                                            // later branches go one level deeper to data.data.
                                            var bean = GsonUtils.fromJson(
                                                jsonObject.getJSONObject("data")
                                                    .toString(), AskForGiftConfig::class.java
                                            )
                                            // Copies the id and type from the list entry so the
                                            // stored config records which activity produced it.
                                            bean.activeId = it.activeId
                                            bean.activeType = it.activeType
                                            LocalDataHelper.encode("askForGift", GsonUtils.toJson(bean))
                                        }
                                        ActiviteType.activite.value.toString() -> {//首页弹窗
                                            val data = jsonObject.getJSONObject("data")
                                            // Stores the "data" object under the "hmActive" key
                                            // for the home dialog.
                                            LocalDataHelper.encode("hmActive", data.toString())

                                        }
                                        ActiviteType.chatSpecialEffects.value.toString() -> {//聊天特效
                                            val data = jsonObject.getJSONObject("data")
                                            val dataArray = data.getJSONArray("data")
                                        }
                                        ActiviteType.delayAskForGift.value.toString() -> {
                                            // Writes the nested object twice: as a raw string in
                                            // SharedPreferencesManager and as a parsed bean in the
                                            // ConfigurableDialog singleton.
                                            val data =
                                                jsonObject.getJSONObject("data").getJSONObject("data")
                                            SharedPreferencesManager.getInstance()
                                                .setDialogImage(data.toString())
                                            var bean =
                                                GsonUtils.fromJson<DialogImageBean>(
                                                    data.toString(),
                                                    DialogImageBean::class.java
                                                )
                                            ConfigurableDialog.getInstance()
                                                .setDialogImageBean(bean)
                                        }
                                        ActiviteType.decorationConfiguration.value.toString() -> {
                                            val data =
                                                jsonObject.getJSONObject("data").getJSONObject("data")
                                            LogUtils.d("ChristmasManager--->decorationConfiguration data: ${data}")
                                            // This is the string that chatDecorationConfig reads
                                            // back.
                                            LocalDataHelper.encode(
                                                "decorationConfiguration",
                                                data.toString()
                                            )
                                        }
                                        ActiviteType.chatGiftTab.value.toString() -> {

                                        }
                                        ActiviteType.homeNav.value.toString() -> {

                                        }
                                        ActiviteType.liveLottery.value.toString() -> {

                                        }
                                        ActiviteType.logReg.value.toString() -> {

                                        }
                                    }
                                } catch (e: Exception) {
                                    // Logs the error and drops this entry's response; requests for
                                    // other entries are unaffected.
                                    LogUtils.e("功能配置化解析异常: ${e.message}")
                                }
                            }

                        }
                    })
            }
        }
    }
}
