/*
 * Renders a sent image row that carries a burn logo. convert takes an image path from the
 * message's local-URI attribute and keeps it only if the file exists. When the local file is
 * missing it falls back to the "img" attribute. The chosen path is drawn through
 * ImageProviderHelper and captured by the tap handler, which passes it to ProviderHelper.openImg.
 * The logo is shown only while Util.burnSwitch() returns true, and a long press opens the message
 * state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatPictureBurnRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ProviderHelper
import com.solravio.ralnevex.chat.real.utils.IMUtils
import com.hyphenate.util.UriUtils

import java.io.File

class IMSendBurnImageProvider: BaseItemProvider<IMMessageInfo>() {

    companion object {
        private fun openImage(filePath: String, view: View) {
            ProviderHelper.openImg("", "", filePath, "", "", 0, 0)
        }

        /**
         * Returns true so the long press is consumed.
         */
        private fun onImageLongClick(item: IMMessageInfo, view: View) : Boolean {
            IMMessageStateHelper.showStateMenu(view, item)

            return true
        }


    }

    /**
     * The adapter uses 5 to route these items to this provider.
     */
    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.chat_picture_burn_row_sent
    }

    override fun onViewHolderCreated(view: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(view.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        val binding: ChatPictureBurnRowSentBinding = helper.getBinding<ChatPictureBurnRowSentBinding>()!!
        binding.messageInfo = item
        binding.executePendingBindings()

        val baseHolder = binding
        val message = item.message
        val context = item.chatInfo.context

        var filePath = ""
        // The local URI is tried first, and an empty attribute skips straight to the fallback.
        var messageShowUri = message.getAttribute("img_attr_localurl", "")
        if (!TextUtils.isEmpty(messageShowUri)) {
            val uri = IMUtils.getLocalUriFromString(messageShowUri)
            filePath = UriUtils.getFilePath(item.chatInfo.context, uri)
            // A resolved path whose file does not exist is reset to empty, so the fallback below
            // runs.
            if (File(filePath).exists() && File(filePath).parent != null) {
                ImageProviderHelper.showImage(item.message, filePath, baseHolder.sendImageContent)
            } else {
                filePath = ""
            }
        }
        // The fallback uses the "img" attribute as the path unchanged. If that is empty too,
        // nothing is drawn and filePath stays empty.
        if (TextUtils.isEmpty(filePath)) {
            if (!TextUtils.isEmpty(message.getAttribute("img", ""))) {
                messageShowUri = message.getAttribute("img", "")
                filePath = messageShowUri
                ImageProviderHelper.showImage(item.message, filePath, baseHolder.sendImageContent)
            }
        }

        // Visibility follows the global switch on every bind, and GONE also removes the logo from
        // the layout.
        if (Util.burnSwitch()) {
            baseHolder.ivBurnLogo.visibility = View.VISIBLE
        } else {
            baseHolder.ivBurnLogo.visibility = View.GONE
        }

        // The lambda captures filePath as it stands after the lookup, so a tap opens the same path
        // that was displayed.
        baseHolder.sendImageContent.setOnClickListener{
            openImage(filePath, it)
        }
        baseHolder.sendImageContent.setOnLongClickListener{
            onImageLongClick(item, it)
        }

    }
}
