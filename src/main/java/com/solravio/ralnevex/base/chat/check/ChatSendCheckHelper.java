/*
 * Decides whether the current user may send a chat message, and shows the purchase prompts used
 * when they may not or when translation needs coins. Permission first checks the level from
 * SharedPreferencesManager, where 20 or 30 pass. It then checks the remaining message count on a
 * UserPowerTable row, decrementing the count and saving the row through AppDbHelper unless the
 * caller is only querying. The translation billing choice goes through showUseGold, which calls
 * settingMoneyTran with type 1 or 2 through BaseApi and then updates the local row. The dialog
 * builders share one styling and send their buttons either to the buy-translation route or to the
 * VIP purchase screen.
 */
package com.solravio.ralnevex.base.chat.check;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.res.utils.DisplayUtils;

import io.reactivex.functions.Consumer;

/**
 * The only field is the shared instance, so each method works from its arguments and from
 * SharedPreferencesManager.
 */
public class ChatSendCheckHelper {
    /**
     * The field is volatile so the double-checked lock in getInstance hands a fully built object
     * to other threads.
     */
    public volatile static ChatSendCheckHelper instance;

    /**
     * The first null check skips the lock once the object exists. The second check, inside the
     * class lock, stops two racing threads from each building one.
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
     * 检查消息发送限制.
     *
     * @param isGetData true : 不在本地扣减条数
     * @param userPower
     * @return true : 有权限
     */
    public boolean checkSendMsg(boolean isGetData, UserPowerTable userPower) {
        // A null row means there is no permission data, so sending is refused without checking the
        // level.
        if (userPower == null) {
            return false;
        }
        //level
        boolean checkLevel = checkSendMsgByLevel();
        // A level pass returns before the count check, so users at level 20 or 30 never have their
        // count decremented.
        if (checkLevel) {
            return true;
        }
        //count
        return checkSendMsgbyCount(isGetData, userPower);
    }

    /***
     * 检查用户等级权限.
     */
    public boolean checkSendMsgByLevel() {
        // Only levels 20 and 30 grant sending by level. Any other value, including 0, falls
        // through to the count check.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 || SharedPreferencesManager.getInstance().getLevel() == 20) {
            return true;
        }
        return false;
    }

    /***
     * 检查消息条数发送权限.
     */
    @SuppressLint("CheckResult")
    public boolean checkSendMsgbyCount(boolean isGetData, UserPowerTable userPower) {
        // -1 表示不限条数
        if (userPower.userSurplusMsgCount == -1) {
            // -1 marks an unlimited allowance. It is tested before the > 0 branch, so it is never
            // decremented.
            return true;
        }

        // For example, a count of 3 with isGetData false becomes 2 and is saved. With isGetData
        // true it stays 3. A count of 0, or any negative value other than -1, is refused.
        if (userPower.userSurplusMsgCount > 0) {
            if (!isGetData) {
                // The caller's row object is changed in memory before the save, so it shows the
                // new count whatever the outcome of the database write.
                userPower.userSurplusMsgCount = userPower.userSurplusMsgCount - 1;
                // The save result goes to onPowerUpdated, whose body is empty. The true returned
                // below does not depend on that result.
                AppDbHelper.getInstance().updateUserPower(userPower).subscribe(result -> onPowerUpdated(result));//count消费
            }
            return true;
        }
        return false;
    }

    /**
     * This is an empty consumer for the update result, so the subscription has a callback but no
     * follow-up work.
     */
    private static void onPowerUpdated(Boolean result) throws Exception {
    }

    /**
     * Sends the billing type through BaseApi. The row and listener are touched only inside
     * onSuccess, so nothing local changes unless the call succeeds. On success, useCoinTranslate
     * is set, the row is saved, and the listener, if non-null, is told.
     */
    public void settingMoneyTran(int type, UserPowerTable userPower, AppCompatActivity mContext, ChatUseGoldCheckListener listener) {
        BaseApi.getInstance().settingMoneyTran(type, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int resultCode, String response) {
                // Any type other than 1 is stored as 2. For example, type 0 or 3 is also saved as
                // 2.
                if (type == 1) {
                    userPower.useCoinTranslate = 1;
                } else {
                    userPower.useCoinTranslate = 2;
                }
                // The result of the local save is ignored, and the listener call below does not
                // depend on it.
                AppDbHelper.getInstance().updateUserPower(userPower).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });
                if (listener != null) {
                    listener.onSucess();
                }
            }
        });
    }

    /**
     * Asks whether to pay with coins for translation. OK records type 1 and passes the caller's
     * listener on. Cancel records type 2 with no listener, so the caller's listener can only fire
     * on the OK path.
     */
    public void showUseGold(AppCompatActivity activity, UserPowerTable userPower, ChatUseGoldCheckListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.show();
        confirmDialog.setConfirmText(
                activity.getResources().getString(R.string.chat_sure_gold_translate),
                activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel)
        );
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
                // showCharShortage is called right after the type 2 request is started, not from
                // its success callback.
                settingMoneyTran(2, userPower, activity, null);
                showCharShortage(activity);
            }

            @Override
            public void ok() {
                confirmDialog.dismiss();
                // The listener passed here is reached only once the type 1 request succeeds.
                settingMoneyTran(1, userPower, activity, listener);
            }
        });
    }



    /**
     * Shows the shortage prompt. Button 1 opens the buy-translation route and cancel only
     * dismisses. The upgrade button is added only for users below level 30.
     */
    public void showCharShortage(AppCompatActivity mContext) {
        // Only level 30 counts as VIP here, while checkSendMsgByLevel also lets level 20 send. A
        // level 20 user therefore still sees the upgrade button.
        boolean isVip = (SharedPreferencesManager.getInstance().getLevel() == 30);
        VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mContext)
                .setRadius(DisplayUtils.dp2px(8, mContext))
                .setTitle(mContext.getString(R.string.chat_translate_title_2))
                .setTitleTextSize(18)
                .setTitleTextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                .setMessage(mContext.getString(R.string.chat_translate_tip_1)).setMessageTextSize(14)
                .setMessageTextColor(ContextCompat.getColor(mContext, R.color.base_font_first))
                .setButtonTextSize(14)
                .setButton1Text(mContext.getString(R.string.chat_translate_buy))
                .setButton1TextColor(ContextCompat.getColor(mContext, R.color.white))
                .setButton1BackgroundStartColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_1))
                .setButton1BackgroundEndColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_2))
                .setCancelButtonText(mContext.getString(R.string.chat_no_thanks))
                .setOnButton1ClickListener((dialog, which) -> {
                    onCharShortageTranslateClick(dialog, which);
                })
                .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
        // Button 2 and its listener are set only when the level is not 30. Otherwise the built
        // dialog has just button 1 and cancel.
        if (!isVip) {
            builder
                    .setButton2Text(mContext.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mContext, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mContext, R.color.white))
                    .setOnButton2ClickListener((dialog, which) -> {
                        onCharShortageBuyVipClick(mContext, dialog, which);
                    });

        }
        // build() runs after the optional button 2 setup, so that button is included only when it
        // was configured.
        VerticalButtonDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Closes the dialog, then opens the buy-translation route by its path string.
     */
    private static void onCharShortageTranslateClick(BaseNiceDialog dialog,
                                                     View view) {
        dialog.dismiss();

        JumpUtils.navigation("/app/BuyTranslateActivity");
    }

    /**
     * Closes the dialog, then opens the VIP purchase screen with the activity as context.
     */
    private static void onCharShortageBuyVipClick(AppCompatActivity mContext,
                                                  BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        JumpMineUtils.INSTANCE.toBuyVipActivity(mContext);
    }


    /**
     * Prompt for when messages run out. Unlike the other prompts it always shows both buttons
     * whatever the level: VIP purchase as button 1 and buy-translation as button 2.
     */
    public void showChatCountShortage(AppCompatActivity mContext) {
        SharedPreferencesManager.getInstance().getLevel();
        VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mContext)
                .setRadius(DisplayUtils.dp2px(8, mContext))
                .setTitle(mContext.getString(R.string.chat_send_message_title_1))
                .setTitlePadding(DisplayUtils.dp2px(mContext, 30))
                .setTitleTextSize(18)
                .setTitleTextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                .setMessage(mContext.getString(R.string.chat_send_message_tip_1))
                .setMessagePadding(DisplayUtils.dp2px(mContext, 30 + 2))
                .setMessageTextSize(14)
                .setMessageTextColor(ContextCompat.getColor(mContext, R.color.base_font_first))
                .setButtonTextSize(14)
                .setButton1Text(mContext.getString(R.string.buy_vip_member))
                .setButton1TextColor(ContextCompat.getColor(mContext, R.color.white))
                .setButton1BackgroundStartColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_1))
                .setButton1BackgroundEndColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_2))
                .setButton2Text(mContext.getString(R.string.chat_translate_buy))
                .setButton2TextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                .setButton2BorderWidth(1)
                .setButton2BorderColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                .setButton2BackgroundStartColor(ContextCompat.getColor(mContext, R.color.white))
                .setButton2BackgroundEndColor(ContextCompat.getColor(mContext, R.color.white))
                .setCancelButtonText(mContext.getString(R.string.chat_no_thanks))
                .setOnButton1ClickListener((dialog, which) -> {
                    onChatCountBuyVipClick(mContext, dialog, which);
                })
                .setOnButton2ClickListener((dialog, which) -> {
                    onChatCountTranslateClick(dialog, which);
                })
                .setOnCancelClickListener((dialog, which) -> {
                    onChatCountCancelClick(dialog, which);
                });
        VerticalButtonDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Same action as onCharShortageBuyVipClick, kept separate for this dialog's button 1.
     */
    private static void onChatCountBuyVipClick(AppCompatActivity mContext,
                                               BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        JumpMineUtils.INSTANCE.toBuyVipActivity(mContext);
    }

    /**
     * Same action as onCharShortageTranslateClick, wired to this dialog's button 2.
     */
    private static void onChatCountTranslateClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        JumpUtils.navigation("/app/BuyTranslateActivity");
    }

    private static void onChatCountCancelClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Same layout and buttons as showCharShortage, but with the chat_translate_title_1 title.
     * Level 30 users again get only button 1 and cancel.
     */
    public void showGoldShortage(AppCompatActivity mContext) {
        boolean isVip = (SharedPreferencesManager.getInstance().getLevel() == 30);
        VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder(mContext)
                .setRadius(DisplayUtils.dp2px(8, mContext))
                .setTitle(
                        mContext.getString(
                                R.string.chat_translate_title_1
                        )
                )
                .setTitleTextSize(18)
                .setTitleTextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                .setMessage(mContext.getString(R.string.chat_translate_tip_1)).setMessageTextSize(14)
                .setMessageTextColor(ContextCompat.getColor(mContext, R.color.base_font_first))
                .setButtonTextSize(14)
                .setButton1Text(mContext.getString(R.string.chat_translate_buy))
                .setButton1TextColor(ContextCompat.getColor(mContext, R.color.white))
                .setButton1BackgroundStartColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_1))
                .setButton1BackgroundEndColor(ContextCompat.getColor(mContext, R.color.chat_album_bg_2))
                .setCancelButtonText(mContext.getString(R.string.chat_no_thanks))
                .setOnButton1ClickListener((dialog, which) -> {
                    onGoldShortageTranslateClick(dialog, which);
                })
                .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseNiceDialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
        // For levels other than 30, an upgrade button leading to the VIP purchase screen is added.
        if (!isVip) {
            builder
                    .setButton2Text(mContext.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mContext, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mContext, R.color.white))
                    .setOnButton2ClickListener((dialog, which) -> {
                        onGoldShortageBuyVipClick(mContext, dialog, which);
                    });
        }
        VerticalButtonDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Closes the dialog, then opens the buy-translation route.
     */
    private static void onGoldShortageTranslateClick(BaseNiceDialog dialog, View view) {
        dialog.dismiss();

        JumpUtils.navigation("/app/BuyTranslateActivity");
    }

    /**
     * Closes the dialog, then opens the VIP purchase screen.
     */
    private static void onGoldShortageBuyVipClick(AppCompatActivity mContext, BaseNiceDialog dialog, View view) {
        dialog.dismiss();
        JumpMineUtils.INSTANCE.toBuyVipActivity(mContext);
    }


    /**
     * Does nothing at level 30. At any other level it shows a dialog with cancel and button 2
     * only. No button 1 text or listener is set.
     */
    public void showUpgradeVip(AppCompatActivity mContext) {

        if (SharedPreferencesManager.getInstance().getLevel() != 30) {

            VerticalButtonDialog dialog = new VerticalButtonDialog.Builder(mContext)
                    .setRadius(DisplayUtils.dp2px(8, mContext))
                    .setTitle(mContext.getString(
                            R.string.VIP_Upgrade
                    ))
                    .setTitleTextSize(18)
                    .setTitleTextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setMessage(mContext.getString(R.string.chat_vip_clean_msg_tip)).setMessageTextSize(14)
                    .setMessageTextColor(ContextCompat.getColor(mContext, R.color.base_font_first))
                    .setButtonTextSize(14)
                    .setCancelButtonText(mContext.getString(R.string.chat_no_thanks))
                    .setOnCancelClickListener(new VerticalButtonDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .setButton2Text(mContext.getString(R.string.chat_update_vip))
                    .setButton2TextColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(mContext, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(mContext, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(mContext, R.color.white))
                    .setOnButton2ClickListener((dialogInner, which) -> {
                        // The lambda parameter is named dialogInner so it does not clash with the
                        // local dialog being built.
                        onUpgradeVipClick(mContext, dialogInner, which);
                    })

                    .build();
            dialog.show();
        }
    }

    /**
     * Closes the dialog, then opens the VIP purchase screen.
     */
    private static void onUpgradeVipClick(AppCompatActivity mContext, BaseNiceDialog dialogInner, View view) {
        dialogInner.dismiss();

        JumpMineUtils.INSTANCE.toBuyVipActivity(mContext);
    }
}
