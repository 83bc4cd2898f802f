/*
 * Decides whether to show a bottom sheet of recommended users, and builds it. showDialot is the
 * entry point: unless the stored dialog is already showing, it checks the live switch and login,
 * then checkLiveShowAuth asks for the live-show audit state. Only a PASSED state while isBackstage
 * is false leads to fetchRecommendation, which shows the dialog over the current activity once at
 * least five items load. The list appears at once and is refreshed after fetchOnlineStatus merges
 * online flags into it. Many stopping paths post MAIN_DIALOG_CHANGE instead.
 */
package com.solravio.ralnevex.base.ui.automaticrecommen

import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.pojo.AuditStatus
import com.solravio.ralnevex.base.sys.pojo.AutomaticRecommenBean
import com.solravio.ralnevex.base.sys.pojo.AutomaticRecommenData
import com.solravio.ralnevex.base.sys.pojo.FriendsIfOnlineBean
import com.solravio.ralnevex.base.sys.pojo.LiveStatusResponse
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.dortavan.imeet.app.event.BaseEvent
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

object AutomaticRecommendationManager {
    @JvmField
    var dialog: BaseNiceDialog? = null

    /**
     * Only code 0 with a PASSED auditStatus can go on to fetchRecommendation; a failure callback
     * and non-PASSED states post no event.
     */
    fun checkLiveShowAuth() {
        BaseApi.getInstance().getLiveShowAuthState(object :
            ApiCallback<NewBasePojo<LiveStatusResponse>>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, basePojo: NewBasePojo<LiveStatusResponse>?) {
                if (code == 0) {
                    val response = basePojo!!.data!!
                    // auditStatus is matched by enum constant name through valueOf.
                    when (AuditStatus.valueOf(response.auditStatus)) {
                        AuditStatus.PASSED -> {
                            // While isBackstage is true nothing is fetched and MAIN_DIALOG_CHANGE
                            // is posted instead.
                            if (!GaGaActivityManager.isBackstage) {
                                //获取首页推荐
                                fetchRecommendation()
                            } else {
                                BaseEvent().post("MAIN_DIALOG_CHANGE")
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    BaseEvent().post("MAIN_DIALOG_CHANGE")
                }
            }
        })
    }

    /**
     * 获取在线状态
     */
    fun fetchOnlineStatus(list: ArrayList<AutomaticRecommenBean>, mAdapter: AutomaticRecommendationAdapter) {
        // Joins the gagaIds with commas and no trailing comma, e.g. ids 11, 22, 33 give
        // "11,22,33".
        val builder = StringBuilder()
        for (i in list.indices) {
            builder.append(list[i].gagaId)
            if (i != list.size - 1) {
                builder.append(",")
            }
        }
        val gagaIdStr = builder.toString()
        // An empty list yields an empty string, so no request is sent and the adapter keeps its
        // current data.
        if (TextUtils.isEmpty(gagaIdStr)) {
            return
        }
        BaseApi.getInstance().FriendIsOnLine(gagaIdStr, object : ApiCallback<FriendsIfOnlineBean?>() {
            override fun onSuccess(code: Int, friendsIfOnlineBean: FriendsIfOnlineBean?) {
                val friendsIfOnlineBeans = friendsIfOnlineBean!!.list
                if (friendsIfOnlineBeans != null && 0 < friendsIfOnlineBeans.size) {
                    // For each online entry, only the first list item with the same gagaId gets
                    // its isOnline set, in place on the caller's list; items absent from the
                    // response keep their old flag.
                    for (onLineBean in friendsIfOnlineBeans) {
                        for (i in list.indices) {
                            if (onLineBean.gagaId == list[i].gagaId) {
                                list[i].isOnline = onLineBean.onLine
                                break
                            }
                        }
                    }
                    // The adapter gets the same mutated list back; a null or empty response list
                    // skips this refresh.
                    mAdapter.setData(list)
                }
            }
        })
    }

    /**
     * Loads one page from the cursor stored under "cursor_" plus the current gagaId.
     */
    fun fetchRecommendation() {
        val cursor: Long? =
            LocalDataHelper.decodeLong("cursor_" + BaseManager.getCurrentGagaInfo().gagaId)
        // With no stored cursor nothing is requested and no event is posted.
        if (cursor != null) {
            BaseApi.getInstance()
                .getAutomaticRecommendation(0, cursor, object : ApiCallback<NewBasePojo<AutomaticRecommenData?>?>() {
                    override fun onFailure(status: Int, message: String?) {
                        super.onFailure(status, message)
                        BaseEvent().post("MAIN_DIALOG_CHANGE")
                    }

                    override fun onSuccess(code: Int, automaticRecommenData: NewBasePojo<AutomaticRecommenData?>?) {
                        if (code == 0) {
                            if (automaticRecommenData == null || automaticRecommenData.data == null || automaticRecommenData.data!!.list == null) {
                                BaseEvent().post("MAIN_DIALOG_CHANGE")
                            } else {
                                //data
                                if (automaticRecommenData.data!!.list != null && automaticRecommenData.data!!.list!!.size >= 5) {
                                    // The next cursor is saved only when at least five items
                                    // arrived, so a short page leaves the saved cursor unchanged.
                                    LocalDataHelper.encode(
                                        "cursor_" + BaseManager.getCurrentGagaInfo().gagaId,
                                        automaticRecommenData.data!!.cursor
                                    )
                                    val heightRate = 0.6
                                    // Height is 60% of the screen height in pixels, e.g. 2000 px
                                    // gives 1200.0, converted to dp for setHeight.
                                    val height = ScreenUtils.getScreenHeight() * heightRate
                                    // With no current activity the event is posted and the let
                                    // block is skipped, so no dialog is built.
                                    if (GaGaActivityManager.currentActivity == null) {
                                        BaseEvent().post("MAIN_DIALOG_CHANGE")
                                    }
                                    GaGaActivityManager.currentActivity?.let {
                                        val activity = it as FragmentActivity
                                        dialog = NiceDialog.init()
                                            .setLayoutId(R.layout.dialog_automatic_recommendation)
                                            .setConvertListener(object : ViewConvertListener() {
                                                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                                                    val recycle: RecyclerView =
                                                        holder!!.getView(R.id.recycle)
                                                    val mAdapter = AutomaticRecommendationAdapter()
                                                    mAdapter.setData(automaticRecommenData.data!!.list!!)
                                                    // The adapter first shows the list as loaded;
                                                    // fetchOnlineStatus later writes flags into this
                                                    // same list and resets the adapter.
                                                    fetchOnlineStatus(automaticRecommenData.data!!.list!!, mAdapter)
                                                    recycle.run {
                                                        layoutManager = LinearLayoutManager(context)
                                                        adapter = mAdapter
                                                    }
                                                }

                                            })
                                            .setHeight(DensityUtil.px2dp(activity, height.toFloat()))
                                            .setGravity(Gravity.BOTTOM).setShowOrDismissListener({ isShow, tag ->
                                                if (!isShow) {
                                                    // Dismissal clears the shared hasDialogShowing flag;
                                                    // showing sets nothing here.
                                                    GaGaDialogManager.getInstance().hasDialogShowing = false
                                                }
                                            }, "GIFT")
                                            .show(activity.supportFragmentManager)
                                    }
                                } else {
                                    // Fewer than five items skip the dialog and post
                                    // MAIN_DIALOG_CHANGE.
                                    BaseEvent().post("MAIN_DIALOG_CHANGE")
                                }
                            }
                        } else {
                            BaseEvent().post("MAIN_DIALOG_CHANGE")
                        }
                    }
                })
        }
    }

    /**
     * Both the live switch and login must hold before the audit check runs.
     */
    fun showDialot(isShowDailog: Boolean) {
        if (dialog != null && dialog!!.isShow) {
            return
        }
        if (Util.isShowLiveSwitch()) {
            if (BaseManager.isLogined()) {
                checkLiveShowAuth()
            }
        }
    }
}
