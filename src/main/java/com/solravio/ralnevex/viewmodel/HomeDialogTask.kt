/*
 * Decides which home-screen dialogs appear when it runs; MainViewModel.initActivity posts it to
 * the current activity's UI thread. If the activity check and the festival dialog switch both
 * pass, it reads an ActivityObj stored as JSON under "hmActive". It may then show the global
 * activity dialog for the current user and start the configurable dialog timer. The greeting
 * dialog is requested in every case.
 */
package com.solravio.ralnevex.viewmodel

import com.google.gson.Gson
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.pojo.ActivityObj
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.widget.dialog.configurable.ConfigurableDialog

object HomeDialogTask : Runnable {
    override fun run() {
        if(Util.activeIsOpen()&& FestivalManager.homeActiviteDialogSwitch()){
            var activityObj: ActivityObj? = null
            try {
                // A missing or empty stored value gives null without parsing. Malformed JSON
                // throws, is caught below, and also leaves activityObj null.
                activityObj = if (LocalDataHelper.decodeString("hmActive", "").isNullOrEmpty()) null else Gson().fromJson(
                    LocalDataHelper.decodeString("hmActive"), ActivityObj::class.java)
            }catch (ex:Exception){
                ex.printStackTrace()
            }
            // Both zh and en must be set; otherwise neither the activity dialog nor the timer
            // runs.
            if(activityObj!=null&&activityObj!!.zh!=null&&activityObj!!.en!=null){
                if(!DateUtils.isSameDay(SharedPreferencesManager.getInstance().getActivity_intervals_time(BaseManager.getCurrentGagaInfo().gagaId))){
                    GaGaDialogManager.getInstance().showGlobalActivityDialog(GaGaActivityManager.currentActivity,activityObj)
                }
                // The timer starts whenever the object is valid, even when the same-day check
                // skipped the dialog.
                ConfigurableDialog.getInstance().startTimer()
            }
        }
        // This runs regardless of every check above.
        GaGaDialogManager.getInstance().showGreetDialog()
    }


}
