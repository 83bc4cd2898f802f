/*
 * Builds and sends chat messages of several kinds (text, command, voice, image, animated emoticon,
 * reward), and handles emoticon buying and giving, resend and read acknowledgement. New IMMessage
 * objects here come from beforeSendMsg, which attaches sender, device and chat details;
 * kind-specific attributes such as messagetype are added afterwards. Several sends first pass
 * through ChatSendCheckHelper, and its result code decides whether the send goes ahead. Image
 * files and group voice files are uploaded before the chat or server send, with the message
 * inserted locally and a RefreshMessageEvent posted so the list shows it at once. saveMsgToService
 * stores sent one-to-one messages on the server and decides whether translation runs locally or on
 * the server.
 */
package com.solravio.ralnevex.chat.real.ui.help

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.ChatStateChangeEvent
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.msg.SaveMessageResponse
import com.solravio.ralnevex.base.sys.util.ImageCompereUtils
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.chat.real.manager.chatEffect.ChatEffectManager
import com.solravio.ralnevex.chat.real.manager.chatLink.ChatLinkManager
import com.solravio.ralnevex.chat.real.request.IMRequestHelper
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.fragment.event.ToUserEvent
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.MessageToServerControl
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransCheck
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.solravio.ralnevex.chat.real.utils.GroupAtMessageUtils
import com.solravio.ralnevex.chat.real.utils.IMSendUtils
import com.solravio.ralnevex.chat.real.utils.IMUtils
import com.solravio.ralnevex.chat.real.widget.dialog.EmoticonExpireDialog
import com.solravio.ralnevex.chat.real.widget.dialog.EmotionBuyOrGiveDialog
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.ImageUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import io.reactivex.Observable
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.view.ConfirmDialog
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent

/**
 * 对IM 业务枚举 进行辅助操作
 */
object IMHelp {

    /**
     * 设备信息，通用的
     */
    @JvmStatic
    fun beforeSendChatRoomMsg(chatMessage: EMMessage): EMMessage {
        //手机平台型号，操作系统版本
        chatMessage.setAttribute("os", Build.MODEL + "||" + SystemInfo.getMobileVersion())
        //APP版本号
        chatMessage.setAttribute("usingVersion", SystemInfo.getAppVersion())

        // Sender identity is read from BaseManager.currentGagaInfo at call time; the same message
        // object is modified and returned.
        chatMessage.setAttribute("from_nickname", BaseManager.currentGagaInfo.nickName)
        chatMessage.setAttribute("from_Id", BaseManager.currentGagaInfo.username)
        chatMessage.setAttribute("from_gagaid", BaseManager.currentGagaInfo.gagaId)
        // TextUtils.isEmpty is also true for null, so a missing avatar is sent as an empty string
        // rather than null.
        if (TextUtils.isEmpty(BaseManager.currentGagaInfo.avatarUrl)) {
            chatMessage.setAttribute("from_avatar", "")
        } else {
            chatMessage.setAttribute("from_avatar", BaseManager.currentGagaInfo.avatarUrl)
        }
        return chatMessage
    }

    /**
     * 发送消息前
     */
    @JvmStatic
    fun beforeSendMsg(messageType: IMMessageType?, chatInfo: ChatInfo): IMMessage {
        // Group chats get GROUP type and all others P2P; the sender is IMManager.imId and the
        // receiver is the chat's chatImId.
        val im = IMChatManager.getInstance().createIMMessage(
            if (chatInfo.isGroup) IMChatType.GROUP else IMChatType.P2P,
            messageType, IMManager.imId, chatInfo.chatImId
        )
        // All extension values are collected in one map that setExtraMsg attaches at the end;
        // group and one-to-one chats carry different keys.
        val values: MutableMap<String, Any?> = HashMap()
        values["os"] = Build.MODEL + "||" + SystemInfo.getMobileVersion()
        values["usingVersion"] = SystemInfo.getAppVersion()
        if (chatInfo.isGroup) {
            values["nickname"] = BaseManager.currentGagaInfo.nickName
            values["groupId"] = chatInfo.chatGaGaId
            values["groupavatar"] = chatInfo.chatHeadUrl
            values["groupname"] = chatInfo.chatNick
        } else {
            // One-to-one messages carry the partner's nickname, id and avatar plus the friend,
            // agent, language, device id and timestamp fields.
            values["nickname"] = BaseManager.currentGagaInfo.nickName
            values["otherNickName"] = chatInfo.chatNick
            values["otherGagaId"] = chatInfo.chatGaGaId
            values["otherAvatar"] = chatInfo.chatHeadUrl
            values["isgaga"] = if (chatInfo.isGaga) "1" else "0"
            values["pcId"] = SharedPreferencesManager.getInstance().pcId
            values["timestamp"] = System.currentTimeMillis()
            // Bundle.getInt returns 0 when isAgent was never put into extra.
            values["isAgent"] = chatInfo.extra.getInt("isAgent")
            // isFriend comes from the Contact parcel when the chat has one, and is 0 otherwise.
            val contact = chatInfo.extra.getParcelable<Contact>("contact")
            if (contact != null) {
                values["isFriend"] = contact.isFriend
            } else {
                values["isFriend"] = 0
            }
            values["myLanguage"] = BaseManager.currentGagaInfo.langId
        }
        values["gagaid"] = BaseManager.currentGagaInfo.gagaId
        if (TextUtils.isEmpty(BaseManager.currentGagaInfo.avatarUrl)) {
            values["avatar"] = ""
        } else {
            values["avatar"] = BaseManager.currentGagaInfo.avatarUrl
        }

        // Values from the active chat screen are merged last, so any key they share with the ones
        // above replaces them.
        if (ChatApi.get().isValid) {
            val messageExt = ChatApi.get().getMessageExt()
            if (messageExt != null) {
                values.putAll(messageExt)
            }
        }
        im.setExtraMsg(values)
        return im
    }

    /**
     * 赠送好友表情
     */
    @JvmStatic
    fun giveFriendEmoticon(data: EaseEmojiconGroupEntity, chatInfo: ChatInfo) {
        // Type 1 is passed to both the dialog and EmotionGiveOrBuyCallBack, where 1 means giving
        // to this chat's partner.
        showDialog(chatInfo.context, 1, data, chatInfo)
    }

    /**
     * 购买表情
     */
    @JvmStatic
    fun buyEmoticon(data: EaseEmojiconGroupEntity, context: Context) {
        // Type 2 with no chat makes the callback buy for the current user, which needs no chat.
        showDialog(context, 2, data, null)
    }

    /**
     * The same type value reaches the dialog and its callback, so both agree on give versus buy;
     * the dialog also gets the group's name and price.
     */
    fun showDialog(context: Context, type: Int, data: EaseEmojiconGroupEntity, info: ChatInfo?) {
        val dialog = EmotionBuyOrGiveDialog(context, type, data.name, data.price, EmotionGiveOrBuyCallBack(type, data, info, context))
        dialog.show()
    }

    /**
     * 发送动图表情
     */
    @JvmStatic
    fun sendGifPicture(data: EaseEmojiconGroupEntity, emojicon: EaseEmojicon, info: ChatInfo) {
        // Nothing is sent or shown when the other side is blocked.
        if (ChatApi.get().isOtherBlocked(info)) {
            return
        }
        // Give-to-friend entries and expired groups open a dialog instead of sending; only the
        // remaining case sends the emoticon.
        if (emojicon.specialStatus == EaseEmojicon.SpecialStatus.GICE_FRIEND || data.isExpire) {
            //自定义过期组
            if (emojicon.specialStatus == EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                //自定义
                giveFriendEmoticon(data, info)
            } else {
                //过期弹窗
                val dialog = EmoticonExpireDialog(info.context as Activity, data.iconPath, true)
                val expireFormat = info.context.resources.getString(R.string.chat_emoticon_expire)
                // The price is put into the format slot of the resource text. For example,
                // "Renew for %s coins" with price 30 gives "Renew for 30 coins".
                val expireText = String.format(expireFormat, data.price)
                dialog.setConfirmText(expireText)
                dialog.setOnButtonListener(object : EmoticonExpireDialog.DialogClickListener {
                    override fun ok() {
                        if (emojicon.specialStatus == EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                            //自定义
                            giveFriendEmoticon(data, info)
                        } else {
                            buyEmoticon(data, info.context)
                        }
                    }

                    // The secondary button opens the emoticon shop with the partner's gagaId.
                    override fun other() {
                        if (emojicon.specialStatus == EaseEmojicon.SpecialStatus.GICE_FRIEND) {
                            JumpUtils.create("/message/NewFaceShopActivity").withString("gagaId", info.chatGaGaId).navigation(info.context)
                        } else {
                            JumpUtils.create("/message/NewFaceShopActivity").withString("gagaId", info.chatGaGaId).navigation(info.context)
                        }
                    }

                    override fun cancel() {}
                })
                dialog.show()
            }
        } else {
            // The second flag is true for paid groups; the callback passes the check's result code
            // to sendEmojiconMessage, which decides whether to send.
            ChatSendCheckHelper.getInstance().checkSendMsg(false, !data.isFree, false, info, "", info.context as AppCompatActivity) { check ->
                sendEmojiconMessage(info, emojicon, data, check)
            }
        }
    }

    private fun sendEmojiconMessage(info: ChatInfo, emojicon: EaseEmojicon, data: EaseEmojiconGroupEntity, check: Int) {
        // Only result 0 sends; any other check result drops the emoticon without notice.
        if (check == 0) {
            val im = beforeSendMsg(IMMessageType.TEXT, info)
            val context = info.context
            // The body is a localized placeholder text, while messagetype 37 and the attributes
            // below describe the emoticon itself.
            im.imMessageBody = IMMessageTextBody().setContent(context.resources.getString(R.string.chat_animated_expression))
            im.setAttribute("messagetype", "37")
            im.setAttribute("gifEnName", emojicon.nameEn)
            im.setAttribute("gifCnName", emojicon.nameZh)
            // saveMsgToService later reads isFree on messagetype 37 messages to set its open
            // option: "0" when free, "1" when paid.
            im.setAttribute("isFree", data.isFree)
            im.setAttribute("emoticonImgUrl", emojicon.bigIconPath)
            IMChatManager.getInstance().sendMessage(im,
                    SendMessageCallBack(SendHelpBean(), info)
            )
        }
    }

    /**
     * 发送图片
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun sendImg(path: String?, isBurn: Boolean, isOrigin: Boolean, chatInfo: ChatInfo, back: IMSendMessageCallBack?) {
        // An empty or null path does nothing.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // The user power row is loaded from the local database, and the rest of the send runs in
        // the subscriber once that row arrives.
        val userObservable: Observable<UserPowerTable> = AppDbHelper.getInstance().getUserPower(BaseManager.currentGagaInfo.gagaId)
        userObservable.subscribe { table: UserPowerTable? ->
            var outPermission = 0
            // outPermission is 0 when the time-based translation check passes, the chat is a
            // group, or the power check allows sending, and 1 otherwise; for one-to-one chats 0
            // leads to an upload below, while 1 keeps the image local and flagged.
            if (TransCheck.getInstance(chatInfo.context as Activity).checkTransMsgByTime(table)
                    || chatInfo.isGroup
                    || ChatSendCheckHelper.getInstance().checkSendMsg(false, table)
            ) outPermission = 0 else outPermission = 1

            // The file is compressed into BaseManager.imgPath first, and every later step uses the
            // compressed file's path.
            val imgPath = ImageCompereUtils.compressImg(
                    chatInfo.context, BaseManager.imgPath, File(path!!), 60)
            val im: IMMessage
            // Group images travel as text messages with messagetype 2002 and a local file path;
            // one-to-one images use a text message with messagetype 40 when burn is on, or a real
            // image body otherwise.
            if (chatInfo.isGroup) {
                im = beforeSendMsg(IMMessageType.TEXT, chatInfo)
                im.setImMessageBody(IMMessageTextBody().setContent(""))
                im.setImMessageStatusType(IMMessageStatusType.CREATE)
                im.setAttribute("messagetype", "2002")
                im.setAttribute("fileLocalPath", imgPath)
            } else {
                if (isBurn) {
                    im = beforeSendMsg(IMMessageType.TEXT, chatInfo)
                    val context = chatInfo.context
                    im.setImMessageBody(IMMessageTextBody().setContent(context.resources.getString(R.string.chat_send_burn_pic_content)))
                    im.setAttribute("messagetype", "40")
                    im.setAttribute("img_attr_localurl", imgPath)
                } else {
                    im = beforeSendMsg(IMMessageType.IMAGE, chatInfo)
                    im.imMessageBody = IMMessageImageBody()
                            .setLocalUri(IMUtils.getLocalUriFromString(imgPath))
                            .setLocalUrl(imgPath)
                }
            }

            // Size is read from the compressed file; index 0 is stored as width and index 1 as
            // height, as strings, and the upload callbacks read them back with getIntAttribute.
            val size = ImageUtils.getSize(imgPath)
            im.setAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, size[0].toString())
            im.setAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, size[1].toString())
            // Group images always upload; the message is inserted locally first and announced with
            // isOnCreate so it appears while the upload runs.
            if (chatInfo.isGroup) {
                im.setAttribute("img_attr_uploading", true)
                IMChatManager.getInstance().insertMessage(chatInfo.chatImId, im)
                val event = RefreshMessageEvent(chatInfo.chatImId)
                event.isOnCreate = true
                event.imMessage = im
                LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
                IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_IMG, imgPath, SendImgUploadCallback(chatInfo, Ref.ObjectRef<IMMessage>().apply { element = im }))
            } else {
                // With outPermission 1 the burn, origin and out-permission flags are stored and no
                // upload follows; reSendMessage later reads img_attr_isburn and img_attr_isorigin
                // from such a message.
                if (outPermission != 0) {
                    im.setAttribute("img_attr_isburn", isBurn)
                    im.setAttribute("img_attr_isorigin", isOrigin)
                    im.setAttribute("img_attr_out_permission", outPermission != 0)
                } else {
                    im.setAttribute("img_attr_uploading", true)
                }
                // The message is inserted as CREATE and announced before any upload, so the upload
                // callback updates an entry that already exists.
                im.imMessageStatusType = IMMessageStatusType.CREATE
                IMChatManager.getInstance().insertMessage(chatInfo.chatImId, im)
                val event = RefreshMessageEvent(chatInfo.chatImId)
                event.isOnCreate = true
                event.imMessage = im
                LiveEventBus.get(RefreshMessageEvent::class.java).post(event)

                if (outPermission == 0) {
                    // The Ref holder lets IMHelpSendImgCallBack read and update this same message
                    // when the upload ends.
                    IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_IMG, imgPath, IMHelpSendImgCallBack(Ref.ObjectRef<IMMessage?>().apply { element = im }, chatInfo, isBurn, isOrigin, imgPath))
                }
            }
        }
    }

    /**
     * 转发图片
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun forwardImg(message: IMMessage, chatInfo: ChatInfo) {
        // Result 1 from the check stops the forward; any other value continues.
        ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
            if (it == 1) return@checkSendMsg
            // The message must carry an image body; the cast throws for any other body type.
            val imageBody = message.imMessageBody as IMMessageImageBody
            LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(0))
            // Messages this user sent use the body's remote URL; received ones use the img
            // attribute, or an empty string when it is absent.
            val img = if (IMMessageUtil.isSendMessage(message)) imageBody.remoteUrl else message.getAttribute("img", "")
            // The third and fourth arguments take the places that IMHelpSendImgCallBack fills with
            // the burn and origin flags: burn is false, and origin is true only when imgState is
            // "1"; width and height default to 0.
            BaseApi.getInstance().IMMessageSendImg(chatInfo.chatGaGaId, img,
                    false,
                    TextUtils.equals(message.getAttribute("imgState", "0"), "1"),
                    message.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, 0),
                    message.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, 0), ForwardImgCallback(message, chatInfo, chatInfo.context))
        }
    }

    /**
     * 重发消息
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun reSendMessage(data: IMMessageInfo) {
        // Blocked chats are not resent.
        if (ChatApi.get().isOtherBlocked(data.chatInfo)) {
            return
        }
        val chatInfo = data.chatInfo
        val im = data.message
        // Locked messages and item view types 4 and 5 take the image re-upload path; everything
        // else is resent as it is after a confirmation dialog.
        if (IMMessageUtil.isSuo(data) || IMMessageUtil.getItemViewType(data.message) == 4 || IMMessageUtil.getItemViewType(data.message) == 5) {
            //加锁直接发送
            val isBurn = im.getBooleanAttribute("img_attr_isburn", false)
            val isOrigin = im.getBooleanAttribute("img_attr_isorigin", false)
            val path: String
            // The local file is found where sendImg stored it: img_attr_localurl for burn images,
            // fileLocalPath for group images, and the image body's localUrl otherwise.
            if (isBurn) {
                path = im.getAttribute("img_attr_localurl", "")
            } else {
                if (chatInfo.isGroup) {
                    path = im.getAttribute("fileLocalPath", "")
                } else {
                    // This cast needs an image body; the text-bodied burn and group images from
                    // sendImg are handled by the branches above.
                    val imageBody = im.imMessageBody as IMMessageImageBody
                    path = imageBody.localUrl
                }
            }
            // The check result is passed on, and resendImgUpload does nothing for result 1.
            ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
                resendImgUpload(im, chatInfo, path, isBurn, isOrigin, it)
            }
        } else {
            // The failed message itself is sent again; touching outside does not close this
            // dialog, only its two buttons do.
            NiceDialog.init().setLayoutId(R.layout.alertdialog_resend).setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    //具体转换逻辑
                    holder.setText(R.id.alert_message, R.string.chat_confirm_resend)
                    holder.setOnClickListener(R.id.btn_ok) {
                        dialog.dismiss()
                        // Status becomes INPROGRESS before sending, and the original msgId reaches
                        // SendMessageCallBack through setReSendId.
                        im.imMessageStatusType = IMMessageStatusType.INPROGRESS
                        IMChatManager.getInstance().sendMessage(im, SendMessageCallBack(SendHelpBean().setReSendId(im.msgId), chatInfo))
                    }
                    holder.setOnClickListener(R.id.btn_cancel) { dialog.dismiss() }
                }
            }).setMargin(30).setOutCancel(false).show((chatInfo.context as AppCompatActivity).supportFragmentManager)
        }
    }

    private fun resendImgUpload(im: IMMessage, chatInfo: ChatInfo, path: String, isBurn: Boolean, isOrigin: Boolean, unLock: Int) {
        // Result 1 leaves the message unchanged and uploads nothing.
        if (unLock == 1) {
            //加锁不做操作
        } else {
            // The flags change in memory and in the store alike, then a refresh by msgId redraws
            // the bubble in its uploading state before the upload starts.
            im.setAttribute("img_attr_out_permission", false)
            im.setAttribute("img_attr_uploading", true)
            IMChatManager.getInstance().updateMessage(chatInfo.chatImId, im, "img_attr_out_permission", false)
            IMChatManager.getInstance().updateMessage(chatInfo.chatImId, im, "img_attr_uploading", true)
            val event = RefreshMessageEvent(chatInfo.chatImId)
            event.msgId = im.msgId
            event.isRefresh = true
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
            // ReSendUploadCallback gets the burn and origin flags read back from the message, the
            // same ones sendImg stored.
            IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_IMG, path, ReSendUploadCallback(im, chatInfo, Ref.ObjectRef<String>().apply { element = path }, isBurn, isOrigin))
        }
    }

    /**
     * 发送语音
     */
    @JvmStatic
    fun sendVoice(path: String, length: String, chatInfo: ChatInfo) {
        // The check result is passed on; sendVoiceChecked sends nothing when it is 1, and its
        // returned message is not used here.
        ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false, chatInfo, "", chatInfo.context as AppCompatActivity) {
            sendVoiceChecked(path, chatInfo, length, it)
        }
    }

    private fun sendVoiceChecked(path: String, chatInfo: ChatInfo, length: String, checkCode: Int): IMMessage? {
        // A missing file returns null before the check result is looked at.
        if (!File(path).exists()) {
            return null
        }
        if (checkCode == 1) {
            //不允许发送
            return null
        }
        val im: IMMessage
        // Group voice goes as text with messagetype 2001 and is uploaded first;
        // IMHelpSendVoiceCallBack sends it with the remote path, and isListened is "1" on the
        // sender's copy.
        if (chatInfo.isGroup) {
            im = beforeSendMsg(IMMessageType.TEXT, chatInfo)
            im.imMessageBody = IMMessageTextBody().setContent("")
            im.setAttribute("messagetype", "2001")
            im.setAttribute("duration", length)
            im.setAttribute("fileLocalPath", path)
            im.setAttribute("isListened", "1")

            IMRequestHelper.uploadFile(Common.SERVICE_MESSAGE_TYPE_AUDIO, path, IMHelpSendVoiceCallBack(Ref.ObjectRef<IMMessage?>().apply { element = im }, chatInfo))
        } else {
            im = beforeSendMsg(IMMessageType.VOICE, chatInfo)
            // length must be a decimal integer string: "12" gives 12, while "12.5" makes toInt
            // throw NumberFormatException.
            val body = IMMessageVoiceBody().setLength(length.toInt()).setLocalUri(IMUtils.getLocalUriFromString(path)).setLocalUrl(path)
            im.imMessageBody = body
            // In this one-to-one branch setSaveServer receives true.
            IMChatManager.getInstance().sendMessage(im,
                    SendMessageCallBack(SendHelpBean().setSaveServer(!chatInfo.isGroup), chatInfo))
        }
        return im
    }

    /**
     * Receives the link part and the text part that IMSendUtils.checkText split from the input,
     * each with its own messagetype.
     */
    private fun sendCheckedText(tmpExtMap: MutableMap<String, Any>?, info: ChatInfo, bean: SendHelpBean, urladdress: String, typeid: String?, content: String, type: String?) {
        // Without text, a link alone is sent at once with typeid and skips the send check; with
        // neither part, nothing is sent.
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(urladdress)) {
                tmpExtMap?.put("messagetype", typeid ?: "")
                sendText(urladdress, tmpExtMap, info, bean)
            }
        } else {
            // With text, the check runs once, and on any result other than 1 the text is sent
            // before the link.
            ChatSendCheckHelper.getInstance().checkSendMsg(bean.isTran(), false, false, info, content, info.context as AppCompatActivity) {
                if (it != 1) {
                    if (!TextUtils.isEmpty(content)) {
                        // When a map was passed in, both sends share it; messagetype is reassigned
                        // before each sendText, which copies it into its message at once, so the
                        // text carries type and the link carries typeid. Without a map each send
                        // gets a fresh one.
                        val mContentExtMap = tmpExtMap ?: LinkedHashMap()
                        mContentExtMap["messagetype"] = type ?: ""
                        sendText(content, mContentExtMap, info, bean)
                    }
                    if (!TextUtils.isEmpty(urladdress)) {
                        val mUrlExtMap = tmpExtMap ?: LinkedHashMap()
                        mUrlExtMap["messagetype"] = typeid ?: ""
                        sendText(urladdress, mUrlExtMap, info, bean)
                    }
                }
            }
        }
    }

    /**
     * 发送打赏消息
     */
    @SuppressLint("StringFormatInvalid")
    @JvmStatic
    fun sendReward(total: String, chatInfo: ChatInfo) {
        // The resource format gets the sender's nickname and the total; for example "%1$s sent
        // %2$s" with nickname "N" and total "50" gives "N sent 50".
        val rewardFormat = chatInfo.context.resources.getString(R.string.chat_reward_content_other_h)
        val content = String.format(rewardFormat, BaseManager.currentGagaInfo.nickName, total)
        val values: MutableMap<String, Any?> = HashMap()
        // sendText applies these values after its group defaults, so messagetype 31 replaces 2000
        // in group chats.
        values["messagetype"] = "31"
        values["total"] = total
        sendText(content, values, chatInfo, SendHelpBean())
    }

    /**
     * 发送文本
     */
    @JvmStatic
    fun sendText(content: String, tmpExtMap: Map<String, Any?>?, info: ChatInfo, bean: SendHelpBean) {
        // When blocked, the waiting dialog of the hosting activity is closed and nothing is sent.
        if (ChatApi.get().isOtherBlocked(info)) {
            if (info.context is BaseMixActivity<*, *>) {
                (info.context as BaseMixActivity<*, *>).dismissDialog()
            } else if (info.context is BaseMenuActivity) {
                (info.context as? BaseMenuActivity)?.cancelWaitDialog()
            }
            return
        }
        var mContent = content
        val message = beforeSendMsg(IMMessageType.TEXT, info)
        // String templates turn a missing map or key into the text "null", which is what isLink
        // then receives.
        val mMessageType = "${tmpExtMap?.get("messagetype")}"

        // 去除 群聊中的 @所有人
        if (info.isGroup && !ChatUtils.getInstance().isLink(mMessageType)) {
            // In group chats, unless the message is a link, the @all text is normalized, marked
            // with hasAtTotal and replaced by a fixed token, and the mentioned members and the
            // text without mentions are stored as attributes.
            if (mContent.startsWith(GroupAtMessageUtils.getAllAtString(info.context))) {
                mContent = mContent.replaceFirst(GroupAtMessageUtils.getAllAtString(info.context).toRegex(), GroupAtMessageUtils.getAllAtString(info.context).trimIndent())
            }

            if (GroupAtMessageUtils.get().hasAtTotal(info.context, mContent)) {
                message.setAttribute("hasAtTotal", true)
                mContent = mContent.replace(GroupAtMessageUtils.getAllAtString(info.context).toRegex(), "9849057e819b2b68")
            }
            val members = GroupAtMessageUtils.get().getAtMembers(mContent)
            if (members != null && members.length() > 0) {
                message.setAttribute("atMembers", members)
            }
            val noAtContent = GroupAtMessageUtils.get().getNoAtContent(info.context, mContent)

            // 将去掉@所有人的文本放入 extra 中
            message.setAttribute("noAtContent", noAtContent)
            // GroupAtMessageUtils.get() is reset with clear() once the mentions of this message
            // have been read.
            GroupAtMessageUtils.get().clear()
        }

        message.imMessageBody = IMMessageTextBody().setContent(mContent)
        // Group texts default to messagetype 2000 and a copy of the content; the caller's map is
        // applied next, so its keys win.
        if (info.isGroup) {
            message.setAttribute("messagetype", "2000")
            message.setAttribute("content", mContent)
        }
        if (tmpExtMap != null) {
            for ((key, value) in tmpExtMap) {
                message.setAttribute(key, value)
            }
        }

        // Link messages are shown at once through the refresh event, then handed to
        // ChatLinkManager with delaySend set instead of being sent directly.
        if (ChatUtils.getInstance().isLink(tmpExtMap?.get("messagetype").toString())) {
            message.setAttribute("urlIdentifying", "1")  //标注url链接发送方式
            val event = RefreshMessageEvent(info.chatImId)
            event.isOnCreate = true
            event.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
            ChatLinkManager.getInstance().addStaging(message, SendMessageCallBack(bean.setDelaySend(true), info))
        } else {

            IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(bean, info))
        }
    }

    /**
     * 发送文本
     */
    @SuppressLint("StringFormatInvalid")
    @JvmStatic
    fun sendTextCheck(content: String, tmpExtMap: MutableMap<String, Any>?, info: ChatInfo, bean: SendHelpBean) {
        if (ChatApi.get().isOtherBlocked(info)) {
            return
        }

        // Text made only of characters up to the space code, such as spaces, tabs and newlines, is
        // ignored.
        if (content.trim { it <= ' ' }.isEmpty()) {
            return
        }
        // Util.getLength measures the text; above 1000 a toast shows the limit, with "1000" put
        // into the format, and nothing is sent.
        if (Util.getLength(content) > 1000) {
            CustomToast.showMessage(
                    String.format(info.context.getString(R.string.chat_mood_max_text), "1000")
            )
            return
        }
        // checkText splits the text into a link part and a plain part with their messagetypes, and
        // sendCheckedText then sends them.
        IMSendUtils.checkText(info.context, content, info.isGroup) { urladdress, typeid, text, type ->
            sendCheckedText(tmpExtMap, info, bean, urladdress, typeid, text, type)
        }
    }

    /**
     * Chooses which effect, if any, to play for a message and posts it as a ChatStateChangeEvent.
     */
    fun showChatEffect(chatImId: String, imMessage: IMMessage) {
        // Messagetype 30 with a non-empty specialUrl plays that URL directly, with animationSize
        // defaulting to "1", and skips the keyword effects.
        if (TextUtils.equals(imMessage.getAttribute("messagetype", ""), "30")) {
            val specialUrl = imMessage.getAttribute("specialUrl", null)
            if (specialUrl != null && specialUrl.isNotEmpty()) {
                LiveEventBus.get(ChatStateChangeEvent::class.java).post(ChatStateChangeEvent().setChatEffect(specialUrl).setAnimationSize(imMessage.getAttribute("animationSize", "1")))
                return
            }
        }
        // Keyword effects run only when the festival switch is on, the message belongs to the open
        // chat, and it is a one-to-one text of messagetype 191.
        if (FestivalManager.chatSpecialEffectsSwitch()) {
            if (ChatApi.get().isValid && TextUtils.equals(chatImId, ChatApi.get().chatApiData.chatInfo.chatImId)) {
                if (imMessage.imChatType == IMChatType.P2P && imMessage.imMessageBody is IMMessageTextBody && TextUtils.equals(imMessage.getAttribute("messagetype", ""), "191")) {
                    val body = imMessage.imMessageBody as IMMessageTextBody
                    val content = body.content
                    if (TextUtils.isEmpty(content)) {
                        return
                    }
                    val effectList = ChatEffectManager.getInstance().getChatEffects()
                    var effect = ""
                    var image = ""
                    if (effectList.isNotEmpty()) {
                        // Each entry's keys are matched case-insensitively as substrings of the
                        // content; a later match overwrites an earlier one, so the last matching
                        // entry wins.
                        for (chatEffect in effectList) {
                            for (key in chatEffect.keys) {
                                if (content.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault()))) {
                                    if (chatEffect.effects != null && chatEffect.effects.size > 0) {
                                        // Math.random() lies in [0, 1), so the index runs from 0
                                        // to size minus 1; for example with 3 effects, 0.7 gives
                                        // index 2.
                                        val i = (Math.random() * chatEffect.effects.size).toInt()
                                        effect = chatEffect.effects[i]
                                    }
                                    if (chatEffect.images != null && chatEffect.images.size > 0) {
                                        val i = (Math.random() * chatEffect.images.size).toInt()
                                        image = chatEffect.images[i]
                                    }
                                }
                            }
                        }
                    }
                    val animationSize = imMessage.getAttribute("animationSize", "1")
                    // The event is posted even when no key matched, then with empty effect and
                    // image.
                    LiveEventBus.get(ChatStateChangeEvent::class.java).post(ChatStateChangeEvent().setChatEffect(effect).setChatEffectImage(image).setAnimationSize(animationSize))
                }
            }
        }
    }

    /**
     * 发送消息到服务器
     */
    @JvmStatic
    fun saveMsgToService(im: IMMessage?, info: ChatInfo, traslate: Boolean) {
        // Translation is requested only when traslate is true and the message has translatable
        // content; a null message does nothing.
        var isLanguageTran = traslate
        if (im == null) {
            return
        }
        if (TextUtils.isEmpty(GaGaTextUtils.getTranslateContent(im))) {
            isLanguageTran = false
        }

        // 群聊
        if (im.imChatType == IMChatType.GROUP) {
            // Group messages are saved by ChatUtils and take no part in the translation logic
            // below.
            ChatUtils.getInstance().saveMessageByGroup(im)
        } else {
            // 单聊
            //保存到服务器
            val mExchangeLanguage = Util.getTransLanguage_Server(BaseManager.context!!)
            var mGoalLanguage = ""
            var mOpenOption = ""
            // 用来标志是否开启了翻译开关
            var mNeedOnMsg = ""
            // The target language comes from the saved per-partner setting; "no_need_translate"
            // turns translation off, and an empty setting falls back to the contact's flandId, or
            // turns translation off for text messages when there is no contact.
            if (isLanguageTran) {
                mNeedOnMsg = "0"
                mGoalLanguage = SharedPreferencesManager.getInstance().getOpposingLanguage(info.chatGaGaId)
                if (TextUtils.equals(mGoalLanguage, "no_need_translate")) {
                    //不需要翻译
                    isLanguageTran = false
                    mGoalLanguage = ""
                } else {
                    //需要翻译
                    if (TextUtils.isEmpty(mGoalLanguage)) {
                        val contact = info.extra.getParcelable<Contact>("contact")
                        if (contact != null) {
                            mGoalLanguage = contact.flandId ?: ""
                        } else if (im.imMessageBody is IMMessageTextBody) {
                            isLanguageTran = false
                        }
                    }
                }
            }

            // Emoticon messages (messagetype 37) get "0" when isFree is true and "1" when false; a
            // failed read or any other messagetype gives an empty string.
            mOpenOption = if (im.getAttribute("messagetype", "") == "37") {
                try {
                    if (im.getBooleanAttribute("isFree", false)) "0" else "1"
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }

            // When the translation server is flagged as not ok, the text is translated locally
            // before saving.
            if (isLanguageTran) {
                if (!ChatApi.get().chatApiData.traslateServerIsOk) {
                    TransHelper.transCommon(info, im.msgId, GaGaTextUtils.getTranslateContent(im), mExchangeLanguage, mGoalLanguage)
                }
            }
            // The translation flag sent to the server is "1" or "0" from the final isLanguageTran.
            MessageToServerControl(info.context as Activity).saveMessage(im, info.chatGaGaId, if (isLanguageTran) "1" else "0", mOpenOption, mExchangeLanguage, mGoalLanguage, mNeedOnMsg, object : MessageToServerControl.SaveMessageCallback {
                override fun success(code: Int, msg: String) {
                    try {
                        val model = GsonUtils.fromJson(msg, SaveMessageResponse::class.java)
                        if (null != model && null != model.data) {
                            // Returned finance data is written to the local user power table.
                            if (model.data.gagaUserFinanceInfo != null) {
                                AppDataManager.getInstance().insertUserPower(model.data.gagaUserFinanceInfo, SaveMsgToServiceCallback())
                            }
                            // Status 0 with translated text sends that translation as a message;
                            // without it, text messages that still need translation are translated
                            // locally.
                            if (model.status == 0) {
                                if (model.data.transInfo != null && !TextUtils.isEmpty(model.data.transInfo.targetContent)) {
                                    IMSendUtils.sendTranslateMsg(info, info.chatImId, im.msgId, model.data.transInfo.targetContent)
                                } else {
                                    if (im.imMessageBody is IMMessageTextBody && isLanguageTran) {
                                        TransHelper.transCommon(info, im.msgId, GaGaTextUtils.getTranslateContent(im), mExchangeLanguage, mGoalLanguage)
                                    }
                                }
                            }
                        }
                        //这里是指转换失败需要有自己去转换
                        if (model.code == 500) {
                            // Code 500 also falls back to local translation for text messages.
                            if (isLanguageTran && im.imMessageBody is IMMessageTextBody) {
                                TransHelper.transCommon(info, im.msgId, GaGaTextUtils.getTranslateContent(im), mExchangeLanguage, mGoalLanguage)
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception while handling the response is printed and swallowed, and
                        // the remaining steps for that response are skipped.
                        e.printStackTrace()
                    }
                }

                override fun fail(msg: String) {
                    //保存消息失败
                    if (im.imMessageBody is IMMessageTextBody && isLanguageTran) {
                        TransHelper.transCommon(info, im.msgId, GaGaTextUtils.getTranslateContent(im), mExchangeLanguage, mGoalLanguage)
                    }
                }

            })
        }
    }

    /**
     * Sends a read ack and marks as read each message not yet acked; acked messages are skipped
     * and an empty list does nothing.
     */
    fun ackMessages(conversationId: String, allMessage: List<IMMessage>) {
        for (message in allMessage) {
            if (!message.isAcked) {
                IMChatManager.getInstance().ackMessageRead(conversationId, message.msgId)
                IMChatManager.getInstance().markMessageAsRead(conversationId, message.msgId)
            }
        }
    }

    /**
     * Sends a command message with the given action; a blocked chat only closes the waiting
     * dialog, as in sendText.
     */
    fun sendCmdMessage(action: String, tmpExtMap: Map<String, Any?>?, info: ChatInfo, bean: SendHelpBean) {
        if (ChatApi.get().isOtherBlocked(info)) {
            if (info.context is BaseMixActivity<*, *>) {
                (info.context as BaseMixActivity<*, *>).dismissDialog()
            } else if (info.context is BaseMenuActivity) {
                (info.context as? BaseMenuActivity)?.cancelWaitDialog()
            }
            return
        }

        val message = beforeSendMsg(IMMessageType.CMD, info)
        message.imMessageBody = IMMessageCmdBody().setAction(action)
        // Caller attributes are applied after beforeSendMsg, without the group defaults that
        // sendText adds.
        if (tmpExtMap != null) {
            for ((key, value) in tmpExtMap) {
                message.setAttribute(key, value)
            }
        }
        IMChatManager.getInstance().sendMessage(message, SendMessageCallBack(bean, info))
    }

}

/**
 * 表情的购买
 * @param emojiconGroupEntity
 */
fun buyEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity,context: Context) {
    // Buys the group for the current user; code 0 marks it not expired, confirms with a toast and
    // posts events that reload the faces and the bottom panel.
    BaseApi.getInstance()
        .emoticonBuy(emojiconGroupEntity.id, BaseManager.getCurrentGagaInfo().gagaId, object : ApiCallback<String>(context) {
            override fun onFailure(code: Int, msg: String) {
                // The base callback handles the failure first, then the message is shown.
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, result: String?) {
                when (code) {
                    0 -> {
                        emojiconGroupEntity.setExpire(false)
                        CustomToast.showMessage(context.resources.getString(R.string.chat_buy_success))

                        LiveEventBus.get(ChatStateChangeEvent::class.java)
                            .post(ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(emojiconGroupEntity.id))
                        LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setBuyFaceSuccess(true))
                    }

                    // Code 802 opens a balance dialog whose confirm button goes to recharge; any
                    // other code shows a generic failure.
                    802 -> {
                        val dialog = ConfirmDialog(context)
                        // The dialog is shown before its texts and listener are set.
                        dialog.show()
                        dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold),
                            context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                        dialog.setOnButtonListener(BuyEmotionDialogListener(dialog))
                    }

                    else -> {
                        CustomToast.showMessage(context.getString(R.string.operation_faile))
                    }
                }
            }
        })
}


fun giveEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity,chatInfo: ChatInfo ,context: Context) {
    // Calls the same purchase API with the chat partner's gagaId; on code 0 a messagetype 38 text
    // with the emoticon's id, name and icon is sent to the partner.
    BaseApi.getInstance()
        .emoticonBuy(emojiconGroupEntity.id, chatInfo.chatGaGaId, object : ApiCallback<String>(context) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, result: String?) {
                when (code) {
                    0 -> {
                        val map = LinkedHashMap<String, Any>()
                        map["messagetype"] = "38"
                        map["emoticonId"] = emojiconGroupEntity.id
                        map["emoticonName"] = emojiconGroupEntity.name
                        map["emoticonImgUrl"] = emojiconGroupEntity.getIconPath()
                        var giveText = context.getString(R.string.chat_give_you_expression)
                        // sendText applies the map after its group defaults, so messagetype 38
                        // holds in group chats too.
                        IMHelp.sendText(giveText, map,chatInfo, SendHelpBean())

                       // 送表情通道成功
                        CustomToast.showMessage(context.resources.getString(R.string.chat_Christmas2017_peopelpage_give_sucess))
                        LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setGiveFaceSuccess(true))
                    }

                    // Code 802 is handled as in buyEmotion, but with GiveEmotionDialogListener.
                    802 -> {
                        val dialog = ConfirmDialog(context)
                        dialog.show()
                        dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold),
                            context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                        dialog.setOnButtonListener(GiveEmotionDialogListener(dialog))
                    }

                    else -> {
                        CustomToast.showMessage(context.resources.getString(R.string.operation_faile))
                    }
                }
            }
        })
}
