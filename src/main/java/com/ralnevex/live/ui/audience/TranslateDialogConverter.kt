/*
 * Fills a translate prompt dialog for one chat message: the title is "@" plus the sender's name,
 * and the body is the message with emoji rendered. A tips line shows the cost for the response's
 * consume type. Tapping the translate row requests a translation only if the message has none
 * cached yet. On success the request updates the dialog body and the adapter item's
 * translateResult; status 802 swaps this dialog for the gold purchase dialog, and other statuses
 * show a server message as a toast. The message is read both through the Ref holder and through
 * the adapter at position, so both must refer to the same item.
 */
package com.ralnevex.live.ui.audience

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.data.model.live.TranslateResponse
import com.solravio.ralnevex.data.model.live.TranslationConsumeResponse
import com.ralnevex.live.R
import com.ralnevex.live.message.data.LiveMessage
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

import kotlin.jvm.internal.Ref

/**
 * position indexes fragment.messageAdapter.data and must still point at the same message when the
 * translate callback runs later.
 */
class TranslateDialogConverter(
    private val itemData: Ref.ObjectRef<LiveMessage>,
    private val fragment: LiveAudienceFragment,
    private val response: TranslationConsumeResponse,
    private val position: Int
) : ViewConvertListener() {
    @SuppressLint("StringFormatInvalid")
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        (holder.getView(R.id.tv_dialog_title) as TextView).text =
            "@" + itemData.element.chatEntity!!.liveBaseUserInfo!!.userName
        // The body text is set inside apply before the view goes to updateGravity, so the fragment
        // adjusts a view that already holds the message.
        fragment.updateGravity(holder.getView<TextView>(R.id.tv_dialog_message).apply {
            (this as TextView).text = SmileUtils.getMessage(itemData.element.chatEntity!!.content)
        } as TextView)
        // Picks the tips text. For example, "gold" with count 5 formats live_consume_glod with 5
        // and wraps the result in parentheses; "transVip" shows the VIP text, and any other type
        // clears the line.
        when (response.consumeType) {
            "char" -> {
                (holder.getView(R.id.tv_tips) as TextView).text =
                    "(" + fragment.getString(R.string.live_consume_chars, response.count) + ")"
            }
            "gold" ->
                (holder.getView(R.id.tv_tips) as TextView).text =
                    "(" + fragment.getString(R.string.live_consume_glod, response.count) + ")"
            "transVip" ->
                (holder.getView(R.id.tv_tips) as TextView).text =
                    "(" + fragment.getString(R.string.live_translate_vip) + ")"
            else ->
                (holder.getView(R.id.tv_tips) as TextView).text = ""
        }

        // The handler captures this holder and dialog so the asynchronous translate result updates
        // this same dialog.
        holder.setOnClickListener(
            R.id.ll_trans
        ) { onTranslateClick(fragment, position, itemData, holder, dialog, it) }
        holder.setOnClickListener(
            R.id.tv_negative_button
        ) { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: BaseNiceDialog, view: View?) {
        dialog.dismiss()
    }

    private fun onTranslateClick(
        fragment: LiveAudienceFragment,
        position: Int,
        itemData: Ref.ObjectRef<LiveMessage>,
        holder: ViewHolder,
        dialog: BaseNiceDialog,
        view: View?
    ) {
        // Reads the message from the adapter at position, not from itemData, so the cache check
        // uses the list's current item.
        val chatEntity =
            fragment.messageAdapter!!.data[position]!!.chatEntity!!
        // A non-empty translateResult means the message was already translated, so no request is
        // sent and a toast says so instead.
        if (chatEntity.translateResult.isEmpty()) {
            // Emoji are stripped from the text sent for translation, while the dialog body shows
            // the emoji-rendered form.
            LiveApi.getInstance().translate(
                SmileUtils.removeFace(itemData.element.chatEntity!!.content),
                object : ApiCallback<NewBasePojo<TranslateResponse>>() {
                    override fun onSuccess(
                        i: Int,
                        translateResponseNewBasePojo: NewBasePojo<TranslateResponse>
                    ) {
                        // The status code picks the branch: 0 is success, 802 opens the purchase
                        // flow and any other value is shown to the user.
                        when (i) {
                            0 -> {
                                holder
                                    .getView<TextView>(R.id.tv_dialog_message).apply {
                                        (this as TextView).text =
                                            translateResponseNewBasePojo.data.target
                                    }.also {
                                        fragment.updateGravity(it as TextView)
                                    }
                                // Caching the translation on the adapter item sends later taps on
                                // this message to the already-translated branch.
                                fragment.messageAdapter!!.data[position]!!.chatEntity!!.translateResult =
                                    translateResponseNewBasePojo.data.target
                                // Redraws only this row so it can show the stored translation.
                                fragment.messageAdapter!!.notifyItemChanged(position)
                                // Scrolls only when the translated item is the last one; for
                                // example, position 9 in a 10-item list scrolls to the bottom,
                                // while position 3 does not.
                                if (position == fragment.messageAdapter!!.data.size - 1) {
                                    fragment.scrollMessagesToBottom()
                                }
                            }

                            // 802: balance too low, offer the purchase dialog
                            802 -> {
                                // Closing this dialog first leaves only the purchase dialog on
                                // screen.
                                dialog.dismiss()
                                fragment.goldDialog()
                            }

                            else -> {
                                // The toast text is built from the endpoint path plus the
                                // response's msg, status and code.
                                CustomToast.showMessage(
                                    Status.getOtherStatusMsg(
                                        "/translation/text",
                                        translateResponseNewBasePojo.msg,
                                        translateResponseNewBasePojo.status,
                                        translateResponseNewBasePojo.code
                                    )
                                )
                            }
                        }
                    }

                    override fun onFailure(status: Int, msg: String) {
                    }
                })
        } else {
            CustomToast.showMessage(fragment.getString(R.string.live_translate_already))
        }
    }
}
