/*
 * Binds a sent image message in the AI chat list: it picks one image source, loads it into
 * sendImageContent, sets the current user's avatar and wires tap and long-press handlers. convert
 * tries four sources in order: a local uri resolved to a file path, then the local path, then the
 * remote url, then the message's "img" attribute. It keeps the first non-empty result in
 * finalFilePath, and the tap listener hands that path to ProviderHelper.openImg.
 */
package com.solravio.ralnevex.chat.ai.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.AiPictureRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.holder.help.ProviderHelper
import com.hyphenate.util.UriUtils
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.glide.image.ImageLoader
import java.io.File

class AISendNormalImageProvider : BaseItemProvider<IMMessageInfo>() {
    /**
     * Read once when the provider is built; every later convert reuses this same object for the
     * avatar.
     */
    var user: UserLoginInfo = BaseManager.getCurrentGagaInfo()

    override val itemViewType: Int get() = 4

    override val layoutId: Int get() = R.layout.ai_picture_row_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        // Attaches the binding to the row view so getBinding in convert can find it again on every
        // rebind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        var viewBinding = (DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)) as AiPictureRowSentBinding
        viewBinding.executePendingBindings()
        // An empty string means no source has been found yet; each later source is tried only
        // while it stays empty.
        var finalFilePath = ""
        val imMessageBody = messageInfo.message.imMessageBody
        if (imMessageBody is IMMessageImageBody) {
            val imageSendBody = imMessageBody as? IMMessageImageBody
            imageSendBody?.let {
                // Try the local uri first, then the local path, then the remote url
                if (imageSendBody.localUri != null) {
                    val filePath = UriUtils.getFilePath(context, imageSendBody.localUri)
                    val file = File(filePath)
                    // A local source counts only if the file exists and its path has a parent
                    // directory; otherwise the next source is tried.
                    val isExit = file.exists() && file.parent != null
                    if (isExit) {
                        finalFilePath = filePath
                        ImageLoader.getInstance().loadImage(viewBinding.sendImageContent, filePath)
                    } else {
                        finalFilePath = ""
                    }
                }
                if (TextUtils.isEmpty(finalFilePath) && !TextUtils.isEmpty(imageSendBody.localUrl)) {
                    val filePath2 = imageSendBody.localUrl
                    val file = File(filePath2)
                    val isExit = file.exists() && file.parent != null
                    if (isExit) {
                        finalFilePath = filePath2
                        ImageLoader.getInstance().loadImage(viewBinding.sendImageContent, filePath2)
                    } else {
                        finalFilePath = ""
                    }
                }

                // The remote url is used without any existence check, so it wins whenever both
                // local paths failed.
                if (TextUtils.isEmpty(finalFilePath) && !TextUtils.isEmpty(imageSendBody.remoteUrl)) {
                    finalFilePath = imageSendBody.remoteUrl
                    ImageLoader.getInstance().loadImage(viewBinding.sendImageContent, finalFilePath)
                }

                var usericon = user.getAvatarUrl()
                viewBinding?.circleHead?.setAvatar(Util.getPicUrl(usericon, 120, 120))

            }
        }
        // Also runs for bodies that are not IMMessageImageBody. With no "img" attribute the
        // drawable is cleared, so a recycled row does not keep the previous message's picture.
        if (TextUtils.isEmpty(finalFilePath)) {
            val filePath = messageInfo.message.getAttribute("img", "")
            if (!TextUtils.isEmpty(filePath)) {
                ImageLoader.getInstance().loadImage(viewBinding.sendImageContent, filePath)
                finalFilePath = filePath
            } else {
                viewBinding.sendImageContent.setImageDrawable(null)
            }
        }

        val tmpfilePath = finalFilePath


        viewBinding.sendImageContent.setOnClickListener() {
            openImage(tmpfilePath, it)
        }
        // Returning true consumes the long press, so no tap is delivered after it.
        viewBinding.sendImageContent.setOnLongClickListener() {
            consumeLongClick(it)
        }

    }

    private fun consumeLongClick(v: View):Boolean {
        return true
    }
    private fun openImage(finalFilePath: String, v: View) {
        ProviderHelper.openImg("", "", finalFilePath, "", "",0,0)
    }

}
