/*
 * Chooses one source for a sent picture and shows it through ImageProviderHelper. The same source
 * is kept for the click that opens the image. Image bodies try the local URI resolved to a file
 * path, then the local URL, then the remote URL. Other bodies try the fileLocalPath attribute,
 * then fileRemotePath. Both cases fall back to the img attribute. Each step runs only while no
 * source has been chosen, so showImage is called at most once per convert. If no source is found,
 * nothing is loaded and the click opens an empty path.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatPictureRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ProviderHelper
import com.hyphenate.util.UriUtils
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import java.io.File

class IMSendNormalImageProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_picture_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(
        viewHolder: BaseViewHolder,
        messageInfo: IMMessageInfo,
    ) {
        val binding = viewHolder.getBinding<ChatPictureRowSentBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // An empty value means no source found yet; every later step checks it before running.
        var finalFilePath: String = ""
        if (messageInfo.message.getImMessageBody() is IMMessageImageBody) {
            val body = (messageInfo.message.getImMessageBody() as IMMessageImageBody)
            if (body.getLocalUri() != null) {
                // Turns the body's local URI into a file system path.
                val filePath = UriUtils.getFilePath(messageInfo.chatInfo.context, body.getLocalUri())
                // A local candidate is used only if the file exists and has a parent directory;
                // otherwise the next source is tried.
                if (File(filePath).exists() && File(filePath).parent != null) {
                    finalFilePath = filePath
                    // 如果本地有
                    ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
                }
            }
            // Runs only when the URI step chose nothing, for example when the URI is null or its
            // file is gone.
            if (TextUtils.isEmpty(finalFilePath) && !TextUtils.isEmpty(body.getLocalUrl())) {
                val localUrl = body.getLocalUrl()
                if (File(localUrl).exists() && File(localUrl).parent != null) {
                    finalFilePath = localUrl
                    // 如果本地有
                    ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
                }
            }

            // The remote URL is taken without any existence check, since it is not a local file.
            if (TextUtils.isEmpty(finalFilePath) && !TextUtils.isEmpty(body.getRemoteUrl())) {
                finalFilePath = body.getRemoteUrl()
                // 如果本地没有
                ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
            }
        } else {
            var localUrl = messageInfo.message.getAttribute("fileLocalPath", "")
            val remoteUrl = messageInfo.message.getAttribute("fileRemotePath", "")
            // For non-image bodies the file attributes take the place of the body's local and
            // remote fields.
            if (!TextUtils.isEmpty(localUrl)) {
                if (File(localUrl).exists() && File(localUrl).parent != null) {
                    finalFilePath = localUrl
                    // 如果本地有
                    ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
                }
            }
            if (TextUtils.isEmpty(finalFilePath) && !TextUtils.isEmpty(remoteUrl)) {
                finalFilePath = remoteUrl
                // 如果本地没有
                ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
            }
        }
        // Last fallback for both body types. Example: an image body with no local file and an
        // empty remote URL takes its source from the img attribute.
        if (TextUtils.isEmpty(finalFilePath)) {
            val imgUrl = messageInfo.message.getAttribute("img", "")
            if (!TextUtils.isEmpty(imgUrl)) {
                finalFilePath = imgUrl
                ImageProviderHelper.showImage(messageInfo.message, finalFilePath, binding.sendImageContent)
            }
        }
        binding.sendImageContent.setOnClickListener {
            // The listener captures finalFilePath as chosen in this convert, so the click opens
            // the image that is shown.
            openImage(finalFilePath, it)
        }
        binding.sendImageContent.setOnLongClickListener {
            return@setOnLongClickListener onImageLongClick(messageInfo, it)
        }
    }

    override val itemViewType: Int get() {
        return 4
    }

    companion object {

        private fun openImage(finalFilePath: String, view: View) {
            // Only finalFilePath varies; every other argument is fixed as empty strings or zeros.
            ProviderHelper.openImg("", "", finalFilePath, "", "", 0, 0)
        }

        private fun onImageLongClick(messageInfo: IMMessageInfo, view: View): Boolean {
            // Returning true consumes the long press so a click does not also open the image.
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }
}
