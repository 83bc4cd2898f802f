/*
 * Gathers stateless helpers used across the app: rewriting image URLs with blur or square-crop
 * parameters, picking a random tint, and reading the current session's IDs and language. It also
 * builds agreement and privacy page URLs by language, chooses gendered UI strings, shows a country
 * flag and presents an update dialog. Most lookups branch on BaseManager.isLogined(), so the same
 * call returns different values before and after login.
 */
package com.solravio.ralnevex.base.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.util.Util
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.glide.image.ImageLoader

import java.util.Locale
import java.util.Random

object GaGaHelper {

    /**
     * Adds blur parameters only to a non-empty URL that has not been processed yet. An existing
     * query gets an extra segment instead of a new "?". For example, "a.jpg" becomes
     * "a.jpg?imageMogr2/blur/40x40", and "a.jpg?x=1" becomes "a.jpg?x=1/imageMogr2/blur/40x40".
     */
    fun getBlur(url: String): String {
        var tempUrl = url
        if (!TextUtils.isEmpty(url) && !url.contains("imageMogr2")) {
            tempUrl = if (url.contains("?")) {
                url + "/imageMogr2/blur/40x40"
            } else {
                url + "?imageMogr2/blur/40x40"
            }
        }
        return tempUrl
    }

    fun getCurrentPcId(): String? {
        // Returns an empty string, not null, when logged out.
        return if (BaseManager.isLogined()) {
            SharedPreferencesManager.getInstance().pcId
        } else ""
    }

    fun getBlurColor(): Int {
        // nextInt(5) yields 0 to 4, so the else branch is never reached and each of the five tints
        // is equally likely.
        val i = Random().nextInt(5)
        return when (i) {
            0 -> R.color.tint_burl_01
            1 -> R.color.tint_burl_02
            2 -> R.color.tint_burl_03
            3 -> R.color.tint_burl_04
            4 -> R.color.tint_burl_05
            else -> R.color.tint_burl_01
        }
    }

    /**
     * 获取当前Gaga的ID
     */
    fun getCurrentGaGaId(): String? {
        // When logged out, this returns the Common.UNLOGINUSERTOKEN constant in place of an ID.
        return if (BaseManager.isLogined()) {
            BaseManager.getCurrentGagaInfo().gagaId
        } else {
            Common.UNLOGINUSERTOKEN
        }
    }

    /**
     * 获取当前用户的语种
     */
    fun getCurrentLangId(context: Context?): String? {
        return if (BaseManager.isLogined()) {
            BaseManager.getCurrentGagaInfo().langId
        } else {
            Util.getUnloginLanguage_Server(context)
        }
    }

    /**
     * 获取当前应用的语种
     */
    fun getLanguage(): String {
        // The logged-out branch takes its language from Util.getUnloginLanguageServerAll with the
        // BaseManager context, not the per-call context used by getCurrentLangId.
        return if (BaseManager.isLogined()) {
            BaseManager.getCurrentGagaInfo().langId
        } else {
            Util.getUnloginLanguageServerAll(BaseManager.getContext())
        }
    }

    /**
     * 获取用户协议网页地址
     */
    fun getAgreementUrl(): String {
        val language = getLanguage()
        // Matches only the exact values "zh_CN" or "zh", so "zh_TW" gets the English page.
        val endUrl = if ("zh_CN" == language || "zh" == language) {
            "UserUsageAgreementZh"
        } else {
            "UserUsageAgreementEn"
        }
        return "https://sources.app.example/H5/help/" + endUrl + ".html"
    }

    /**
     * 未登录情况下获取用户协议网页地址
     */
    fun getAgreementUrlUnLogin(): String {
        var language = Util.getUnloginLanguageServerAll(BaseManager.getContext())
        val endUrl = if ("zh" == language || "zh_CN" == language) {
            "UserUsageAgreementZh"
        } else {
            "UserUsageAgreementEn"
        }
        return "https://sources.app.example/H5/help/" + endUrl + ".html"
    }

    /**
     * 获取隐私政策网页地址
     */
    fun getPrivacyPolicyUrl(): String {
        val language = getLanguage()
        // Uses a substring match, unlike getAgreementUrl, so "zh_TW" here gets the Chinese page.
        val endUrl =
            if (language.contains("zh")) "UserPrivacyPolicyZh" else "UserPrivacyPolicyEn"
        return "https://sources.app.example/H5/help/" + endUrl + ".html"
    }

    /**
     * 未登录情况下获取隐私政策网页地址
     */
    fun getPrivacyPolicyUrlUnLogin(): String {
        val language = Util.getUnloginLanguageServerAll(BaseManager.getContext())
        val endUrl =
            if (language!!.contains("zh")) "UserPrivacyPolicyZh" else "UserPrivacyPolicyEn"
        return "https://sources.app.example/H5/help/" + endUrl + ".html"
    }

    /**
     * 裁剪好后的图片地址，裁剪边长为lengthPX，单位为px
     * 仅处理不带参数的图片地址，在其后追加imageView2裁剪参数
     */
    fun getQiNiuProcessUrl(url: String?, lengthPX: Int): String? {
        var url = url;
        // Rewrites only when the URL is non-empty, lengthPX is positive, the URL has no query yet
        // and it contains the media host substring. For example, lengthPX 200 appends
        // "?imageView2/1/w/200/h/200". Any other input, including null, is returned unchanged.
        if (!TextUtils.isEmpty(url) && lengthPX > 0) {
            if (!url!!.contains("?") && url!!.contains("media.example")) {
                url = "$url?imageView2/1/w/$lengthPX/h/$lengthPX"
            }
        }
        return url
    }

    /**
     * 返回漂流惊喜按钮的名字
     */
    fun getSurpriseTitle(context: Context, sex: String?): String {
        // Because isShowGirl returns true for unknown values, a missing or unrecognized sex gets
        // the female string.
        return if (isShowGirl(sex)) {
            context.getResources().getString(R.string.give_her_surprise)
        } else {
            context.getResources().getString(R.string.give_his_surprise)
        }
    }

    /**
     * 返回即使翻译按钮的名字
     */
    fun getTransTitle(context: Context, sex: String?): String {
        return if (isShowGirl(sex)) {
            context.getResources().getString(R.string.buy_translate_other_her)
        } else {
            context.getResources().getString(R.string.buy_translate_other_his)
        }
    }

    /**
     * 返回VIP标题
     */
    fun getVipTitle(context: Context, sex: String?): String {
        return if (isShowGirl(sex)) {
            context.getResources().getString(R.string.vip_title)
        } else {
            context.getResources().getString(R.string.vip_title_his)
        }
    }

    /**
     * Only "M", in either case, returns false; null, empty, "F" or any other value returns true.
     */
    fun isShowGirl(sex: String?): Boolean {
        return if (TextUtils.isEmpty(sex) || "F".equals(sex,true)) {
            true
        } else if ("M".equals(sex,true)) {
            false
        } else {
            true
        }
    }

    /**
     * 显示国家
     * @param country
     * @param view
     */
    fun setCountry(country:String?,view:ImageView?,context: Context?) {
        if (country == null) {
            return
        }
        if (view == null) {
            return
        }

        if (context == null) {
            return
        }
        // The view is hidden first and shown only once an image is requested. Null arguments
        // return without touching visibility.
        view.visibility = View.GONE
        if (country.isEmpty() || "-" == country) {
            view.visibility = View.GONE
        } else {
            ImageLoader.getInstance().loadImage(
                view,
                Util.getImageResource(context, ("country_" + country).lowercase(Locale.ROOT))
            )
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Confirm opens the update page and cancel only dismisses; both listeners assert that the
     * dialog passed to them is non-null.
     */
    fun showUpdateDialog(context: AppCompatActivity) {
        CustomDialog.Builder(context)
            .setMessage(context.getString(R.string.live_update))
            .setCancelButtonText(context.getString(R.string.cancel))
            .setConfirmButtonText(context.getString(R.string.ok))
            .setConfirmTextColor(ContextCompat.getColor(context, R.color.main_title_tip_color))
            .setOnConfirmClickListener { dialog: BaseNiceDialog?, view: View? ->
                onUpdateConfirmClick(context, dialog!!, view)
            }
            .setOnCancelClickListener { dialog: BaseNiceDialog?, view: View? ->
                onUpdateCancelClick(dialog!!, view)
            }
            .build()
            .show()
    }

    private fun onUpdateConfirmClick(
        context: AppCompatActivity,
        dialog: BaseNiceDialog?,
        view: View?
    ) {
        // BaseManager.isGaGa() chooses the download page; otherwise the store listing is opened.
        // ACTION_VIEW lets the system pick the app that handles it.
        val uri = Uri.parse(
            if (BaseManager.isGaGa()) "https://www.download.example"
            else "https://play.google.com/store/apps/details?id=com.example.app"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
        // Dismissed after startActivity, so the dialog closes even though another screen opens.
        dialog!!.dismiss()
    }

    private fun onUpdateCancelClick(dialog: BaseNiceDialog?, view: View?) {
        dialog!!.dismiss()
    }


}
