/*
 * Collects a new user's profile in two steps, the profile form and then the avatar, hosted in a
 * navigation graph, and submits it through the view model. Routed extras supply the ids, the token
 * and the serialized login info. Values restored from UserManager under keys prefixed by gagaId
 * choose the start destination, and each LiveData change writes back under the same keys so
 * answers survive reopening. viewModel.position drives the button label and back handling, while
 * submitInformation may fetch an upload token and upload the avatar before calling
 * improveInformation.
 */
package com.solravio.ralnevex.sign.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.arouter.main.MainJumpUtils
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.qiniu.QiNiuTokenResponse
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.sign.R
import com.solravio.ralnevex.sign.databinding.SignActivityPerfecInfoChinaBinding
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import java.util.UUID

@Route(path = "/sign/SignPerfectInfoChinaActivity")
class SignPerfectInfoChinaActivity :
    BaseMixActivity<SignActivityPerfecInfoChinaBinding, SignPerFectInfoViewModel>() {

    /**
     * Assigned in initView; onBackPressed and the next command use it, so neither can run before
     * initView.
     */
    lateinit var navController: NavController
    var loginInfo: LoginInfo? = null
    /**
     * Cached upload token: once fetched, later submits reuse it instead of calling fileUpload
     * again.
     */
    var qiNiutoken: QiNiuTokenResponse? = null

    /**
     * Also the prefix of every UserManager key used here, e.g. id "abc" with "gender" gives key
     * "abcgender".
     */
    @Autowired(name = "gagaId")
    @JvmField
    var gagaId: String = ""

    @Autowired(name = "token")
    @JvmField
    var token: String = ""

    /**
     * JSON text for LoginInfo, parsed in initView.
     */
    @Autowired(name = "currentLoginInfo")
    @JvmField
    var loginInfoStr: String = ""

    @Autowired(name = "gagaShortId")
    @JvmField
    var gagaShortId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.sign_activity_perfec_info_china
    }

    /**
     * Each observer stores the new value and re-checks the button; the !! on value means setting
     * any observed field to null throws.
     */
    override fun initData() {
        viewModel.gender.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "gender", viewModel.gender.value!!)
            initBtnEnable()
        }
        viewModel.nickname.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "nickname", viewModel.nickname.value!!)
            initBtnEnable()
        }
        // countryName is stored only when countryId changes, so countryName has to be set before
        // countryId for the saved pair to match.
        viewModel.countryId.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "countryId", viewModel.countryId.value!!)
            UserManager.setUnLoginUserInfo(gagaId + "countryName", viewModel.countryName.value!!)
            initBtnEnable()
        }
        viewModel.birthday.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "birthday", viewModel.birthday.value!!)
            initBtnEnable()
        }
        // For the avatar, the button state follows whether an avatar URL is present rather than
        // whether gender is set.
        viewModel.avatarUrl.observe(this) {
            UserManager.setUnLoginUserInfo(gagaId + "avatarUrl", viewModel.avatarUrl.value!!)
            viewModel.avatarUrl.observe(this) {
                viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)
            }
        }

        // Position 0 is the profile form and shows the next label; any other position shows the
        // submit label.
        viewModel.position.observe(this, {
            if (viewModel.position.value == 0) {
                viewModel.btnText.value = getString(R.string.next)
            } else {
                viewModel.btnText.value = getString(R.string.sign_open_gaga)
            }
        })
    }

    /**
     * Only gender decides the button; nickname, country and birthday changes re-run this check
     * without affecting its result.
     */
    fun initBtnEnable() {
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.gender.value)
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        // Restoration needs a non-empty id because it prefixes every key.
        if (!StringUtils.isEmpty(gagaId)) {
            viewModel.gagaId.value = gagaId
            viewModel.gender.value = UserManager.getUnLoginUserInfo(gagaId + "gender")
            viewModel.nickname.value = UserManager.getUnLoginUserInfo(gagaId + "nickname")
            viewModel.countryId.value = UserManager.getUnLoginUserInfo(gagaId + "countryId")
            viewModel.countryName.value = UserManager.getUnLoginUserInfo(gagaId + "countryName")
            viewModel.avatarUrl.value = UserManager.getUnLoginUserInfo(gagaId + "avatarUrl")
            viewModel.birthday.value = UserManager.getUnLoginUserInfo(gagaId + "birthday")
        }
        loginInfo = GsonUtils.fromJson(loginInfoStr, LoginInfo::class.java)
        viewModel.token.value = token
        navController = findNavController(R.id.mainFragmentView)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sign_perfect_info_china)
        dataBinding.click = PerfectInfoProxyClickChina()
        viewModel.btnText.value = getString(R.string.next)

        // With nickname, birthday and gender all restored, the avatar step is shown first, with
        // indicator 2 and skip visible; otherwise the flow starts at the first form with skip
        // hidden.
        if (!StringUtils.isEmpty(viewModel.nickname.value) && !StringUtils.isEmpty(viewModel.birthday.value) && !StringUtils.isEmpty(
                viewModel.gender.value
            )
        ) {
            dataBinding.step.setCurrentStep(2)
            graph.setStartDestination(R.id.signSelectAvatarChinaFragment)
            viewModel.btnText.value = getString(R.string.sign_open_gaga)
            dataBinding.tvJumpOver.visibility = View.VISIBLE
        } else {
            dataBinding.step.setCurrentStep(0)
            graph.setStartDestination(R.id.signPerfectInfoFragment)
            dataBinding.tvJumpOver.visibility = View.GONE
        }
        // The graph is assigned only after its start destination is chosen, so the chosen fragment
        // is the one shown.
        navController.graph = graph
        viewModel.userInfo.observe(this, {
            MainJumpUtils.toHome(this)
        })
        // mThirdType keeps its empty default unless the login info carries a non-empty
        // loginMethod.
        if (loginInfo != null) {
            if (loginInfo!!.loginMethod != null) {
                if (!TextUtils.isEmpty(loginInfo!!.loginMethod)) {
                    mThirdType = loginInfo!!.loginMethod!!
                }

            }

        }
        // Each call stores a new 32-character hex id, with the dashes removed from a random UUID.
        refreshPageId()
        // This bus event sends the user back to login with a failure toast and closes this screen.
        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).observe(this) {
            JumpSignUtils.toLogin(this)
            CustomToast.showMessage(resources.getString(R.string.sign_finish_imlogin_failed))
            finish()
        }
    }

    /**
     * Position 2 returns to the profile form, positions 0 and 1 close the activity, and any other
     * value uses default back handling.
     */
    override fun onBackPressed() {
        if (viewModel.position.value == 2 || viewModel.position.value == 0 || viewModel.position.value == 1) {
            if (viewModel.position.value == 2) {
                navController.navigate(R.id.action_signSelectAvatarChinaFragment_to_signPerfectInfoFragment)
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A null or empty path submits with an empty avatar key; otherwise the picture is uploaded
     * first, using the cached token or a newly fetched one. The dialog opened here is dismissed on
     * each failure branch shown; pageId!! throws if pageId is null.
     */
    fun submitInformation(picPath: String?) {
        showDialog("")
        if (StringUtils.isEmpty(picPath)) {
            viewModel.improveInformation(loginInfo, "", pageId!!, mThirdType, gagaId, gagaShortId)
        } else {
            if (qiNiutoken?.token != null && !TextUtils.isEmpty(qiNiutoken!!.token)) {
                uploaPic(picPath!!, qiNiutoken!!)
            } else {
                BaseApi.getInstance().run {
                    fileUpload(token, object : ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                            dismissDialog()
                            CustomToast.showMessage(getString(R.string.upload_fail))
                        }

                        override fun onSuccess(
                            requestCode: Int,
                            tokenResponse: NewBasePojo<QiNiuTokenResponse>
                        ) {
                            // Only requestCode 0 caches the returned token and starts the upload.
                            if (requestCode == 0) {
                                qiNiutoken = tokenResponse.data
                                uploaPic(picPath!!, qiNiutoken!!)
                            }
                        }
                    })
                }
            }
        }
    }

    fun uploaPic(picPath: String, token: QiNiuTokenResponse) {
        // The object key is the token's keyPrefix followed by a dashless UUID, e.g. prefix "a/"
        // gives "a/" plus 32 hex characters.
        val key = token.keyPrefix + UUID.randomUUID().toString().replace("-", "")
        UploadPic.getInstance()
            .startUpload(picPath, key, token.token) { uploadedKey, info, response ->
                if (info.isOK) {
                    // After a successful upload, the key returned by the uploader is sent rather
                    // than the local path.
                    viewModel.improveInformation(
                        loginInfo,
                        uploadedKey!!,
                        pageId!!,
                        mThirdType,
                        gagaId,
                        gagaShortId
                    )
                } else {
                    // A failed upload ends the flow with the dialog closed and a toast shown.
                    dismissDialog()
                    CustomToast.showMessage(getString(R.string.upload_fail))
                }
            }
    }

    inner class PerfectInfoProxyClickChina {

        /**
         * 点击下一步
         */
        var toNext: BindingCommand<Any> = BindingCommand<Any>(
            { ->
                if (viewModel.position.value == 0) {
                    // From position 0 this advances the indicator, moves to avatar selection and
                    // shows skip; from any other position it submits.
                    dataBinding.step.setCurrentStep(1)
                    navController.navigate(R.id.action_signPerfectInfoFragment_to_signSelectAvatarChinaFragment)
                    dataBinding.tvJumpOver.visibility = View.VISIBLE
                } else {
                    val params = ArrayMap<String, Any?>().apply {
                        put("action", 6)
                        put("pageId", pageId)
                        put("thirdType", mThirdType)
                    }
                    // The current avatar value is passed on as the picture path to upload.
                    submitInformation(viewModel.avatarUrl.value)
                }
            }
        )

        /**
         * 跳过
         */
        var toJumpOver: BindingCommand<Any> = BindingCommand<Any>(
            { ->
                submitInformation(viewModel.avatarUrl.value)
            }
        )
    }

    /**
     * Given a new random value by refreshPageId.
     */
    var currentPageId: String = ""
    fun refreshPageId() {
        currentPageId = UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Login method taken from LoginInfo and sent with each submission; it stays empty when none
     * was given.
     */
    var mThirdType: String = ""

    /**
     * Runs releaseResources before the base class teardown.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    fun releaseResources() {
    }
}
