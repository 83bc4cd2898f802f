/*
 * Fetches gift lists through BaseApi and hands them to caller callbacks, which fire only for a
 * non-null response with data and status 0. The index-taking getTotalGiftsHelper refills the
 * shared hostList and guardGifts fields on each response. The Context overload passes the
 * response's own lists and shows a no-data toast on failure; getCallingChatGiftsHelper works the
 * same way for call-chat gifts.
 */
package com.solravio.ralnevex.base.utils

import android.content.Context

import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.TotalGifts
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.data.model.base.NewBasePojo

object TotalGiftsHelper {
    /**
     * Shared by every caller: each response to the index overload clears and refills these same
     * instances, so a list given to an earlier callback changes under it.
     */
    val hostList = ArrayList<GiftsBean>()
    val guardGifts = ArrayList<GiftsBean>()

    fun getTotalGiftsHelper(gagaId: String, index: Int, totalGiftsSuccessCallBack: TotalGiftsSuccessCallBack) {
        BaseApi.getInstance().getTotalGiftsList(
            gagaId, object : ApiCallback<NewBasePojo<TotalGifts?>>() {
                override fun onSuccess(code: Int, pojoNew: NewBasePojo<TotalGifts?>?) {
                    // Clearing happens before the status check, so a failed response leaves both
                    // lists empty and no callback runs.
                    hostList.clear()
                    guardGifts.clear()
                    if (null != pojoNew && null != pojoNew.data && pojoNew.status == 0) {
                            if(pojoNew.data!!.hotList == null){
                                // A null hotList is set to the shared, just-cleared list, so the
                                // response data and this object then hold the same instance.
                                pojoNew.data!!.hotList = hostList
                            }else{
                                hostList.addAll(pojoNew.data!!.hotList!!)
                            }
                            if(pojoNew.data!!.guardList == null){
                                pojoNew.data!!.guardList = guardGifts
                            }else{
                                guardGifts.addAll(pojoNew.data!!.guardList!!)
                            }
                        totalGiftsSuccessCallBack.onSuccess(hostList, guardGifts)
                    }
                }
            }, index)
    }

    fun getCallingChatGiftsHelper(context: Context, callingChatGiftsSuccessCallBack: CallingChatGiftsSuccessCallBack) {
        BaseApi.getInstance().getCallingChatGiftsList(object : ApiCallback<NewBasePojo<ArrayList<GiftsBean>>>() {
            override fun onSuccess(code: Int, pojoNew: NewBasePojo<ArrayList<GiftsBean>>?) {
                if (null != pojoNew && null != pojoNew.data && pojoNew.status == 0) {
                    // The response list is passed on as is; an empty list still counts as success.
                    val giftsBeanList = pojoNew.data!!
                    callingChatGiftsSuccessCallBack.onSuccess(giftsBeanList)
                } else{
                    CustomToast.showMessage(context.resources.getString(R.string.no_data))
                }
            }
        })
    }

    fun getTotalGiftsHelper(gagaId: String, context: Context, totalGiftsSuccessCallBack: TotalGiftsSuccessCallBack) {
        // This overload always requests with index 0, where the other forwards its caller's index.
        BaseApi.getInstance().getTotalGiftsList(
            gagaId, object : ApiCallback<NewBasePojo<TotalGifts?>>() {
                override fun onSuccess(code: Int, pojoNew: NewBasePojo<TotalGifts?>?) {
                    if (null != pojoNew && null != pojoNew.data && pojoNew.status == 0) {
                        if(pojoNew.data!!.guardList == null) {
                            pojoNew.data!!.guardList = ArrayList()
                        }
                        if(pojoNew.data!!.hotList == null) {
                            pojoNew.data!!.hotList = ArrayList()
                        }
                        // The null checks above make sure both fields are set before these casts.
                        val hostList = pojoNew.data!!.hotList as ArrayList<GiftsBean>
                        val guardList = pojoNew.data!!.guardList as ArrayList<GiftsBean>
                        totalGiftsSuccessCallBack.onSuccess(hostList, guardList)
                    }else if (context != null){
                        CustomToast.showMessage(context.resources.getString(R.string.no_data))
                    }
                }
            }, 0)
    }
}
