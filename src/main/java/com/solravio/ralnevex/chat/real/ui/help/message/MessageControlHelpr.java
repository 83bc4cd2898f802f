/*
 * Carries out chat message actions (select-and-delete, translate, recall and delete) on the
 * message stored in the static messageInfo, which callers must set first. Select, recall and
 * delete run in two phases. Called with false, they post a RefreshMessageEvent flagged for that
 * action on LiveEventBus for subscribers to handle. Called with true, they do the work: they send
 * a request through IMRequestHelper or BaseApi and, on a success code, update the local store
 * through IMChatManager and post a further event naming the changed message. Progress dialogs need
 * the chat's Context to be a BaseMixActivity.
 */
package com.solravio.ralnevex.chat.real.ui.help.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.Status;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.BottomTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Every action below reads this shared static, and the delete callbacks read it again when they
 * run. Replacing it before a delete request returns makes the callback act on the new message.
 */
public class MessageControlHelpr {
    /**
     * Read by msgSelect(false), msgTranslate, msgRecall and msgDelete; msgSelect(true) and
     * msgForward never read it.
     */
    public static IMMessageInfo messageInfo;

    /**
     * With false, turns on selection, hands the current message to ChatSelectManager and posts a
     * select event for its chat; with true, deletes every selected message after confirmation.
     */
    public static void msgSelect(boolean send) {
        if (!send) {
            ChatSelectManager.get().setCanSelect(true);
            ChatSelectManager.get().modifySelectLists(messageInfo);
            RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            r.setSelect(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(r);
        } else {
            List<String> selectLists = ChatSelectManager.get().getSelectLists();
            List<String> pns = new ArrayList<>();
            // With nothing selected there is no dialog and no request.
            if (selectLists.size()==0) {
                return;
            }
            // The chat comes from ChatApi here, not from messageInfo, and its Context must be an
            // AppCompatActivity for the dialog and a BaseMixActivity for the progress dialog.
            ChatInfo chatInfo = ChatApi.get().getChatApiData().getChatInfo();
            new BottomTipsDialog.Builder((AppCompatActivity) chatInfo.getContext())
                    .setConfirmButtonText(chatInfo.getContext().getString(R.string.delete))
                    .setMessageTextColor(
                            ContextCompat.getColor(chatInfo.getContext(), R.color.base_font_third))
                    .setCancelButtonText(chatInfo.getContext().getString(R.string.cancel))
                    .setOnConfirmClickListener(new BottomTipsDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View v) {
                            // The confirm dialog closes before the progress dialog opens; every
                            // response path below dismisses the progress dialog again.
                            dialog.dismiss();
                            ((BaseMixActivity) chatInfo.getContext()).showDialog("");
                            // Use the server msgId (beforeMsgId) when the local message has one
                            IMMessage imMessage;
                            // pns keeps the selection's order and length; an id whose message is
                            // not found locally is sent unchanged.
                            for (String s : selectLists) {
                                imMessage = IMChatManager.getInstance().getMessage(s);
                                if (imMessage!=null&&!TextUtils.isEmpty(imMessage.getAttribute("beforeMsgId", ""))) {
                                    pns.add(imMessage.getAttribute("beforeMsgId", ""));
                                } else {
                                    pns.add(s);
                                }

                            }
                            IMRequestHelper.INSTANCE.deleteItemMsgs(pns, new ApiCallback<NewBasePojo<String>>() {
                                @Override
                                public void onSuccess(int code, NewBasePojo<String> response) {
                                    ((BaseMixActivity) chatInfo.getContext()).dismissDialog();
                                    String localId = chatInfo.getChatImId();
                                    // On code 0 the local copies are removed by their local ids,
                                    // not by the server ids that were sent, with one delete event
                                    // per message.
                                    if (code == 0) {
                                        for (String s : selectLists
                                        ) {
                                            IMChatManager.getInstance().deleteMessage(localId, s);
                                            RefreshMessageEvent r = new RefreshMessageEvent(localId);
                                            r.setMsgId(s);
                                            r.setDelete(true);
                                            LiveEventBus.get(RefreshMessageEvent.class).post(r);
                                        }
                                        // A final cancelSelect event follows the per-message
                                        // events once all deletes are posted.
                                        RefreshMessageEvent rm = new RefreshMessageEvent(localId);
                                        rm.setCancelSelect(true);
                                        LiveEventBus.get(RefreshMessageEvent.class).post(rm);
                                    } else {
                                        // Any other code shows the server's message and leaves the
                                        // selection as it is.
                                        CustomToast.showMessage(Status.getOtherStatusMsg("msgsDelete", response.getMsg(), response.getStatus(), response.getCode()));
                                    }
                                }

                                @Override
                                public void onFailure(int status, String msg) {
                                    // A failed request only closes the progress dialog after the
                                    // base handling; the selection is kept.
                                    super.onFailure(status, msg);
                                    ((BaseMixActivity) chatInfo.getContext()).dismissDialog();
                                }
                            });
                        }
                    }).setOnCancelClickListener((dialog, v) -> dismissTipsDialog(dialog, v)).build().show();
        }
    }

    /**
     * Cancel handler for the confirm dialog; it only closes the dialog.
     */
    public static void dismissTipsDialog(BaseNiceDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void msgTranslate() {
        // self picks the translation direction passed to TransHelper: 0 for the user's own
        // messages, 1 for received ones.
        boolean self = false;
        ChatInfo chatInfo = messageInfo.getChatInfo();
        IMMessage message = messageInfo.getMessage();
        if (IMMessageUtil.isSendMessage(message)) {
            self = true;
        }
        // Any non-empty result from getTraslate, including the error text it returns for a FAIL
        // state, routes to reTranslate; only an empty result starts a first translation.
        if (!TextUtils.isEmpty(IMMessageUtil.getTraslate(messageInfo))) {
            TransHelper.reTranslate(messageInfo, self ? 0 : 1);
        } else {
            TransHelper.firstTranslate(messageInfo, self ? 0 : 1);
        }

    }

    public static void msgForward(Contact contact, Context context) {
        List<String> list = new ArrayList<>();
        if (contact != null) {
            list.add(contact.getGagaId());
        }
    }

    public static void msgRecall(boolean confirmed) {
        // With false, only posts a recall event for the chat; with true, sends the retract
        // request.
        if (!confirmed) {
            RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            r.setReCall(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(r);
        } else {
            // When ChatApi.isOtherBlocked() is true, recall stops without any toast.
            if (ChatApi.get().isOtherBlocked()) {
                return;
            }
            Contact contact = ChatApi.get().getChatApiData().getContact();
            // No contact, or a contact on device app whose version is below 57, gets the
            // recall-invalid toast: version 56 stops here and 57 goes on. Any other device skips
            // the version check entirely.
            if (contact == null || (TextUtils.equals("app", contact.getFriendDevice()) && (Integer.valueOf(contact.getFriendVersion()) < 57))) {
                CustomToast.showMessage(messageInfo.getChatInfo().getContext().getResources().getString(R.string.chat_recall_invalid));
                return;
            }
            // Copy kept so the success path below acts on the message being recalled even if
            // messageInfo is replaced; the error toasts still read the static field.
            final IMMessageInfo recallInfo = messageInfo;
            BaseApi.getInstance().IMRetract(recallInfo.getMessage().getMsgId(), new ApiCallback<String>(recallInfo.getChatInfo().getContext()) {

                @Override
                public void onFailure(int status, String msg) {
                    super.onFailure(status, msg);
                }

                @Override
                public void onSuccess(int status, String result) throws JSONException {
                    if (status == 0) {
                        // Status 0 sends a recall message carrying the original msgId; the local
                        // message is rewritten only once that send succeeds, and send errors are
                        // ignored.
                        IMSendUtils.sendRecallMessage(recallInfo.getChatInfo().getChatImId(), recallInfo.getMessage().getMsgId(), new IMSendMessageCallBack() {
                            @Override
                            public void onProgress(int position, String msgid, IMMessage message) {

                            }

                            @Override
                            public void onError(int code, String error, IMMessage message) {

                            }

                            @Override
                            public void onSuccess(String msgid, IMMessage message) {
                                IMMessage imMessage = recallInfo.getMessage();
                                // Marks the message as code 35 both on the held object and in the
                                // store; getItemViewType maps code 35 to view type 11.
                                imMessage.setAttribute("messagetype", "35");
                                IMChatManager.getInstance().updateMessage(recallInfo.getChatInfo().getChatImId(), imMessage, "messagetype", "35");
                                RefreshMessageEvent r = new RefreshMessageEvent(recallInfo.getChatInfo().getChatImId());
                                r.setMsgId(imMessage.getMsgId());
                                r.setRefresh(true);
                                LiveEventBus.get(RefreshMessageEvent.class).post(r);

                            }

                            @Override
                            public void onCreate(IMMessage message) {

                            }
                        });
                    } else {
                        // Only statuses 918, 919 and 920 produce a toast; any other non-zero
                        // status shows nothing.
                        switch (status) {
                            case 918:
                                CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail_exceed_time));
                                break;
                            case 919:
                                CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail_consume));
                                break;
                            case 920:
                                CustomToast.showMessage(messageInfo.getChatInfo().getContext().getString(R.string.chat_recall_fail));
                                break;
                        }
                    }

                }
            });
        }
    }

    public static void msgDelete(boolean confirmed) {
        // With false, posts a delete event without a msgId; with true, deletes the current
        // message.
        if (!confirmed) {
            RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
            r.setDelete(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(r);
        } else {
            // Messages flagged by isSuo, or whose status is anything but SUCCESS, are removed only
            // locally, with no server request.
            if (IMMessageUtil.isSuo(messageInfo) || messageInfo.getMessage().getImMessageStatusType() != IMMessageStatusType.SUCCESS) {
                IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                r.setMsgId(messageInfo.getMessage().getMsgId());
                r.setDelete(true);
                LiveEventBus.get(RefreshMessageEvent.class).post(r);
            } else {
                ((BaseMixActivity) messageInfo.getChatInfo().getContext()).showDialog("");
                String beforeMsgId = messageInfo.getMessage().getAttribute("beforeMsgId", "");
                // The server id is beforeMsgId when present; with an empty beforeMsgId the local
                // msgId is sent instead.
                String finalBeforeMsgId = TextUtils.isEmpty(beforeMsgId) ? messageInfo.getMessage().getMsgId() : beforeMsgId;
                IMRequestHelper.INSTANCE.deleteItemMsg(finalBeforeMsgId, new ApiCallback<NewBasePojo<String>>() {
                    @Override
                    public void onSuccess(int code, NewBasePojo<String> response) {
                        ((BaseMixActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                        if (code == 0) {
                            // The local delete always uses the local msgId, whichever id was sent
                            // to the server.
                            IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                            RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                            r.setMsgId(messageInfo.getMessage().getMsgId());
                            r.setDelete(true);
                            LiveEventBus.get(RefreshMessageEvent.class).post(r);
                        } else if (code == 105) {
                            IMRequestHelper.INSTANCE.deleteItemMsg(messageInfo.getMessage().getAttribute("hxMsgId", finalBeforeMsgId), new ApiCallback<NewBasePojo<String>>() {
                                @Override
                                public void onSuccess(int code, NewBasePojo<String> response) {
                                    ((BaseMixActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                                    if (code == 0) {
                                        IMChatManager.getInstance().deleteMessage(messageInfo.getChatInfo().getChatImId(), messageInfo.getMessage().getMsgId());
                                        RefreshMessageEvent r = new RefreshMessageEvent(messageInfo.getChatInfo().getChatImId());
                                        r.setMsgId(messageInfo.getMessage().getMsgId());
                                        r.setDelete(true);
                                        LiveEventBus.get(RefreshMessageEvent.class).post(r);
                                    } else {
                                        CustomToast.showMessage(Status.getOtherStatusMsg("msgDelete", response.getMsg(), response.getStatus(), response.getCode()));
                                    }
                                }

                                @Override
                                public void onFailure(int status, String msg) {
                                    super.onFailure(status, msg);
                                    ((BaseMixActivity) messageInfo.getChatInfo().getContext()).dismissDialog();

                                }
                            });
                        } else {
                            // Any code other than 0 or 105 shows the server's message and keeps
                            // the message.
                            CustomToast.showMessage(Status.getOtherStatusMsg("msgDelete", response.getMsg(), response.getStatus(), response.getCode()));
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // A failed request closes the progress dialog after the base handling and
                        // leaves the message in place.
                        super.onFailure(status, msg);
                        ((BaseMixActivity) messageInfo.getChatInfo().getContext()).dismissDialog();
                    }
                });
            }
        }
    }
}
