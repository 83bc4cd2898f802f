/*
 * Starts the sign-in, profile-completion, password and binding screens through JumpUtils, and
 * tears down a session for a forced logout. Nearly every route targets /sign/SignMixActivity, and
 * the caller picks that screen's mode with extras such as current, exit, enableAuth or thirdId.
 * Several jumps add FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance of that activity is
 * brought forward instead of being stacked again. disableToLogin chains exitToLogin, a delayed
 * prohibit event and an IM logout whose success callback finishes the quit.
 */
package com.solravio.ralnevex.base.arouter.sign

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.service.manager.oneCLickService
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.tencent.IMManager
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dalvotor.lib.base.utils.ClickUtils
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LanguageUtils

object JumpSignUtils {

    /**
     * Uses the navigation overload that takes no context, for callers without an Activity at hand.
     */
    fun toLogin() {
        JumpUtils.navigation(
            JumpUtils.createNormal("/sign/SignMixActivity")
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

    fun toLogin(ac: Activity) {
        // One-click auth login needs both the China IP flag and an AppCompatActivity; any other
        // activity falls back to the sign screen, even on a China IP.
        if (SharedPreferencesManager.getInstance().isChinaIp && ac is AppCompatActivity) {

            // A quick second tap is dropped, and if oneCLickService() returns null nothing is
            // launched.
            if (!ClickUtils.isFastDoubleClick()) {
                oneCLickService()?.toAuthLogin(ac as AppCompatActivity)
            }

        } else {
            JumpUtils.navigation(
                JumpUtils.createBottom("/sign/SignMixActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ac
            )
        }
    }

    /**
     * 跳转登录页，不启用认证登录
     */
    fun toNotAuthLogin(ac: Activity) {
            // Same as the fallback branch of toLogin(ac), but passes enableAuth=false.
            JumpUtils.navigation(
                JumpUtils.createBottom("/sign/SignMixActivity")
                    .withBoolean("enableAuth", false)
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ac
            )

    }

    fun toLogin(current: Int, ac: Activity) {
        // current selects the mode the sign screen opens in; toSetPwd passes 1 or 3.
        JumpUtils.navigation(
            JumpUtils.createNormal("/sign/SignMixActivity")
                .withInt("current", current)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ac
        )
    }

    /**
     * 完善资料 区分是否在国内(国内与国际统一)
     */
    fun toPerfectInfo(loginInfo: LoginInfo, gagaId: String, token: String, isChina: Boolean, pcId: String) {
        if (isChina) {
            // The login info travels as a JSON string, so the receiving screen has to parse it
            // back into a compatible model.
            JumpUtils.navigation(
                JumpUtils.createNormal("/sign/SignPerfectInfoChinaActivity")
                    .withString("gagaId", gagaId)
                    .withString("token", token)
                    .withString("currentLoginInfo", GsonUtils.toJson(loginInfo))
                    .withString("gagaShortId", pcId)
            )
        } else {
            JumpUtils.navigation(
                JumpUtils.createNormal("/sign/SignPerfectInfoChinaActivity")
                    .withString("gagaId", gagaId)
                    .withString("token", token)
                    .withString("currentLoginInfo", GsonUtils.toJson(loginInfo))
                    .withString("gagaShortId", pcId)
            )
        }
    }

    fun disableToLogin() {
        // Resets the current activity's language to the system language before leaving the
        // session.
        Util.changeLanguage(GaGaActivityManager.currentActivity, LanguageUtils.getSystemLanguage())
        exitToLogin()
        // Posted with a 300 ms delay, after the navigation requests above have been issued.
        ProhibitLoginEvent(true, 1).postDelay(EventConstant.EVENT_PROHIBIT_LOGIN, 300L)
        chatService().imLogout(true, object : ChatCallBack() {
            // The server quit and the IM manager logout run only after the chat logout succeeds;
            // onError does nothing.
            override fun onSuccess(vararg result: Any?) {
                BaseApi.getInstance().commonQuit(null)
                IMManager.getInstance().logout(null)
            }

            override fun onError(errorCode: Int, message: String?) {
            }
        })
    }

    fun exitToLogin() {
        // MenuActivity is opened first, then the sign screen is launched after it with exit=true.
        JumpUtils.navigation("/app/MenuActivity")
        JumpUtils.navigation(
            JumpUtils.createNormal("/sign/SignMixActivity")
                .withBoolean("exit", true)
        )
    }

    fun toSetPwd(ac: Activity) {
        // Users with a password open mode 1; others open mode 3, prefilled with the stored phone
        // and email.
        if (BaseManager.currentGagaInfo.isPassword)
            JumpUtils.navigation(
                JumpUtils.createNormal("/sign/SignMixActivity")
                    .withInt("current", 1) //设置
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ac
            )
        else
            JumpUtils.navigation(
                JumpUtils.createNormal("/sign/SignMixActivity")
                    .withInt("current", 3) //设置
                    .withString("setPhone", BaseManager.currentgagaInfo!!.mobileNumber)
                    .withString("setEmail", BaseManager.currentgagaInfo!!.email), ac
            )
    }

    /**
     * 三方登录绑定手机号
     */
    fun toThirdBind(current: Int, thirdId: String, thirdType: String) {

        // Passes no context and no flags, unlike the Activity-based login jumps.
        JumpUtils.navigation(
            JumpUtils.createNormal("/sign/SignMixActivity")
                .withInt("current", current)
                .withString("thirdId", thirdId)
                .withString("thirdType", thirdType)
        )
    }

}
