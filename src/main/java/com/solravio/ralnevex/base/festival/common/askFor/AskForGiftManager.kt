/*
 * Runs the ask-for-gift flow of a festival activity: it checks login, asks the server whether a
 * gift was already claimed for FestivalManager.askForGiftConfig.activeId, then shows either the
 * ask dialog or a gift dialog. askForGift or asKGiftNew must run first, because they set mContext,
 * which checkHaveAskedGift reads as a lateinit property. requestAskGift turns each server code
 * into a toast or a call to showGiftDialog. showGiftDialog finds the configured DialogBean whose
 * type matches, shows it, and posts the event that stops the H5 animation.
 */
package com.solravio.ralnevex.base.festival.common.askFor

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.dialog.ChristmasAskForGiftDialog
import com.solravio.ralnevex.base.widget.dialog.configurable.ConfigurableDialog
import com.dortavan.imeet.app.event.BaseEvent
import org.json.JSONObject
import java.lang.ref.WeakReference

object AskForGiftManager{
    /**
     * Each entry call replaces this reference, and get() may return null once the Activity has
     * been collected.
     */
    lateinit var mContext: WeakReference<Activity>
    /**
     * 检查有没有领取过礼物
     */
    fun checkHaveAskedGift() {
        // When not logged in, the login prompt is shown and no request is sent.
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(mContext?.get(),true)
            return
        }
        BaseApi.getInstance().cmnAtyHaveAskedGift(
                FestivalManager.askForGiftConfig.activeId,
                object : ApiCallback<String?>() {
                    override fun onSuccess(code: Int, msg: String?) {
                        // Only code 0 with a non-empty body is acted on; other codes and failures
                        // do nothing here.
                        if (code == 0 && !TextUtils.isEmpty(msg)) {
                            val json = JSONObject(msg)
                            // A body without a "data" object ends the flow quietly.
                            val jData = json.optJSONObject("data") ?: return
                            val haveAsked = jData.optBoolean("HaveAsked", false)
                            if (!haveAsked) {
                                ConfigurableDialog.getInstance().askGift(mContext?.get() as AppCompatActivity?)
                            } else { //礼物dialog
                                val dialog = FestivalManager.askForGiftConfig.gift
                                // Shows the last configured entry, e.g. with three gifts it shows
                                // gift[2]; an empty list shows nothing.
                                if (dialog!= null && dialog.size>0){
                                    ConfigurableDialog.getInstance().showDialog(mContext?.get() as AppCompatActivity?,
                                            dialog[dialog.size-1])
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 领取礼物,第二个参数表示有无完整配置: 没有则请求接口,有就本地取
     */
    fun asKGiftNew(type: String, hasGiftType: Boolean, activity: Activity) {
        mContext = WeakReference(activity)
        // With the gift type already known, the dialog comes from local config and no network call
        // is made.
        if (hasGiftType){
            showGiftDialog(type,mContext?.get())
        }else{
            requestAskGift(mContext?.get())
        }
    }
    /**
     * 领取礼物
     */
    fun askForGift(activity: Activity) {
        mContext = WeakReference(activity)
        checkHaveAskedGift()
    }

    /**
     * 请求领取
     */
    fun requestAskGift(activity: Activity?){
        // This callback uses the activity parameter, not mContext, for strings and dialogs.
        BaseApi.getInstance().cmnAtyAskGift(FestivalManager.askForGiftConfig.activeId,object : ApiCallback<String?>() {
            override fun onFailure(optCode: Int, apiErrorMsg: String?) {
                CustomToast.showMessage(apiErrorMsg)

            }

            override fun onSuccess(code: Int, msg: String?) {
                // 401 and 403 only show a toast, 402 shows the gift of type "0", and code 0 shows
                // the gift named by the server.
                if (401 == code) {
                    CustomToast.showMessage(activity?.getString(R.string.activity_over_or_config_error))
                } else if (403 == code) {
                    CustomToast.showMessage(activity?.getString(R.string.do_not_click_repeatedly))
                } else if (402 == code) {
                    showGiftDialog("0",activity)
                } else if (code == 0 && !TextUtils.isEmpty(msg)) {
                    val json = JSONObject(msg)
                    val jData = json.getJSONObject("data") ?: return

                    // An absent giftType gives an empty type, which showGiftDialog ignores.
                    val giftType = jData.optString("giftType")
                    showGiftDialog(giftType,activity)

                }
            }
        })
    }

    /**
     * 显示礼物dialog
     */
    fun showGiftDialog(type: String?,activity: Activity?){
        // A null or empty type, or a missing gift list, shows nothing.
        if (!TextUtils.isEmpty(type) && FestivalManager.askForGiftConfig.gift!= null){
            for (dialogBean in FestivalManager.askForGiftConfig.gift){
                if (TextUtils.equals(dialogBean.type, type)) {
                    // Requires a non-null activity; the first bean whose type matches wins.
                    ChristmasAskForGiftDialog(activity!!,dialogBean).show()
                    //发送通知 H5 动画停止
                    BaseEvent().post(EventConstant.EVENT_H5_ANIMATIONSTOP_CLICK)
                    // At most one dialog and one event are produced per call.
                    break
                }
            }
        }
    }
}
