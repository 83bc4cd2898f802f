/*
 * Requests an ad configuration string from the server when ads are enabled, and saves it through
 * `SharedPreferencesManager` when the reply succeeds.
 */
package com.solravio.ralnevex.base.utils

import android.app.Activity
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.util.Util

class AdsHelper {
    /**
     * This returns at once if `Util.adsIsOpen()` is false. Only reply code 0 stores the string,
     * even a null one, and any other code leaves the saved value as it was.
     */
    fun adementIndex(activity: Activity) {
        if (!Util.adsIsOpen()) {
            return
        }
        try {
            BaseApi.getInstance().adementRoll(object : ApiCallback<String>(activity) {
                override fun onSuccess(code: Int, ads: String?) {

                    if (code == 0) {

                        SharedPreferencesManager.getInstance().setAds(ads)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
