/*
 * Exposes native calls to a game page in a WebView through @JavascriptInterface methods, each
 * taking a string from the page. Config and user-info requests read an optional jsCallback name
 * from that JSON, build a payload from the fields set by setConfigData and from
 * BaseManager.currentGagaInfo, and return a script such as name({...}) through
 * GameBridgeInterface.callJs. Lifecycle, exit and share calls go to the same interface on the UI
 * thread, and recharge opens a routed screen. setConfigData must run before the game asks for its
 * config.
 */
package com.ralnevex.game.bridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.solravio.ralnevex.base.manager.BaseManager
import com.ralnevex.game.model.GameConfig
import com.ralnevex.game.model.GameConfigData

/**
 * 游戏 JS 桥接实现
 * 接收游戏调用的原生能力
 */
class GameNativeBridge(
    private val activity: Activity,
    private val callback: GameBridgeInterface
) {
    companion object {
        const val TAG = "GameNativeBridge"
    }

    // 配置数据
    var mAppChannel = ""
    var mAppid: Long = 0
    /**
     * Null until setConfigData runs; gameConfig reads this and mGameMode with !!, so a config
     * request made earlier throws.
     */
    var mCode: String? = null
    var mGameMode : String? = null
    /**
     * gameConfig overwrites this on every call from the current langId, so a value set here
     * beforehand never reaches the payload.
     */
    var mLanguage = "2" // 0:简体中文,1:繁体中文,2:英语,...


    /**
     * Stores the values later read by gameConfig; gameMode defaults to "3" when the caller omits
     * it.
     */
    fun setConfigData(appChannel: String, appId: Long, code: String, gameMode: String = "3", language: String = "2"){
        this.mAppChannel = appChannel
        this.mAppid = appId
        this.mCode = code
        this.mGameMode = gameMode
    }


    /**
     * 获取游戏配置信息
     */
    @JavascriptInterface
    fun getConfig(params: String) {
        Log.d(TAG, "游戏调用 getConfig: $params")
        try {
            // 解析参数中的 jsCallback
            val paramsMap = Gson().fromJson(params, Map::class.java)
            val jsCallback = paramsMap["jsCallback"] as? String ?: "onConfigReceived"

            val gameConfig = gameConfig()
            // 构造参数
            val result = "${jsCallback}(${Gson().toJson(gameConfig)})"
            callback.callJs(result)

        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "解析参数失败: ${e.message}")
        } catch (e: Exception) {
            // Also catches the NullPointerException from gameConfig when setConfigData has not
            // run, so the game then gets no reply and only a log line is written.
            Log.e(TAG, "getConfig 错误: ${e.message}")
        }
    }

    fun gameConfig(): GameConfigData {
        val gameConfig = GameConfig()
        gameConfig.sceneMode = 0
        gameConfig.currencyIcon = "https://sources.games-cdn.example/app/common/M.png"

        // Maps the account langId to the game's numeric language code: "ja_JP" gives "12", and any
        // id not listed, such as "fr", falls back to "2".
        if (BaseManager.currentGagaInfo.langId == "zh_CN") {
            mLanguage = "0"
            //简体
        } else if (BaseManager.currentGagaInfo.langId == "zh_TW") {
            //繁体
            mLanguage = "1"
        } else if (BaseManager.currentGagaInfo.langId == "ar_AE") {
            //阿拉伯语
            mLanguage = "7"
        } else if (BaseManager.currentGagaInfo.langId == "ru") {
            //俄语
            mLanguage = "13"
        } else if (BaseManager.currentGagaInfo.langId == "ja_JP") {
            //日语
            mLanguage = "12"
        } else {
            //其他语言默认英语
            mLanguage = "2"
        }

        val data = GameConfigData()
        data.appChannel = mAppChannel
        data.appId = mAppid
        data.userId = BaseManager.currentGagaInfo.username
        data.code = mCode!!
        // roomId is always sent empty and gsp always carries the same constant, so only the fields
        // above vary between calls.
        data.roomId = ""
        data.gameMode = mGameMode!!
        data.language = mLanguage
        data.gameConfig = gameConfig
        data.gsp = 101
        return data
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(params: String) {
        Log.d(TAG, "游戏调用 getUserInfo")
        try {
            val paramsMap = Gson().fromJson(params, Map::class.java)
            // This uses the same jsCallback handling as getConfig, with onUserInfoReceived as the
            // default name; level is always sent as 1.
            val jsCallback = paramsMap["jsCallback"] as? String ?: "onUserInfoReceived"

            val userInfo = mapOf(
                "userId" to BaseManager.currentGagaInfo.username,
                "nickname" to BaseManager.currentGagaInfo.nickName,
                "avatar" to BaseManager.currentGagaInfo.avatarUrl,
                "level" to 1
            )

            val result = "${jsCallback}(${Gson().toJson(userInfo)})"
            callback.callJs(result)

        } catch (e: Exception) {
            Log.e(TAG, "getUserInfo 错误: ${e.message}")
        }
    }

    /**
     * 游戏加载完成
     */
    @JavascriptInterface
    fun gameLoaded(params: String) {
        Log.d(TAG, "游戏调用 gameLoaded: $params")
        // WebView invokes @JavascriptInterface methods on a background thread, so calls that reach
        // the activity or its views are posted to the UI thread.
        activity.runOnUiThread {
            callback.onGameLoaded(params)
        }
    }

    @JavascriptInterface
    fun destroy(params: String) {
        Log.d(TAG, "游戏调用 destroy")
        activity.runOnUiThread {
            callback.destroyGame()
        }
    }

    @JavascriptInterface
    fun exitGame(params: String) {
        Log.d(TAG, "游戏调用 exitGame")
        activity.runOnUiThread {
            callback.exitGame(params)
        }
    }

    @JavascriptInterface
    fun shareGame(params: String) {
        Log.d(TAG, "游戏调用 shareGame: $params")
        activity.runOnUiThread {
            callback.shareGame(params)
        }
    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
        activity.runOnUiThread {
            // Ignores params and opens the routed recharge screen with fromType set to -1.
            ARouter.getInstance().build("/app/RechargeActivity")
                .withInt("fromType", -1)
                .navigation(activity)
        }
    }
}
