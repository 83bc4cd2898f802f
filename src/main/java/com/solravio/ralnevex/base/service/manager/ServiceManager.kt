/*
 * Maps each module's ARouter route path to a typed accessor, so one module can reach another's
 * service interface by path alone. Each accessor builds a Postcard for its path and calls
 * navigation(), which for a provider route returns the shared instance, and then casts that
 * instance. If no route is found, navigation() yields null, so the non-null casts throw, while
 * liveService and oneCLickService return null.
 */
package com.solravio.ralnevex.base.service.manager

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.chat.service.ChatService
import com.solravio.ralnevex.base.service.find.FindService
import com.solravio.ralnevex.base.service.hilive.HiLiveService
import com.solravio.ralnevex.base.service.hybird.ChromeService
import com.solravio.ralnevex.base.service.live.LiveService
import com.solravio.ralnevex.base.service.main.MainService
import com.solravio.ralnevex.base.service.meet.service.MeetService
import com.solravio.ralnevex.base.service.oneclicklogin.OneClickLoginService
import com.solravio.ralnevex.base.service.sign.SignService

/**
 * These paths must match the ones the implementation classes are registered under, and ARouter
 * takes the first segment, such as message or app, as the route group.
 */
const val SERVICE_CHAT       = "/message/ChatServiceImpl"
const val SERVICE_MAIN       = "/app/MainServiceImpl"
const val SERVICE_LIVE       = "/live/LiveServiceImpl"
const val SERVICE_CHROME     = "/hybird/ChromeServiceImpl"
const val SERVICE_FIND       = "/find/FindServiceImpl"
const val SERVICE_HILIVE     = "/hilive/HiLiveServiceImpl"
const val SERVICE_MEET       = "/service/MeetServiceImpl"
const val SERVICE_SIGN       = "/sign/SignServiceImpl"
const val SERVICE_ONECLICKLOGIN  = "/oneclicklogin/OneClickLoginServiceImpl"
const val SERVICE_CALLING    = "/calling/CallingServiceImpl"

//IM 聊天服务
fun chatService() = ARouter.getInstance().build(SERVICE_CHAT).navigation() as ChatService

//main 组件模块
fun mainService() = ARouter.getInstance().build(SERVICE_MAIN).navigation() as MainService

//live 模块
fun liveService() = ARouter.getInstance().build(SERVICE_LIVE).navigation() as LiveService?

//chrome 模块
fun chromeService() = ARouter.getInstance().build(SERVICE_CHROME).navigation() as ChromeService

//find 模块
fun findService() = ARouter.getInstance().build(SERVICE_FIND).navigation() as FindService

//hilive 模块
fun hiliveService() = ARouter.getInstance().build(SERVICE_HILIVE).navigation() as HiLiveService

//meet 模块
fun meetService() = ARouter.getInstance().build(SERVICE_MEET).navigation() as MeetService

//sign 模块
fun signService() = ARouter.getInstance().build(SERVICE_SIGN).navigation() as SignService

//判断是否存在模块
fun isExist(context: Context?,path:String): Boolean {
    if (context == null) {
        return false
    }
    var iPretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
    // pretreated is true when there is no PretreatmentService or its onPretreatment returns true.
    // It is false only when a service exists and rejects this path.
    var pretreated =!(null !=iPretreatmentService &&  !iPretreatmentService.onPretreatment(context,ARouter.getInstance().build(path)))
    if (pretreated){
        try {
            // completion resolves the path against ARouter's route table and throws
            // NoRouteFoundException when the path is not registered.
            LogisticsCenter.completion(ARouter.getInstance().build(path))
        } catch (e:NoRouteFoundException) {
            return false
        }
    }
    // Example: with no PretreatmentService and a registered path the result is true, while an
    // unregistered path returns false at the catch. A pretreatment that rejects the path gives
    // false without the route ever being checked.
    return pretreated
}

fun oneCLickService() : OneClickLoginService? {
    return if (isExist(GaGaActivityManager.currentActivity,SERVICE_ONECLICKLOGIN)) ARouter.getInstance().build(
        SERVICE_ONECLICKLOGIN).navigation() as OneClickLoginService
    else null
}
