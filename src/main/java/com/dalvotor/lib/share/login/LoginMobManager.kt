/*
 * Runs third-party sign-in for Facebook, Twitter, Google and TikTok and reports the outcome
 * through a LoginCallback. doAuth maps the requested platform to a ShareSDK platform name and a
 * short tag, checks that the client can log in, clears any valid earlier authorization, attaches a
 * listener and starts authorize(). TikTok skips ShareSDK: a PKCE code verifier is saved in SPUtils
 * and the TikTok SDK is started, with no callback invoked here. On completion the listener builds
 * a ThirdLoginInfo from the platform's stored user data, and calls getAvatar when that data has no
 * http avatar.
 */
package com.dalvotor.lib.share.login

import android.app.Activity
import android.text.TextUtils
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.twitter.Twitter
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import com.dalvotor.lib.share.utils.PKCEUtils
import com.dalvotor.lib.share.utils.ShareUtils
import java.util.UUID

object LoginMobManager {

    /**
     * Builds a TikTok auth request for the basic user-info scope, passing the given PKCE verifier
     * and a state of "android_" plus a random UUID, then opens the TikTok app; nothing here
     * receives the result.
     */
    fun authorizeTiktok(codeVerifier: String, activity: Activity) {
        val scope = ArrayList<String>()
        scope.add("user.info.basic")
        // With a single scope, joinToString yields just "user.info.basic"; more scopes would be
        // joined with ", ".
        val request = AuthRequest(
            "YOUR_TIKTOK_CLIENT_KEY",
            scope.joinToString(),
            "https://api.app.example/auth/tiktok/callback",
            codeVerifier,
            false,
            "android_" + UUID.randomUUID()
        )
        val method = AuthApi.AuthMethod.TikTokApp
        val authApi = AuthApi(activity)
        authApi.authorize(request, method)
    }

    /**
     * 登陆(统一接口)
     *
     * @param thirdLoginObj
     * @param callback
     */
    fun doAuth(
        activity: Activity, thirdLoginObj: ThirdLoginObj,
        callback: LoginCallback?
    ) {
        ShareManager.get().init(activity)
        // name selects the ShareSDK platform and stays empty for unsupported platforms; tag
        // becomes ThirdLoginInfo.thirdType and picks the avatar key in getAvatar.
        var name = ""
        var tag = ""

        when (thirdLoginObj.plateForm) {
            DalvotorPlatform.FACEBOOK -> {
                name = Facebook.NAME
                tag = "FB"
                // Without the Facebook app, the caller gets onClientNotSupport and ShareSDK is
                // never touched.
                if (!ShareUtils.isFaceBookAppInstalled(activity)) {
                    callback?.onClientNotSupport(DalvotorPlatform.FACEBOOK, "Facebook is not installed")
                    return
                }
            }

            DalvotorPlatform.TWITTER -> {
                name = Twitter.NAME
                tag = "TT"
            }

            DalvotorPlatform.TIKTOK -> {
                tag = "tiktok"
                val codeVerifier = PKCEUtils.generateCodeVerifier()
                // The verifier is saved under key_code_verifier before authorizing starts, and
                // doAuth returns without calling the callback.
                SPUtils.getInstance().put("key_code_verifier", codeVerifier)
                authorizeTiktok(codeVerifier, activity)
                return
            }

            DalvotorPlatform.GOOGLE -> {
                name = GooglePlus.NAME
                tag = "google"
                if (!ShareUtils.isGoogleLoginEnable(activity)) {
                    callback?.onClientNotSupport(DalvotorPlatform.GOOGLE, "Google service is not support")
                    return
                }
            }

            else -> {}
        }

        // Only FACEBOOK, TWITTER and GOOGLE set a name, so any other platform ends here with
        // onAuthFailed, a null platform and code 103.
        if (name.isEmpty()) {
            if (callback != null) {
                callback.onAuthFailed(null, 103, "参数错误，不支持的登录方式参数")
                return
            } else
                return
        }

        // The same failure is reported when ShareSDK returns no platform for the name.
        val platform = ShareSDK.getPlatform(name)
        if (platform == null) {
            if (callback != null) {
                callback.onAuthFailed(null, 103, "参数错误，不支持的登录方式参数")
                return
            } else
                return
        }
        ShareSDK.setActivity(activity)
        // A still-valid stored authorization is cleared before authorizing again.
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }

        // Facebook must also pass isClientValid; on failure the message passed is "105".
        if (name == Facebook.NAME) {
            if (!platform.isClientValid) {
                callback?.onClientNotSupport(thirdLoginObj.plateForm, "105")
                return
            }
        }

        platform.platformActionListener = object : PlatformActionListener {
            override fun onCancel(platform: Platform?, action: Int) {
                // Only authorizing and user-info actions reach the callback; a cancel of any other
                // action is dropped.
                if (action == Platform.ACTION_AUTHORIZING || action == Platform.ACTION_USER_INFOR) {
                    if (callback != null) {
                        callback.onAuthCancel(thirdLoginObj.plateForm)
                    }
                }
            }

            override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                if (action == Platform.ACTION_AUTHORIZING || action == Platform.ACTION_USER_INFOR) {

                    var userId = ""
                    var userAvatar = ""
                    var userName = ""
                    // If the platform has no db, every string stays empty and gender stays "U";
                    // otherwise "m" and "f" become "M" and "F", and any other value keeps "U".
                    var userGender = "U"
                    var email = ""
                    val shareDB = platform?.db

                    if (shareDB != null) {
                        if (!TextUtils.isEmpty(shareDB.userGender)) {
                            if ("m" == shareDB.userGender) {
                                userGender = "M"
                            } else if ("f" == shareDB.userGender) {
                                userGender = "F"
                            }
                        }
                        userId = shareDB.userId
                        userAvatar = shareDB.userIcon
                        // Example: for Twitter, a userIcon of "" does not start with "http", so
                        // getAvatar(res, "TT") supplies res["profile_image_url"] instead.
                        if (!userAvatar.startsWith("http")) {
                            userAvatar = getAvatar(res, tag)
                        }

                        // If res is null or has no "email" key, the email stays empty.
                        email = res?.get("email")?.toString() ?: ""
                        userName = shareDB.userName
                    }


                    val loginInfo = ThirdLoginInfo(
                        plateForm = thirdLoginObj.plateForm,
                        userId = userId,
                        thirdType = tag,
                        userGender = userGender,
                        userAvatar = userAvatar,
                        userName = userName,
                        email = email
                    )

                    if (callback != null) {
                        callback.onAuthSuccess(thirdLoginObj.plateForm, loginInfo)
                    }
                }
            }

            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                if (action == Platform.ACTION_AUTHORIZING || action == Platform.ACTION_USER_INFOR) {
                    // A message of exactly "12501: " is reported as a cancel; any other error
                    // fails with the action as code, and the message is "null" when throwable is
                    // null.
                    if (throwable?.message.toString() == "12501: ") {
                        callback?.onAuthCancel(thirdLoginObj.plateForm)
                    } else {
                        callback?.onAuthFailed(thirdLoginObj.plateForm, action, throwable?.message.toString())
                    }

                } else if (action == 21) {
                    // Action 21 is also reported as a cancel.
                    callback?.onAuthCancel(thirdLoginObj.plateForm)
                }
            }

        }
        // Results of authorize() arrive only through the listener set above.
        platform.authorize()
    }

    /**
     * Reads the avatar from the raw response: profile_image_url for tag "TT", picture for
     * "google", and "" for any other tag, a null res or a thrown exception.
     */
    fun getAvatar(
            res: HashMap<String, Any>?,
            tag: String?
    ): String { return try {
        var userAvatar = ""
        if (res == null) return ""
        if (tag == "TT") {
            userAvatar += "${res["profile_image_url"]}"
        } else if (tag == "google") {
            userAvatar += "${res["picture"]}"
        }
        userAvatar
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } }

}
