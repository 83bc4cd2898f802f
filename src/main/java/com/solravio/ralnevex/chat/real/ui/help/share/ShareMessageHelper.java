/*
 * Sends shares to one contact as chat messages: shareCard builds a business-card payload from a
 * contact, and shareMessageToUser builds a web-link payload from a ShareBody. Each registers a
 * lifecycle-bound observer on RefreshMessageEvent, shows a wait dialog where the activity supports
 * one, and starts the send through IMHelp. The observer acts on events whose conversation id
 * equals the contact's IM user and removes itself on the first success or error. A handler on the
 * UI thread then closes the dialog, shows toasts, and may open the chat or finish the activity.
 */
package com.solravio.ralnevex.chat.real.ui.help.share;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.share.body.JumpFromType;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.share.event.ShareEvent;
import com.solravio.ralnevex.base.share.help.ShareType;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.ui.body.ChatBussinessCardInfo;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享给他人：名片、网页链接
 *
 */
public class ShareMessageHelper {

    /**
     * The instance is created lazily by getInstance.
     */
    public static ShareMessageHelper instance;

    /**
     * This is double-checked locking: the class lock is taken only while instance is null, and the
     * second check stops two threads that both saw null from each creating an instance.
     */
    public static ShareMessageHelper getInstance() {
        if (instance == null) {
            synchronized (ShareMessageHelper.class) {
                if (instance == null) {
                    instance = new ShareMessageHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 分享名片
     *
     * @param needCloseMainActivity 为 false 且不提示时，分享成功后关闭当前界面
     */
    public void shareCard(AppCompatActivity activity, boolean needShowToast, boolean needCloseMainActivity, Contact contact, Contact cardContact) {
        // Both the receiving contact and the card contact are required; otherwise only the failure
        // toast is shown. Null fields of the card contact become empty strings before serialising.
        if (contact != null && cardContact != null) {
            String messageText = activity.getString(R.string.chat_give_you_card);
            HashMap<String, Object> paraMap = new HashMap<String, Object>();
            ChatBussinessCardInfo bean = new ChatBussinessCardInfo();
            bean.setBusinessCardGaGaId(StringUtils.valueOrEmptyString(cardContact.getGagaId()));     //类型：String  必有字段  备注：GAGA号
            bean.setBusinessCardNickName(StringUtils.valueOrEmptyString(cardContact.getNickName()));  //类型：String  必有字段  备注：昵称
            bean.setBusinessCardIcon(StringUtils.valueOrEmptyString(cardContact.getAvatarUrl())); //类型：String  必有字段  备注：GAGA号对应的头像
            String birth = StringUtils.valueOrEmptyString(cardContact.getBirthday());
            // Keeps only the text before the first space; an empty value stays empty because
            // splitting an empty string gives one empty element.
            birth = birth.split(" ")[0];
            bean.setBusinessCardBirthday(birth);    //类型：String  必有字段  备注：生日
            String countryId = cardContact.getCountryId();
            // A country id that is empty or "-" is sent as an empty string.
            if (TextUtils.isEmpty(countryId) || TextUtils.equals("-", countryId)) {
                countryId = "";
            }

            bean.setBusinessCardCountryId(countryId);             //类型：String  可选字段  备注：国家码
            bean.setBusinessCardCountryName(StringUtils.valueOrEmptyString(cardContact.getCountryName())); //类型：String  可选字段  备注：国家名
            // The card is stored as a JSON string rather than a nested object, next to a fixed
            // messagetype value.
            paraMap.put("bussinessCardInfo", GsonUtils.toJson(bean));
            paraMap.put("messagetype", "50");
            // The send begins only inside the callback, which receives a send type once the check
            // passes.
            ChatSendCheckHelper.getInstance().checkSendMsg(false, false, false,
                    new ChatInfo(activity, false, contact),
                    messageText, (activity), sendType -> {
                        sendTextAndObserve(activity, contact, needShowToast, needCloseMainActivity, messageText, paraMap, sendType);
                    });
        } else {
            CustomToast.showMessage(activity.getString(R.string.share_fail));
        }


    }

    /**
     * 分享网页链接
     */
    public void shareMessageToUser(BaseMenuActivity activity, Contact contact, ShareBody shareBody) {
        if (contact != null && shareBody != null) {
            HashMap<String, Object> paraMap = new HashMap<>();
            JSONObject shareInfo = new JSONObject();
            // If any put throws, the exception is printed and the remaining fields are skipped,
            // but the send still goes ahead with the fields already set.
            try {
                shareInfo.put("shareUrl", shareBody.getWebUrl());
                // shareUrlType is "1" for music shares and "0" for every other share type.
                shareInfo.put("shareUrlType", shareBody.getShareType() == ShareType.MUSIC ? "1" : "0");
                shareInfo.put("shareTitle", shareBody.getTitle());
                shareInfo.put("shareContent", shareBody.getDescription());
                shareInfo.put("shareImgUrl", shareBody.getImagePath());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            paraMap.put("webLink_info", shareInfo);
            // The observer is registered before the send starts, so a result event posted while
            // sending still reaches it.
            observeSendResult(activity, contact, result ->
                handleShareResultOnUi(activity, contact, shareBody, result));

            activity.showWaitDialog();
            // The web URL itself is the message text; the link details travel in webLink_info.
            IMHelp.sendTextCheck(shareBody.getWebUrl(), paraMap, new ChatInfo(activity, false, contact), new SendHelpBean());
        } else {
            CustomToast.showMessage(activity.getString(R.string.share_fail));
        }
    }

    private static void handleShareResultOnUi(BaseMenuActivity activity, Contact contact, ShareBody shareBody, RefreshMessageEvent result) {
        // Result handling is posted to the UI thread because it shows toasts and closes the
        // dialog.
        activity.runOnUiThread(() -> handleShareResult(result, contact, activity, shareBody));
    }

    /** Hands every RefreshMessageEvent to onResult; stops once this contact's send has succeeded or failed. */
    private static void observeSendResult(AppCompatActivity activity, Contact contact, Observer<RefreshMessageEvent> onResult) {
        // Observing with the activity as owner ties the subscription to its lifecycle. Events for
        // other conversations and in-between states are still forwarded, and the final event is
        // forwarded after removal, so both handlers repeat the conversation check.
        LiveEventBus.get(RefreshMessageEvent.class).observe(activity, new Observer<RefreshMessageEvent>() {
            @Override
            public void onChanged(RefreshMessageEvent result) {
                if (TextUtils.equals(result.getConversationId(), contact.getImUser())
                        && (result.isOnError() || result.isOnSuccess())) {
                    LiveEventBus.get(RefreshMessageEvent.class).removeObserver(this);
                }
                onResult.onChanged(result);
            }
        });
    }

    private static void sendTextAndObserve(AppCompatActivity activity, Contact contact, boolean needShowToast, boolean needCloseMainActivity, String messageText, HashMap<String, Object> paraMap, int sendType) {
        observeSendResult(activity, contact, result ->
                handleRefreshResultOnUi(activity, contact, needShowToast, needCloseMainActivity, result));
        // BaseMixActivity is checked first; an activity of neither kind gets no dialog, and
        // handleRefreshResult closes none for it either.
        if (activity instanceof BaseMixActivity) {
            ((BaseMixActivity) activity).showDialog("");
        } else if (activity instanceof BaseMenuActivity) {
            ((BaseMenuActivity) activity).showWaitDialog();
        }
        // replaceSensitiveWord is applied only to the visible text; paraMap is sent unchanged.
        IMHelp.sendText(Util.replaceSensitiveWord(messageText, "191"), paraMap, new ChatInfo(activity, false, contact), new SendHelpBean());

    }

    private static void handleShareResult(RefreshMessageEvent result, Contact contact, BaseMenuActivity activity, ShareBody shareBody) {
        if (TextUtils.equals(result.getConversationId(), contact.getImUser())) {
            if (result.isOnError()) {
                CustomToast.showMessage(activity.getString(R.string.share_fail));
                activity.cancelWaitDialog();
            } else if (result.isOnSuccess()) {
                // IN_APP only shows the toast. OUT_APP also posts a finished ShareEvent and opens
                // the chat with the contact. Any other jumpFrom just closes the dialog.
                if (shareBody.getJumpFrom() == JumpFromType.IN_APP) {
                    CustomToast.showMessage(activity.getString(R.string.share_sucess));
                }

                if (shareBody.getJumpFrom() == JumpFromType.OUT_APP) {
                    CustomToast.showMessage(activity.getString(R.string.share_sucess));
                    EventBus.getDefault().post(new ShareEvent().setShareOver(true));
                    JumpChatUtils.INSTANCE.push(contact.getImUser(),
                            contact.getGagaId(),
                            contact.getAvatarUrl(),
                            contact.getNickName(),
                            null,
                            activity);
                }
                activity.cancelWaitDialog();
            }

        }
    }

    private static void handleRefreshResultOnUi(AppCompatActivity activity, Contact contact,
                                                boolean needShowToast, boolean needCloseMainActivity,
                                                RefreshMessageEvent result) {
        activity.runOnUiThread(() -> {
            handleRefreshResult(result, contact, activity, needShowToast, needCloseMainActivity);
        });

    }

    private static void handleRefreshResult(RefreshMessageEvent result, Contact contact,
                                            AppCompatActivity activity,
                                            boolean needShowToast, 
                                            boolean needCloseMainActivity) {
        // On success, needShowToast true shows the toast and keeps the screen; false with
        // needCloseMainActivity false finishes the activity; false with needCloseMainActivity true
        // does nothing more. On error, the toast appears only when needShowToast is true.
        if (TextUtils.equals(result.getConversationId(), contact.getImUser())) {
            if (result.isOnError()) {
                if (activity instanceof BaseMixActivity) {
                    ((BaseMixActivity) activity).dismissDialog();
                } else if (activity instanceof BaseMenuActivity) {
                    ((BaseMenuActivity) activity).cancelWaitDialog();
                }
                if (needShowToast) {
                    CustomToast.showMessage(activity.getString(R.string.share_fail));
                }
            } else if (result.isOnSuccess()) {
                if (activity instanceof BaseMixActivity) {
                    ((BaseMixActivity) activity).dismissDialog();
                } else if (activity instanceof BaseMenuActivity) {
                    ((BaseMenuActivity) activity).cancelWaitDialog();
                }
                if (needShowToast) {
                    CustomToast.showMessage(activity.getString(R.string.share_sucess));
                } else if (!needCloseMainActivity) {
                    activity.finish();
                }
            }

        }
    }
}
