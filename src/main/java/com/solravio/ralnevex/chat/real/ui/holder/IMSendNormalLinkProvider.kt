/*
 * Renders a sent chat message whose text body is a link, in one of three forms chosen from the
 * message's attributes. If urlIdentifying is "1" it shows an identifying strip. If webLink_info is
 * present it fills a preview card from that JSON. Otherwise it shows a plain card with the raw
 * link and the launcher icon. convert first hides every optional view so a recycled holder keeps
 * nothing from its last message, then shows only what the chosen form needs, and at the end wires
 * the card's click to open the link and its long press to the state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.content.Context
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
import com.solravio.ralnevex.chat.databinding.ChatTxtLinkNormalRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.glide.transformation.GlideRoundTransform
import org.json.JSONObject

/**
 * 正常链接地址
 */
public class IMSendNormalLinkProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The adapter routes messages with this view type to this provider, so the number must not
     * clash with other providers such as the text (2), voice (3) and reward (10) ones.
     */
    public override val itemViewType: Int get() {
        return 13
    }

    public override val layoutId: Int get() {
        return R.layout.chat_txt_link_normal_row_sent
    }

    /**
     * Creates the data binding once per holder; convert fetches it with getBinding and the !!
     * there would throw if this step were skipped.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // 绑定 xml 布局
        val sentBinding = baseViewHolder.getBinding<ViewDataBinding>()!! as ChatTxtLinkNormalRowSentBinding
        val imMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        sentBinding.messageInfo = messageInfo
        // Runs the layout's binding expressions now instead of on the next frame, so they are
        // applied before the manual view changes below.
        sentBinding.executePendingBindings()

        // The cast assumes the body is an IMMessageTextBody and throws ClassCastException
        // otherwise; this content is the link used by every branch and by the click handler.
        val linkUrl = (imMessage.imMessageBody as IMMessageTextBody).content
        // All five optional views start as GONE on each bind because the holder may have shown
        // another link form before.
        sentBinding.tvLinkTitle.setVisibility(View.GONE)
        sentBinding.tvLinkDescription.setVisibility(View.GONE)
        sentBinding.ivLinkLogo.setVisibility(View.GONE)
        sentBinding.rlLink.setVisibility(View.GONE)
        sentBinding.identifyingLayout.llIdentifying.setVisibility(View.GONE)
        // In this branch rlLink stays GONE, so the click and long-press listeners set at the end
        // attach to a hidden card.
        if (TextUtils.equals("1", imMessage.getAttribute("urlIdentifying", ""))) {
            sentBinding.identifyingLayout.identifyingTitle.setText(linkUrl)
            sentBinding.identifyingLayout.llIdentifying.setVisibility(View.VISIBLE)
        } else if (imMessage.extraMsg.containsKey("webLink_info")) {
            sentBinding.rlLink.setVisibility(View.VISIBLE) //链接元素有数据
            var webLinkInfoJson: JSONObject? = null
            try {
                // Text that is not a JSON object makes the constructor throw; the exception is
                // only logged and webLinkInfoJson stays null.
                webLinkInfoJson = JSONObject(imMessage.getAttribute("webLink_info", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After a failed parse the card stays visible but empty. Its listeners are cleared so
            // a recycled holder cannot open an earlier message's link, and the early return skips
            // the listener setup below.
            if (webLinkInfoJson == null) {
                sentBinding.rlLink.setOnClickListener(null)
                sentBinding.rlLink.setOnLongClickListener(null)
                return
            }
            // optString returns an empty string for missing keys, so each absent field leaves its
            // view hidden.
            val title: String = webLinkInfoJson.optString("shareTitle")
            val description: String = webLinkInfoJson.optString("shareContent")
            val logoUrl: String = webLinkInfoJson.optString("shareImgUrl")
            if (!TextUtils.isEmpty(title)) {
                sentBinding.tvLinkTitle.setText(title)
                sentBinding.tvLinkTitle.setVisibility(View.VISIBLE)
            }
            if (!TextUtils.isEmpty(description)) {
                sentBinding.tvLinkDescription.setText(description)
                sentBinding.tvLinkDescription.setVisibility(View.VISIBLE)
            }
            if (!TextUtils.isEmpty(logoUrl)) {
                // Loads the remote logo with fitCenter, a GlideRoundTransform(6) and no animation
                // into ivLinkLogo.
                Glide.with(context!!).load(logoUrl)
                        .apply(RequestOptions().fitCenter().transform(GlideRoundTransform(6)).dontAnimate())
                        .into(sentBinding.ivLinkLogo)
                sentBinding.ivLinkLogo.setVisibility(View.VISIBLE)
            } else {
                // With no logo URL the launcher icon is shown instead, so the logo slot is never
                // blank in this branch.
                sentBinding.ivLinkLogo.setVisibility(View.VISIBLE)
                sentBinding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_launcher_round))
            }
        } else {
            // Without preview data the card shows the launcher icon and the raw link as its
            // description, and the title stays hidden.
            sentBinding.rlLink.setVisibility(View.VISIBLE) //链接元素无数据
            sentBinding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_launcher_round))
            sentBinding.tvLinkDescription.setText(linkUrl)
            sentBinding.tvLinkDescription.setVisibility(View.VISIBLE)
            sentBinding.ivLinkLogo.setVisibility(View.VISIBLE)
        }

        // 点击链接
        sentBinding.rlLink.setOnClickListener { view: View -> openLinkInChrome(context, linkUrl, view) }

        // 长按显示菜单
        sentBinding.rlLink.setOnLongClickListener { v: View -> showMenuOnLongClick(messageInfo, v) }
    }

    private fun openLinkInChrome(context: Context, linkUrl: String?, view: View) {
        // 用户手机自带的浏览器
        JumpChromeUtils.jumpToChrome(context, linkUrl!!)
    }

    /**
     * Returning true consumes the long press, so the card's click handler does not also fire.
     */
    private fun showMenuOnLongClick(messageInfo: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
        return true
    }

}
