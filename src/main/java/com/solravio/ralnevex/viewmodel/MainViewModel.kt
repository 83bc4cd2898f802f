/*
 * Runs main-screen startup work and keeps per-user timestamps used to decide when requests repeat.
 * init fires the base-data request and the version check, schedules data upload outside debug
 * builds, and fetches user info when logged in. Each request answers through an ApiCallback, and
 * only code 0 counts as success. Results are stored in SharedPreferencesManager, written to the
 * local database, or published through the userInfo LiveData. initActivity posts HomeDialogTask to
 * the current activity after one second, and showNextDialog hands control back to
 * GaGaDialogManager's delayed-dialog queue.
 */
package com.solravio.ralnevex.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.datacollector.DataCollectorUploader
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.data.DbCallback
import com.solravio.ralnevex.base.sys.pojo.VersionInfo
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendshieldingResponse
import com.solravio.ralnevex.base.sys.pojo.user.UserInfo
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import java.util.Timer
import java.util.TimerTask

class MainViewModel(application: Application) : BaseMvvmViewModel(application){


    fun init(){
        initGaGaBaseData()
        checkAppVersion()
        if (!Common.isDebug) {
            DataCollectorUploader.starUploadDelay()
        }
        // When logged out, no user info is fetched, so userInfo keeps its previous value.
        if (BaseManager.isLogined()) {
            fetchUserInfo()
        }
    }
    fun checkAppVersion(){
        var versionCode = SystemInfo.getAppVersion();
        BaseApi.getInstance()
            .Upgrade(versionCode, object :
                ApiCallback<BaseResponse<VersionInfo>>() {
                override fun onSuccess(code: Int, response: BaseResponse<VersionInfo>) {
                    if(code ==0){
                        // Strictly greater triggers the dialog. With installed version 12, a
                        // server version of 13 shows it, while 12 or 11 shows nothing.
                        if(response.data.getCurrentVersion() > versionCode) {
                            GaGaDialogManager.getInstance().showVersionUpdateDialog(GaGaActivityManager.currentActivity , response.data);
                        }
                    }
                }
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                }
            })
    }

    /**
     * 获取用户财务信息
     */
    fun gagaUserFinanceInfo() {
        BaseApi.getInstance().gagaUserFinanceInfo(object :
            ApiCallback<UserFinanceInfoResponse>() {
            override fun onSuccess(code: Int, response: UserFinanceInfoResponse) {
                // The finance timestamp is written only after the database insert reports success,
                // so a failed insert keeps the previous time.
                if (code == 0) {
                    //本地存放用户财务信息
                    AppDataManager.getInstance()
                        .insertUserPower(response.getData(), object :
                            DbCallback<Boolean?>() {
                            override fun onSucess(aBoolean: Boolean?) {
                                SharedPreferencesManager.getInstance()
                                    .setGaGaUserFinanceInfoTime(
                                        BaseManager.getCurrentGagaInfo()
                                            .getGagaId(), System.currentTimeMillis()
                                    )
                            }
                        })
                }
            }
        })
    }

    fun getchoiceLabelId(labelId: String) {

        // The response is ignored; the call only sends the label id.
        AiApi.getInstance().getchoiceLabelId(labelId,object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(code: Int, pojo: NewBasePojo<String>?) {

            }
        })
    }



    /**
     * 延迟1秒后在当前Activity显示首页弹窗
     */
    fun initActivity() {
        // Each call creates its own Timer, whose single background thread runs the task once after
        // 1000 ms.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside run lets the timer's thread end after this one task.
                timer.cancel()
                // Login and the current activity are checked when the delay ends, not when
                // initActivity was called.
                if (BaseManager.isLogined()) {
                    val currentActivity: Activity? = GaGaActivityManager.currentActivity
                    if (currentActivity != null) {
                        // TimerTask runs off the main thread, so the dialog work is moved to the
                        // activity's UI thread.
                        currentActivity.runOnUiThread(HomeDialogTask)
                    }
                }
            }
        }, 1000)
    }

    fun initGaGaBaseData() {
        BaseApi.getInstance().commonGaGaBaseData(object : ApiCallback<String>(){

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
            @SuppressLint("SuspiciousIndentation")
            override fun onSuccess(code: Int, response: String?) {
                if(code ==0){
                    // The raw response string is stored as is; a failure or nonzero code keeps
                    // whatever was stored before.
                    SharedPreferencesManager.getInstance().setCommonGaGaBaseData(response)
                }
            }
        })
    }

    /**
     * 判断Token 过期时间
     */
    fun settingTokenExpire() {
        val gaGaUserTokenTime = SharedPreferencesManager.getInstance().getGaGaUserTokenTime(
            BaseManager.getCurrentGagaInfo().gagaId)
        // The limit is 24 * 60 * 60 * 1000 = 86,400,000 ms. A last stored time 25 hours ago sends
        // the request, while 23 hours ago sends nothing.
        if (System.currentTimeMillis() - gaGaUserTokenTime > 24 * 60 * 60 * 1000) {
            BaseApi.getInstance().settingTokenExpire(object : ApiCallback<UserFriendshieldingResponse?>() {
                override fun onSuccess(code: Int, response: UserFriendshieldingResponse?) {
                    if (code == 0) {
                        // The time is saved only on code 0, so a failed request is retried on the
                        // next call.
                        SharedPreferencesManager.getInstance().setGaGaUserTokenTime(BaseManager.getCurrentGagaInfo().gagaId, System.currentTimeMillis())
                    }
                }
            })
        }
    }

    /**
     * 显示下一个弹窗
     */
    fun showNextDialog() {
        // The flag is cleared before processDelayDialog runs, so the manager sees no dialog as
        // showing when it processes the queue.
        GaGaDialogManager.getInstance().hasDialogShowing = false
        GaGaDialogManager.getInstance().processDelayDialog()
    }

    /**
     * Filled by fetchUserInfo. It is assigned through value, which LiveData allows only on the
     * main thread.
     */
    var userInfo: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
    fun fetchUserInfo() {

        BaseApi.getInstance().getUserInfo(object : ApiCallback<NewBasePojo<UserInfo>>() {
            override fun onSuccess(status: Int, pojo: NewBasePojo<UserInfo>?) {

                if (status == 0) {
                    //设置主播状态
                    val manager = BaseManager
                    val currentGagaInfo = manager.getCurrentGagaInfo()
                    // This is false when pojo, its data or baseUserInfo is null, so a response
                    // without those fields clears the anchor flag.
                    val anchor =
                        pojo != null && pojo.data != null && pojo.data!!.baseUserInfo != null && pojo.data!!.baseUserInfo!!.isAnchor
                    currentGagaInfo.isAnchor = anchor
                    // The changed info is written back so the stored current user carries the new
                    // anchor flag.
                    manager.setCurrentgagainfo(currentGagaInfo)
                    //返回当前用户信息
                    if (pojo != null) {
                        // pojo.data may be null, in which case observers receive null.
                        userInfo.value = pojo.data
                    }

                }
            }

            override fun onFailure(status: Int, msg: String) {
                super.onFailure(status, msg)

            }
        })
    }

}
