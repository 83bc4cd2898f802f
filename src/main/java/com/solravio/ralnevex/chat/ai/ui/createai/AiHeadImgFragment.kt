/*
 * Lets the user choose an avatar for the AI being created, either a ready thumbnail from a popup
 * or a cropped photo from the picker, and uploads picked photos. The chosen location is held in
 * path and copied into the hosting AiCreateActivity, so both always agree. A picked file is first
 * previewed from its local crop path. It is replaced by a remote URL once the token request and
 * the upload both succeed. Submit navigates to the voice step only when path contains https, which
 * a local crop path alone does not satisfy.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.pojo.Photo
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.dialogs.PopSelectHeaderImage
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.databinding.FragmentAiHeadimgBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.qiniu.android.http.ResponseInfo
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.glide.image.ImageLoader
import http.callback.SimpleCallBack
import http.exception.ApiException
import org.json.JSONObject

class AiHeadImgFragment : BaseMixFragment<FragmentAiHeadimgBinding, ChatAiViewModel>() {
    private val tag = "AiHeadImgFragment"
    /**
     * Current image location, either a local crop path or a URL; null until one is chosen or
     * restored from the activity.
     */
    var path:String?=null
    /**
     * Built on first access, and the same popup instance is reused on every later show.
     */
    private val popAvatarSelectLazy: PopSelectHeaderImage by lazy {
        PopSelectHeaderImage(mActivity)
    }

    val popAvatarSelect: PopSelectHeaderImage
        get() = popAvatarSelectLazy

    override fun getLayoutId(): Int = R.layout.fragment_ai_headimg

    override fun initData() {
        // Restores an image already stored on the activity, so path and both previews match it
        // when this screen is set up again.
        if((mActivity as AiCreateActivity).path.isNullOrEmpty().not()){
            (mActivity as AiCreateActivity).path?.let {
                path = it
                ImageLoader.getInstance().loadImage(dataBinding.ivHeadBg,path)
                ImageLoader.getInstance().loadImage(dataBinding.ivHeadCircle,path)
                dataBinding.ivHeadCircle.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        dataBinding.tvFirstTitle.text = getString(R.string.generate_ai_tip, (mActivity as AiCreateActivity).nickname)

        //返回
        dataBinding.btnBack.setOnClickListener {
            navigationBack(it)
        }
        dataBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        dataBinding.ivHeadBg.setOnClickListener {
            showPopAvatarSelect()
        }
        dataBinding.llUploadHead.setOnClickListener {
            showPopAvatarSelect()
        }
        startObserve()
    }

    fun showPopAvatarSelect(){
        popAvatarSelect.showAtLocation(dataBinding.ivHeadBg, Gravity.BOTTOM, 0,0)
        // The callback is set again on each show, so only the latest listener receives the result.
        popAvatarSelect.setCallBack(object : SimpleCallBack<Photo>(){
            override fun onSuccess(photo: Photo?) {
                if (photo!=null){
                    // A photo without a thumbnail URL opens the picker for a new image; one with a
                    // URL is shown and stored directly, with no upload.
                    if(photo!!.thumbnailUrl.isNullOrEmpty()){
                        selectupdateHead()
                    }else{
                        showCoverImage(photo!!.thumbnailUrl)
                    }
                }
            }

            override fun onError(e: ApiException?) {

            }

        })
    }

    /**
     * Updates the field, the activity's copy and both previews together; used for local crop paths
     * and remote URLs alike.
     */
    fun showCoverImage(imagePath:String){
        path = imagePath
        (mActivity as AiCreateActivity).path = path
        ImageLoader.getInstance().loadImage(dataBinding.ivHeadBg,path)
        ImageLoader.getInstance().loadImage(dataBinding.ivHeadCircle,path)
        dataBinding.ivHeadCircle.visibility = View.VISIBLE
    }

    fun selectupdateHead(){
        // The picker opens only from the success callback, so nothing in this method runs when the
        // camera permission check fails.
        RxPermissionUtil.checkPermissionRequestCamera(
            mActivity,
            object : PermissionListenerCallBack() {
                override fun success() {
                    PictureBuilder.Builder().engine(GlideEngine.createGlideEngine())
                        .isShowCamera(true)
                        .gotoCroup(true)
                        .showPictureCheck(false)
                        .withCroupWidthAndHeight(512,800)
                        .withAspectRatio(10,14)//裁剪图片的时候，固定的宽高比
                        .selectionMode(0)
                        .setTag(tag)
                        .iniConfig().builder().goSelect(mActivity)
                }
            })
    }

    /**
     * Uses only the first selected item's cropped file. It is previewed at once and then uploaded,
     * and until the upload finishes path holds the local file, which onSubmitClick rejects.
     */
    fun onPictureSelected(refreshPictureSelectModel: RefreshPictureSelectModel) {
        //单张上传图片
        showCoverImage((refreshPictureSelectModel.selectDatas[0] as LocalMedia).cutPath)
        uploadCoverImage(path)
    }

    private fun startObserve() {
        //该事件的处理
        LiveEventBus.get(RefreshPictureSelectModel::class.java)
            .observe(viewLifecycleOwner) { refreshPictureSelectModel ->
                onPictureSelected(refreshPictureSelectModel)
            }
    }

    fun uploadCoverImage(filePath:String?){
        // The loading dialog stays up until a token or upload callback dismisses it.
        showDialog("")
        BaseApi.getInstance().FileUploadToken(
            BaseManager.currentGagaInfo.gagaId,
            "1",
            "img",
            "0",
            object : ApiCallback<TokenResponse>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dismissDialog()
                }

                override fun onSuccess(code: Int, response: TokenResponse?) {
                    // A nonzero code ends the attempt with only the dialog closed; path keeps the
                    // local file, so submit stays blocked.
                    if (code != 0) {
                        dismissDialog()
                    } else {
                        // Uploads with the response's name and its first token; a null response
                        // passes nulls through to UploadPic.
                        UploadPic.getInstance().startUpload(
                            filePath, response?.name,
                            response?.tokens?.get(0)?.token
                        ) { key, info, response ->
                            onUploadComplete(
                                key,
                                info,
                                response
                            )
                        }
                    }
                }

                private fun onUploadComplete(key: String, info: ResponseInfo, response: JSONObject?) {
                    // On success, a nonempty key replaces the local path with its URL in both this
                    // fragment and the activity; an empty key leaves path unchanged.
                    if (info.isOK) {
                        if (!TextUtils.isEmpty(key)) {
                            path = Util.getPicUrl(key)
                            (mActivity as AiCreateActivity).path = path
                        }
                    } else {
                        CustomToast.showMessage(getString(R.string.upload_fail))
                    }
                    // Reached on success and on failure, so the dialog opened in uploadCoverImage
                    // closes whatever the upload result is.
                    dismissDialog()
                }
            })
    }

    fun onSubmitClick(view: View) {
        // Gate for the next step. For example, a finished upload URL or an https thumbnail passes,
        // while null, empty or a local crop path shows the upload reminder.
        if(path.isNullOrEmpty().not() && path?.contains("https")==true){
            nav(this).navigate(R.id.action_aiHeadImgFragment_to_aiVoiceFragment)
        }else {
            ToastUtil.showLong(mActivity, getString(R.string.live_tips_upload_cover))
        }
    }

}
