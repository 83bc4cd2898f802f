/*
 * Turns app-wide tip events into dialogs and top banners on whichever activity is currently in
 * front, as reported by GaGaActivityManager. handleTopTipData is the entry point. It branches on
 * the event's type string and casts the event's data to the type that branch expects. IM message
 * events become a banner text, image and sender, which are passed to showSnackbar; that method
 * hands them to the chat service and, on click, navigates according to the event type. The shared
 * singleton keeps the last live-start popup and the VIP-expiry dialog between calls, so a later
 * event can replace the popup or leave a showing dialog alone. handleConnectData shows a separate
 * account-conflict dialog.
 */
package com.solravio.ralnevex.base.manager.toptip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.common.Constant;
import com.solravio.ralnevex.base.datacollector.DataCollector;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.event.TopLiveEntify;
import com.solravio.ralnevex.base.event.TopTipEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.ui.LivingSystemDialog;
import com.solravio.ralnevex.base.ui.SystemDialog;
import com.solravio.ralnevex.base.widget.TransExpireDialog;
import com.solravio.ralnevex.base.widget.dialog.configurable.ConfigurableDialog;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import org.json.JSONObject;

public class GloabalTipManager {

    /**
     * Single shared instance, so the dialog fields below persist across every event handled in the
     * process.
     */
    private static GloabalTipManager manager;
    /**
     * Expiry dialog kept between events so the next event can tell whether one is still on screen.
     */
    private TransExpireDialog dialogExpire;
    /**
     * Creates the instance lazily and checks it a second time under the class lock, so concurrent
     * first callers end up with one object.
     */
    public static GloabalTipManager getInstance() {
        if (manager == null) {
            synchronized (GloabalTipManager.class) {
                if (manager == null) {
                    manager = new GloabalTipManager();
                }
            }
        }
        return manager;
    }
    /**
     * 账号冲突时弹出提示框并退出到登录页
     * @param activity  AppCompatActivity
     */
    public void handleConnectData(final AppCompatActivity activity, String type) {
        final Activity currentActivity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Type "0" only fires over a BaseMenuActivity and type "1" only over a BaseMixActivity.
        // For example, type "1" while a BaseMenuActivity is in front shows nothing, and so does
        // any other type string.
        if ((currentActivity instanceof BaseMenuActivity && TextUtils.equals("0", type)) || (currentActivity instanceof BaseMixActivity && TextUtils.equals("1", type))) {
            NiceDialog dialog = NiceDialog.init();
            dialog.setLayoutId(R.layout.conflicdialog);
            dialog.setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    // The only way out of the dialog: OK dismisses it, sends the user to login and
                    // finishes the passed-in activity.
                    holder.getView(R.id.ok).setOnClickListener((v)->{
                            dialog.dismiss();
                            JumpSignUtils.INSTANCE.exitToLogin();
                            activity.finish();
                    });
                }
            });
            // Outside taps and the back key are both disabled, so the user can leave only through
            // OK.
            dialog.setMargin(30).setOutCancel(false);
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Last live-start popup; kept so that a new live event can dismiss the previous popup before
     * showing its own.
     */
    private LivingSystemDialog livingSystemDialog;

    /**
     * 处理全局提示事件
     * @param topTipEvent  当前event
     */
    public void handleTopTipData(final TopTipEvent topTipEvent) {

        // In RalneVex builds, the "globalNotify" switch (on by default) silences every event type,
        // so it is checked before anything else.
        if (BaseManager.isRalneVex() && !SwitchManger.INSTANCE.getSwitchByKey("globalNotify", true)) {
            return;
        }

        final Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (topTipEvent == null) {
            return;
        }
        String type = topTipEvent.getType();
        if (EventBean.ALL_NOTIFY_LIVING.equals(type)) {

            // Returns early while the activity is finishing or the main service reports the launch
            // activity.
            if (activity.isFinishing() || ServiceManagerKt.mainService().isLaunchActivity()) { //特殊情况不弹出
                return;
            }

            // Stores the attempt time in milliseconds under "lastLivingTime" before the popup is
            // built, so it is recorded even if the popup is never shown.
            LocalDataHelper.INSTANCE.encode("lastLivingTime", System.currentTimeMillis());

            TopLiveEntify data = (TopLiveEntify) topTipEvent.getData();

            // Keeps at most one live popup on screen: a still-visible earlier one is closed first.
            if (livingSystemDialog != null && livingSystemDialog.isShowing()) {
                livingSystemDialog.dismiss();
            }
            if (!activity.isFinishing()) { //开播
                livingSystemDialog = new LivingSystemDialog(activity)
                        .setMessage(data.getMessage())
                        .setTip(data.getContent())
                        .setImage(data.getImage())
                        .setOnBackListener((dialog, keyCode) -> {
                            if ("com.solravio.ralnevex.MenuActivity".equals(activity.getClass().getName())) {
                                if (!activity.isFinishing())
                                    activity.moveTaskToBack(true);
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                if (!activity.isFinishing())
                                    activity.onBackPressed();
                            }
                        })
                    .setOnClickListener((dialog, v) -> {
                            dialog.dismiss();

                            ArrayMap<String, Object> map = new ArrayMap<>();
                            map.put("action", 1);
                            DataCollector.insertCommonEvent("click_message_liveroom", "系统推送消息进入直播间点击", DataCollectorUtils.getTime(), map);
                            if (!BaseManager.isLogined() && !activity.isFinishing()) {
                            JumpSignUtils.INSTANCE.toLogin(activity);
                            }
                    });
                if (livingSystemDialog != null) {
                    livingSystemDialog.show();
                }

                // The display is logged under the same event key as the click, told apart by
                // action 0 versus 1.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("action", 0);
                DataCollector.insertCommonEvent("click_message_liveroom", "直播推送弹窗显示", DataCollectorUtils.getTime(), map);

            }

        } else if (EventBean.ALL_NOTIFY_MESSAGE.equals(type)) {

            // Sender details come from message attributes, each defaulting to an empty string when
            // absent.
            IMMessage data = (IMMessage) topTipEvent.getData();
            String gagaid = data.getAttribute("gagaid", "");//发信人
            String nickname = data.getAttribute("nickname", "");
            String avatar = data.getAttribute("avatar", "");
            String messagetype = data.getAttribute("messagetype", "");
            String fromUser = data.getFrom(); //消息发送者


            // CMD messages are routed by their action string. Their image is "avatarUrl", falling
            // back to the "avatar" value. The sender id is read from "gagaId" rather than
            // "gagaid". An action not listed here shows nothing.
            if (data.getImMessageBody() instanceof IMMessageCmdBody) { //CMD消息体
                String avatarUrl = data.getAttribute("avatarUrl", avatar);
                String senderGagaId = data.getAttribute("gagaId", "");
                switch (((IMMessageCmdBody) data.getImMessageBody()).getAction()) {
                    case "realGift": //实物打赏
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_real_gift), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    // Codes 102 and 103 use fixed strings; 103 inserts the sender's nickname into
                    // its text.
                    case "102":
                        showSnackbar(activity.getResources().getString(R.string.online_user_tip), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    case "103":
                        showSnackbar(activity.getResources().getString(R.string.msg_unread_tip, nickname), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    // Actions 106 and 107 share one string resource and differ only in the number
                    // filled in: "5" or "10".
                    case "106":
                        showSnackbar(activity.getResources().getString(R.string.online_task_tip, "5"), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    case "107":
                        showSnackbar(activity.getResources().getString(R.string.online_task_tip, "10"), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    case "108":
                        // Action 108 reads its text, gif image and level from the JSON attribute
                        // "sendMsg". The gif URL replaces the avatar, and this is the only call
                        // that uses the level overload. showSnackbar also gives 108 the red
                        // background.
                        JSONObject sendMsg = data.getJSONObjectAttribute("sendMsg", null);
                        String gifUrl = sendMsg.optString("gifUrl");
                        showSnackbar(sendMsg.optString("content"), gifUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data, sendMsg.optInt("level"));
                        break;
                    // Action 109 takes its text from "sendMsg". The click handler later reads
                    // order fields from the same attribute.
                    case "109":
                        showSnackbar(data.getJSONObjectAttribute("sendMsg", null).optString("content"), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    case "pushReward":
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_dynamic_reward), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                    case "heartRedPacket":  //红包
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.being_send_red_packet), avatarUrl, senderGagaId, nickname, fromUser, ((IMMessageCmdBody) data.getImMessageBody()).getAction(), data);
                        break;
                }
            } else {
                // Non-CMD messages are routed by the "messagetype" attribute. An empty or unlisted
                // value shows nothing.
                switch (messagetype) {
                    case "191": //普通聊天消息
                        // Plain chat type 191 produces a banner only when the body is text; other
                        // bodies of this type are ignored.
                        if (data.getImMessageBody() instanceof IMMessageTextBody) {
                            showSnackbar(((IMMessageTextBody) data.getImMessageBody()).getContent(), avatar, gagaid, nickname, fromUser, messagetype, data);
                        }
                        break;
                    case "25": //红包消息
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_message_red), avatar, gagaid, nickname, fromUser, messagetype, data);
                        break;
                    case "31": //打赏
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_message_reward), avatar, gagaid, nickname, fromUser, messagetype, data);
                        break;
                    case "30":
                        showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_fictitious_gift), avatar, gagaid, nickname, fromUser, messagetype, data);
                        break;
                    // For type 7, the "noticeType" attribute decides: 1 and 14 replace the sender
                    // with the senderGagaId, senderNickName and senderAvatar attributes; other
                    // values show nothing. For example, noticeType 14 shows senderNickName
                    // followed by the real-gift text.
                    case "7":
                        int interval = data.getIntAttribute("noticeType", 0);
                        if (interval == 1) {
                            gagaid = data.getAttribute("senderGagaId", "");
                            nickname = data.getAttribute("senderNickName", "");
                            avatar = data.getAttribute("senderAvatar", "");
                            showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_message_member), avatar, gagaid, nickname, fromUser, messagetype, data);
                        } else if (interval == 14) {
                            gagaid = data.getAttribute("senderGagaId", "");
                            nickname = data.getAttribute("senderNickName", "");
                            avatar = data.getAttribute("senderAvatar", "");
                            showSnackbar(nickname + " " + activity.getResources().getString(R.string.hd_real_gift), avatar, gagaid, nickname, fromUser, messagetype, data);
                        }

                        break;
                    case "200":
                        showSnackbar(activity.getResources().getString(R.string.chat_live_msg_content), avatar, gagaid, nickname, fromUser, messagetype, data);
                        break;
                }
            }

        } else if (EventBean.MSG_TRANSVIP_EXPRIES.equals(type)) {
            //显示提示框
            if (dialogExpire == null || !dialogExpire.isShowing()) {
                dialogExpire = new TransExpireDialog(activity);
            }
            // The expiry dialog is built again on the current activity for each event. While it is
            // showing, further expiry events are ignored.
            if (!dialogExpire.isShowing()) {
                // Codes "1" and "3" both map to trans_vip_expire_1, "2" to _2 and "4" to _4. Any
                // other value leaves the text empty, but the dialog is still shown.
                String data = (String) topTipEvent.getData();
                String content = "";
                if ("1".equals(data)) {
                    content = activity.getResources().getString(R.string.trans_vip_expire_1);
                } else if ("2".equals(data)) {
                    content = activity.getResources().getString(R.string.trans_vip_expire_2);
                } else if ("3".equals(data)) {
                    content = activity.getResources().getString(R.string.trans_vip_expire_1);
                } else if ("4".equals(data)) {
                    content = activity.getResources().getString(R.string.trans_vip_expire_4);
                }
                dialogExpire.show();
                dialogExpire.setConfirmText(content, activity.getResources().getString(R.string.translate_buy), activity.getResources().getString(R.string.gold_recharge));
                // Each button dismisses the dialog before navigating or returning. After that,
                // isShowing is false, so a later expiry event can show the dialog again.
                dialogExpire.setOnButtonListener(new TransExpireDialog.DialogClickListener() {
                    @Override
                    public void buyGold() {
                        dialogExpire.dismiss();
                        ARouter.getInstance().build("/app/RechargeActivity").navigation(activity);
                    }

                    @Override
                    public void buyTranslate() {
                        dialogExpire.dismiss();
                        ARouter.getInstance().build("/app/BuyTranslateActivity").navigation(activity);
                    }

                    @Override
                    public void cancel() {
                        dialogExpire.dismiss();
                    }
                });
            }

        } else if (EventBean.TOKEN_ERROR_MESSAGE.equals(type)) {

            // Stored user info is cleared even when no dialog follows. The forced-exit dialog is
            // skipped while a sign screen is on top.
            BaseManager.INSTANCE.clearCurrentgagainfo();
            if (!ServiceManagerKt.signService().isTopOfStackFromSign())
                Util.showForceExitDialog(activity.getString(R.string.service_token_error_tip));
        } else if (EventBean.FORBIDDEN_MESSAGE.equals(type)) {

            // Same sequence as the token error, with the account-banned message.
            BaseManager.INSTANCE.clearCurrentgagainfo();
            if (!ServiceManagerKt.signService().isTopOfStackFromSign())
                Util.showForceExitDialog(activity.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited));
        } else if (EventBean.ACTIVE_MESSAGE.equals(type) && BaseManager.isLogined()) {
            // Requires the current activity to be an AppCompatActivity; the cast is unchecked.
            ConfigurableDialog.getInstance().checkShowDialogForImage((AppCompatActivity) activity);
        } else if (EventBean.CHRISTMAS_MESSAGE.equals(type) && BaseManager.isLogined()) {
            GaGaDialogManager.getInstance().showDelayActivityForChristmasDialog(activity);
        } else if (EventBean.TO_CHAT_MESSAGE.equals(type)) {
            // 先关闭本界面吧
            if (!ServiceManagerKt.mainService().isMenuActivity()) {
                activity.finish();
            }
        } else if (EventBean.FRIENDS_FREQUENTLY_MESSAGE.equals(type)) {
            // Only OK records the current time as the warning time. setOutCancel(true) lets an
            // outside tap close the dialog without recording it.
            NiceDialog.init()
                    .setLayoutId(R.layout.warndialog)     // 设置dialog布局文件
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.txt, R.string.addfriend_warn);
                            holder.setText(R.id.ok, R.string.understood);
                            holder.setOnClickListener(R.id.ok, (v) -> {
                                SharedPreferencesManager.getInstance().setLaw_warn_time(System.currentTimeMillis());
                                dialog.dismiss();
                            });
                        }
                    })
                    .setMargin(30).setOutCancel(true).show(((AppCompatActivity) activity).getSupportFragmentManager());
        } else if (EventConstant.INSTANCE.getEVENT_SUCCESS_KEY().equals(type)) { //查询一键登录秘钥
            // Checks for the one-click login service before calling it to initialise with the
            // current activity.
            if (ServiceManagerKt.oneCLickService() != null) {
                ServiceManagerKt.oneCLickService().initAuth(activity);
            }
        }

    }


    /**
     * 显示弹出小贴士
     */
    public void showSnackbar(String content, final String gagaImg, final String gagaId, final String nickName, final String imuser, final String eventType, IMMessage message) {

        final Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        int bg = R.drawable.bg_top_message;

        // Only event type "108" gets the red background; all others get the default.
        if(TextUtils.equals(eventType,"108")){
            bg = R.drawable.bg_top_message_red;
        }
        // The image argument holds a URL string, or the bundled drawable id when gagaImg is null.
        // An empty string is not null and is passed through unchanged.
        ServiceManagerKt.chatService().showSystemDialog(activity, content, gagaImg == null ? R.drawable.icon_xdhb : gagaImg, bg, new SystemDialog.OnBackListener() {
            @Override
            public void onBack(SystemDialog dialog, int keyCode) {
                // Here the background-on-back behaviour applies to the class named MainActivity,
                // not MenuActivity.
                if (("com.solravio.ralnevex.MainActivity").equals(activity.getClass().getName())) {
                    if (null != activity && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.moveTaskToBack(true);
                    }
                } else {
                    if (null != activity && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.onBackPressed();
                    }

                }
            }
        }, (dialog, v) -> {
            // The banner is dismissed before any navigation, whichever event type was clicked.
            dialog.dismiss();
            switch (eventType) {
                case "106":  //详细跳到任务中心
                case "107":
                    JumpUtils.navigation("/app/TaskCenterActivity");
                    break;
                // Type 7 opens the system notice screen with the fixed notice ids from Constant,
                // not the sender's ids.
                case "7":
                    JumpUtils.create("/message/NoticeMvpActivity")
                            .withString("gagaid", Constant.HXID_NOTICE_GAGAID)
                            .withString("nickname", activity.getResources().getString(R.string.message_sys))
                            .withString("imuser", Constant.HXID_NOTICE_IMUSER)
                            .withBoolean("isgaga", true)
                            .navigation(activity);
                    break;
                case "109":
                    // Pays for the reminded order using fields from "sendMsg". Missing strings
                    // become empty and a missing goodsType becomes 0, through optString and
                    // optInt.
                    JSONObject sendMsg = message.getJSONObjectAttribute("sendMsg", null);
                    String orderId = sendMsg.optString("orderId");
                    String goodsId = sendMsg.optString("goodsId");
                    String price = sendMsg.optString("price");
                    int goodsType = sendMsg.optInt("goodsType");
                    ServiceManagerKt.mainService().goPay((AppCompatActivity) activity, goodsType, goodsId, orderId, price, "提醒支付");
                    break;
                // A red-packet banner only closes on click; no navigation follows.
                case "heartRedPacket":

                    break;
                default:
                    // Every other type opens a chat with the sender. The "isAgent" attribute equal
                    // to 1 opens the AI chat instead. Note the two calls take gagaId and imuser in
                    // opposite order.
                    if (message.getIntAttribute("isAgent", 0) == 1) {
                        JumpChatUtils.INSTANCE.pushAiChat(gagaId, imuser, gagaImg, nickName, null, null, null, activity);
                    } else {
                        JumpChatUtils.INSTANCE.push(imuser, gagaId, gagaImg, nickName, null, activity);
                    }
                    break;
            }
        }, eventType, 0);
    }

    /**
     * 显示弹出小贴士
     */
    public void showSnackbar(String content, final String gagaImg, final String gagaId, final String nickName, final String imuser, final String eventType, IMMessage message, int level) {
        final Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        int bg = R.drawable.bg_top_message;

        if(TextUtils.equals(eventType,"108")){
            bg = R.drawable.bg_top_message_red;
        }
        // The same image fallback as above: a null image becomes the bundled drawable id.
        ServiceManagerKt.chatService().showSystemDialog(activity, content, gagaImg == null ? R.drawable.icon_xdhb : gagaImg, bg, new SystemDialog.OnBackListener() {
            @Override
            public void onBack(SystemDialog dialog, int keyCode) {
                if (("com.solravio.ralnevex.MainActivity").equals(activity.getClass().getName())) {
                    if (null != activity && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.moveTaskToBack(true);
                    }
                } else {
                    if (null != activity && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.onBackPressed();
                    }

                }
            }
        }, (dialog, v) -> {
            // Click routing matches the other overload case for case; a change to one should be
            // mirrored in the other.
            dialog.dismiss();
            switch (eventType) {
                case "106":  //详细跳到任务中心
                case "107":
                    JumpUtils.navigation("/app/TaskCenterActivity");
                    break;
                case "7":
                    JumpUtils.create("/message/NoticeMvpActivity")
                            .withString("gagaid", Constant.HXID_NOTICE_GAGAID)
                            .withString("nickname", activity.getResources().getString(R.string.message_sys))
                            .withString("imuser", Constant.HXID_NOTICE_IMUSER)
                            .withBoolean("isgaga", true)
                            .navigation(activity);
                    break;
                case "109":
                    JSONObject sendMsg = message.getJSONObjectAttribute("sendMsg", null);
                    String orderId = sendMsg.optString("orderId");
                    String goodsId = sendMsg.optString("goodsId");
                    String price = sendMsg.optString("price");
                    int goodsType = sendMsg.optInt("goodsType");
                    ServiceManagerKt.mainService().goPay((AppCompatActivity) activity, goodsType, goodsId, orderId, price, "提醒支付");
                    break;
                case "heartRedPacket":

                    break;
                default:
                    if (message.getIntAttribute("isAgent", 0) == 1) {
                        JumpChatUtils.INSTANCE.pushAiChat(gagaId, imuser, gagaImg, nickName, null, null, null, activity);
                    } else {
                        JumpChatUtils.INSTANCE.push(imuser, gagaId, gagaImg, nickName, null, activity);
                    }
                    break;
            }
        }, eventType, level);
    }

}
