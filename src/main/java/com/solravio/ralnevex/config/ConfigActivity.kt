/*
 * A debug configuration screen built on BaseMenuActivity. It edits two stored URL strings, toggles
 * Common.isShowLog, opens log and H5 pages, and keeps a mock token and an API version in
 * LocalDataHelper. It also resets per-user keys and fires test API calls. initView binds every
 * view, restores the stored values and attaches listeners; the four ids registered with this class
 * go through onClick, and the other buttons use lambdas. Saving the URLs logs out of chat first,
 * and only on success stores the values, copies them into Common and calls BaseManager.exit().
 */
package com.solravio.ralnevex.config

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.arouter.chrome.JumpChromeUtils
import com.solravio.ralnevex.base.common.Constant
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.h5.H5Utils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.exception.DebugSafeModeTipActivity
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.data.model.live.LiveAnchorsInfoResponse
import com.solravio.ralnevex.order.MyOrderActivity
import com.solravio.ralnevex.tools.LogcatControllerActivity
import com.dortavan.imeet.app.event.CommonEvent
import com.dalvotor.lib.chat.manager.IMChatManager

/**
 * ARouter maps the path "/app/ConfigActivity" to this class, so other code can open the screen by
 * path string.
 */
@Route(path = "/app/ConfigActivity")
class ConfigActivity : BaseMenuActivity(), View.OnClickListener {
    /**
     * Every view field is lateinit and assigned only in initView, so reading one before initView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var change_anchors_state: Button
    lateinit var sw_log: Switch
    lateinit var btn_config: Button
    lateinit var btn_log: Button
    lateinit var btn_error_log: Button
    /**
     * Hold the two strings that the btn_config branch of onClick trims and stores as config01 and
     * config02.
     */
    lateinit var et_config_01: CheckEditText
    lateinit var et_config_02: CheckEditText
    lateinit var rb_config_01: RadioButton
    lateinit var rb_config_02: RadioButton
    lateinit var rb_config_03: RadioButton
    lateinit var rb_config_04: RadioButton
    /**
     * Holds rb_config_01 to rb_config_04; checking one of them, once the listener is attached,
     * calls onConfigRadioChanged.
     */
    lateinit var rg_config: RadioGroup
    lateinit var btn_h5_a: Button
    lateinit var btn_h5_d: Button
    /**
     * Holds the page URL that both btn_h5_a and btn_h5_d read when clicked.
     */
    lateinit var edit_h5: DalvotorEditText
    /**
     * Mirror the "api_version" and "mock_token" keys in LocalDataHelper: initView loads them, and
     * the save and clear buttons write them.
     */
    lateinit var edit_apiversion: DalvotorEditText
    lateinit var edit_token: DalvotorEditText
    lateinit var tv_version: TextView
    lateinit var btn_clear_sayhi: Button
    lateinit var btn_clear_activitys: Button
    lateinit var btn_clear_recommend: Button
    lateinit var btn_save_apiversion: Button
    lateinit var btn_clear_apiversion: Button
    lateinit var btn_save_token: Button
    lateinit var btn_clear_token: Button
    lateinit var btn_add_backpack: Button
    lateinit var live_share: Button
    lateinit var video_received: Button

    /**
     * Views are bound before anything else because every later step reads the lateinit fields.
     */
    override fun initView() {
        change_anchors_state = findViewById(R.id.change_anchors_state)
        sw_log = findViewById(R.id.sw_log)
        btn_config = findViewById(R.id.btn_config)
        btn_log = findViewById(R.id.btn_log)
        btn_error_log = findViewById(R.id.btn_error_log)
        et_config_01 = findViewById(R.id.et_config_01)
        et_config_02 = findViewById(R.id.et_config_02)
        rb_config_01 = findViewById(R.id.rb_config_01)
        rb_config_02 = findViewById(R.id.rb_config_02)
        rb_config_03 = findViewById(R.id.rb_config_03)
        rb_config_04 = findViewById(R.id.rb_config_04)
        rg_config = findViewById(R.id.rg_config)
        btn_h5_a = findViewById(R.id.btn_h5_a)
        btn_h5_d = findViewById(R.id.btn_h5_d)
        edit_h5 = findViewById(R.id.edit_h5)
        edit_token = findViewById(R.id.edit_token)
        edit_apiversion = findViewById(R.id.edit_apiversion)
        tv_version = findViewById(R.id.tv_version)
        btn_clear_sayhi = findViewById(R.id.btn_clear_sayhi)
        btn_clear_activitys = findViewById(R.id.btn_clear_activitys)
        btn_clear_recommend = findViewById(R.id.btn_clear_recommend)
        btn_save_apiversion = findViewById(R.id.btn_save_apiversion)
        btn_clear_apiversion = findViewById(R.id.btn_clear_apiversion)
        btn_save_token = findViewById(R.id.btn_save_token)
        btn_clear_token = findViewById(R.id.btn_clear_token)
        btn_add_backpack = findViewById(R.id.btn_add_backpack)
        live_share = findViewById(R.id.live_share)
        video_received = findViewById(R.id.video_received)

        change_anchors_state.setOnClickListener { onChangeAnchorsStateClick(it) }
        (findViewById<View>(R.id.back) as ImageView).visibility = View.VISIBLE
        (findViewById<View>(R.id.title) as TextView).text = "配置"
        sw_log.isChecked = Common.isShowLog
        btn_config.setOnClickListener(this)
        btn_log.setOnClickListener(this)
        btn_error_log.setOnClickListener(this)
        et_config_01.setText(SharedPreferencesManager.getInstance().config01)
        et_config_02.setText(SharedPreferencesManager.getInstance().config02)
        // The first branch whose comparison matches checks its radio, and a stored value that
        // matches none of them checks rb_config_04.
        if (SharedPreferencesManager.getInstance().config01 == "https://api.app.example") {
            rb_config_01.isChecked = true
        } else if (SharedPreferencesManager.getInstance().config01 == "https://api.app.example") {
            rb_config_02.isChecked = true
        } else if (SharedPreferencesManager.getInstance().config01 == "https://api.app.example") {
            rb_config_03.isChecked = true
        } else {
            rb_config_04.isChecked = true
        }
        rg_config.setOnCheckedChangeListener { radioGroup, i -> onConfigRadioChanged(radioGroup, i) }
        sw_log.setOnCheckedChangeListener { compoundButton, isChecked -> onShowLogChanged(compoundButton, isChecked) }
        btn_h5_a.setOnClickListener { onOpenH5Click(it) }
        // The label shows the version name followed by the version code, both read from
        // SystemInfo.
        tv_version.text = "当前版本：${SystemInfo.getAppVersionName()} ${SystemInfo.getAppVersion()}"
        btn_clear_sayhi.setOnClickListener { onClearSayHiClick(it) }
        btn_clear_activitys.setOnClickListener { onClearActivitiesClick(it) }
        btn_clear_recommend.setOnClickListener { onClearRecommendClick(it) }
        btn_h5_d.setOnClickListener { onShowH5BottomClick(it) }
        btn_save_apiversion.setOnClickListener { onSaveApiVersionClick(it) }
        btn_clear_apiversion.setOnClickListener { onClearApiVersionClick(it) }
        btn_save_token.setOnClickListener { onSaveTokenClick(it) }
        btn_clear_token.setOnClickListener { onClearTokenClick(it) }
        btn_add_backpack.setOnClickListener { onAddBackpackClick(it) }
        live_share.setOnClickListener { onLiveShareClick(it) }
        video_received.setOnClickListener { onVideoReceivedClick(it) }
        // Prefills the H5 field with a default page URL that the user can edit before using either
        // H5 button.
        edit_h5.setText("https://sources.app.example/H5/luckyTurntable/index.html")
        // Empty is the default for a missing key, and ?.let sets the field only when the decoded
        // value is non-null.
        LocalDataHelper.decodeString("mock_token", "")?.let {
            edit_token.setText(it)
        }
        // The default is the app version code as a string, so the field shows the current version
        // until a value is saved; after a clear it shows the stored empty string.
        LocalDataHelper.decodeString("api_version", "${SystemInfo.getAppVersion()}")?.let {
            edit_apiversion.setText(it)
        }
    }

    /**
     * Any view id not matched below is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_config -> {
                // The keyboard is hidden first so the validation toasts below are not covered by
                // it.
                hideKeyboard()
                // Both fields must be non-empty before the chat logout starts; the first empty one
                // shows its toast and ends the click.
                if (TextUtils.isEmpty(et_config_01.text.toString())) {
                    CustomToast.showMessage(getString(R.string.please_enter_the_card_number))
                    return
                }
                if (TextUtils.isEmpty(et_config_02.text.toString())) {
                    CustomToast.showMessage(getString(R.string.Please_enter_the_card_password))
                    return
                }

                // Nothing is saved until the chat logout succeeds; on error only a toast is shown
                // and the stored values stay unchanged.
                chatService().imLogout(true, object : ChatCallBack() {
                    override fun onSuccess(vararg result: Any?) {
                        // A conversation is deleted only when its id constant is non-empty.
                        if (Constant.HXID_NOTICE_IMUSER.isNotEmpty())
                            IMChatManager.getInstance().deleteConversation(Constant.HXID_NOTICE_IMUSER, true)
                        if (Constant.HXID_SERVICE_IMUSER.isNotEmpty())
                            IMChatManager.getInstance().deleteConversation(Constant.HXID_SERVICE_IMUSER, true)
                        // trim { it <= ' ' } strips spaces and control characters at both ends, so
                        // "\t abc \n" is stored as "abc".
                        SharedPreferencesManager.getInstance().config01 = et_config_01.text.toString().trim { it <= ' ' }
                        SharedPreferencesManager.getInstance().config02 = et_config_02.text.toString().trim { it <= ' ' }
                        // Common is updated from the values just stored rather than from the
                        // fields, so both hold the same trimmed strings.
                        Common.GAGAURL_FRIEND_BASE = SharedPreferencesManager.getInstance().config01
                        Common.GAGAURL_FRIEND_CALLBACKURL = SharedPreferencesManager.getInstance().config02
                        Common.followBase()
                        // BaseManager.exit() runs last, after both values are stored and copied
                        // into Common.
                        BaseManager.exit()
                    }

                    override fun onError(code: Int, message: String?) {
                        // runOnUiThread makes the toast show on the main thread whichever thread
                        // calls onError.
                        runOnUiThread {
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }
                })
            }
            R.id.btn_log -> {
                startActivity(Intent(this, LogcatControllerActivity::class.java))
            }
            R.id.btn_error_log -> {
                val intent = Intent(activity, DebugSafeModeTipActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK starts the activity in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            R.id.back -> {
                onBackPressedSupport()
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_config
    }

    /**
     * Presets 01 to 03 disable both fields and fill fixed strings, while rb_config_04 enables them
     * for editing and fills its own starting values. Nothing is saved here; the values are saved
     * only by btn_config.
     */
    fun onConfigRadioChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.rb_config_01 -> {
                et_config_01.isEnabled = false
                et_config_02.isEnabled = false
                et_config_01.setText("https://api.app.example")
                et_config_02.setText("https://pay.app.example")
            }
            R.id.rb_config_02 -> {
                et_config_01.isEnabled = false
                et_config_02.isEnabled = false
                et_config_01.setText("https://api.app.example")
                et_config_02.setText("https://pay.app.example")
            }
            R.id.rb_config_03 -> {
                et_config_01.isEnabled = false
                et_config_02.isEnabled = false
                et_config_01.setText("https://api.app.example")
                et_config_02.setText("https://pay.app.example")
            }
            R.id.rb_config_04 -> {
                et_config_01.isEnabled = true
                et_config_02.isEnabled = true
                et_config_01.setText("http://172.21.1.228:8480")
                et_config_02.setText("http://172.21.1.228:8480")
            }
        }
    }

    /**
     * Writes the same Common flag that initView reads to set the switch.
     */
    private fun onShowLogChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        Common.isShowLog = isChecked
    }

    /**
     * Passes the current H5 field text and an empty second argument to JumpChromeUtils.toH5.
     */
    private fun onOpenH5Click(view: View) {
        JumpChromeUtils.toH5(edit_h5.text.toString(), "")
    }

    /**
     * The three clear handlers act only when BaseManager.isLogined() is true. Each writes a key
     * for the current gagaId, so other users' values stay untouched; here "sayhi_<gagaId>" is set
     * to true.
     */
    private fun onClearSayHiClick(view: View) {
        if (BaseManager.isLogined()) {
            LocalDataHelper.encode("sayhi_${BaseManager.currentGagaInfo.gagaId}", true)
            CustomToast.showMessage("设置成功")
        }
    }

    /**
     * Sets the stored interval time for the current gagaId to 0L.
     */
    private fun onClearActivitiesClick(view: View) {
        if (BaseManager.isLogined()) {
            SharedPreferencesManager.getInstance().setActivity_intervals_time(
                BaseManager.currentGagaInfo.gagaId, 0L
            )
            CustomToast.showMessage("设置成功")
        }
    }

    /**
     * Sets "cursor_<gagaId>" to 0.
     */
    private fun onClearRecommendClick(view: View) {
        if (BaseManager.isLogined()) {
            LocalDataHelper.encode("cursor_${BaseManager.currentGagaInfo.gagaId}", 0)
            CustomToast.showMessage("设置成功")
        }
    }

    /**
     * Shows the H5 field's URL through H5Utils.showBottom, with null as the third argument.
     */
    private fun onShowH5BottomClick(view: View) {
        H5Utils.showBottom(activity, edit_h5.text.toString(), null)
    }

    /**
     * Stores the text as typed, with no trim and no empty check.
     */
    private fun onSaveApiVersionClick(view: View) {
        LocalDataHelper.encode("api_version", edit_apiversion.text.toString())
        CustomToast.showMessage("保存成功")
    }

    /**
     * Stores "" instead of removing the key, so initView's default of the app version code does
     * not apply later and the field comes back empty.
     */
    private fun onClearApiVersionClick(view: View) {
        LocalDataHelper.encode("api_version", "")
        CustomToast.showMessage("重置成功")
        edit_apiversion.setText("")
    }

    private fun onSaveTokenClick(view: View) {
        LocalDataHelper.encode("mock_token", edit_token.text.toString())
        CustomToast.showMessage("保存成功")
    }

    /**
     * Stores "" rather than removing the key; initView then loads an empty token.
     */
    private fun onClearTokenClick(view: View) {
        LocalDataHelper.encode("mock_token", "")
        CustomToast.showMessage("清空成功")
        edit_token.setText("")
    }

    /**
     * Chains two requests. getAnchorsInfo("0") runs first; when its data is non-null, its id is
     * passed to addBackPack, and a code of 0 from that call posts a "lotterySuccess" CommonEvent
     * carrying the response string to EVENT_COMMON. Null data, a non-zero code or a failure ends
     * the chain with no message.
     */
    private fun onAddBackpackClick(view: View) {
        BaseApi.getInstance().getAnchorsInfo("0", object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<LiveAnchorsInfoResponse>) {
                if (response.data != null) {
                    BaseApi.getInstance().addBackPack(response.data.id, object : ApiCallback<String>() {
                        override fun onSuccess(code: Int, response: String) {
                            if (code == 0) {
                                CommonEvent("lotterySuccess", response).post(EventConstant.EVENT_COMMON)
                            }
                        }
                    })
                }
            }
        })
    }

    private fun onLiveShareClick(view: View) {
    }

    /**
     * Opens MyOrderActivity with a plain explicit Intent.
     */
    private fun onVideoReceivedClick(view: View) {
        startActivity(Intent(this, MyOrderActivity::class.java))
    }

    /**
     * Starts the REVIEWING-then-PASSED chain described on changeAnchorsState.
     */
    private fun onChangeAnchorsStateClick(view: View) {
        changeAnchorsState("REVIEWING")
    }

    /**
     * On code 0, a REVIEWING request is followed by a second call with PASSED, and a PASSED
     * request ends the chain. A non-zero code after a REVIEWING request sends PASSED once, and a
     * non-zero code after a PASSED request ends the chain. onFailure does nothing, so a failed
     * request stops the chain.
     */
    fun changeAnchorsState(auditState: String) {
        // The callback is constructed with the current activity, and both branches below call back
        // into changeAnchorsState.
        BaseApi.getInstance().updateLiveShowAuthState(
            auditState,
            object : ApiCallback<NewBasePojo<String>>(activity) {
                override fun onSuccess(code: Int, result: NewBasePojo<String>?) {
                    if (code == 0) {
                        //修改状态成功后处理
                        if (TextUtils.equals(auditState, "REVIEWING")) {
                            changeAnchorsState("PASSED")
                        }
                    } else if (!TextUtils.equals(auditState, "PASSED")) {
                        changeAnchorsState("PASSED")
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                }
            }
        )
    }
}
