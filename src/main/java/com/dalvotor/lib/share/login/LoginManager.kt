/*
 * Keeps one LoginManager, created lazily under a lock, that instance and get() both return. doAuth
 * holds no state and hands each request straight to LoginMobManager.doAuth.
 */
package com.dalvotor.lib.share.login

import android.app.Activity
import com.dalvotor.lib.share.login.bean.ThirdLoginObj

class LoginManager {


    fun doAuth(activity: Activity, thirdLoginObj: ThirdLoginObj, loginCallback: LoginCallback) {
        LoginMobManager.doAuth(activity, thirdLoginObj, loginCallback)
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginManager() }

        @JvmStatic
        val instance by instanceLazy

        @JvmStatic
        fun get() = instance
    }
}
