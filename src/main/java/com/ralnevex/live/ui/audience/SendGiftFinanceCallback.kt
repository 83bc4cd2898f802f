/*
 * On a finance response with status 0, stores the user's power data in the local database. After
 * the insert callback fires, it saves the current time as the current user's finance info
 * timestamp. Any other status leaves both stores unchanged.
 */
package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.data.DbCallback
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse

import org.json.JSONException

class SendGiftFinanceCallback() : ApiCallback<UserFinanceInfoResponse>() {
    @Throws(JSONException::class)
    override fun onSuccess(status: Int, userFinanceInfoResponse: UserFinanceInfoResponse) {
        if (status == 0) {
            AppDataManager.getInstance().insertUserPower(userFinanceInfoResponse.data,
                object : DbCallback<Boolean>() {
                    override fun onSucess(insert: Boolean) {
                        // The time is saved inside the database callback, so it is written only
                        // after the insert reports back, whatever the boolean result.
                        SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.getCurrentGagaInfo().gagaId,
                            System.currentTimeMillis())
                    }
                })
        }
    }
}
