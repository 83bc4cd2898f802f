/*
 * Shares a web page link through ShareSDK to Facebook, Twitter or Google+ and reports the outcome
 * to an optional callback. share makes sure MobSDK is initialised, maps the platform to a ShareSDK
 * name, and fails at once with 103 for any other platform or 105 when the platform's client is not
 * valid. Otherwise it fills the share parameters from the ShareObj, and ShareSDK's listener
 * reports success, error or cancel. One lazily made instance serves init.
 */
package com.dalvotor.lib.share.share

import android.app.Activity
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.twitter.Twitter
import com.mob.MobSDK
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import com.dalvotor.lib.share.share.bean.ShareObj

/**
 * 三方分享(统一接口)
 */
class ShareManager {

    /**
     * 初始化ShareSDK，只执行一次
     */
    fun init(activity: Activity) {
        // MobSDK.getContext stays null until init runs, so later calls skip it; the application
        // context is passed rather than the activity.
        if (MobSDK.getContext() == null) {
            MobSDK.init(activity.applicationContext)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates a single instance even when first reached from several
         * threads.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareManager() }

        @JvmStatic
        val instance by instanceLazy

        @JvmStatic
        fun get() = instance

        /**
         * 分享网页链接到三方平台；TikTok 没有分享通道，直接回调失败(103)
         */
        fun share(activity: Activity, shareObj: ShareObj, callback: ShareCallback?) {
            get().init(activity)
            val name = when (shareObj.plateForm) {
                DalvotorPlatform.FACEBOOK -> Facebook.NAME
                DalvotorPlatform.TWITTER -> Twitter.NAME
                DalvotorPlatform.GOOGLE -> GooglePlus.NAME
                else -> ""
            }
            // An empty name skips the lookup, and a null from ShareSDK is failed the same way as
            // an unsupported platform.
            val platform = if (name.isEmpty()) null else ShareSDK.getPlatform(name)
            if (platform == null) {
                callback?.shareFailed(shareObj.plateForm, "参数错误，不支持的分享方式参数", 103)
                return
            }
            ShareSDK.setActivity(activity)
            if (!platform.isClientValid) {
                callback?.shareFailed(shareObj.plateForm, "105", 105)
                return
            }
            val params = Platform.ShareParams()
            params.setTitle(shareObj.shareTitle)
            params.setText(shareObj.shareContent)
            params.setImageUrl(shareObj.shareImageUrl)
            params.setUrl(shareObj.shareLinkUrl)
            params.setShareType(Platform.SHARE_WEBPAGE)
            platform.platformActionListener = object : PlatformActionListener {
                override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                    callback?.shareSuccess(shareObj.plateForm)
                }

                override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                    // Reports ShareSDK's action value as the code, and the message as text, which
                    // is "null" when there is no throwable or message.
                    callback?.shareFailed(shareObj.plateForm, throwable?.message.toString(), action)
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    callback?.shareCancel(shareObj.plateForm)
                }
            }
            platform.share(params)
        }
    }
}
