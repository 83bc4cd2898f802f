/*
 * Runs device, MobSDK, Facebook, AppsFlyer, chat and push setup in a fixed sequence on the given
 * Application, then records completion in appInited so other code can check whether the SDKs are
 * ready.
 */
package com.solravio.ralnevex

import android.app.Application
import com.facebook.FacebookSdk
import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyerUtils
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.service.PushManager
import com.mob.MobSDK

object AppAfterInit {
    const val TAG = "MixApplication"
    var appInited: Boolean = false

    fun appThirdSdkInit(context: Application) {
        GaGaDeviceManager.doInit(context)
        MobSDK.init(context);
        // Reports policy consent to MobSDK as granted right after its init, with no result
        // callback.
        MobSDK.submitPolicyGrantResult(true, null);
        FacebookSdk.sdkInitialize(context)
        AppsFlyerUtils.init(context)
        IMManager.init(context)
        PushManager.initPush(context)
        // Set only after every call above returns; if any of them throws, the flag stays false.
        appInited = true
    }
}
