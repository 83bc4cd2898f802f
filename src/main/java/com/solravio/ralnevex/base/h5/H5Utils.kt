/*
 * Gathers the web page addresses the app opens, along with helpers that pick among them and a
 * bottom dialog that shows one. Most language-aware pickers get the server language from Util,
 * using the logged-in or not-logged-in variant depending on BaseManager. They return the zh
 * address when that language equals Common.languages_server[1], and the en address otherwise.
 * getAnchorAgreement instead checks whether the language contains "zh" and appends it as a lang
 * query parameter. Every address given to showBottom passes through getGagaH5Url before it reaches
 * the hybrid Chrome fragment.
 */
package com.solravio.ralnevex.base.h5

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/**
 *   desc   : H5显示
 */

object H5Utils {
    // 下载地址
    @JvmField
    val gagahiDownLoad = "https://play.google.com/store/apps/details?id=com.example.app"

    // 下载地址 for 直播拉新
    @JvmField
    val gagaDownLoad = "https://www.chatapp.example"

    // 主播认证协议
    @JvmField
    val anchorAgreement = "https://sources.streamhub.example/H5/help/streamer-authentication-protocol"


    /**
     * Both language getters use !!, so a null language throws NullPointerException instead of
     * falling back to English.
     */
    @JvmStatic
    fun getPermissionDocUrl(context: Context?): String {
        val language = if (BaseManager.isLogined()) Util.getLanguage_Server(
            context
        )!! else Util.getUnloginLanguage_Server(context)!!
        // Only an exact match with Common.languages_server[1] selects the zh document. Any other
        // value, including another Chinese variant, gets the en one.
        return if (Common.languages_server[1] == language) PERMISSION_DOC_ZH else PERMISSION_DOC_EN
    }

    // 智能话术说明地址
    var CREATEAIINTRUCTION_ZH =
        "https://sources.streamhub.example/H5/help/CreateAgreement_Zh.html"
    /**
     * These are public vars, so reassigning them changes what getCreateAiInstructionUrl returns on
     * later calls.
     */
    var CREATEAIINTRUCTION_EN =
        "https://sources.streamhub.example/H5/help/CreateAgreement_EN.html"

    /**
     * Picks the same way as getPermissionDocUrl: a logged-in or not-logged-in language, then an
     * exact match with languages_server[1].
     */
    @JvmStatic
    fun getCreateAiInstructionUrl(context: Context?): String {
        val language = if (BaseManager.isLogined()) Util.getLanguage_Server(
            context
        )!! else Util.getUnloginLanguage_Server(context)!!
        return if (Common.languages_server[1] == language) CREATEAIINTRUCTION_ZH else CREATEAIINTRUCTION_EN
    }

    // 运气大转盘
    @JvmField
    val liveLuckDraw = "https://sources.streamhub.example/H5/luckyTurntable/index.html"

    // 主播认证协议
    @JvmStatic
    fun getAnchorAgreement(context: Context?): String =
        if (Util.getLanguage_Server(context).contains("zh"))
            "https://sources.streamhub.example/H5/help/streamer-authentication-protocol-cn.html?lang=" + Util.getLanguage_Server(
                context
            )
        else
            "https://sources.streamhub.example/H5/help/streamer-authentication-protocol-en.html?lang=" + Util.getLanguage_Server(
                context
            )

    // ------------------以下为h5权限描述文档
    var SDK_LIST_ZH = "https://sources.chatapp.example/h5/help/sdk_zh.html"
    /**
     * The SDK list pair is read only by getSDKListUrl.
     */
    var SDK_LIST_EN = "https://sources.chatapp.example/h5/help/sdk_en.html"

    /**
     * The permission document pair is read by getPermissionDocUrl above; being vars, it can be
     * replaced at runtime.
     */
    var PERMISSION_DOC_ZH = "https://sources.streamhub.example/h5/help/authdes_zh.html"
    var PERMISSION_DOC_EN = "https://sources.streamhub.example/h5/help/authdes_en.html"

    /**
     * Chooses between SDK_LIST_ZH and SDK_LIST_EN with the same language rule.
     */
    @JvmStatic
    fun getSDKListUrl(context: Context?): String {
        val language = if (BaseManager.isLogined()) Util.getLanguage_Server(
            context
        )!! else Util.getUnloginLanguage_Server(context)!!
        return if (Common.languages_server[1] == language) SDK_LIST_ZH else SDK_LIST_EN
    }

    // 直播拉新活动根据直播间生成连接
    @JvmStatic
    fun getLiveLink(anchorId: String, promoteCode: String?): String {
        // A null or empty promoteCode leaves out that parameter. For example, anchorId "42" with
        // promoteCode "ab" appends anchor=42&promoteCode=ab, while null gives only anchor=42.
        // Neither value is URL-encoded.
        return if (promoteCode.isNullOrEmpty())
            "https://www.chatapp.example?anchor=$anchorId"
        else
            "https://www.chatapp.example?anchor=$anchorId&promoteCode=$promoteCode"
    }

    /**
     * 活動中心 判断H5
     * return
     * zh 中文
     * en 英文
     *
     * */
    @JvmStatic
    fun getTaskCenterRule(context: Context?): String {

        // A logged-in user's server language is used, or the stored not-logged-in language
        // otherwise; either one being null throws.
        val language = if (BaseManager.isLogined())
            Util.getLanguage_Server(context)!!
        else
            Util.getUnloginLanguage_Server(context)!!
        // Returns the zh task-center page on an exact match with Common.languages_server[1], and
        // the en page in every other case.
        return if (Common.languages_server[1] == language) "https://sources.streamhub.example/app/common/task/task-center-zh.html"
        else "https://sources.streamhub.example/app/common/task/task-center-en.html"

    }

    /**
     * Shows a bottom-anchored, undimmed dialog that embeds the web fragment, and returns the
     * dialog so the caller can dismiss it.
     */
    @JvmStatic
    fun showBottom(
        context: AppCompatActivity,
        url: String,
        parameter: String?
    ): BaseNiceDialog {
        return NiceDialog.init().setLayoutId(R.layout.base_dialog_h5)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The container's parent must be a RelativeLayout, since the cast on its
                    // layout params below throws otherwise.
                    val container = holder.getView<FrameLayout>(R.id.container)
                    // Height is set to screen height / 5 * 3.1, which is 62% of the screen. For
                    // example, 2000 px gives 1240 px.
                    val layoutParams = container.layoutParams
                    (layoutParams as RelativeLayout.LayoutParams).height =
                        (ScreenUtils.getScreenHeight() / 5.0 * 3.1).toInt()
                    container.layoutParams = layoutParams
                    // contentType 0 and the optional parameter, which may be null, go to the
                    // fragment along with the address.
                    val fragmentJump = JumpUtils.create("/hybird/ChromeFragment")
                        .withString("content", getGagaH5Url(url)).withInt("contentType", 0)
                        .withString("parameter", parameter)

                    val baseFragment =
                        JumpUtils.navigationFragment(fragmentJump, context)

                    // Using the dialog's child fragment manager ties the fragment's lifecycle to
                    // the dialog instead of the host activity.
                    dialog.childFragmentManager.beginTransaction()
                        .replace(R.id.container, baseFragment).commitAllowingStateLoss()
                }
            }).setOutCancel(true)
            .setGravity(Gravity.BOTTOM).setDimAmount(0.0f).show(context.supportFragmentManager)
    }

    /**
     * Returns the address unchanged, so both showBottom and H5HelpActivity load exactly the string
     * they are given.
     */
    @JvmStatic
    fun getGagaH5Url(url: String): String {
        return url
    }

}
