/*
 * Logs a user in with a stored token and finishes the session setup. The token is sent to SignApi.
 * A response with status 0 is flattened into a UserLoginInfo. That user is then logged into the
 * chat service, and only after that succeeds is the user persisted and published through userInfo
 * and the login events. Every failure or status branch calls dismissDialog. Failures also surface
 * through toasts, events and loginState, which the UI observes.
 */
package com.solravio.ralnevex.sign.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo
import com.solravio.ralnevex.base.sys.pojo.user.UserInfo
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.sign.api.SignApi
import com.solravio.ralnevex.sign.api.SignApiConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LoginFreshEvent
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dortavan.imeet.app.event.ToastEvent
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.chat.manager.IMManager

import org.json.JSONException
import org.json.JSONObject

/**
 * @description   Token登录ViewModel
 */
open class SignTokenViewModel(application: Application) :
    SignToolbarViewModel<BaseMvvmModel>(application) {
    /**
     * Set only inside the chat-login success callback, after the user has been persisted.
     * postValue lets it be set from a callback thread.
     */
    var userInfo: MutableLiveData<UserLoginInfo> = MutableLiveData<UserLoginInfo>()
    /**
     * Every write in this class sets false on a failed attempt; nothing here sets it true.
     */
    var loginState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * fromPer only changes how a chat-login error is reported to the UI.
     */
    fun getUserInfoByToken(loginInfo: LoginInfo, fromPer: Boolean) {
        // In debug builds, a non-empty stored "mock_token" replaces loginInfo.token in place. The
        // override therefore also reaches UserManager.token after a successful login.
        if (Common.isDebug) {
            val debugTk: String? = LocalDataHelper.decodeString("mock_token", "")
            if (debugTk != null && debugTk.length > 0) {
                loginInfo.token = debugTk
            }
        }
        SignApi.getInstance().getUserInfoByToken(
            loginInfo.token,
            object : ApiCallback<NewBasePojo<UserInfo>>() {
                // Request-level failure. The message is resolved with the loginByAccountPwd
                // constant, as in the other error branch.
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dismissDialog()
                    loginState.value = false
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByAccountPwd,
                            msg,
                            code
                        )
                    )
                }

                override fun onSuccess(code: Int, response: NewBasePojo<UserInfo>) {
                    // Status 110 posts a prohibit-login event without changing loginState or
                    // showing a toast. Any status other than 0 and 110 shows a toast and sets
                    // loginState to false.
                    when (response.status) {
                        0 -> loginSuccess(loginInfo, response.data, fromPer)
                        110 -> {
                            dismissDialog()
                            val loginFreshEvent = ProhibitLoginEvent(false, 1)
                            loginFreshEvent.post(EventConstant.EVENT_PROHIBIT_LOGIN)

                        }
                        else -> {
                            dismissDialog()
                            loginState.value = false
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    SignApiConstant.loginByAccountPwd,
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Copies each key of el into destination, overwriting keys that already exist, and returns the
     * same destination object. For example, {a:1} merged with {a:2,b:3} gives {a:2,b:3}.
     */
    fun mergeJson(destination: JSONObject, el: JSONObject): JSONObject {
        val keys: Iterator<String> = el.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            destination.put(key, el.opt(key))
        }
        return destination
    }

    /**
     * Serializes the UserInfo with Gson and lifts the fields of its nested objects to one level
     * before parsing the result as UserLoginInfo. If neither nested key is present, the result is
     * parsed from "{}". If a JSONException occurs, userJsonStr still holds the original nested
     * JSON.
     */
    fun getUserLoginInfo(response: UserInfo): UserLoginInfo {
        var userJsonStr: String = GsonUtils.toJson(response)
        L.d("---登录信息数据", userJsonStr)
        try {
            var merged: JSONObject = JSONObject()

            val userJson = JSONObject(userJsonStr)
            if (userJson.has("baseUserInfo")) {
                var baseUserInfo = userJson.getJSONObject("baseUserInfo")
                merged = mergeJson(merged, baseUserInfo)
            }
            // Merged after baseUserInfo, so its fields win when both objects share a key name.
            if (userJson.has("privateUserInfo")) {
                var privateUserInfo = userJson.getJSONObject("privateUserInfo")
                merged = mergeJson(merged, privateUserInfo)
            }
            userJsonStr = merged.toString()
            L.d("---登录信息数据", userJsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return GsonUtils.fromJson(userJsonStr, UserLoginInfo::class.java)
    }

    fun loginSuccess(loginInfo: LoginInfo, currentUser: UserInfo, fromPer: Boolean) {
        // A third-party login with an incomplete profile takes the nickname cached under
        // thirdId+"nickname". It is copied to the gagaId+"nickname" key only when that key is
        // still empty.
        if (!currentUser.userinfoComplete && !TextUtils.isEmpty(loginInfo.thirdId)) {
            //完善页面 和环信旧数据处理
            if (TextUtils.isEmpty(UserManager.getUnLoginUserInfo(currentUser.baseUserInfo.gagaId + "nickname"))) {
                UserManager.setUnLoginUserInfo(
                    currentUser.baseUserInfo.gagaId + "nickname",
                    UserManager.getUnLoginUserInfo(loginInfo.thirdId + "nickname")
                )
            }
        }
        val userLoginInfo = getUserLoginInfo(currentUser)

        // Clears the whole ACache when the stored last-login IMEI is empty or differs from this
        // device's IMEI.
        if (TextUtils.isEmpty(userLoginInfo!!.lastLoginImei) || !Util.getIMEI().equals(userLoginInfo!!.lastLoginImei)) {//换设备或者未知设备首次登录 --清理所有缓存
            ACache.get(Utils.getApp()).clear()
        }

        // All persistence below runs only on chat-login success. On error, none of the user state
        // is saved.
        chatService().imLogin(userLoginInfo!!.imUser, userLoginInfo.imPassword, object : ChatCallBack() {
            override fun onSuccess(vararg result: Any?) {
                //添加属性设置
                onLoginStart()

                //设置语言环境
                val currentActivity = GaGaActivityManager.currentActivity
                // Saves the language first and then applies it to the current activity.
                Util.SaveLanguage(currentActivity, userLoginInfo.getLangId())
                Util.ChangeLanguage(currentActivity, userLoginInfo.getLangId())

                //缓存用户信息用户
                userLoginInfo.setAutologin(1)
                // setAutologin(1) runs before these saves, so the stored user carries the flag.
                BaseManager.setCurrentgagainfo(userLoginInfo)
                UserManager.saveUser(userLoginInfo)
                UserManager.token = loginInfo.token
                LocalDataHelper.encode("current_login_id", userLoginInfo.gagaId)
                SharedPreferencesManager.getInstance().setLevel(userLoginInfo.level)
                SharedPreferencesManager.getInstance().setPcId(userLoginInfo.pcId)
                SharedPreferencesManager.getInstance().setGaGaUserTokenTime(
                    userLoginInfo.gagaId,
                    System.currentTimeMillis()
                )

                // Published only after the user, token and preferences are saved, so observers can
                // read them.
                userInfo.postValue(userLoginInfo)

                var loginFreshEvent = LoginFreshEvent(true)
                loginFreshEvent.post(EventConstant.EVENT_LOGIN)

                chatService().getFriendRecentList()

                // A failure to update the push nickname is logged and does not stop the remaining
                // steps.
                try {
                    IMManager.getInstance().updatePushNickname(userLoginInfo.nickName)
                } catch (e: Exception) {
                    L.e("---error", e.message)
                }

                IMManager.getInstance().enableOfflinePush()


                BaseApi.getInstance().heartBeat("登录")
                L.e("-----hx登录", "环信成功")

                dismissDialog()
            }

            // Reports the failure statistic, marks loginState false and posts
            // LoginFreshEvent(false) before notifying the UI.
            override fun onError(code: Int, errorMsg: String?) {
                reportLoginFailure(code, errorMsg)
                L.e("-----hx登录", "环信失败")
                loginState.postValue(false)
                LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)

                //刷新页面
                if (fromPer) {
                    // When fromPer is true, the UI is told through this bus channel instead of a
                    // toast. Otherwise a toast is posted only when errorMsg is non-null.
                    LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java)
                        .post(true)
                } else {
                    if (errorMsg != null)
                        ToastEvent(errorMsg).post(EventConstant.EVENT_TOAST)
                }

                dismissDialog()
            }
        })


    }
    /**
     * 埋点-环信登录失败
     */
    fun reportLoginFailure(code: Int, errMsg: String?) {
        // Keys "code" and "msg" are sent as the event's extra data. msg may be null.
        val eventStatistics = ArrayMap<String, Any?>()
        eventStatistics["code"] = code
        eventStatistics["msg"] = errMsg
        NewDataCollectorManager.creatModel(
            "ralnevexAppEventStatistics",
            "page_ringLetterLogin_fail",
            "环信登录失败",
            DataCollectorUtils.getTime(), BaseManager.activeId, eventStatistics
        )
    }

    /**
     * Called first in the chat-login success callback; its body here is empty.
     */
    fun onLoginStart(){
    }
}
