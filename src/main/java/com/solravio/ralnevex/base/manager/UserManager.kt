/*
 * Wraps the default MMKV store, which holds the token, free-form string pairs and a UserLoginInfo
 * under "user_data", and exposes login changes as LiveData.
 */
package com.solravio.ralnevex.base.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.tencent.mmkv.MMKV

object UserManager {
    private var kvStore: MMKV = MMKV.defaultMMKV()
    private val loginLiveData = MutableLiveData<UserLoginInfo>()
    private const val userDataKey = "user_data"

    fun setUnLoginUserInfo(key: String, value: String) {
        kvStore.encode(key, value)
    }

    /**
     * A missing key gives "" rather than null. getCommon behaves the same way.
     */
    fun getUnLoginUserInfo(key: String): String {
        val value: String? = kvStore.decodeString(key, "")
        return value ?: ""
    }

    fun setCommon(key: String, value: String) {
        kvStore.encode(key, value)
    }

    fun getCommon(key: String): String {
        val value: String? = kvStore.decodeString(key, "")
        return value ?: ""
    }

    var token: String
        @JvmName("tokenValue") get() {
            val token: String? = kvStore.decodeString("token", "")
            return token ?: ""
        }
        set(token) {
            kvStore.encode("token", token)
        }

    /**
     * Login state comes from BaseManager's storage, not from this store's "user_data" record.
     */
    fun getGaGaId(): String {
        return if (BaseManager.isLogined()) {
                val loginInfo: UserLoginInfo = BaseManager.currentGagaInfo
                loginInfo.getGagaId()
            } else {
                Common.UNLOGINUSERTOKEN
            }
    }

    fun getToken(): String = token

    fun getLoginLiveData(): LiveData<UserLoginInfo> = loginLiveData


    /**
     * Ignores context and returns the same LiveData as getLoginLiveData.
     */
    fun start(context: Context): LiveData<UserLoginInfo> {
        return loginLiveData
    }

    /**
     * Posts only when observers exist, so an observer added later does not receive this value.
     * postValue delivers on the main thread asynchronously.
     */
    fun saveUser(info: UserLoginInfo?) {
        kvStore.encode(userDataKey, info)
        if (loginLiveData.hasObservers())
            loginLiveData.postValue(info)
    }

    fun getUser(): UserLoginInfo? {
        return kvStore.decodeParcelable(userDataKey, UserLoginInfo::class.java)
    }

    fun isLogin(): Boolean {
        return getUser() != null
    }

    /**
     * Called by BaseManager.clearCurrentgagainfo. It overwrites the key with an empty string
     * instead of deleting it, and posts nothing to loginLiveData.
     */
    fun removeUser() {
        kvStore.encode(userDataKey, "")
    }
}
