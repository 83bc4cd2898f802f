/*
 * Renders a received picture message row and decides what a tap on the picture does. For an image
 * body, convert picks the URL to show from the "img" attribute or the body's remote URL, and shows
 * a lock icon while "isUnlock" is 0. Tapping a locked picture in a non-service chat with an
 * "hxMsgId" loads the account balance off the main thread and opens an unlock dialog. Any other
 * tap hands a URL to ProviderHelper to buy or open. A text body is shown as a picture whose URL
 * sits in "fileRemotePath".
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.dialogs.UnlockDialogFragment
import com.solravio.ralnevex.chat.databinding.ChatPictureRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ProviderHelper
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 图片 提供者
 */
class IMReceivedNormalImageProvider : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int
        get() = -4

    override val layoutId: Int
        get() = R.layout.chat_picture_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the data binding once per view holder, so convert can fetch it from the item
        // view on every bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)
        val rowBinding = binding!! as ChatPictureRowReceivedBinding
        rowBinding.messageInfo = messageInfo
        // Applies the bound messageInfo now, before the code below sets visibility, images and
        // listeners on the same views.
        rowBinding.executePendingBindings()
        //获取消息
        val message = messageInfo.message
        val chatInfo = messageInfo.chatInfo
        //获取消息体
        val baseBody = messageInfo.message.imMessageBody
        //图片消息
        if (baseBody is IMMessageImageBody) {
            // The defaults are imgState "0", img null and isUnlock 1, so a message without
            // "isUnlock" is shown as unlocked.
            val imgState = message.getAttribute("imgState", "0")
            val body = message.imMessageBody as IMMessageImageBody
            var img = message.getAttribute("img", null)
            val unLock = message.getIntAttribute("isUnlock", 1)
            if (unLock == 0) {
                //未购买
                rowBinding.ivUnlock.visibility = View.VISIBLE
                // A locked picture still previews its remote URL, but only when the body has one.
                if (!TextUtils.isEmpty(body.remoteUrl)) {
                    ImageProviderHelper.showImage(messageInfo.message, body.remoteUrl, rowBinding.sendImageContent)
                }
            } else {
                //已解锁
                rowBinding.ivUnlock.visibility = View.GONE
                // Falls back to the body's remote URL when "img" is absent or empty. img stays a
                // var because the tap handler reads and rewrites it.
                if (TextUtils.isEmpty(img)) {
                    img = body.remoteUrl
                }
                if (!TextUtils.isEmpty(img)) {
                    // With a stored level of 30 the query part is dropped before display:
                    // "a.jpg?x=1" splits on the literal "?" to "a.jpg". Any other level shows the
                    // URL unchanged.
                    if (SharedPreferencesManager.getInstance().level != 30) {
                        ImageProviderHelper.showImage(messageInfo.message, img, rowBinding.sendImageContent)
                    } else {
                        val imgUrl = img!!.split("?").toTypedArray()
                        ImageProviderHelper.showImage(messageInfo.message, imgUrl[0], rowBinding.sendImageContent)
                    }
                }
            }
            // The listener is replaced on every bind, since a recycled holder still carries the
            // one from its previous message.
            rowBinding.sendImageContent.setOnClickListener { v: View ->
                var imgHxId: String? = ""
                if (message.extraMsg.containsKey("hxMsgId")) {
                    // imgHxId stays empty without "hxMsgId", which sends even a locked picture's
                    // tap to the else branch.
                    imgHxId = message.extraMsg["hxMsgId"] as String?
                }
                //未解锁的付费图片：查询余额后弹出解锁弹窗
                if (!TextUtils.isEmpty(imgHxId) && !chatInfo.isService && unLock == 0) {
                    val context = context
                    if (context is FragmentActivity) {
                        context.supportFragmentManager?.let { supportFragmentManager ->
                            val needMoney = message.getDoubleAttribute("imgPrice", 0.0)
                            // The lookup runs on the IO scheduler and delivers its result on the
                            // main thread, where the dialog is shown.
                            AppDbHelper.getInstance().getUserPower(BaseManager.getCurrentGagaInfo().gagaId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { userPowerTable: UserPowerTable ->
                                    val countMoney = userPowerTable.userSurplusGoldCount
                                    // With no stored balance, a refresh event is posted instead
                                    // and this tap shows no dialog.
                                    if (countMoney == null) {
                                        val bean = EventBean()
                                        bean.event = EventBean.UPDATE_EQUITY_MESSAGE
                                        //发送刷新权益消息
                                        EventBus.getDefault().post(bean)
                                    } else if (countMoney < needMoney) {
                                        // Type 2 with tag "recharge" when the balance is short: a
                                        // price of 10.0 against a balance of 4.0 lands here. An
                                        // equal or higher balance gets type 1 with tag "pay".
                                        UnlockDialogFragment.newInstance(
                                            2,
                                            needMoney.toString(),
                                            countMoney.toString(),
                                            imgHxId,
                                            message.msgId
                                        ).show(supportFragmentManager, "recharge")
                                    } else {
                                        UnlockDialogFragment.newInstance(
                                            1,
                                            needMoney.toString(),
                                            countMoney.toString(),
                                            imgHxId,
                                            message.msgId
                                        ).show(supportFragmentManager, "pay")
                                    }
                                }
                        }
                    }
                } else {
                    // Reached with an empty img, which after bind happens only in the locked case.
                    // imgState "0" keeps the plain remote URL; any other state turns "a.jpg" into
                    // "a.jpg?imageMogr2/blur/5x5". The result is stored back into img, so later
                    // taps reuse it.
                    if (img.isNullOrEmpty()) {
                        img = if (TextUtils.equals("0", imgState)) {
                            body.remoteUrl
                        } else {
                            "${body.remoteUrl}?imageMogr2/blur/5x5"
                        }
                    }
                    val curImg = img!!
                    // At any level but 30, a URL containing "imageMogr2" goes to the purchase flow
                    // and any other URL opens in the viewer.
                    if (SharedPreferencesManager.getInstance().level != 30) {
                        if (curImg.contains("imageMogr2")) {
                            ProviderHelper.buyImage(chatInfo, message, imgHxId, curImg)
                        } else {
                            ProviderHelper.openImg(message.msgId, "", curImg, "", "", 0, 0)
                        }
                    } else {
                        if (curImg.contains("imageMogr2")) {
                            // At level 30 the suffix is cut instead: "a.jpg?imageMogr2/blur/5x5"
                            // splits to "a.jpg" and "/blur/5x5", and the first part is opened.
                            val imgUrl = curImg.split(Regex("\\?imageMogr2")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            img = imgUrl[0]
                        }
                        ProviderHelper.openImg(message.msgId, "", img!!, "", "", 0, 0)
                    }
                }
            }
        } else if (baseBody is IMMessageTextBody) {
            // A missing "fileRemotePath" gives an empty URL, and a tap opens it with no message
            // id.
            val url = message.getAttribute("fileRemotePath", "")
            ImageProviderHelper.showImage(messageInfo.message, url, rowBinding.sendImageContent)
            rowBinding.sendImageContent.setOnClickListener { ProviderHelper.openImg("", "", url, "", "", 0, 0) }
        }

        //长按显示消息菜单
        rowBinding.sendImageContent.setOnLongClickListener { v ->
            IMMessageStateHelper.showStateMenu(v!!, messageInfo)
            // Returning true consumes the long press, so it does not also fire the click.
            true
        }
    }
}
