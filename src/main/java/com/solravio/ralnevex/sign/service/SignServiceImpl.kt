/*
 * Exposes the sign module's login state to other modules through the SignService route by handing
 * each call to UserManager, which holds the user, the token and the login LiveData. start and
 * getLiveData return UserManager's LiveData, so callers observe login results there and not here.
 */
package com.solravio.ralnevex.sign.service

import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.service.sign.SignService
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity

@Route(path = "/sign/SignServiceImpl")
class SignServiceImpl : SignService {
    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun getUserInfo(): UserLoginInfo? {
        return UserManager.getUser()
    }

    override fun getToken(): String {
        return UserManager.getToken()
    }

    override fun setToken(token: String) {
        UserManager.token = token
    }

    override fun removeUserInfo() {
        UserManager.removeUser()
    }

    override fun start(context: Context): LiveData<UserLoginInfo> {
        return UserManager.start(context)
    }

    /**
     * Does nothing, so no setup is needed before calling the other methods.
     */
    override fun init(context: Context?) {

    }

    override fun getLiveData(): LiveData<UserLoginInfo> {
        return UserManager.getLoginLiveData()
    }


    /**
     * This is an exact class match, so a subclass of SignMixActivity on top of the stack gives
     * false, and so does a null current activity.
     */
    override fun isTopOfStackFromSign(): Boolean {
        return GaGaActivityManager.currentActivity?.javaClass == SignMixActivity::class.java
    }
}
