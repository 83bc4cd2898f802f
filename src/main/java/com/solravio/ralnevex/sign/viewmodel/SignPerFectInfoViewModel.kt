/*
 * Holds the profile-completion form as LiveData and submits it. improveInformation sends token,
 * gender, nickname, country id, birthday and the passed avatar URL. On status 0 it calls
 * loadUserInfo, which fetches the profile through the inherited getUserInfoByToken. Any other
 * status or a failure dismisses the dialog and shows a toast.
 */
package com.solravio.ralnevex.sign.viewmodel

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.sign.api.SignApi
import com.solravio.ralnevex.sign.api.SignApiConstant

/**
 * 完善资料
 */
class SignPerFectInfoViewModel constructor(application: Application) : SignTokenViewModel(application) {
    var gagaId = MutableLiveData<String>()
    //页面的token
    var token = MutableLiveData<String>()
    var gender = MutableLiveData<String>()
    var nickname = MutableLiveData<String>()
    var countryId = MutableLiveData<String>()
    var countryName = MutableLiveData<String>()
    var avatarUrl = MutableLiveData<String>()
    var birthday = MutableLiveData<String>()
    //按钮
    var btnText  = MutableLiveData<String>()
    //按钮是否可用
    var btnEnable  = MutableLiveData<Boolean>(false)
    var position  = MutableLiveData<Int>()

    //注册后获取用户资料
    fun loadUserInfo(loginInfo: LoginInfo?, showDialog: Boolean) {
        // A passed LoginInfo gets this page's token; otherwise a placeholder LoginInfo ending in
        // "signup" is built. token.value!! throws NullPointerException if token was never set.
        loginInfo?.let {
            it.token = token.value!!
            getUserInfoByToken(it, showDialog)
        } ?: run {
            getUserInfoByToken(
                LoginInfo(
                    token.value!!,
                    "",
                    0,
                    0,
                    "signup"
                ), showDialog
            )
        }
    }

    //修改用户信息
    fun improveInformation(
        loginInfo: LoginInfo?,
        avatarUrl: String,
        pageId: String,
        mThirdType: String,
        gagaId: String,
        gagaShortId: String
    ) {
        // Sends the avatarUrl argument, not the avatarUrl LiveData field.
        SignApi.getInstance().improveInformation(token.value, gender.value, nickname.value, countryId.value, avatarUrl, birthday.value, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<String>) {
                if (response.status == 0) {
                    // The dialog stays up here, and showDialog true is forwarded to the user-info
                    // load.
                    loadUserInfo(loginInfo, true)

                } else {
                    dismissDialog()
                    // A server rejection builds its message from the API key, server msg, status
                    // and code.
                    val msg = Status.getOtherStatusMsg(
                        SignApiConstant.improveInformation,
                        response.msg,
                        response.status,
                        response.code
                    )
                    CustomToast.showMessage(msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                val map = ArrayMap<String, Any>()
                map["action"] = 5
                map["pageId"] = pageId
                map["code"] = code
                if (msg.isNotEmpty()) {
                    map["msg"] = msg
                }
                map["thirdType"] = mThirdType
                // The base onFailure runs first, then the toast text comes from
                // Status.getErrorStatusMsg.
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.improveInformation, msg, code))
            }
        })
    }

}
