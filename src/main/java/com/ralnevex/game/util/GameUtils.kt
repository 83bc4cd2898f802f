/*
 * Gathers game helpers: one starts the game web page, but only for a logged-in user and only from
 * an Activity; one checks URL schemes; one supplies a fixed config map; one wipes WebView cached
 * data. Each method stands alone and none keeps state between calls.
 */
package com.ralnevex.game.util

import android.app.Activity
import android.util.Log
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.ralnevex.game.ui.GameWebViewActivity

/**
 * 游戏相关工具类
 */
object GameUtils {
    
    const val TAG = "GameUtils"
    
    /**
     * 启动游戏
     * @param context 上下文
     * @param gameUrl 游戏地址
     * @param token token
     * @param roomId 房间ID
     */
    fun startGame(context: android.content.Context, gameUrl: String, token: String?, roomId: String) {
        // Exceptions thrown below, including one from a null token at the non-null assertion, are
        // logged here and not passed to the caller, so the caller gets no failure signal.
        try {
            //未登录时跳转登录页面
            if(context is Activity){
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.toLogin(context)
                    return
                }
                 GameWebViewActivity.start(context, gameUrl, token!!, roomId)
                Log.d(TAG, "成功启动游戏")
            }else{
                Log.e(TAG, "Context 必须是 Activity 类型")
            }

        } catch (e: Exception) {
            Log.e(TAG, "启动游戏失败: ${e.message}")
        }
    }
    
    /**
     * 验证游戏URL是否有效
     */
    fun isValidGameUrl(url: String): Boolean {
        return url.isNotEmpty() && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://"))
    }
    
    /**
     * 获取默认的游戏配置
     */
    fun getDefaultGameConfig(): Map<String, Any> {
        return mapOf(
            "appChannel" to "mesh",
            "appId" to 88888888,
            "gameMode" to "3",
            "language" to "2",
            "gsp" to 101
        )
    }
    
    /**
     * 清理WebView缓存
     */
    fun clearWebViewCache(context: android.content.Context) {
        try {
            // A throwaway WebView is built only to reach the cache, history and form-data clear
            // calls, and is destroyed right after use.
            val webView = android.webkit.WebView(context)
            webView.clearCache(true)
            webView.clearHistory()
            webView.clearFormData()
            webView.destroy()
            Log.d(TAG, "WebView缓存清理完成")
        } catch (e: Exception) {
            Log.e(TAG, "清理WebView缓存失败: ${e.message}")
        }
    }
}
