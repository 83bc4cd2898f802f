/*
 * Shows the settings screen for a single conversation. It reads the peer's IDs, nickname and the
 * block, friend, pin and agent flags from the launching intent, and uses them to set the block and
 * pin switches and to show or hide the delete row. Switch changes pass a 500 ms debounce in
 * onChange, then a confirmation for blocking only, then a server request. The request's callback
 * either commits the new value to blockedState or topState, or restores the switch from the
 * unchanged flag. Clearing history and deleting the contact drop the local conversation and set
 * isCleaned. Both back paths hand blockedState and isCleaned back to the caller.
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.SwitchView;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatTop.ChatTopManager;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.BottomTipsDialog;
import com.dalvotor.lib.dialog.CustomDialog;

/**
 * @Description 聊天设置
 */
@Route(path = "/message/ChatConfigActivity")
public class ChatConfigActivity extends BaseMenuActivity implements View.OnClickListener, SwitchView.OnStateChangedListener {

    /**
     * Peer identifier given to the chat library (deleteConversation, removeBlock) and to
     * ChatTopManager, while gagaId goes to the server requests and the contact note-name lookup.
     */
    private String imUser;
    private String gagaId;
    private String chatNick;
    private String headUrl;
    private Intent intent;
    private SwitchView blacklistSwitch;
    private TextView shieldText;
    private TextView topChatText;
    private SwitchView topSwitch;


    /**
     * Int flags taken from the intent, 0 when the extra is absent. blockedState and topState are
     * rewritten only after a code 0 server reply, so they are what a switch is restored from after
     * a failed or rejected change.
     */
    private int blockedState;
    private int friendState;
    private int agentState;
    private int topState;
    /**
     * Time in milliseconds of the last switch change seen by onChange, used for its 500 ms
     * debounce.
     */
    private long lastClickTime = 0;
    // 标记聊天记录是否被清除, 便于点击返回时通知聊天页面
    private boolean isCleaned = false;

    /**
     * Extras are read before initView because it sets switch states and row visibility from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchatconfig);
        intent = this.getIntent();
        imUser = intent.getStringExtra("imuser");
        gagaId = intent.getStringExtra("chatgagaid");
        chatNick = intent.getStringExtra("chatnick");
        headUrl = intent.getStringExtra("headurl");
        blockedState = intent.getIntExtra("isblocked", 0);
        friendState = intent.getIntExtra("isFriend", 0);
        topState = intent.getIntExtra("isTop", 0);
        agentState = intent.getIntExtra("isAgent", 0);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.chat_talk_setting));
        blacklistSwitch = (SwitchView) findViewById(R.id.iv_chat_config_blacklist);
        topSwitch = (SwitchView) findViewById(R.id.iv_chat_config_top);
        shieldText=findViewById(R.id.tv_chat_config_shield);
        topChatText=findViewById(R.id.tv_top_chat);
        // Any non-zero blockedState shows the switch on at start, while later refreshes compare
        // against exactly 1.
        blacklistSwitch.setState(blockedState == 0 ? false : true);
        // The delete-contact row is shown only when friendState is exactly 1; otherwise it is GONE
        // and its click listener is never reached.
        findViewById(R.id.tv_chat_config_delete).setVisibility(friendState == 1 ? View.VISIBLE : View.GONE);
        topSwitch.setState(topState == 0 ? false : true);

        blacklistSwitch.setOnStateChangedListener(this);
        topSwitch.setOnStateChangedListener(this);

        findViewById(R.id.tv_chat_config_clear_history).setOnClickListener(this);
        findViewById(R.id.tv_chat_config_report).setOnClickListener(this);
        findViewById(R.id.tv_chat_config_delete).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);

        // With agentState 1, both switches and their labels are hidden, so only clear history,
        // report, delete and back remain usable.
        if(agentState==1){
            topSwitch.setVisibility(View.GONE);
            topChatText.setVisibility(View.GONE);
            shieldText.setVisibility(View.GONE);
            blacklistSwitch.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            // 通知聊天页面
            onBackPressedSupport();

        } else if (i == R.id.tv_chat_config_clear_history) {
            showClearHistoryDialog();

        } else if (i == R.id.tv_chat_config_report) {
            JumpChatUtils.INSTANCE.reportPeople(this, gagaId);

        } else if (i == R.id.tv_chat_config_delete) {
            // The name that ContactHelp returns for gagaId and chatNick is wrapped in curly quotes
            // and substituted into the tip's format string.
            String tip = String.format(getString(R.string.chat_del_contact_tip), "“" + ContactHelp.INSTANCE.getNoteName(gagaId, chatNick) + "”");
            new BottomTipsDialog.Builder(this)
                    .setMessage(tip)
                    .setMessageTextColor(ContextCompat.getColor(this, R.color.base_font_third))
                    .setMessageTextSize(12)
                    .setConfirmButtonText(getString(R.string.chat_del_contact))
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.base_font_seventh))
                    .setConfirmTextSize(16)
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextColor(ContextCompat.getColor(this, R.color.base_font_first))
                    .setCancelTextSize(16)
                    .setOnConfirmClickListener((dialog, view) -> {
                        // The dialog is dismissed before the request starts, and removeFriend
                        // shows its own wait dialog.
                        dialog.dismiss();
                        removeFriend();
                    })
                    .setOnCancelClickListener((dialog, view) -> {
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        }

    }

    // 清空该会话的聊天记录
    private void clearChatHistory() {
        // Asks the server to delete the messages between the current account's IM user and imUser.
        // Only on code 0 is the local conversation deleted as well and isCleaned set, so the
        // caller learns of it on back.
        showWaitDialog();
        BaseApi.getInstance().deleteMessageByUser(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser(), imUser, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                cancelWaitDialog();
                // errCode -1 shows no toast after the base class's handling; any other failure
                // code shows the generic failure message.
                if (errCode != -1)
                    CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String msg) {
                cancelWaitDialog();
                if (code == 0) {
                    IMChatManager.getInstance().deleteConversation(imUser, true);
                    isCleaned = true;
                    CustomToast.showMessage(getString(R.string.delete_sucess));
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    // 删除好友
    private void removeFriend() {
        // Deletes the contact on the server for gagaId. On code 0 it drops the local conversation,
        // sets isCleaned and posts a ChatStateChangeEvent with needExit set. It then calls
        // finish() directly, so neither back handler runs and no result intent is set on this
        // path.
        showWaitDialog();
        IMRequestHelper.INSTANCE.removeFriends(gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                cancelWaitDialog();
                if (errCode != -1)
                    CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String msg) {
                cancelWaitDialog();
                if (code == 0) {
                    IMChatManager.getInstance().deleteConversation(imUser, true);
                    isCleaned = true;
                    CustomToast.showMessage(getString(R.string.delete_sucess));
                    LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setNeedExit(true));
                    finish();
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    // 解除屏蔽
    public void unblockIM(String imUser) {
        // The shield flag for gagaId is cleared before removeBlock is called, so it does not wait
        // on the chat library's result.
        ChatSendCheckHelper.getInstance().updateShield(false, gagaId);
        IMChatManager.getInstance().removeBlock(imUser, new IMCallBack() {

            @Override
            public void onSuccess() {
                // This callback comes from the chat library rather than ApiCallback, so the wait
                // dialog, switch and toast are updated through runOnUiThread.
                runOnUiThread(() -> {
                    cancelWaitDialog();
                    blacklistSwitch.setClickable(true);
                    CustomToast.showMessage(getString(R.string.chat_unblack_success));
                });
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> CustomToast.showMessage(getString(R.string.operation_faile)));
            }
        });
    }


    // 取消屏蔽功能
    private void cancelBlock() {
        // Reached from onChange whenever blockedState is non-zero. The server unblock runs first,
        // and only on code 0 is blockedState reset to 0 and unblockIM called to update the chat
        // library and the shield flag.
        showWaitDialog();
        BaseApi.getInstance().BlockIMCancel(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                // blockedState is unchanged on failure, so the switch returns to on.
                refreshBlacklistSwitch();
                cancelWaitDialog();
                blacklistSwitch.setClickable(true);
                if (errCode != -1)
                    CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String msg) {
                cancelWaitDialog();
                // The switch is forced off on every success reply, then set back from blockedState
                // (still non-zero) if the code is not 0.
                blacklistSwitch.setState(false);
                blacklistSwitch.setClickable(true);
                if (code == 0) {
                    blockedState = 0;
                    unblockIM(imUser);
                } else {
                    refreshBlacklistSwitch();
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    // 刷新屏蔽开关状态
    private void refreshBlacklistSwitch() {
        blacklistSwitch.setState(blockedState == 1);
    }

    // 显示清空聊天历史记录弹框
    private void showClearHistoryDialog() {
        String tip = getString(R.string.chat_clear_all_history);
        // Same quoted-name formatting as the delete-contact tip.
        tip = String.format(tip, "“" + ContactHelp.INSTANCE.getNoteName(gagaId, chatNick) + "”");
        new BottomTipsDialog.Builder(this)
                .setMessage(tip)
                .setMessageTextColor(ContextCompat.getColor(this, R.color.base_font_third))
                .setMessageTextSize(12)
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.base_font_seventh))
                .setConfirmTextSize(16)
                .setCancelButtonText(getString(R.string.cancel))
                .setCancelTextColor(ContextCompat.getColor(this, R.color.base_font_first))
                .setCancelTextSize(16)
                .setOnConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                    clearChatHistory();
                })
                .setOnCancelClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }


    /**
     * Returns blockedState as isblocked and isCleaned as isClean with RESULT_OK. setResult must
     * run before super, which finishes the activity, or the caller would not receive it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isblocked", blockedState);
        // 标记聊天记录已被清除
        intent.putExtra("isClean", isCleaned);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Back path from BaseMenuActivity, reached from the title bar's back button in onClick, and it
     * sets the same result as onBackPressed.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("isblocked", blockedState);
        intent.putExtra("isClean", isCleaned);
        setResult(RESULT_OK, intent);
        super.onBackPressedSupport();
    }

    // SwitchView onChange callback
    @Override
    public void onChange(View view, boolean state) {
        // A change within 500 ms of the previous one is undone by resetting both switches from the
        // stored flags. The timestamp still moves, so a burst keeps being rejected. For example,
        // changes at 1000, 1300 and 1700 ms: the first passes, and the later two are reverted
        // because their gaps, 300 and 400, are under 500.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            lastClickTime = System.currentTimeMillis();
            blacklistSwitch.setState(blockedState == 1);
            topSwitch.setState(topState == 1);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        int id = view.getId();
        if (id == R.id.iv_chat_config_blacklist) {//屏蔽:手动触摸操作
            // The switch stays unclickable until a dialog dismissal or a server reply re-enables
            // it, so it cannot be toggled again while a request is pending.
            blacklistSwitch.setClickable(false);
            if (blockedState == 0) {
                // Blocking needs confirmation in a dialog, while unblocking goes straight to
                // cancelBlock.
                new CustomDialog.Builder(activity)
                        .setConfirmButtonText(activity.getString(R.string.ok))
                        .setCancelButtonText(activity.getString(R.string.cancel))
                        .setMessage(activity.getString(R.string.chat_black_info))
                        .setOnCancelClickListener((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setOnConfirmClickListener((dialog, which) -> {
                            blacklistSwitch.setState(true);
                            blockUser();
                            dialog.dismiss();
                        })
                        .setOnShowOrDismissListener((isShow, tag) -> {
                            if (!isShow) {
                                blacklistSwitch.setState(false); //主要针对点击屏蔽弹窗的"取消"和弹窗"返回键"
                                blacklistSwitch.setClickable(true);
                            }
                        })
                        .build()
                        .show();

            } else {
                cancelBlock();
            }
        } else if (id == R.id.iv_chat_config_top) {//置顶:手动触摸操作
            // The switch moves to the requested state at once, and modifyTop restores it from
            // topState if the request fails or returns a non-zero code.
            topSwitch.setClickable(false);
            if (topState == 0) {
                topSwitch.setState(true);
                modifyTop(true);
            } else {
                topSwitch.setState(false);
                modifyTop(false);
            }
        }
    }

    //  ----- 置顶设置------start--------
    private void modifyTop(boolean state) {
        showWaitDialog();
        // The third argument is "1" to pin and "0" to unpin. topState and the ChatTopManager entry
        // for imUser change only on code 0, so the local pin state follows the server's answer.
        IMRequestHelper.INSTANCE.modifyTop("1", gagaId, state ? "1" : "0", new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                cancelWaitDialog();
                refreshTopSwitch();
                topSwitch.setClickable(true);
                if (errCode != -1)
                    CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String msg) {
                cancelWaitDialog();
                if (code == 0) {
                    topState = state ? 1 : 0;
                    topSwitch.setClickable(true);
                    if (state) {
                        ChatTopManager.getInstance().addTopConversation(imUser, true);
                    } else {
                        ChatTopManager.getInstance().removeTopConversation(imUser);
                    }
                } else {
                    refreshTopSwitch();
                    topSwitch.setClickable(true);
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    // 刷新置顶开关状态
    private void refreshTopSwitch() {
        topSwitch.setState(topState == 1);
    }

    // 添加屏蔽接口
    private void blockUser() {
        // Sends the block for gagaId from the current account. On code 0, blockedState becomes 1
        // and onShieldSuccess sets the shield flag. Any other outcome restores the switch from
        // blockedState, which is still 0.
        showWaitDialog();
        BaseApi.getInstance().BlockIM(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                cancelWaitDialog();
                refreshBlacklistSwitch();
                blacklistSwitch.setClickable(true);
                if (errCode != -1)
                    CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String msg) {
                cancelWaitDialog();
                blacklistSwitch.setClickable(true);
                if (code == 0) {
                    blockedState = 1;
                    onShieldSuccess(imUser);
                    blacklistSwitch.setState(true);
                } else {
                    refreshBlacklistSwitch();
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });
    }

    /**
     * Makes no chat library call, unlike unblockIM: it sets the local shield flag for gagaId and
     * repeats the wait-dialog and clickable resets that blockUser has already done.
     */
    private void onShieldSuccess(String imUser) {
        ChatSendCheckHelper.getInstance().updateShield(true, gagaId);
        cancelWaitDialog();
        blacklistSwitch.setClickable(true);
        CustomToast.showMessage(getString(R.string.chat_black_success));
    }
}
