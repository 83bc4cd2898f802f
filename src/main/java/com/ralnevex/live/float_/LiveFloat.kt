/*
 * Shows a single floating live-room window over the app and decides whether to prompt for overlay
 * permission first. checkPermission stores the anchor, group and parsed audience in the object's
 * fields. It then either opens the window at once or shows a prompt whose confirm button opens it.
 * Tapping the window asks the live service to open the room. The close button and a logout event
 * both go through close, which dismisses the window by its tag and resets the shared fields.
 * close(enterAnchorId) keeps the anchor and audience when the room being entered is the floated
 * one.
 */
package com.ralnevex.live.float_

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LogOut
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.ralnevex.live.R
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog

object LiveFloat {

    /**
     * Set while the prompt is on screen, so repeated calls don't stack dialogs; both dialog
     * buttons clear it.
     */
    var showFloat = false
    var mAnchorId: String? = null
    var mGroupID: String? = null
    var mCurrentAudiences: LiveBaseUserInfo? = null

    fun checkPermission(
        context: Activity,
        anchorId: String,
        groupId: String,
        url: String,
        currentAudiences: String
    ) {

        mAnchorId = anchorId
        mGroupID = groupId

        // Parsed before the permission check; both paths later force-unwrap it, so the string must
        // parse to a non-null object.
        mCurrentAudiences = GsonUtils.GsonToBean(currentAudiences, LiveBaseUserInfo::class.java)

        if (PermissionUtils.checkPermission(context)) {
            showFloatWindow(context, anchorId, groupId, url, mCurrentAudiences!!)
        } else {
            // Time the user last chose ignore for this anchor; if it falls on today, the prompt
            // stays hidden until the next day.
            val ignoredAt = LocalDataHelper.decodeLong(mAnchorId!!)
            if (ignoredAt != null) {
                if (DateUtils.isSameDay(ignoredAt)) {
                    return
                }
            }
            if (showFloat) {
                return
            }

            showFloat = true

            CustomDialog.Builder(context as AppCompatActivity)
                .setConfirmButtonText(context.getString(R.string.live_open_now))
                .setCancelButtonText(context.getString(R.string.live_ignore))
                .setMessage(context.getString(R.string.live_float))
                .setOnCancelClickListener { baseNiceDialog: BaseNiceDialog, view: View ->
                    showFloat = false
                    LocalDataHelper.encode(mAnchorId!!, System.currentTimeMillis())
                    baseNiceDialog.dismiss()
                }
                .setOnConfirmClickListener { baseNiceDialog: BaseNiceDialog, view: View ->
                    showFloat = false
                    baseNiceDialog.dismiss()

                    showFloatWindow(context, anchorId, groupId, url, mCurrentAudiences!!)
                }
                .setTag("RECHARGE")
                .build().show()
        }
    }

    fun close() {
        clearState()

        // Must match the tag set in showFloatWindow, or the window stays up.
        EasyFloat.dismiss("liveFloat")

        mGroupID = ""
    }

    fun clearState() {
        mAnchorId = null
        mCurrentAudiences = null
    }

    fun showFloatWindow(
        context: Context,
        anchorId: String,
        chatId: String,
        anchorAvatar: String,
        audiences: LiveBaseUserInfo
    ) {
        // The application context lets the window outlive the calling activity; the y offset of
        // -85 lifts it from the bottom-end corner.
        EasyFloat.with(context.applicationContext)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.DEFAULT)
            .setAnimator(null)
            .setTag("liveFloat")
            .setImmersionStatusBar(true)
            .setGravity(
                Gravity.END or Gravity.BOTTOM,
                0,
                -85
            )
            .setLayout(R.layout.live_float) { view ->
                view.findViewById<FrameLayout>(R.id.fl_root).setOnClickListener { view ->
                    openLiveDetail(anchorId, chatId,view)
                }
                view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
                    onCloseClick(view)
                }
            }
            .show()

        if (context is AppCompatActivity) {
            // The observer is bound to the activity's lifecycle, so it is removed when that
            // activity is destroyed.
            LiveEventBus.get("EVENT_LOGOUT", LogOut::class.java).observe(context) {
                onLogout(it)
            }
        }
    }

    /**
     * 开启直播
     */
    fun openLiveDetail(anchorId: String, groupId: String,view: View) {
        // If no live service is available, the tap does nothing.
        val service = liveService()
        service?.toLiveShowDetail(
            anchorId,groupId,8
        )
    }

    /**
     *  关闭按钮
     */
    fun onCloseClick(view: View) {
        close()
    }

    /**
     *  退出登录关闭自己浮窗
     */
    fun onLogout(event: LogOut) {
        close()
    }

    fun close(enterAnchorId: String) {
        // Entering the floated anchor's own room keeps its state, while any other room clears it;
        // the window closes either way.
        if (enterAnchorId != mAnchorId) {
            clearState()
        }

        EasyFloat.dismiss("liveFloat")

        mGroupID = ""
    }

    class CommonJson<T> {
        var cmd: String? = null
        var data: T? = null
    }
}
