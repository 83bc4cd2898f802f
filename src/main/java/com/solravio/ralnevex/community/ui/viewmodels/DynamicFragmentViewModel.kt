/*
 * View model that limits the token-expiry API call to once a day per user: the stored success time
 * for the current user gates the call, and only a code-0 reply updates it.
 */
package com.solravio.ralnevex.community.ui.viewmodels

import android.app.Application
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendshieldingResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class DynamicFragmentViewModel(application: Application) : BaseMvvmViewModel(application) {


    @JvmField
    val tag = "DynamicFragmentViewModel"


    /**
     * 修改用户登录态失效时间，距上次成功调用超过一天才调用，
     * 返回为0的时候记录本次调用时间
     */
    fun settingTokenExpire() {
        // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms, so 23 hours after the stored time
        // this returns and 25 hours after it calls the API.
        if (System.currentTimeMillis() - SharedPreferencesManager.getInstance()
                .getGaGaUserTokenTime(BaseManager.currentGagaInfo.gagaId) <= 24L * 60 * 60 * 1000
        ) {
            return
        }
        BaseApi.getInstance().settingTokenExpire(object :
            ApiCallback<UserFriendshieldingResponse>() {
            override fun onSuccess(code: Int, response: UserFriendshieldingResponse?) {
                // Any other code leaves the stored time unchanged, so the next call retries.
                if (0 == code) {
                    SharedPreferencesManager.getInstance().setGaGaUserTokenTime(
                        BaseManager.currentGagaInfo.gagaId,
                        System.currentTimeMillis()
                    )
                }
            }

        })
    }


    fun getDynamicList(page: Int) {

    }


}
