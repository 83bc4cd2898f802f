/*
 * On creation, the activity starts a third-party login and then a share for the same Twitter
 * platform. Every handler in both callbacks is empty, so their outcomes reach no further code.
 */
package com.dalvotor.lib.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.ShareCallback
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

class ShareTest : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val platform = DalvotorPlatform.TWITTER

        // The activity is passed as host for the auth request, and its cancel, failure, success
        // and unsupported-client outcomes are each ignored.
        LoginManager.get().doAuth(this, ThirdLoginObj(platform), object : LoginCallback {
            override fun onAuthCancel(platform: DalvotorPlatform?) {
            }

            override fun onAuthFailed(platform: DalvotorPlatform?, code: Int, msg: String) {
            }

            override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
            }

            override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {
            }

        })

        // Fills the share fields through apply, so the configured object is the one passed to
        // ShareManager.share.
        val shareObj = ShareObj(platform).apply {
            shareTitle = "hello"
            shareContent = "你好世界"
            shareDescription = "world"
            shareImageUrl = ""
            shareLinkUrl = "http://www.baidu.com"
        }
        // The share is requested right after doAuth rather than from onAuthSuccess, so starting it
        // does not wait for the login result.
        ShareManager.share(this, shareObj, object : ShareCallback {
            override fun shareCancel(sharePlateForm: DalvotorPlatform) {
            }

            override fun shareFailed(platform: DalvotorPlatform?, message: String, code: Int) {
            }

            override fun shareSuccess(sharePlateForm: DalvotorPlatform) {
            }

        })

    }

}
