/*
 * Decides whether the current user may send a chat message and, when translation is requested,
 * whether that translation can be covered by count, characters or gold. When it cannot, it shows
 * purchase dialogs or opens purchase screens. checkSendMsg is the entry point: it exempts some
 * chats, passes straight through when the stored finance time is stale, and otherwise loads the
 * user's power record asynchronously and reports through CheckVIPandmeteringCallback.pass. The
 * same UserPowerTable object is handed through the count check, checkTransMsg and
 * settingMoneyTran, which change its fields in place. Confirming gold translation saves the choice
 * through the API and then reruns checkTransMsg through a ChatUseGoldCheckListener.
 */
package com.solravio.ralnevex.chat.real.ui.help.chat.check;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.CheckVIPandmeteringCallback;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.data.DbCallback;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransCheck;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.res.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields of its own besides the shared instance, so all per-check state travels in the
 * method arguments and the UserPowerTable passed along.
 */
public class ChatSendCheckHelper {

    public static volatile ChatSendCheckHelper instance = null;

    /**
     * Lazily creates the shared instance with double-checked locking; the volatile field makes the
     * second null check see a fully constructed object.
     */
    public static ChatSendCheckHelper getInstance() {
        if (instance == null) {
            synchronized (ChatSendCheckHelper.class) {
                if (instance == null) {
                    instance = new ChatSendCheckHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reports the outcome through callback.pass: 0 when sending may go ahead, 1 after the user has
     * been sent to the buy screen. On the translation path where checkTransMsg shows a shortage or
     * gold dialog instead of calling its listener, callback is not called at all. The flag string
     * is only forwarded to TransCheck.
     */
    public void checkSendMsg(boolean isNeedTrans, boolean noLimit, boolean isMyFriend, final ChatInfo chatInfo, String flag, AppCompatActivity mActivity, CheckVIPandmeteringCallback callback) {
        // Any one of these conditions passes immediately without reading the user power record.
        // These are a noLimit caller, a service, gaga or group chat, or a chat whose id is already
        // in ChattingManager's chatting list.
        if (noLimit || chatInfo.isService() || chatInfo.isGaga() || chatInfo.isGroup() || ChattingManager.getInstance().getChattingList().contains(chatInfo.getChatGaGaId())) {
            callback.pass(0);
        } else {

            // finance info older than one hour: request a refresh and let the message through
            if (System.currentTimeMillis() - SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()) > 3600000L) {
                EventBean bean = new EventBean();
                bean.setEvent(EventBean.UPDATE_EQUITY_MESSAGE);
                EventBus.getDefault().post(bean);
                callback.pass(0);
                return;
            }

            // The result arrives in onSucess of this callback, so pass is called asynchronously
            // and checkSendMsg returns before any decision is made.
            AppDataManager.getInstance().getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new DbCallback<UserPowerTable>() {
                @Override
                public void onSucess(UserPowerTable data) {
                    // When TransCheck's time check succeeds, the message passes without checking
                    // or consuming the message count.
                    if (TransCheck.getInstance(mActivity).checkTransMsgByTime(data)) {
                        callback.pass(0);
                    } else {
                        if (isNeedTrans) {
                            // Uses the two-argument overload, which may already decrement the
                            // remaining count for a non-friend before the translation check runs.
                            if (checkSendMsg(isMyFriend, data)) {
                                ChatSendCheckHelper.this.checkTransMsg(isMyFriend, flag, mActivity, data, () -> callback.pass(0));
                            } else {
                                // The "vip" type opens the buy-VIP screen directly rather than a
                                // dialog, and the send is then reported as blocked with 1.
                                ChatSendCheckHelper.this.showChatCountShortage(mActivity, "vip");
                                callback.pass(1);
                            }
                        } else {
                            if (checkSendMsg(isMyFriend, data)) {
                                callback.pass(0);
                            } else {
                                ChatSendCheckHelper.this.showChatCountShortage(mActivity, "vip");
                                callback.pass(1);
                            }
                        }

                    }
                }
            });
        }
    }


    /**
     * A null record yields false through the empty branch. A level of 30 passes without touching
     * the count, and any other level falls through to the count check.
     */
    public boolean checkSendMsg(boolean isMyfriend, UserPowerTable data) {
        if (data == null) {

        } else if (checkSendMsgByLevel()) {
            return true;
        } else {

            return checkSendMsgbyCount(isMyfriend, data);
        }

        return false;
    }


    public boolean checkSendMsgByLevel() {
        // The same level-30 test decides, in the dialogs below, whether the upgrade button is
        // offered.
        if (SharedPreferencesManager.getInstance().getLevel() == 30) {
            return true;
        }
        return false;
    }


    /**
     * Mutates the given record: for a non-friend with a positive count, one message is subtracted
     * and the record is saved with a fire-and-forget subscription. Sending to a friend never
     * consumes a message.
     */
    @SuppressLint("CheckResult")
    public boolean checkSendMsgbyCount(boolean isMyfriend, UserPowerTable data) {
        // -1 means no message limit
        if (data.userSurplusMsgCount == -1L) {
            return true;
        } else if (data.userSurplusMsgCount > 0L) {
            if (!isMyfriend) {
                data.userSurplusMsgCount -= 1L;
                AppDbHelper.getInstance().updateUserPower(data).subscribe(isSaved -> {
                });
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries translation allowances in a fixed order: by count, then by characters, then by gold.
     * The first one that succeeds calls listener.onSucess once. Every failing branch shows a
     * dialog and never calls the listener.
     */
    public void checkTransMsg(boolean isMyfriend, String flag, AppCompatActivity mActivity, UserPowerTable data, ChatUseGoldCheckListener listener) {
        if (TransCheck.getInstance(mActivity).checkTransMsgbyCount(isMyfriend, data, flag)) {

            listener.onSucess();

        } else if (TransCheck.getInstance(mActivity).checkTransMsgbyChar(isMyfriend, data, flag)) {

            listener.onSucess();

        } else {

            // The gold path is only considered when some gold remains; with zero or less, the gold
            // shortage dialog is shown.
            if (data.userSurplusGoldCount > 0) {

                // If checkSetTransMsgbyGold returns false, the user is asked to choose, and the
                // whole check is rerun only after an OK choice has been saved. If it returns true,
                // getSetTransMsgbyGold decides between charging gold and showing the character
                // shortage dialog.
                if (TransCheck.getInstance(mActivity).checkSetTransMsgbyGold(data)) {

                    if (TransCheck.getInstance(mActivity).getSetTransMsgbyGold(data)) {

                        if (TransCheck.getInstance(mActivity).checkTransMsgbyGold(isMyfriend, data, flag)) {

                            listener.onSucess();
                        } else {

                            showGoldShortage(mActivity);
                        }

                    } else {

                        showCharShortage(mActivity);
                    }
                } else {

                    showUseGold(mActivity, data, () -> retryCheckTransMsg(isMyfriend, flag, mActivity, data, listener));
                }


            } else {
                showGoldShortage(mActivity);
            }
        }
    }

    public final void handleTransResult(int code, String msg) {

    }

    /**
     * Reruns all three checks against the same record, which settingMoneyTran has updated with the
     * chosen useCoinTranslate value.
     */
    public final void retryCheckTransMsg(boolean isMyfriend, String flag, AppCompatActivity mActivity, UserPowerTable data, ChatUseGoldCheckListener listener) {
        checkTransMsg(isMyfriend, flag, mActivity, data, listener);
    }

    /**
     * Sends the choice without a listener, so nothing is rerun afterwards; it is used by the
     * cancel path of showUseGold. Type 1 stores useCoinTranslate 1, and any other type stores 2.
     * The record is changed only inside onSuccess.
     */
    public void settingMoneyTran(int type, UserPowerTable data, AppCompatActivity mActivity) {

        BaseApi.getInstance().settingMoneyTran(type, new ApiCallback<String>(mActivity) {
            @Override
            public void onSuccess(int code, String message) {
                if (type == 1) {
                    data.useCoinTranslate = 1;
                } else {
                    data.useCoinTranslate = 2;
                }
                TransCheck.getInstance(mActivity).setTransMsgbyGold(data);
            }
        });
    }

    /**
     * Builds a dialog whose first button opens the buy-translation screen and whose cancel button
     * only dismisses it.
     */
    public void showCharShortage(AppCompatActivity mActivity) {
        boolean isVip = SharedPreferencesManager.getInstance().getLevel() == 30;
        VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mActivity)
                .setRadius(DisplayUtils.dp2px(8.0F, mActivity))
                .setTitle(mActivity.getString(R.string.chat_translate_title_2))
                .setTitleTextSize(18)
                .setTitleTextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                .setMessage(mActivity.getString(R.string.chat_translate_tip_1))
                .setMessageTextSize(14)
                .setMessageTextColor(ContextCompat.getColor(mActivity, R.color.base_font_first))
                .setButtonTextSize(14)
                .setButton1Text(mActivity.getString(R.string.chat_translate_buy))
                .setButton1TextColor(ContextCompat.getColor(mActivity, R.color.white))
                .setButton1BackgroundStartColor(ContextCompat.getColor(mActivity, R.color.chat_album_bg_1))
                .setButton1BackgroundEndColor(ContextCompat.getColor(mActivity, R.color.chat_album_bg_2))
                .setCancelButtonText(mActivity.getString(R.string.chat_no_thanks))
                .setOnButton1ClickListener((dialog, which) -> {
                    dialog.dismiss();
                    JumpUtils.navigation("/app/BuyTranslateActivity");

                })
                .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View which) {
                        dialog.dismiss();
                    }
                });
        // The second button, which opens the buy-VIP screen, is added only when the level is not
        // 30.
        if (!isVip) {
            builder.setButton2Text(mActivity.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setOnButton2ClickListener((dialog, which) -> {
                        dialog.dismiss();
                        JumpMineUtils.INSTANCE.toBuyVipActivity(mActivity);
                    });
        }
        builder.build().show();
    }

    /**
     * Only "vip" and "trans" do anything; any other string is ignored, and type must not be null
     * because equals is called on it.
     */
    public void showChatCountShortage(AppCompatActivity mActivity, String type) {
        if (type.equals("vip")) {
            JumpMineUtils.INSTANCE.toBuyVipActivity(mActivity);
        } else if (type.equals("trans")) {
            JumpUtils.navigation("/app/BuyTranslateActivity");
        }
    }

    /**
     * Same layout and button rules as showCharShortage, differing only in the title string.
     */
    public void showGoldShortage(AppCompatActivity mActivity) {

        boolean isVip = SharedPreferencesManager.getInstance().getLevel() == 30;
        VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mActivity)
                .setRadius(DisplayUtils.dp2px(8.0F, mActivity))
                .setTitle(mActivity.getString(R.string.chat_translate_title_1))
                .setTitleTextSize(18)
                .setTitleTextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                .setMessage(mActivity.getString(R.string.chat_translate_tip_1))
                .setMessageTextSize(14)
                .setMessageTextColor(ContextCompat.getColor(mActivity, R.color.base_font_first))
                .setButtonTextSize(14)
                .setButton1Text(mActivity.getString(R.string.chat_translate_buy))
                .setButton1TextColor(ContextCompat.getColor(mActivity, R.color.white))
                .setButton1BackgroundStartColor(ContextCompat.getColor(mActivity, R.color.chat_album_bg_1))
                .setButton1BackgroundEndColor(ContextCompat.getColor(mActivity, R.color.chat_album_bg_2))
                .setCancelButtonText(mActivity.getString(R.string.chat_no_thanks))
                .setOnButton1ClickListener((dialog, which) -> {
                    dialog.dismiss();
                    JumpUtils.navigation("/app/BuyTranslateActivity");

                })
                .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View which) {
                        dialog.dismiss();
                    }
                });
        if (!isVip) {
            builder.setButton2Text(mActivity.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setOnButton2ClickListener((dialog, which) -> {
                        dialog.dismiss();
                        JumpMineUtils.INSTANCE.toBuyVipActivity(mActivity);
                    });
        }
        builder.build().show();
    }

    /**
     * Shows nothing at level 30. Otherwise it shows a dialog with only the upgrade button and a
     * cancel button.
     */
    public void showUpgradeVip(AppCompatActivity mActivity) {

        if (SharedPreferencesManager.getInstance().getLevel() != 30) {
            VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mActivity)
                    .setRadius(DisplayUtils.dp2px(8.0F, mActivity))
                    .setTitle(mActivity.getString(R.string.VIP_Upgrade))
                    .setTitleTextSize(18)
                    .setTitleTextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setMessage(mActivity.getString(R.string.chat_vip_clean_msg_tip))
                    .setMessageTextSize(14)
                    .setMessageTextColor(ContextCompat.getColor(mActivity, R.color.base_font_first))
                    .setButtonTextSize(14)
                    .setCancelButtonText(mActivity.getString(R.string.chat_no_thanks))
                    .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View which) {
                            dialog.dismiss();
                        }
                    })
                    .setButton2Text(mActivity.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mActivity, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mActivity, R.color.white))
                    .setOnButton2ClickListener((dialog, which) -> {
                        dialog.dismiss();
                        JumpMineUtils.INSTANCE.toBuyVipActivity(mActivity);
                    });
            builder.build().show();
        }
    }

    /**
     * OK saves type 1 through the listener-taking overload so the translation check continues.
     * Cancel saves type 2 and then shows the character shortage dialog without continuing.
     */
    public void showUseGold(AppCompatActivity mActivity, UserPowerTable data, ChatUseGoldCheckListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(mActivity);
        dialog.show();
        dialog.setConfirmText(
                mActivity.getResources().getString(R.string.chat_sure_gold_translate),
                mActivity.getResources().getString(R.string.ok),
                mActivity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                ChatSendCheckHelper.this.settingMoneyTran(2, data, mActivity);
                ChatSendCheckHelper.this.showCharShortage(mActivity);
            }

            @Override
            public void ok() {
                dialog.dismiss();
                ChatSendCheckHelper.this.settingMoneyTran(1, data, mActivity, listener);
            }
        });
    }

    /**
     * Same update as the three-argument overload, but it calls listener.onSucess after the choice
     * is stored through TransCheck. The listener therefore runs only if the API call reaches
     * onSuccess.
     */
    public void settingMoneyTran(int type, UserPowerTable data, AppCompatActivity mActivity, ChatUseGoldCheckListener listener) {

        BaseApi.getInstance().settingMoneyTran(type, new ApiCallback<String>(mActivity) {
            @Override
            public void onSuccess(int code, String message) {
                if (type == 1) {
                    data.useCoinTranslate = 1;
                } else {
                    data.useCoinTranslate = 2;
                }
                TransCheck.getInstance(mActivity).setTransMsgbyGold(data);
                listener.onSucess();
            }
        });
    }


    public void updateShield(boolean isSave, String error) {
    }
}
