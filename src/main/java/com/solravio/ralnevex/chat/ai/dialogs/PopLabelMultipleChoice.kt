/*
 * A popup where the user picks a gender, chooses and uploads an avatar, and selects up to three
 * labels from a grid. The caller receives the chosen labels through a callback. Construction
 * inflates the layout, wires the listeners and then loads the labels, either from the cached list
 * or from the API. Opening the picture selector registers a bus observer that shows the picked
 * image and uploads it by first requesting a token and then sending the file; dismiss unregisters
 * that observer and restores the window alpha. OK sends the gender if one is set, and passes the
 * labels plus the sex code to the callback only when at least one label is selected; skip passes
 * null.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solravio.lib.res.widget.imageview.CircleImageView
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.ui.adapter.LabelMultipleChoiceAdapter
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.glide.GlideApp
import http.callback.SimpleCallBack

/**
 * 标签选择
 */
class PopLabelMultipleChoice(context: Context) : PopupWindow(context) {

    /**
     * Set in initPopup and used for strings, toasts, image loading and dimming the host window.
     */
    private var context: Context? = null
    /**
     * Receives null on skip, or a pojo whose data is the selected labels and whose msg is the sex
     * code.
     */
    private var callBack: SimpleCallBack<NewBaseListPojo<LableBean>>? = null
    private var adapter: LabelMultipleChoiceAdapter? = null

    private var girlView: TextView? = null
    private var boyView: TextView? = null
    private var avatarView: CircleImageView? = null
    private var uploadAvatarView: TextView? = null
    private var otherGenderView: TextView? = null

    private var labelNumView: TextView? = null

    /**
     * Number of labels currently marked selected; the click handler keeps it in step with the
     * toggles and caps it at 3.
     */
    var count = 0
    /**
     * Holds "M", "F" or "UNKNOWN" from the gender buttons, and stays null until one is tapped, in
     * which case OK sends no gender request.
     */
    var sex: String? = null
    /**
     * Created lazily on the first selection; entries keep the order in which they were tapped.
     */
    var selectLabel: ArrayList<LableBean>? = null

    /**
     * Passed to the picture selector with setTag and compared in the observer, so only picker
     * results for this popup are handled.
     */
    var TAG: String? = PopLabelMultipleChoice::class.simpleName
    /**
     * Cache of fetched labels; once it is non-empty, getLabels reuses it without a request.
     */
    private var labelList: MutableList<LableBean> = ArrayList()
    /**
     * The last picked media, passed back into the selector so the previous pick is shown when the
     * selector reopens.
     */
    var selectData : ArrayList<LocalMedia> = ArrayList()

    init {
        initPopup(context)
    }

    /**
     * Handles only "SEND_SELCET" events with a matching tag. For the first item it prefers
     * cutPath, then compressPath, then path; for example, an empty cutPath and a compressPath of
     * "/a.jpg" give "/a.jpg".
     */
    private val refreshObserver = Observer<RefreshPictureSelectModel>{
        if (it.type == "SEND_SELCET" && it.config.tag.equals(TAG)){
            selectData.clear()
            val selectDatas = it.selectDatas
            selectData.addAll(selectDatas)
            if (selectDatas != null && selectDatas.size > 0){
                var avatarPath = if (selectDatas[0].cutPath.isNullOrEmpty()){
                    selectDatas[0].compressPath
                }else{
                    selectDatas[0].cutPath
                }
                if (avatarPath.isNullOrEmpty()){
                    avatarPath = selectDatas[0].path
                }
                // The local image is shown as a circle-cropped preview before the upload result is
                // known.
                avatarView?.apply {
                    GlideApp.with(this@PopLabelMultipleChoice.context!!).load(avatarPath).circleCrop().placeholder(R.drawable.ic_launcher_round).error(R.drawable.ic_launcher_round).into(this)
                }
                uploadHead(avatarPath)
            }
        }
    }

    /**
     * The observer was added with observeForever, so it stays registered until removed here; alpha
     * 1 also clears the dim flag.
     */
    override fun dismiss() {
        super.dismiss()
        LiveEventBus.get(RefreshPictureSelectModel::class.java).removeObserver(refreshObserver)
        setBackgroundAlpha(context, 1f)
    }

    /**
     * With an empty cache it requests labels from AiApi and, on success, replaces the cache and
     * the adapter data. A null response leaves the cache empty, so the next call requests again.
     */
    fun getLabels() {
        // 本地有的话 就取本地的
        if (labelList.size > 0) {
            adapter?.setList(labelList)
            return
        }

        AiApi.getInstance()
            .getLabelList(0, object : ApiCallback<NewBaseListPojo<LableBean>>() {
                override fun onSuccess(i: Int, mList: NewBaseListPojo<LableBean>?) {

                    mList?.let {
                        labelList = it.data
                        adapter?.setList(labelList)
                    }
                }

            }, 0)

    }

    private fun initPopup(context: Context) {
        this.context = context

        val rootView = LayoutInflater.from(context).inflate(
            R.layout.pop_label_multiple_select,
            null
        )

        initViews(rootView)

        // A transparent background, full width, not focusable and not closed by outside touches,
        // so only the skip and OK buttons close it from the UI.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        isFocusable = false
        isOutsideTouchable = false
        contentView = rootView

        // Runs after initViews because the adapter is created there; before that point the adapter
        // is null and the safe call would skip setList.
        getLabels()
    }

    private fun initViews(rootView: View) {

        avatarView = rootView.findViewById(R.id.civ_avatar)
        uploadAvatarView = rootView.findViewById(R.id.tv_upload_avatar)
        // Assigning flags replaces the paint's other flags, so anti-aliasing is turned back on in
        // the next line.
        uploadAvatarView?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        uploadAvatarView?.paint?.isAntiAlias = true

        boyView = rootView.findViewById(R.id.tv_boy)
        girlView = rootView.findViewById(R.id.tv_gril)
        otherGenderView = rootView.findViewById(R.id.tv_gender_other)

        avatarView?.setOnClickListener {
            openPictureSelector()
        }
        uploadAvatarView?.setOnClickListener {
            openPictureSelector()
        }
        // Each gender button highlights itself, resets the other two to the normal background and
        // stores its sex code.
        boyView?.setOnClickListener {
            boyView!!.setBackgroundResource(R.drawable.bg_shape_item_gender)
            girlView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            otherGenderView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "M"
        }

        girlView?.setOnClickListener {
            girlView!!.setBackgroundResource(R.drawable.bg_shape_item_gender)
            boyView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            otherGenderView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "F"
        }

        otherGenderView?.setOnClickListener {
            otherGenderView!!.setBackgroundResource(R.drawable.bg_shape_item_gender)
            girlView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            boyView!!.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            sex = "UNKNOWN"
        }


        labelNumView = rootView.findViewById(R.id.tv_label_choice_num)
        labelNumView?.visibility = View.VISIBLE

        val btnSkip = rootView.findViewById<TextView>(R.id.btn_skip)
        val btnOk = rootView.findViewById<Button>(R.id.btn_ok)
        // The counter starts at "(0/3)" and is rewritten after every toggle.
        labelNumView?.text = "${context?.getString(R.string.chat_state_select)}（0/3）"

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        // Created only once, with null data; the labels arrive later through setList and are laid
        // out three per row.
        if (adapter == null) adapter = LabelMultipleChoiceAdapter(null, false)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        // Tapping a selected label decrements count, removes the label from selectLabel and clears
        // its flag. Tapping an unselected label is refused with a toast when count is already 3;
        // otherwise it increments count, sets the flag and adds the label. With three labels
        // selected, a fourth tap leaves count at 3, and tapping a selected label drops it to 2.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (adapter!!.data[position].isSelect){
                this.count--
                selectLabel?.let {
                    it.remove(adapter!!.data[position])
                }
                adapter!!.data[position].isSelect = !adapter!!.data[position].isSelect
                adapter!!.setPosition(position)
                labelNumView?.text = "${context?.getString(R.string.chat_state_select)}（${count}/3）"
            }else{
                if (count >= 3){
                    ToastUtil.showLong(context, R.string.hobbit_limit_text)
                    return@setOnItemClickListener
                }
                this.count++
                adapter!!.data[position].isSelect = !adapter!!.data[position].isSelect
                adapter!!.setPosition(position)
                if (selectLabel == null){
                    selectLabel = ArrayList()
                }
                selectLabel?.let {
                    it.add(adapter!!.data[position])
                }
                labelNumView?.text = "${context?.getString(R.string.chat_state_select)}（${count}/3）"
            }
        }

        // Reports null to the callback and closes without sending the gender.
        btnSkip.setOnClickListener {
            callBack?.onSuccess(null)
            dismiss()
        }
        btnOk.setOnClickListener {
            // The gender request is sent whether or not labels are selected, so it is also sent
            // when the popup stays open for lack of labels.
            if (!sex.isNullOrEmpty()){
                BaseApi.getInstance().settingGender(sex, object: ApiCallback<String>(){
                    override fun onFailure(retcode: Int, msg: String) {
                        super.onFailure(retcode, msg)
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(retcode: Int, msg: String?) {
                        // Only a retcode of 0 updates the locally stored info's genderId; any
                        // other code shows a failure toast.
                        if (retcode == 0) {
                            // 修改成功
                            val info = BaseManager.getCurrentGagaInfo()
                            info.genderId = sex
                            BaseManager.setCurrentgagainfo(info)
                        } else {
                            CustomToast.showMessage(context.getString(R.string.operation_faile))
                        }
                    }
                })
            }
            // The callback is delivered and the popup dismissed only when at least one label is
            // selected; otherwise a hint toast is shown.
            if (selectLabel != null && selectLabel!!.size > 0){
                val basePojo: NewBaseListPojo<LableBean> = NewBaseListPojo()
                basePojo.data = selectLabel
                basePojo.msg = sex
                callBack?.onSuccess(basePojo)
                dismiss()
            }else{
                ToastUtil.showLong(context, R.string.label_hit)
            }
        }
    }

    /**
     *
     *设置添加屏幕的背景透明度
     *
     *@param bgAlpha
     */
    fun setBackgroundAlpha(context: Context?, bgAlpha: Float) {
        // Only an Activity context is affected. An alpha below 1 adds FLAG_DIM_BEHIND and 1 clears
        // it, and the attributes are reassigned so the change takes effect.
        if (context is Activity) {
            val lp = context.window.attributes
            lp.alpha = bgAlpha //0.0-1.0
            if (bgAlpha == 1f) {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            context.window.attributes = lp
        }
    }

    fun setCallBack(simpleCallBack: SimpleCallBack<NewBaseListPojo<LableBean>>) {
        callBack = simpleCallBack
    }

    /**
     * 在控件下方显示
     */
    override fun showAsDropDown(anchor: View) {
        // Each show variant dims the host window to 0.5 after showing; dismiss restores it.
        super.showAsDropDown(anchor)
        setBackgroundAlpha(context, 0.5f)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        setBackgroundAlpha(context, 0.5f)
    }

    /**
     * 在控件上(y为负数时)下(y为正数时)左(x为负数时)右(x为正数时)显示
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        setBackgroundAlpha(context, 0.5f)
    }

    private fun openPictureSelector() {

        // The observer is registered before the selector opens, so the picked image can come back
        // through the bus.
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observeForever(refreshObserver)

        // The selector is configured with cropping, the camera, this popup's TAG and the previous
        // selection, and is launched from the stored context.
        PictureBuilder.Builder().engine(GlideEngine.createGlideEngine())
            .selectionMode(0)
            .enableCrop(true)
            .isShowCamera(true)
            .enableBlur(false)
            .gotoCroup(true)
            .setTag(TAG)
            .showPictureCheck(false)
            .isOriginalControl(false)
            .selectDatas(selectData)
            .iniConfig()
            .builder()
            .goSelect(context)
    }

    /**
     * Shows a start toast, then requests an upload token for the current gagaId with fixed
     * arguments; any failure along the way shows the fail toast.
     */
    private fun uploadHead(path: String) {
        val start: String = context?.getString(R.string.upload_start) ?: ""
        CustomToast.showMessage(start)

        val gagaId = BaseManager.getCurrentGagaInfo().gagaId


        BaseApi.getInstance().FileUploadToken(gagaId, "1", "AV", "1", object : ApiCallback<TokenResponse?>() {
                override fun onFailure(retcode: Int, msg: String) {
                    super.onFailure(retcode, msg)
                    CustomToast.showMessage(this@PopLabelMultipleChoice.context?.getString(R.string.upload_fail))
                }

                override fun onSuccess(retcode: Int, response: TokenResponse?) {
                    if (retcode == 0 && response != null) {
                        // Only the first returned token is used, cast to UploadPicToken, to upload
                        // the file at path.
                        val token = response.tokens[0] as UploadPicToken
                        UploadPic.getInstance().startUpload(path, token.token)
                        { key, info, json ->
                            if (info.isOK) {
                                CustomToast.showMessage(this@PopLabelMultipleChoice.context?.getString(R.string.uplaod_success))
                                val url = response.name
                                val gagaInfo = BaseManager.getCurrentGagaInfo()
                                // response.name is stored as the avatar URL if it already contains
                                // "http:" or "https:"; otherwise it is prefixed with a fixed image
                                // host, so a bare "a/1.jpg" becomes a full address.
                                if (url!!.contains("http:") || url.contains("https:")) {
                                    gagaInfo.avatarUrl = url
                                } else {
                                    gagaInfo.avatarUrl = "https://images.example/" + url
                                }
                                // The updated info is saved back, so later reads of the current
                                // info see the new avatar URL.
                                BaseManager.setCurrentgagainfo(gagaInfo)
                            } else {
                                CustomToast.showMessage(this@PopLabelMultipleChoice.context?.getString(R.string.upload_fail))
                            }
                        }
                    }
                }
            })
    }

}
