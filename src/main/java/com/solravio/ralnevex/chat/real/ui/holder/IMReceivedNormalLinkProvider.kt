/*
 * Renders a received link message as a card and opens the message text in a browser on tap. When
 * the message carries "webLink_info" JSON, the card shows whichever of shareTitle, shareContent
 * and shareImgUrl are non-empty, with the launcher icon standing in for a missing image. Otherwise
 * the text body fills the description. Every view is hidden first, so a recycled holder shows
 * nothing from its previous message.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.arouter.chrome.JumpChromeUtils
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatTxtLinkNormalRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.glide.transformation.GlideRoundTransform
import org.json.JSONObject

/**
 * 文字连接 提供者
 */
class IMReceivedNormalLinkProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The adapter routes rows with item type -13 to this provider.
     */
    override val itemViewType: Int
        get() = -13

    override val layoutId: Int
        get() = R.layout.chat_txt_link_normal_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>()
        val rowBinding = binding!! as ChatTxtLinkNormalRowReceivedBinding?
        val message = messageInfo.message
        // The context comes from chatInfo and must be non-null wherever an image is set below.
        val context = messageInfo.chatInfo.context
        if (rowBinding == null) {
            return
        }
        rowBinding.messageInfo = messageInfo
        rowBinding.executePendingBindings()

        val imMessageTextBody: IMMessageTextBody
        // The body must be an IMMessageTextBody. Its content is both the fallback description and
        // the address opened on tap.
        imMessageTextBody = message.imMessageBody as IMMessageTextBody
        val content = imMessageTextBody.content
        rowBinding.tvLinkTitle.visibility = View.GONE
        rowBinding.tvLinkDescription.visibility = View.GONE
        rowBinding.ivLinkLogo.visibility = View.GONE
        rowBinding.rlLink.visibility = View.GONE
        //是否包含了链接分享信息
        if (message.extraMsg.containsKey("webLink_info")) {
            rowBinding.rlLink.visibility = View.VISIBLE
            val linkInfoObject: JSONObject
            // On malformed JSON an empty object is used, so the card shows no share fields
            // and the listeners below are still set in this bind.
            linkInfoObject = try {
                JSONObject(message.getAttribute("webLink_info", ""))
            } catch (e: Exception) {
                e.printStackTrace()
                JSONObject()
            }
            // optString yields an empty string for absent keys, so each field shows or hides on
            // its own. A JSON object with only shareTitle shows just the title and the launcher
            // icon.
            val shareTitle = linkInfoObject.optString("shareTitle")
            val shareContent = linkInfoObject.optString("shareContent")
            val shareImgUrl = linkInfoObject.optString("shareImgUrl")

            if (!TextUtils.isEmpty(shareTitle)) {
                rowBinding.tvLinkTitle.text = shareTitle
                rowBinding.tvLinkTitle.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(shareContent)) {
                rowBinding.tvLinkDescription.text = shareContent
                rowBinding.tvLinkDescription.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(shareImgUrl)) {
                // The share image loads through Glide, fitted to the view with
                // GlideRoundTransform(6) applied and animations turned off.
                Glide.with(context!!).load(shareImgUrl)
                    .apply(
                        RequestOptions()
                            .fitCenter()
                            .transform(GlideRoundTransform(6))
                            .dontAnimate()
                    )
                    .into(rowBinding.ivLinkLogo)
                rowBinding.ivLinkLogo.visibility = View.VISIBLE
            } else {
                rowBinding.ivLinkLogo.visibility = View.VISIBLE
                rowBinding.ivLinkLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_launcher_round
                    )
                )
            }
        } else {
            // Without share info the card still shows, with the launcher icon and the raw text as
            // its description.
            rowBinding.rlLink.visibility = View.VISIBLE
            rowBinding.ivLinkLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_launcher_round
                )
            )
            rowBinding.tvLinkDescription.text = content
            rowBinding.tvLinkDescription.visibility = View.VISIBLE
            rowBinding.ivLinkLogo.visibility = View.VISIBLE
        }
        // The tap always opens the text body content, even when share info was shown; a null
        // content throws here.
        rowBinding.rlLink.setOnClickListener { JumpChromeUtils.jumpToChrome(context, content!!) }
        rowBinding.rlLink.setOnLongClickListener { v ->
            IMMessageStateHelper.showStateMenu(v!!, messageInfo)
            // Returning true keeps a long press from also firing the card's click.
            true
        }

    }
}
