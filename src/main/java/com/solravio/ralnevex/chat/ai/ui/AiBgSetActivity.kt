/*
 * Previews an AI agent background image sent in the launching intent and lets the user apply it.
 * initView reads the extras into fields, loads the image through GlideEngine, and picks the button
 * state from isBgImg. Only when the image is not already the background does the button call
 * aiSetImg. aiSetImg shows a loading dialog, asks AiApi to set the image, and on a zero result
 * code broadcasts the URL on LiveEventBus and closes the screen.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.databinding.ActivityAiBgSetBinding
import com.solravio.ralnevex.data.model.base.BasePojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.ToastUtil

/**
 * 设置AI背景图
 */
@Route(path = "/ai/AIBGSETActivity")
class AiBgSetActivity : BaseMixActivity<ActivityAiBgSetBinding, ChatAiViewModel>() {
    var TAG: String = this::class.java.name
    var imgUrl: String? = null
    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var agentNo: String
    var unlockImgId: Int = 0
    var isBgImg: Int = 0
    var imgType: Int = 0


    override fun getLayoutId(): Int {
            setStatusBarTranslucent(true)
            // true 黑色字体，false 白色字体
            setDarkFont(false)
            return R.layout.activity_ai_bg_set
        }

    override fun initView() {
        super.initView()
        dataBinding.back.setOnClickListener(View.OnClickListener {
            finish()
        })
        // toString() always yields a non-null String, so the imgUrl!! below cannot throw.
        imgUrl = intent.getStringExtra("imgUrl").toString()
        agentNo = intent.getStringExtra("agentNo").toString()
        // Missing int extras default to 0, so an absent isBgImg counts as not yet set and the
        // button stays active.
        unlockImgId = intent.getIntExtra("unlockImgId",0)
        isBgImg = intent.getIntExtra("isBgImg",0)
        imgType = intent.getIntExtra("imgType",0)
        val glideEngine = GlideEngine.createGlideEngine()
        glideEngine.loadAvifImage(mActivity, imgUrl!!,dataBinding.ivBg)


        // A value of 1 means the image is already the background: the button gets the done label
        // and no click listener, so no request can be sent.
        if (isBgImg == 1) {
            dataBinding.btnConfirm.setText(R.string.seted_bg)
            dataBinding.btnConfirm.setBackgroundResource(R.drawable.aichat_message_translate_bg)
        } else {
            dataBinding.btnConfirm.setText(R.string.set_bg)
            dataBinding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn)
            dataBinding.btnConfirm.setOnClickListener(View.OnClickListener {
                aiSetImg(agentNo, imgType, unlockImgId, imgUrl)
            })
        }
        startObserve()
    }


    private fun startObserve() {

    }

    /**
     * 设置AI形象
     */
    fun aiSetImg(agentNo: String, imgType: Int, unlockImgId: Int, imgUrl: String?) {
        showDialog("loading")
        // Only agentNo, imgType and unlockImgId go to the server; imgUrl is used only as the
        // success event payload.
        AiApi.getInstance().aiSetImg(agentNo,imgType,unlockImgId, object : ApiCallback<BasePojo>() {
            override fun onSuccess(code: Int, pojo: BasePojo?) {
                // A non-zero code leaves the screen open with no message here; the dialog is still
                // dismissed for every code.
                if (code == 0) {
                    ToastUtil.showLong(mActivity.applicationContext, R.string.operation_sucess)
                    LiveEventBus.get<String>("EVENT_UPDATE_BG_SUCCESS", String::class.java).post(imgUrl)
                    finish()
                }
                dismissDialog()
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                dismissDialog()
            }

        })
    }
}
