/*
 * Runs the screen where a user fills in a new agent's avatar, name, label, description,
 * introduction, opening line, gender, voice, birthday and public or private choice, then submits
 * it. The view model supplies label titles and a random name through LiveData observed in
 * startObserve. Its createAI result opens the /ai/MYAIActivity route and closes this screen. A new
 * avatar comes back from the picture selector over LiveEventBus, and a chosen voice comes back
 * through onActivityResult; both are kept in fields that the submit handler checks. On submit, the
 * default avatar URL is sent straight to createAgent, while a chosen image is uploaded first and
 * the resulting URL is sent instead.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.h5.H5Utils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.UploadPicDialog
import com.solravio.ralnevex.base.utils.DatePickerUtils
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.AIVoiceBean
import com.solravio.ralnevex.chat.ai.ui.adapter.LabelAdapter
import com.solravio.ralnevex.chat.databinding.ActivityAiCreateBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.TimeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.glide.image.ImageLoader
import com.qiniu.android.http.ResponseInfo
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class AiCreateOldActivity : BaseMixActivity<ActivityAiCreateBinding, ChatAiViewModel>(){

    var uploadPicDialog: UploadPicDialog? = null
    /**
     * Gender code set by the three gender buttons: "M", "F" or "U". It stays null until one is
     * tapped, which blocks submit and makes createAgent do nothing.
     */
    var sex: String? = null
    /**
     * Voice picked on the voice screen and set in onActivityResult; while null, submit is blocked.
     */
    var voice: AIVoiceBean?=null
    var labelAdapter: LabelAdapter? = null
    var TAG: String = AiCreateOldActivity::class.java.name
    /**
     * Avatar source. It starts as the default avatar URL and is replaced by the cropped file path
     * from the picture selector; submit compares it with the default URL to decide whether an
     * upload is needed.
     */
    var path:String?="https://images.app.example/default-agent.png"
    /**
     * Index into labelAdapter.data of the chosen label. The value -1 means none and blocks submit;
     * createAgent reads the label at this index.
     */
    var  selectPosition=-1
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_ai_create
    }

    override fun initData() {
        super.initData()
        // Both requests answer through LiveData: the labels fill labelAdapter and the name lands
        // in etName, through the observers in startObserve.
        viewModel.getLableTitle()
        viewModel.getRandomName()
    }

    override fun initView() {
        super.initView()
        initDataCollectEvent("13", "智能体创建", "agents/random-nickname", true)
        dataBinding.chatViewModel = viewModel
        // The adapter is created only once, so a repeated initView keeps the same adapter and its
        // selection.
        if (labelAdapter == null) {
            labelAdapter = LabelAdapter(viewModel)
        }
        dataBinding.recyclerLabel.layoutManager = GridLayoutManager(this,4)
        dataBinding.recyclerLabel.adapter = labelAdapter
        setUseAgreementText(mActivity,dataBinding.tvAgreement)
        // Shows the default avatar until a picture is chosen.
        ImageLoader.getInstance().loadImage(dataBinding.ivAvatar, path)
        // Stores the tapped index for validation and createAgent, and lets the adapter mark that
        // item.
        labelAdapter?.setOnItemClickListener { _, _, position ->
            selectPosition=position
            labelAdapter?.setPosition(position)
        }
        dataBinding.back.setOnClickListener{
            finish()
        }
        dataBinding.ivAvatar.setOnClickListener{
            updateHead()
        }
        dataBinding.ivRandom.setOnClickListener{
            viewModel.getRandomName()
        }
        // Each of the three gender buttons highlights itself, resets the other two and sets sex,
        // so only the last one tapped counts.
        dataBinding.tvBoy.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvGril.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvGenderOther.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "M"
        }
        dataBinding.tvGril.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvBoy.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvGenderOther.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "F"
        }
        dataBinding.tvGenderOther.setOnClickListener {
            it.setBackgroundResource(R.drawable.bg_shape_item_gender)
            dataBinding.tvGril.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            dataBinding.tvBoy.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "U"
        }
        dataBinding.clVoice.setOnClickListener{
            // Request code 100 is the one onActivityResult checks for when it reads the chosen
            // voice.
            ARouter.getInstance().build("/ai/VoiceSelectActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation(mActivity, 100)
        }
        dataBinding.clBirthday.setOnClickListener {
            selectBirthday()
        }
        // The row handlers and radio handlers each check one option and clear the other.
        // createAgent sends only rbPublic.isChecked, so any state where public is not checked is
        // sent as false.
        dataBinding.rlAgentTypePublic.setOnClickListener {
            dataBinding.rbPublic.isChecked=true
            dataBinding.rbPrivate.isChecked=false
        }
        dataBinding.rlAgentTypePrivate.setOnClickListener {
            dataBinding.rbPrivate.isChecked=true
            dataBinding.rbPublic.isChecked=false
        }
        dataBinding.rbPublic.setOnClickListener {
            dataBinding.rbPublic.isChecked=true
            dataBinding.rbPrivate.isChecked=false
        }
        dataBinding.rbPrivate.setOnClickListener {
            dataBinding.rbPrivate.isChecked=true
            dataBinding.rbPublic.isChecked=false
        }
        dataBinding.btnSubmit.setOnClickListener{
            // A local copy lets the null check and smart cast hold for the rest of the handler.
            var path=path
            // Checks run in screen order and stop at the first failure, each with its own message:
            // avatar, name, label, description, introduction, opening line, gender, voice.
            // Birthday is not checked.
            if (path.isNullOrEmpty()) {
                ToastUtil.showLong(this, getString(R.string.live_tips_upload_cover))
                return@setOnClickListener
            }
            var name=dataBinding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtil.showLong(this, getString(R.string.sign_please_input_nickname))
                return@setOnClickListener
            }
            if (selectPosition<0){
                ToastUtil.showLong(this, getString(R.string.label_hit))
                return@setOnClickListener
            }
            var des=dataBinding.etDes.text.toString().trim()
            if (des.isEmpty()) {
                ToastUtil.showLong(this, getString(R.string.ai_des_content))
                return@setOnClickListener
            }
            var introduce=dataBinding.etIntroduce.text.toString().trim()
            if (introduce.isEmpty()) {
                ToastUtil.showLong(this, getString(R.string.ai_introduce_hint))
                return@setOnClickListener
            }
            var prologue=dataBinding.etPrologue.text.toString().trim()
            if (prologue.isEmpty()) {
                ToastUtil.showLong(this, getString(R.string.ai_prologue_hint))
                return@setOnClickListener
            }
            if (sex.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_select_sex))
                return@setOnClickListener
            }
            if (voice==null) {
                ToastUtil.showLong(this, getString(R.string.ai_hint_voice))
                return@setOnClickListener
            }
            // The default avatar is already a hosted URL, so it goes straight to createAgent. Any
            // other path is a local crop that has to be uploaded first.
            if (path=="https://images.app.example/default-agent.png"){
                createAgent(path)
                return@setOnClickListener
            }
            uploadCoverImage(path)
        }
        startObserve()
    }

    private fun startObserve() {
        // Takes the cropped path of the first selected picture as the new avatar; submit uploads
        // it later.
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this) {
            it.selectDatas[0].let {
                path = it.cutPath
                ImageLoader.getInstance().loadImage(dataBinding.ivAvatar, path)
            }
        }
        viewModel.lableListData.observe(this){
            labelAdapter?.setList(it)
        }
        // Puts the random name into etName. This also fires the name watcher, which clears
        // nickname_check.
        viewModel.etContent.observe(this){
            it?.let {
                dataBinding.etName.setText(it)
            }
        }
        // Any emission is treated as success: the agent list route opens and this screen closes.
        viewModel.createAI.observe(this){
            ARouter.getInstance().build("/ai/MYAIActivity").withTransition(R.anim.bottom_enter_anim, 0).navigation()
            finish()
        }
        dataBinding.etName.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "afterTextChanged: s===$s")
                // Any edit marks the name as unchecked, so the next keyboard close checks it
                // again.
                viewModel.nickname_check=false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d(TAG, "beforeTextChanged: s===$s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the trimmed length, so "  ab " shows 2/12. The 12 is only
                // displayed; this code does not enforce it.
                var length=s.toString().trim().length
                dataBinding.tvEditNickCount.setText("$length/12")
                Log.d(TAG, "onTextChanged: s===$s")
            }

        })
        // The introduction, description and opening line counters work the same way, showing 500,
        // 500 and 200 as their limits.
        dataBinding.etIntroduce.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length=s.toString().trim().length
                dataBinding.tvEditIntroduceCount.setText("$length/500")
            }

        })
        dataBinding.etDes.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length=s.toString().trim().length
                dataBinding.tvEditDesCount.setText("$length/500")
            }

        })
        dataBinding.etPrologue.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length=s.toString().trim().length
                dataBinding.tvEditPrologueCount.setText("$length/200")
            }

        })
        // A keyboard height of 100 or less is treated as closed. At that point the name is sent
        // for checking, unless it has already been checked since the last edit.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) { height ->
            if (height<=100){
                if (!viewModel.nickname_check){
                    viewModel.checkName(dataBinding.etName.text.toString().trim())
                }
            }
        }
    }

    /**
     * Opens a date picker whose start is year 1900, first month, first day. Calendar months count
     * from 0, so 0 is the first month.
     */
    fun selectBirthday() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        val defaultDate = Calendar.getInstance()
        // The default date is today moved back 18 years. If today is day 5 of month 3 in year Y,
        // the default becomes day 5 of month 3 in year Y-18.
        defaultDate[endDate.get(Calendar.YEAR) - 18, endDate[Calendar.MONTH]] =
            endDate[Calendar.DATE]
        // selectedDate is the first day of the first month of year Y-18. Both dates go to
        // DatePickerUtils, which decides how each one is used.
        selectedDate[endDate.get(Calendar.YEAR) - 18, 0] = 1
        DatePickerUtils.setDataPicker(
            mActivity,
            startDate,
            defaultDate,
            selectedDate,
            null, true,
            object : DatePickerUtils.DateSelectChangedListener(){
                // Both callbacks write yyyy-MM-dd text into tvBirthdaySelect. createAgent reads
                // that text back as the birth value, so scrolling alone already changes what is
                // sent.
                override fun onDateSelectChanged(date: Date) {
                    dataBinding.tvBirthdaySelect.text =
                        TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                }

                override fun onDateConfirm(date: Date) {
                    dataBinding.tvBirthdaySelect.text=
                        TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result from the voice screen opened with code 100 is handled; any other
        // result keeps the previous voice.
        if (resultCode == Activity.RESULT_OK && requestCode==100) {
            voice=data?.getParcelableExtra("voice")
            // Falls back to the hint text when no voice, or no voice name, came back.
            dataBinding.tvEditVoice.setText(voice?.voiceName?:getString(R.string.ai_hint_voice))
            voice?.let {
                // des is read as a bracketed, comma-separated list: the first and last characters
                // are dropped, the rest is split on commas, and quotes are removed. For example,
                // des ["a","b","c"] gives three items, so the second branch shows b and c.
                var descr=it.des.substring(1,it.des.length-1)
                var list=descr.split(",")
                // With four or more items the third and fourth are shown; with three, the second
                // and third; with two, only the second. The first item is never shown.
                if (list.size>3){
                    dataBinding.tvVoiceSex.visibility= View.VISIBLE
                    dataBinding.tvVoiceLabel1.visibility= View.VISIBLE
                    dataBinding.tvVoiceSex.text=list[2].replace("\"","")
                    dataBinding.tvVoiceLabel1.text=list[3].replace("\"","")
                }else if (list.size>2){
                    dataBinding.tvVoiceSex.visibility= View.VISIBLE
                    dataBinding.tvVoiceLabel1.visibility= View.VISIBLE
                    dataBinding.tvVoiceSex.text=list[1].replace("\"","")
                    dataBinding.tvVoiceLabel1.text=list[2].replace("\"","")
                }else if (list.size>1){
                    dataBinding.tvVoiceSex.visibility= View.VISIBLE
                    dataBinding.tvVoiceLabel1.visibility= View.GONE
                    dataBinding.tvVoiceSex.text=list[1].replace("\"","")
                }else{
                    dataBinding.tvVoiceSex.visibility= View.GONE
                    dataBinding.tvVoiceLabel1.visibility= View.GONE
                }
                dataBinding.ivVoiceAvatar.visibility= View.VISIBLE
                Glide.with(mActivity).load(it.imgUrl).into(dataBinding.ivVoiceAvatar)
            }
        }
    }

    fun updateHead() {
        // The picker opens only after the camera permission is granted. Its result arrives through
        // the RefreshPictureSelectModel observer in startObserve, not here.
        RxPermissionUtil.checkPermissionRequestCamera(
            mActivity,
            object : PermissionListenerCallBack() {
                override fun success() {
                    PictureBuilder.Builder()
                        .engine(GlideEngine.createGlideEngine())
                        .isShowCamera(true)
                        .gotoCroup(true)
                        .showPictureCheck(false)
                        .withCroupWidthAndHeight(512, 870)
                        .withAspectRatio(10, 17)
                        .selectionMode(0)
                        .setTag(TAG)
                        .iniConfig()
                        .builder()
                        .goSelect(baseContext)
                }
            })
    }

    fun uploadCoverImage(path:String?) {
        // The progress dialog is shown before the token request, and each failure branch below
        // closes it.
        showDialog(null)
        // Requests an upload token for the current account; the response's name field is passed to
        // startUpload along with the token.
        BaseApi.getInstance().FileUploadToken(
            BaseManager.getCurrentGagaInfo().gagaId,
            "1",
            "img", "0", object : ApiCallback<TokenResponse?>() {
                override fun onSuccess(code: Int, json: TokenResponse?) {
                    if (code == 0) {
                        val uploadToken = json?.tokens?.get(0)?.token
                        val upLoad = UploadPic.getInstance()
                        // Only the first token of the response is used. An agent is created only
                        // when the upload succeeds with a non-empty key; otherwise the dialog is
                        // closed and the failure shown.
                        upLoad.startUpload(path, json?.name, uploadToken) { key: String, info: ResponseInfo, res: JSONObject? ->
                            if (info.isOK && !TextUtils.isEmpty(key)) {
                                val url = Util.getPicUrl(key)
                                createAgent(url!!)
                            } else {
                                dismissDialog()
                                CustomToast.showMessage(getString(R.string.upload_fail))
                            }
                        }
                    } else {
                        // A non-zero code closes the dialog without showing a message.
                        dismissDialog()
                    }
                }

                override fun onFailure(code: Int, result: String) {
                    // A failed request also closes the dialog after the base handling runs.
                    super.onFailure(code, result)
                    dismissDialog()
                }

            })
    }

    fun createAgent(url: String) {
        // Everything runs inside sex?.apply, so nothing is created when sex is null. Inside the
        // block, this refers to sex, which is how the gender code reaches createAgents right after
        // the url.
        sex?.apply {
            val name = dataBinding.etName.text.toString().trim()
            val des = dataBinding.etDes.text.toString().trim()
            val lang = Util.getLanguage_Server(mActivity)
            val gagaId = BaseManager.getCurrentGagaInfo().username
            val introduction=dataBinding.etIntroduce.text.toString().trim()
            // A missing voice or voice id is sent as an empty string.
            var voiceId:String=""
            voice?.let {
                voiceId=it.voiceId ?: ""
            }
            // Submit rejects a negative selectPosition before this line is reached, and the index
            // is read from the adapter's current data.
            var labelId=labelAdapter!!.data[selectPosition].labelId
            var prologue=dataBinding.etPrologue.text.toString().trim()
            // Birthday is taken from the label text, so whatever tvBirthdaySelect shows is sent,
            // whether or not a date was picked.
            var birth=dataBinding.tvBirthdaySelect.text.toString()
            viewModel.createAgents(name, des, url, this,lang,gagaId,introduction,voiceId, labelId,"",birth,prologue,dataBinding.rbPublic.isChecked)
            // Logged once the create request has been issued, not once it succeeds.
            dataCollect()
        }
    }

    /**
     * 设置使用协议样式
     */
    fun setUseAgreementText(context: Context, tv: TextView) {
        val tvNo1 = context.getString(R.string.please_read)
        val tvNo = context.getString(R.string.create_ai_instructions)
        val tvNo2 = context.getString(R.string.creation_rules_hint)
        // The text is the prefix, then the instructions title inside 《 》, then a space and the
        // rule hint.
        val sourceText = "$tvNo1《$tvNo》 $tvNo2"
        val s1Len = tvNo1.length
        // The span runs from the end of the prefix to just after the space, so the brackets and
        // the space are clickable too. With a 4-character prefix and a 6-character title, it
        // covers 4 to 13.
        val s1Len_s2Len = (tvNo1 + "《" + tvNo + "》 ").length
        val ssb = SpannableStringBuilder(sourceText)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the help web page, titled with the instructions name and using the URL
                // from H5Utils.
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString(
                        "title",
                        context.getString(R.string.create_ai_instructions)
                    )
                    .withString(
                        "url",
                        H5Utils.getCreateAiInstructionUrl( mActivity)
                    )
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is drawn in the base_main_alpha colour, with no underline, no shadow
                // and no background.
                ds.color = context.getColor(R.color.base_main_alpha)
                ds.clearShadowLayer()
                ds.isUnderlineText = false
                ds.bgColor = 0
            }
        },
            s1Len, s1Len_s2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
        // highlight hides the pressed-state tint.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = resources.getColor(android.R.color.transparent)
        tv.text = ssb
    }
    /**
     * 埋点header++辅助功能(ai创建)
     */
    fun dataCollect() {
        // Reports the create tap under the same "13" id used in initView, with a timestamp and the
        // current activeId.
        val map = ArrayMap<String, Any>()
        map["remarks"] = "点击创建智能体"
        map["action"] = 0
        NewDataCollectorManager.creatModel(
            "13",
            "api/agents",
            "点击创建智能体",
            DataCollectorUtils.getTime(),
            BaseManager.activeId,
            map
        )
    }
}
