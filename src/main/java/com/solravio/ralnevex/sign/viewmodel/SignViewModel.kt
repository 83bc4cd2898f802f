/*
 * Holds the form input for the login, sign-up, password recovery and password setting pages, and
 * runs their server calls. Each public action shows a progress dialog, reads the LiveData values
 * it needs and sends one request. That request's callback hides the dialog before showing a toast
 * or firing an event, and leaves it up when handing over to getUserInfoByToken. Login and sign-up
 * answers go through loginCallback or a local callback into onLoginResult, which sends an
 * incomplete profile to the perfect-info flow and otherwise loads the user with the token. Pages
 * learn of results through the one-shot events in uc, and several login failure paths also set
 * loginState to false.
 */
package com.solravio.ralnevex.sign.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.api.SignApi
import com.solravio.ralnevex.sign.api.SignApiConstant
import com.solravio.ralnevex.sign.model.AccessTokenResponse
import com.solravio.ralnevex.sign.model.GetUserInfoService
import com.solravio.ralnevex.sign.model.LoginResult
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dalvotor.lib.base.mvvm.event.SingleLiveEvent
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 登录、注册、找回/设置密码共用的ViewModel(Activity范围，各页面共享输入内容)
 */
class SignViewModel(application: Application) : SignTokenViewModel(application) {
    //账号密码登录
    var account = MutableLiveData<String>()
    var pwd = MutableLiveData<String>()
    var langId = MutableLiveData<String>()
    //国家区号
    var locationCode = MutableLiveData<String>()
    var supportPhoneAuth = MutableLiveData<Boolean>(false)

    //手机号验证码登录/注册
    var phoneNumber = MutableLiveData<String>()
    var phoneCode = MutableLiveData<String>()
    var phonePwd = MutableLiveData<String>()
    var phoneCodeNumber = MutableLiveData<String>()
    /**
     * Read by both the SMS-code login and the third-party login, so a code typed on the bind-phone
     * page goes along with the repeated third-party request.
     */
    var code = MutableLiveData<String>()

    //邮箱登录/注册
    var email = MutableLiveData<String>()
    var emailCode = MutableLiveData<String>()
    var emailPwd = MutableLiveData<String>()

    //找回密码
    var findPhonePhone = MutableLiveData<String>()
    var findPhoneCode = MutableLiveData<String>()
    var findPhonePwd = MutableLiveData<String>()
    var findEmailEmail = MutableLiveData<String>()
    var findEmailCode = MutableLiveData<String>()
    var findEmailPwd = MutableLiveData<String>()

    //设置密码/绑定
    var setPhone = MutableLiveData<String>()
    var setEmail = MutableLiveData<String>()
    var currentPhone = MutableLiveData<String>()
    var currentEmail = MutableLiveData<String>()
    var oldPwd = MutableLiveData<String>()
    var newPwd = MutableLiveData<String>()
    var newPwdToo = MutableLiveData<String>()

    //第三方
    var thirdId = MutableLiveData<String>()
    var thirdType = MutableLiveData<String>()
    var thirdLoginInfo = MutableLiveData<ThirdLoginInfo>()

    /**
     * The events are SingleLiveEvent, so each value reaches an observer once and is not replayed
     * to a page that subscribes later.
     */
    var uc = UIChangeObservable()

    inner class UIChangeObservable {
        //验证码已发送
        var getCodeResultEvent = SingleLiveEvent<Boolean>()
        //手机号已被使用 / 未被使用(值为检测类型)
        var phoneExistEvent = SingleLiveEvent<String>()
        var phoneNotExistEvent = SingleLiveEvent<String>()
        //邮箱已被使用 / 未被使用("1")
        var emailExistEvent = SingleLiveEvent<String>()
        var emailNotExistEvent = SingleLiveEvent<String>()
        //验证码登录失败
        var inputCodeLoginErrorEvent = SingleLiveEvent<String>()
        //密码已重置，回到登录页(值为账号)
        var toLogin = SingleLiveEvent<String>()
        //第三方账号需要绑定手机号(值为thirdId)
        var toPhoneBindEvent = SingleLiveEvent<String>()
    }

    /**
     * 上次选择的国家区号
     */
    fun initCountry() {
        // TextUtils.isEmpty treats null as empty, so a missing or empty saved code leaves
        // locationCode as the page set it.
        val saved = UserManager.getCommon("locationCode")
        if (!TextUtils.isEmpty(saved)) {
            locationCode.value = saved
        }
    }

    /**
     * 账号(手机号/邮箱/账号)+密码登录
     */
    fun loginByMemberPwd(pageId: Int = 1) {
        // pageId defaults to 1 and is used only in the failure report; the area code is sent along
        // with the account and password.
        showDialog()
        SignApi.getInstance().loginByAccountPwd(
            account.value, pwd.value, locationCode.value,
            loginCallback(SignApiConstant.loginByAccountPwd, pageId, "account")
        )
    }

    /**
     * 手机号+短信验证码登录
     */
    fun phoneCodeLogin(phone: String) {
        showDialog()
        // The phone number arrives as an argument, while the area code and the code are read from
        // the shared fields, so the page must store code before calling.
        SignApi.getInstance().loginBySMSCode(phone, locationCode.value, code.value, object : ApiCallback<NewBasePojo<LoginResult>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LoginResult>) {
                // Status 0 means success; any other status keeps the user on the code page and
                // posts that status as text, for example status 3 posts "3" to
                // inputCodeLoginErrorEvent.
                if (response.status == 0) {
                    onLoginResult(response.data, "phone")
                } else {
                    dismissDialog()
                    uc.inputCodeLoginErrorEvent.value = response.status.toString()
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.loginBySMSCode, response.msg, response.status, response.code))
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                // A transport failure posts the failure code instead, so the page receives a
                // number on either failure path; this path sends no data-collector report.
                uc.inputCodeLoginErrorEvent.value = code.toString()
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.loginBySMSCode, msg, code))
            }
        })
    }

    /**
     * 第三方登录；绑定手机号页面不带参数调用，带上已输入的手机号和验证码
     */
    fun thirdLogin(
        thirdId: String = this.thirdId.value ?: "",
        thirdType: String = this.thirdType.value ?: "",
        email: String? = thirdLoginInfo.value?.email,
        userName: String? = thirdLoginInfo.value?.userName
    ) {
        // Called with no arguments, the defaults read thirdId, thirdType and the stored
        // third-party info, and a missing id or type becomes an empty string. The phone number,
        // area code and code fields are sent with every call, whatever they currently hold.
        showDialog()
        SignApi.getInstance().loginByThird(
            thirdId, thirdType, email, userName, phoneNumber.value, locationCode.value, code.value,
            object : ApiCallback<NewBasePojo<LoginResult>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LoginResult>) {
                    // Status 1001 sends the page to phone binding with the id this call used;
                    // after a phone and code are entered there, a call with the defaults repeats
                    // the login with them.
                    when (response.status) {
                        0 -> onLoginResult(response.data, "third")
                        //该第三方账号需先绑定手机号
                        STATUS_BIND_PHONE -> {
                            dismissDialog()
                            uc.toPhoneBindEvent.value = thirdId
                        }
                        else -> loginFailed(SignApiConstant.loginByThird, response)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dismissDialog()
                    // Clears loginState so the page can leave its logging-in state.
                    loginState.value = false
                    CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.loginByThird, msg, code))
                }
            })
    }

    /**
     * TikTok授权码换取open_id后走第三方登录
     */
    fun getTiktokAccountTokenInfo(authCode: String, grantedPermissions: String?, codeVerifier: String) {
        showDialog()
        // Builds a new Retrofit client on each call against the TikTok open API base, with Gson
        // turning the JSON reply into AccessTokenResponse.
        val service = Retrofit.Builder()
            .baseUrl(TIKTOK_OPEN_API)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GetUserInfoService::class.java)
        // Exchanges the authorization code together with the PKCE code verifier for an
        // access-token answer that carries the account's openid.
        service.getAccessToken(authCode, TIKTOK_CLIENT_KEY, TIKTOK_CLIENT_SECRET, "authorization_code", TIKTOK_REDIRECT_URI, codeVerifier)
            .enqueue(object : Callback<AccessTokenResponse> {
                override fun onResponse(call: Call<AccessTokenResponse>, response: Response<AccessTokenResponse>) {
                    val body = response.body()
                    // Retrofit gives a null body for a non-2xx reply, so both an HTTP error and a
                    // body without openid end here with the auth-failed toast.
                    if (body?.openid == null) {
                        dismissDialog()
                        CustomToast.showMessage(getApplication<Application>().getString(R.string.sign_auth_fail))
                        return
                    }
                    // postValue applies these values later on the main thread, so the openid and
                    // type are also passed to thirdLogin directly instead of being read back; the
                    // stored values serve a later bind-phone retry that uses the defaults.
                    thirdId.postValue(body.openid)
                    thirdType.postValue("TIKTOK")
                    thirdLogin(body.openid, "TIKTOK", null, null)
                }

                override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                    dismissDialog()
                    CustomToast.showMessage(getApplication<Application>().getString(R.string.sign_auth_fail))
                }
            })
    }

    /**
     * 手机号注册
     */
    fun registerByPhone() {
        showDialog()
        // pageId 2 marks phone sign-up in failure reports; a successful sign-up goes through
        // onLoginResult in the same way as a login.
        SignApi.getInstance().registerByMobile(
            phoneNumber.value, locationCode.value, phoneCode.value, phonePwd.value,
            loginCallback(SignApiConstant.registerByMobile, 2, "phone")
        )
    }

    /**
     * 邮箱注册
     */
    fun registerByEmail() {
        showDialog()
        // pageId 6 marks email sign-up in failure reports.
        SignApi.getInstance().registerByEmail(
            email.value, emailCode.value, emailPwd.value,
            loginCallback(SignApiConstant.registerByEmail, 6, "email")
        )
    }

    /**
     * 检测手机号是否已被使用，结果通过phoneExistEvent/phoneNotExistEvent通知页面
     */
    fun getPhoneCodeByCheckUsed(phone: String, type: Int) {
        showDialog()
        // The area code comes from the shared field, and type is only echoed back in whichever
        // event fires.
        BaseApi.getInstance().isMobileNumberUsed(phone, locationCode.value, object : ApiCallback<NewBasePojo<Boolean>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<Boolean>) {
                dismissDialog()
                if (response.status == 0) {
                    // A null data counts as not in use; for example, type 2 with null data posts
                    // "2" to phoneNotExistEvent.
                    if (response.data == true) {
                        uc.phoneExistEvent.value = type.toString()
                    } else {
                        uc.phoneNotExistEvent.value = type.toString()
                    }
                } else {
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.getMobileCode, response.msg, response.status, response.code))
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.getMobileCode, msg, code))
            }
        })
    }

    /**
     * 检测邮箱是否已被使用，结果通过emailExistEvent/emailNotExistEvent通知页面
     */
    fun getEmailCodeByCheckUsed(email: String, type: Int) {
        showDialog()
        SignApi.getInstance().checkEmailUsed(email, object : ApiCallback<NewBasePojo<Boolean>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<Boolean>) {
                dismissDialog()
                if (response.status == 0) {
                    if (response.data == true) {
                        // Unlike the phone check, both email events always carry "1", whatever
                        // type was passed.
                        uc.emailExistEvent.value = "1"
                    } else {
                        uc.emailNotExistEvent.value = "1"
                    }
                } else {
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.checkEmail, response.msg, response.status, response.code))
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.checkEmail, msg, code))
            }
        })
    }

    /**
     * 发送邮箱验证码
     */
    fun getEmailCode(email: String, type: Int) {
        showDialog()
        // Only status 0 fires getCodeResultEvent, always with true; a failure only shows a toast.
        SignApi.getInstance().getEmailCode(email, type, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                dismissDialog()
                if (response.status == 0) {
                    uc.getCodeResultEvent.value = true
                } else {
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.getEmailCode, response.msg, response.status, response.code))
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.getEmailCode, msg, code))
            }
        })
    }

    /**
     * 手机号找回密码，成功后回到登录页
     */
    fun findPasswordByPhone(phone: String, locationCode: String, code: String, pwd: String) {
        showDialog()
        // The phone number is also the account handed back through toLogin on success.
        SignApi.getInstance().findPasswordByPhone(phone, locationCode, code, pwd, resetCallback(SignApiConstant.findPasswordByPhone, phone))
    }

    /**
     * 邮箱找回密码，成功后回到登录页
     */
    fun findPasswordByEmail(email: String, code: String, pwd: String) {
        showDialog()
        SignApi.getInstance().findPasswordByEmail(email, code, pwd, resetCallback(SignApiConstant.findPasswordByEmail, email))
    }

    /**
     * 已登录用户用手机号验证码设置密码，成功后刷新用户信息
     */
    fun settingPasswordByPhone(phone: String, code: String, locationCode: String, pwd: String) {
        showDialog()
        // Messages for this call are looked up under the findPasswordByPhone api name, and the
        // first argument is sent as null.
        BaseApi.getInstance().UserMobileNumber(null, phone, locationCode, code, pwd, settingCallback(SignApiConstant.findPasswordByPhone))
    }

    /**
     * 已登录用户用邮箱验证码设置密码，成功后刷新用户信息
     */
    fun settingPasswordByEmail(email: String, code: String, pwd: String) {
        showDialog()
        // Sends the same request as email recovery, but settingCallback then reloads the user
        // instead of returning to the login page.
        SignApi.getInstance().findPasswordByEmail(email, code, pwd, settingCallback(SignApiConstant.findPasswordByEmail))
    }

    /**
     * 旧密码修改密码
     */
    fun settingPasswordByOldPwd(oldPwd: String, newPwd: String) {
        showDialog()
        SignApi.getInstance().changePwd(oldPwd, newPwd, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                dismissDialog()
                if (response.status == 0) {
                    CustomToast.showMessage(getApplication<Application>().getString(R.string.sign_pwd_changed))
                    // finish runs only after status 0; on any failure the page stays open with its
                    // input as typed.
                    finish()
                } else {
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.changePwd, response.msg, response.status, response.code))
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.changePwd, msg, code))
            }
        })
    }

    /**
     * 登录/注册接口的回调：成功后用token加载用户信息(或先完善资料)，失败提示并记录
     */
    private fun loginCallback(api: String, pageId: Int, loginMethod: String) =
        object : ApiCallback<NewBasePojo<LoginResult>>() {
            // Status 0 goes to onLoginResult with the method label; any other status is first
            // reported with the server's code and message, then passed to loginFailed.
            override fun onSuccess(status: Int, response: NewBasePojo<LoginResult>) {
                if (response.status == 0) {
                    onLoginResult(response.data, loginMethod)
                } else {
                    reportLoginFailure(pageId, response.code, response.msg)
                    loginFailed(api, response)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dismissDialog()
                loginState.value = false
                // Transport failures are reported with the failure code; for example, code 500 on
                // phone sign-up records pageId 2 and code 500.
                reportLoginFailure(pageId, code, msg)
                CustomToast.showMessage(Status.getErrorStatusMsg(api, msg, code))
            }
        }

    private fun loginFailed(api: String, response: NewBasePojo<LoginResult>) {
        dismissDialog()
        // Status 110 posts a ProhibitLoginEvent and returns early, with no toast and no change to
        // loginState.
        if (response.status == 110) {
            ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
            return
        }
        loginState.value = false
        CustomToast.showMessage(Status.getOtherStatusMsg(api, response.msg, response.status, response.code))
    }

    /**
     * 资料不完整先去完善资料页，否则用token取用户信息并登录
     */
    private fun onLoginResult(result: LoginResult, loginMethod: String) {
        // Every LoginInfo built here takes the current thirdId and thirdType fields, so values
        // left from an earlier third-party attempt on this view model are included in a later
        // login as well.
        val loginInfo = LoginInfo(result.token, thirdId.value ?: "", 0, 0, "login", loginMethod, thirdType.value)
        if (!result.userinfoComplete) {
            dismissDialog()
            // Null gagaId and pcId become empty strings; the fourth argument is true only when
            // locationCode is exactly "86", and false when it is null.
            JumpSignUtils.toPerfectInfo(loginInfo, result.gagaId ?: "", result.token, "86" == locationCode.value, result.pcId ?: "")
            return
        }
        // The dialog stays up, and getUserInfoByToken takes over from here.
        getUserInfoByToken(loginInfo, false)
    }

    private fun resetCallback(api: String, account: String) = object : ApiCallback<NewBasePojo<String>>() {
        override fun onSuccess(status: Int, response: NewBasePojo<String>) {
            dismissDialog()
            if (response.status == 0) {
                CustomToast.showMessage(getApplication<Application>().getString(R.string.sign_pwd_changed))
                // After the password-changed toast, toLogin carries the phone or email the reset
                // used.
                uc.toLogin.value = account
            } else {
                CustomToast.showMessage(Status.getOtherStatusMsg(api, response.msg, response.status, response.code))
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            dismissDialog()
            CustomToast.showMessage(Status.getErrorStatusMsg(api, msg, code))
        }
    }

    private fun settingCallback(api: String) = object : ApiCallback<NewBasePojo<String>>() {
        override fun onSuccess(status: Int, response: NewBasePojo<String>) {
            if (response.status == 0) {
                // Reloads the user with the token UserManager already holds, marked as coming from
                // a setting, and keeps the dialog up during that load.
                getUserInfoByToken(LoginInfo(UserManager.token, "", 0, 0, "setting"), false)
            } else {
                dismissDialog()
                CustomToast.showMessage(Status.getOtherStatusMsg(api, response.msg, response.status, response.code))
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            dismissDialog()
            CustomToast.showMessage(Status.getErrorStatusMsg(api, msg, code))
        }
    }

    /**
     * 埋点-登录/注册失败(所在页面)
     */
    private fun reportLoginFailure(pageId: Int, code: Int, msg: String?) {
        // msg may be null when the server or transport gave none, and it is stored as null.
        val map = ArrayMap<String, Any?>()
        map["pageId"] = pageId
        map["code"] = code
        map["msg"] = msg
        // The time and BaseManager.activeId are read when the failure arrives, not when the
        // request was sent.
        NewDataCollectorManager.creatModel(
            "ralnevexAppEventStatistics",
            "page_login_fail",
            "登录失败",
            DataCollectorUtils.getTime(), BaseManager.activeId, map
        )
    }

    companion object {
        //第三方登录：账号需要先绑定手机号
        const val STATUS_BIND_PHONE = 1001
        /**
         * Retrofit requires a base URL to end with a slash, which this one does.
         */
        const val TIKTOK_OPEN_API = "https://open.tiktokapis.com/"
        const val TIKTOK_CLIENT_KEY = "YOUR_TIKTOK_CLIENT_KEY"
        const val TIKTOK_CLIENT_SECRET = "YOUR_TIKTOK_CLIENT_SECRET"
        const val TIKTOK_REDIRECT_URI = "https://api.signin.example/auth/tiktok/callback"
    }
}
