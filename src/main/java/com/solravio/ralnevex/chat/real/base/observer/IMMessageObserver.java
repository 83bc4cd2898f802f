package com.solravio.ralnevex.chat.real.base.observer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.solravio.ralnevex.community.ui.CircleDetailActivity;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.TopTipEvent;
import com.solravio.ralnevex.base.festival.christmas.ChristmasManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.db.ChatRecordDao;
import com.solravio.ralnevex.base.sys.db.NewsMessageDao;
import com.solravio.ralnevex.base.sys.pojo.Comment;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.NotifyManager;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.utils.log.LoganUtils;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.base.MessageListenerController;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager;
import com.solravio.ralnevex.chat.real.manager.specialGift.SpecialGiftManager;
import com.solravio.ralnevex.chat.real.ui.group.GaGaGroupManager;
import com.solravio.ralnevex.chat.real.ui.group.helper.GroupDataHelper;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.solravio.ralnevex.chat.real.utils.GroupAtMessageUtils;
import com.hyphenate.util.EasyUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.callanex.uikit.aiconversationkit.AIConversationActivity;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageObserver implements IMMessageCallBack {
    public final NotifyManager notifyManager = NotifyManager.getInstance(BaseManager.INSTANCE.getContext());
    public String notifyText = null;
    public int notifyId = 1;

    public final void dispatchTopTip(IMMessage message) {
        if (message.getImMessageBody() instanceof IMMessageCmdBody) {
            switch (((IMMessageCmdBody) message.getImMessageBody()).getAction()) {
                case "102":
                case "103":
                case "106":
                case "107":
                case "108":
                case "109":
                case "pushReward":
                case "heartRedPacket":{
                    TopTipEvent event = new TopTipEvent();
                    event.setType(EventBean.ALL_NOTIFY_MESSAGE);
                    event.setData(message);
                    LiveEventBus.get(TopTipEvent.class).post(event);
                }break;
                default:
                    break;
            }
        }else {
            final String messagetype = message.getAttribute("messagetype", "");
            switch (messagetype) {
                case "7":
                    if (message.getIntAttribute("noticeType", 0) == 1) {
                        TopTipEvent event = new TopTipEvent();
                        event.setType(EventBean.ALL_NOTIFY_MESSAGE);
                        event.setData(message);
                        LiveEventBus.get(TopTipEvent.class).post(event);
                    }else if (message.getIntAttribute("noticeType", 0) == 14) {
                        handleGiftMessage(message, "realGift");
                    }
                    break;
                case "25":
                case "31":{
                    TopTipEvent event = new TopTipEvent();
                    event.setType(EventBean.ALL_NOTIFY_MESSAGE);
                    event.setData(message);
                    LiveEventBus.get(TopTipEvent.class).post(event);
                }break;
                case "30":
                    handleGiftMessage(message, "fictitiousGift");
                    break;
                case "36":  //翻译 vip 过期
                    TopTipEvent event = new TopTipEvent();
                    event.setType(EventBean.MSG_TRANSVIP_EXPRIES);
                    event.setData(message.getAttribute("translationVipType", ""));
                    LiveEventBus.get(TopTipEvent.class).post(event);
                    break;
                case "191":
                case "200":{
                    //当前正在与发送方聊天时不提示
                    Activity curActivity = GaGaActivityManager.INSTANCE.getCurrentActivity();
                    if (curActivity != null) {
                        final String gagaIdObj = message.getAttribute("gagaid", "");
                        if (curActivity instanceof ChatAiActivity) {
                            boolean isCurChatPage = ((ChatAiActivity) curActivity).gagaId.equals(gagaIdObj);
                            if (isCurChatPage) {
                                break;
                            }
                        }else if (curActivity instanceof ChatActivity) {
                            boolean isCurChatPage = ((ChatActivity) curActivity).chatGaGaId.equals(gagaIdObj);
                            if (isCurChatPage) {
                                break;
                            }
                        }else if (curActivity instanceof AIConversationActivity) {
                            break;
                        }
                    }
                    TopTipEvent topTipEvent = new TopTipEvent();
                    topTipEvent.setType(EventBean.ALL_NOTIFY_MESSAGE);
                    topTipEvent.setData(message);
                    LiveEventBus.get(TopTipEvent.class).post(topTipEvent);
                }break;
                default:
                    break;
            }
        }
    }

    public final void saveTranslation(IMMessage message) {
        String trContent = "";
        String msgId = message.getAttribute("sourceid", "");
        if (TextUtils.isEmpty(msgId)) {
            msgId = message.getAttribute("hxMsgId", "");
        }
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        try {
            IMMessage old = IMChatManager.getInstance().getMessage(msgId);
            if (old == null) {
                List<IMMessage> messages = IMChatManager.getInstance().pullMessagesFromCache(message.getFrom());
                for (IMMessage temp : messages) {
                    if (!TextUtils.equals(message.getMsgId(), temp.getMsgId()) && TextUtils.equals(msgId, temp.getAttribute("hxMsgId", ""))) {
                        old = temp;
                    }
                }
            }
            if (old == null) {
                return;
            }
            trContent = ((IMMessageTextBody) message.getImMessageBody()).getContent();
            msgId = old.getMsgId();
            ChatRecordDao dao = new ChatRecordDao(BaseManager.INSTANCE.getContext());
            dao.saveTrContent(msgId, trContent);
            RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(old.getFrom());
            refreshMessageEvent.setMsgId(old.getMsgId());
            refreshMessageEvent.setRefresh(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
        } catch (Exception e) {
            if (Util.isNetworkAvailable()) {
                JSONObject params = new JSONObject();
                try {
                    params.put("os", SystemInfo.getMobileVersion());
                    params.put("usingVersion", SystemInfo.getAppVersion());
                    if (!TextUtils.isEmpty(msgId)) {
                        params.put("msgId", msgId);
                    }
                    if (!TextUtils.isEmpty(trContent)) {
                        params.put("trContent", trContent);
                    }
                    params.put("accessTime", System.currentTimeMillis());
                    BaseApi.getInstance().commonSaveLogInfo(params.toString(), new ApiCallback<String>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                        }

                        @Override
                        public void onSuccess(int code, String result) {

                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void handleGiftMessage(IMMessage message, String action) {
        String mid = message.getMsgId();

        String zoneId = message.getAttribute("zoneId", "");
        String zContent = message.getAttribute("content", "");//圈子内容
        String zImage = message.getAttribute("imageUrl", "");//圈子图片
        String gagaId = message.getAttribute("gagaId", "");
        String nickName = message.getAttribute("nickname", "");
        String avatar = message.getAttribute("avatarUrl", "");
        String cContent = message.getAttribute("commentContent", "");
        String time = message.getAttribute("timestamp", "");
        if (action.equals("realGift")) {
            gagaId = message.getAttribute("senderGagaId", "");
            nickName = message.getAttribute("senderNickName", "");
            avatar = message.getAttribute("senderAvatar", "");
        } else if (action.equals("fictitiousGift")) {
            gagaId = message.getAttribute("gagaid", "");
            avatar = message.getAttribute("avatar", "");
            nickName = message.getAttribute("nickname", "");
        }

        ZoneMessage zoneMessage = new ZoneMessage();
        zoneMessage.setAvatar(avatar);
        zoneMessage.setcContent(cContent);
        zoneMessage.setGagaId(gagaId);
        zoneMessage.setMid(mid + "," + action);
        zoneMessage.setNickName(nickName);
        zoneMessage.setIsPraise(0);
        zoneMessage.setTime(time);
        zoneMessage.setzContent(zContent);
        zoneMessage.setZimage(zImage);
        zoneMessage.setZoneId(zoneId);
        zoneMessage.setIsread(0);
        new NewsMessageDao().saveNewsMessage(zoneMessage);
        EventBean eb = new EventBean();
        eb.setEvent(EventBean.NOTIFY_MESSAGE);
        EventBus.getDefault().post(eb);
        TopTipEvent event = new TopTipEvent();
        event.setType(EventBean.ALL_NOTIFY_MESSAGE);
        event.setData(message);
        LiveEventBus.get(TopTipEvent.class).post(event);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCmdMessageReceived(List<IMMessage> msgList) {
        for (IMMessage message : msgList) {
            String action = ((IMMessageCmdBody) message.getImMessageBody()).getAction();
            Intent intent = new Intent();
            if (TextUtils.equals(action, "exit")) {
                JumpSignUtils.INSTANCE.disableToLogin();
            } else if (TextUtils.equals(action, "1")) {
                //翻译机翻译结束
                notifyId = 1;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.chat_push_trans_over);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && !EasyUtils.isAppRunningForeground(manager.getContext()) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "2")) {
                notifyId = 2;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.chat_push_trans_over);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && !EasyUtils.isAppRunningForeground(manager.getContext()) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "3")) {
                //通讯录好友申请
                String mid = message.getMsgId();
                String gagaId = message.getAttribute("gagaId", "");
                String nickName = message.getAttribute("nickname", "");
                String avatar = message.getAttribute("avatarUrl", "");
                String zoneId = message.getAttribute("imUser", "");
                String time = message.getAttribute("timestamp", "");
                ZoneMessage zoneMessage = new ZoneMessage();
                zoneMessage.setAvatar(avatar);
                zoneMessage.setGagaId(gagaId);
                zoneMessage.setMid(mid + "," + action);
                zoneMessage.setNickName(nickName);
                zoneMessage.setZoneId(zoneId);
                zoneMessage.setTime(time);
                zoneMessage.setIsread(0);
                NewsMessageDao newDao = new NewsMessageDao();
                newDao.saveNewsMessage(zoneMessage);
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.NOTIFY_MESSAGE);
                EventBus.getDefault().post(eb);

                int n = SharedPreferencesManager.getInstance().getUnread_friendrequest();
                n = n + 1;
                SharedPreferencesManager.getInstance().setUnread_friendrequest(n);
                notifyId = 3;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = String.format(manager.getContext().getResources().getString(R.string.chat_push_contact_apply), message.getAttribute("nickname", ""));
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && !EasyUtils.isAppRunningForeground(manager.getContext()) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "4")) {
                //有谁看过我
                int n = SharedPreferencesManager.getInstance().getUnread_visiter();
                n = n + 1;
                SharedPreferencesManager.getInstance().setUnread_visiter(n);
                notifyId = 4;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.chat_push_visiter);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && !EasyUtils.isAppRunningForeground(manager.getContext()) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "6")
                    || TextUtils.equals(action, "7")
                    || TextUtils.equals(action, "8")
                    || TextUtils.equals(action, "100")
                    || TextUtils.equals(action, "pushReward")) {
                dispatchTopTip(message);
                String mid = message.getMsgId();
                String zoneId = message.getAttribute("zoneId", "");
                String zContent = message.getAttribute("content", "");//圈子内容
                String zImage = message.getAttribute("imageUrl", "");//圈子图片
                String gagaId = message.getAttribute("gagaId", "");
                String nickName = message.getAttribute("nickname", "");
                String avatar = message.getAttribute("avatarUrl", "");
                String cContent = message.getAttribute("commentContent", "");
                String time = message.getAttribute("timestamp", "");
                ZoneMessage zoneMessage = new ZoneMessage();
                zoneMessage.setAvatar(avatar);
                zoneMessage.setcContent(TextUtils.equals(action, "8") ? cContent : TextUtils.equals(action, "pushReward") ? message.getAttribute("sendMsg", "") : cContent);
                zoneMessage.setGagaId(gagaId);
                zoneMessage.setMid(mid + "," + action);
                zoneMessage.setNickName(nickName);
                zoneMessage.setIsPraise(TextUtils.equals(action, "8") ? 1 : 0);
                zoneMessage.setTime(time);
                zoneMessage.setzContent(zContent);
                zoneMessage.setZimage(zImage);
                zoneMessage.setZoneId(zoneId);
                zoneMessage.setIsread(0);
                NewsMessageDao newDao = new NewsMessageDao();
                newDao.saveNewsMessage(zoneMessage);
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.NOTIFY_MESSAGE);
                EventBus.getDefault().post(eb);

                intent.setAction("ation_news_message");
                intent.putExtra("cmd_value", action);
                BaseManager manager = BaseManager.INSTANCE;
                Intent contentIntent = new Intent(manager.getContext(), CircleDetailActivity.class);
                contentIntent.putExtra("zoneId", zoneId);
                notifyText = null;
                if (TextUtils.equals(action, "6")) {
                    //圈子回复
                    notifyId = 5;
                    notifyText = manager.getContext().getResources().getString(R.string.chat_push_zone_reply);
                } else if (TextUtils.equals(action, "7")) {
                    //评论回复
                    notifyId = 6;
                    notifyText = manager.getContext().getResources().getString(R.string.chat_push_comment_reply);
                } else if (TextUtils.equals(action, "8")
                        || TextUtils.equals(action, "pushReward")) {
                    //点赞
                    notifyId = 7;
                    notifyText = manager.getContext().getResources().getString(R.string.chat_push_zone_zan);
                }
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && isPrivilegePush) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(manager.getContext(), UUID.randomUUID().hashCode(), contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, pendingIntent);
                    }
                }
            } else if (TextUtils.equals(action, "9")) {
                //有人赞了我
                String mid = message.getMsgId();
                String gagaId = message.getAttribute("gagaid", "");
                String nickName = message.getAttribute("nickname", "");
                String avatar = message.getAttribute("avatarUrl", "");
                String zoneId = message.getAttribute("imUser", "");
                String time = message.getAttribute("timestamp", "");
                ZoneMessage zoneMessage = new ZoneMessage();
                zoneMessage.setAvatar(avatar);
                zoneMessage.setGagaId(gagaId);
                zoneMessage.setMid(mid + "," + action);
                zoneMessage.setNickName(nickName);
                zoneMessage.setZoneId(zoneId);
                zoneMessage.setTime(time);
                zoneMessage.setIsread(0);
                NewsMessageDao newDao = new NewsMessageDao();
                newDao.saveNewsMessage(zoneMessage);
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.NOTIFY_MESSAGE);
                EventBus.getDefault().post(eb);

                int n = SharedPreferencesManager.getInstance().getUnread_likeme();
                n = n + 1;
                SharedPreferencesManager.getInstance().setUnread_likeme(n);
                notifyId = 9;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.chat_push_person_zan);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && !EasyUtils.isAppRunningForeground(manager.getContext()) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "13")) {
                //翻译圈子
                NewsObj obj = new NewsObj();
                obj.setZoneId(message.getAttribute("zoneid", ""));
                obj.setTranslationContent(message.getAttribute("content", ""));
                LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj.class).post(obj);
            } else if (TextUtils.equals(action, "14")) {
                //翻译评论
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.Comment_Translate);
                Comment c = new Comment();
                c.setCommentId(message.getAttribute("commentid", ""));
                c.setTranslationConmment(message.getAttribute("content", ""));
                eb.setObject(c);
                EventBus.getDefault().post(eb);
            } else if (TextUtils.equals(action, "seal")) {//确定封禁群组
                String groupNo = message.getAttribute("groupNo", "");
                message.getAttribute("groupHXId", "");
                intent.setAction("seal");
                intent.putExtra("groupNo", groupNo);
            } else if (TextUtils.equals(action, "unseal")) {//解封群组
                String groupNo = message.getAttribute("groupNo", "");
                intent.setAction("unseal");
                intent.putExtra("groupNo", groupNo);
            } else if (TextUtils.equals(action, "action_unbind_mobile")) {//解绑手机号
                String gagaId = message.getAttribute("GagaId", "");
                BaseManager manager = BaseManager.INSTANCE;
                if (TextUtils.equals(gagaId, manager.getCurrentGagaInfo().getGagaId())) {
                    intent.setAction("action_unbind_mobile");
                    UserLoginInfo info = manager.getCurrentGagaInfo();
                    info.setMobileNumber("");
                    manager.setCurrentgagainfo(info);
                    if (info.getLoginmethod() == 4) {
                        manager.clearCurrentgagainfo();
                    }
                }
            } else if (TextUtils.equals(action, "gagatalk")) {
                notifyId = 9;
                notifyText = message.getAttribute("sendMsg", "gagatalk");
                BaseManager manager = BaseManager.INSTANCE;
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && isPrivilegePush) {
                    if (manager.getCurrentGagaInfo().isMsg()) {
                        notifyManager.showNotify(notifyId, notifyText, null);
                    }
                }
            } else if (TextUtils.equals(action, "pushOnlineUser")) {
                //online user
                String userList = message.getAttribute("userList", "");
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.USER_ONLINE);
                eb.setObject(userList);
                EventBus.getDefault().post(eb);
            } else if (TextUtils.equals(action, "pushOnlineFriendsUser")) {
                //online friend user
                String userInfo = message.getAttribute("userInfo", "");
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.USER_ONLINE_FRIEND);
                eb.setObject(userInfo);
                EventBus.getDefault().post(eb);
            } else if (TextUtils.equals(action, "retract")) {
                //撤回消息：将本地对应消息的类型改为撤回（35）并刷新
                IMMessage hxMessage = IMChatManager.getInstance().getMessage(message.getFrom(), message.getAttribute("hxMsgId", ""), true);
                if (hxMessage == null) {
                    List<IMMessage> messages = IMChatManager.getInstance().pullMessagesFromCache(message.getFrom());
                    for (IMMessage temp : messages) {
                        if (!TextUtils.isEmpty(message.getAttribute("hxMsgId", ""))
                                && TextUtils.equals(message.getAttribute("hxMsgId", ""), temp.getAttribute("hxMsgId", ""))) {
                            hxMessage = IMChatManager.getInstance().getMessage(temp.getFrom(), temp.getMsgId(), true);
                        }
                    }
                }

                if (hxMessage == null || !TextUtils.equals(hxMessage.getFrom(), message.getFrom())) {
                    continue;
                }
                IMChatManager.getInstance().updateMessage(hxMessage.getFrom(), hxMessage, "messagetype", "35");
                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(hxMessage.getFrom());
                refreshMessageEvent.setMsgId(hxMessage.getMsgId());
                refreshMessageEvent.setRefresh(true);
                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.MSG_RECALL);
                EventBus.getDefault().post(eb);
            } else if (TextUtils.equals(action, "heartRedPacket")) {
                dispatchTopTip(message);
            } else if (TextUtils.equals(action, "ReceiveHeartbeat")) {
                String mid = message.getMsgId();
                String gagaId = message.getAttribute("gagaId", "");
                String nickName = message.getAttribute("nickname", "");
                String avatar = message.getAttribute("avatarUrl", "");
                String zoneId = message.getAttribute("imUser", "");
                String time = message.getAttribute("timestamp", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isLiked", message.getIntAttribute("isLiked", 0));
                    jsonObject.put("isFriend", message.getIntAttribute("isFriend", 0));
                    jsonObject.put("receiveMoney", message.getAttribute("receiveMoney", ""));
                    jsonObject.put("imUser", message.getAttribute("imUser", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ZoneMessage zoneMessage = new ZoneMessage();
                zoneMessage.setzContent(jsonObject.toString());
                zoneMessage.setAvatar(avatar);
                zoneMessage.setGagaId(gagaId);
                zoneMessage.setMid(mid + "," + action);
                zoneMessage.setNickName(nickName);
                zoneMessage.setZoneId(zoneId);
                zoneMessage.setTime(time);
                zoneMessage.setIsread(0);
                NewsMessageDao newDao = new NewsMessageDao();
                newDao.saveNewsMessage(zoneMessage);
                EventBean eb = new EventBean();
                eb.setEvent(EventBean.NOTIFY_MESSAGE);
                EventBus.getDefault().post(eb);
            } else if (TextUtils.equals(action, "changeShield")) {
                //屏蔽状态变化通知
                String fromGaGaId = message.getAttribute("gagaId", "");
                String targetGaGaId = message.getAttribute("fGagaId", "");
                message.getIntAttribute("relation", 0);
                if (TextUtils.isEmpty(fromGaGaId) || TextUtils.isEmpty(targetGaGaId)) {
                    continue;
                }
            } else if (TextUtils.equals(action, "changeFinance")) {
                //更新用户金融信息
                BaseApi.getInstance().gagaUserFinanceInfo(new ApiCallback<UserFinanceInfoResponse>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(int code, UserFinanceInfoResponse response) {
                        if (code == 0) {
                            AppDbHelper.getInstance().insertUserPower(response.getData())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), System.currentTimeMillis());
                                        }
                                    });
                        }
                    }
                });

            } else if (TextUtils.equals(action, "translateResult")) {
                //翻译结果变化
                String fromGaGaId = message.getAttribute("fromGaGaId", "");
                String messageId = message.getAttribute("messageId", "");
                String content = message.getAttribute("targetContent", "");

                if (TextUtils.isEmpty(fromGaGaId) || TextUtils.isEmpty(messageId) || TextUtils.isEmpty(content)) {
                    continue;
                }
                ChatRecordDao dao = new ChatRecordDao(BaseManager.INSTANCE.getContext());
                dao.saveTrContent(messageId, content);

                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(message.getFrom());
                refreshMessageEvent.setMsgId(messageId);
                refreshMessageEvent.setRefresh(true);
                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
            } else if (TextUtils.equals(action, "2501")) {
                //红包状态变化
                String messageId = message.getAttribute("originMessageId", "");
                String state = message.getAttribute("redPacketState", "");

                IMMessage iMessage = IMChatManager.getInstance().getMessage(messageId);
                if (iMessage != null && TextUtils.isEmpty(iMessage.getAttribute("redPacketState", ""))) {//为空才更新
                    if (!TextUtils.equals("1", state) || TextUtils.equals(IMManager.INSTANCE.getImId(), message.getFrom())) {
                        iMessage.setAttribute("redPacketState", state);
                        IMChatManager.getInstance().updateMessage(message.getTo(), iMessage, "redPacketState", state);
                    }
                }

            } else if (TextUtils.equals(action, "2502")) {
                BaseApi.getInstance().gagaUserFinanceInfo(new ApiCallback<UserFinanceInfoResponse>() {
                    @Override
                    public void onSuccess(int code, UserFinanceInfoResponse response) throws JSONException {
                    }

                });

            } else if (TextUtils.equals(action, "1012")) {//后台要求关闭某个聊天
                String fromGaGaId = message.getAttribute("otherGagaId", "");
                String fromHxId = message.getFrom();
                String nickName = message.getAttribute("otherNickName", "");
                String avatar = message.getAttribute("otherAvatar", "");
                String chattingId = message.getAttribute("chattingId", "");
                ChattingManager.getInstance().closeChatting(fromGaGaId, fromHxId, nickName, avatar, chattingId);
            } else if (TextUtils.equals(action, "banLive")) {

            } else if (TextUtils.equals(action, "logSend")) {//点击上传日志
                LoganUtils.Companion.getInstance().upload(false);
            } else if (TextUtils.equals(action, "106")
                    || TextUtils.equals(action, "107")) {
                dispatchTopTip(message);
            } else if (TextUtils.equals(action, "102")) {
                dispatchTopTip(message);
            } else if (TextUtils.equals(action, "103")) {
                dispatchTopTip(message);
            } else if (TextUtils.equals(action, "108")) {
                dispatchTopTip(message);
            } else if (TextUtils.equals(action, "109")) {
                dispatchTopTip(message);
            }else if (TextUtils.equals(action, "105")) {
                notifyId = 105;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.notify_buy_vip);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && isPrivilegePush) {
                    try {
                        Class<?> vipActivityClass = Class.forName("com.solravio.ralnevex.me.vip.VipDesActivity");
                        Intent contentIntent = new Intent(manager.getContext(), vipActivityClass);
                        PendingIntent pendingIntent = PendingIntent.getActivity(manager.getContext(), UUID.randomUUID().hashCode(), contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        notifyManager.showNotify(notifyId, notifyText, pendingIntent);
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                }
            } else if (TextUtils.equals(action, "101")) {
                notifyId = 101;
                BaseManager manager = BaseManager.INSTANCE;
                notifyText = manager.getContext().getResources().getString(R.string.register_unsend);
                boolean isPrivilegePush = manager.getCurrentGagaInfo().isMsg();
                if (!TextUtils.isEmpty(notifyText) && isPrivilegePush) {
                    try {
                        Class<?> mainActivityClass = Class.forName("com.solravio.ralnevex.MainActivity");
                        Intent contentIntent = new Intent(manager.getContext(), mainActivityClass);
                        PendingIntent pendingIntent = PendingIntent.getActivity(manager.getContext(), UUID.randomUUID().hashCode(), contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        notifyManager.showNotify(notifyId, notifyText, pendingIntent);
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                }
            }else {
                L.d("IMMessageObserver：----》 onCmdMessageReceived：action=" + action);
            }
            IMLiveEventBusHelper.Companion.sendChatUnreadCountEventBus();
            IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();
            if (MessageListenerController.getInstance().getCallBack() != null) {
                L.d("IMMessageObserver：----》 onCmdMessageReceived：message=" + message);
                MessageListenerController.getInstance().getCallBack().onCmdMessageReceived(message);
            }
            BaseManager.INSTANCE.getContext().sendBroadcast(intent, null);
        }
    }

    @Override
    public void onMessageChanged(IMMessage message, Object change) {

    }

    @Override
    public void onMessageDelivered(List<IMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<IMMessage> messages) {
        if (MessageListenerController.getInstance().getCallBack() != null) {
            MessageListenerController.getInstance().getCallBack().onMessageRead(messages);
        }
    }

    @Override
    public void onMessageReceived(List<IMMessage> messages) {
        for (IMMessage iMMessage : messages) {
            if (iMMessage != null) {
                if (iMMessage.getImChatType() == IMChatType.ROOM) {
                    if (MessageListenerController.getInstance().getCallBack() != null) {
                        L.d("IMMessageObserver：----》 message=" + iMMessage);
                        MessageListenerController.getInstance().getCallBack().onMessageReceived(iMMessage);
                    }
                    continue;
                }

                iMMessage.getImMessageType();
                dispatchTopTip(iMMessage);
                String machineType = iMMessage.getAttribute("machineType", "");
                if (!TextUtils.isEmpty(machineType)) {
                    ACache aCache = ACache.get(BaseManager.INSTANCE.getContext());
                    aCache.put(iMMessage.getFrom(), machineType);
                }
                try {
                    HXSDKHelper.getInstance().getNotifier().onNewMsg(iMMessage);
                } catch (Exception ignored) {
                    //通知失败不影响后续处理
                } finally {
                    //特效礼物动画地址
                    if (iMMessage.getExtraMsg().containsKey("specialUrl")) {
                        String url = iMMessage.getAttribute("specialUrl", "");
                        String specialSize = iMMessage.getAttribute("animationSize", "1");
                        if (!TextUtils.isEmpty(url)) {
                            if (!url.contains("?")) {
                                url = url + "?animationSize=" + specialSize;
                            } else {
                                url = url + "&animationSize=" + specialSize;
                            }
                            L.d("---specialUrl", url);
                            SpecialGiftManager.get().addReceived(TextUtils.equals(iMMessage.getFrom(), IMManager.INSTANCE.getImId()) ? iMMessage.getTo() : iMMessage.getFrom(), url);
                        }
                    }

                    if (iMMessage.getImChatType() == IMChatType.GROUP) {
                        //@全体成员
                        try {
                            if (iMMessage.getBooleanAttribute("hasAtTotal", false)) {
                                SPUtils.getInstance().put("atTotal_"+iMMessage.getTo()+"_"+ IMManager.INSTANCE.getImId(),true);
                            }

                            //@成员
                            if (iMMessage.getExtraMsg().containsKey("atMembers")) {
                                final JSONArray atMember = new JSONArray(iMMessage.getAttribute("atMembers","[]"));
                                if (atMember.length() > 0 && GroupAtMessageUtils.get().isAtMeMsg(atMember)) {
                                    String atKey = "atMembers_"+iMMessage.getTo()+"_"+ IMManager.INSTANCE.getImId();
                                    String atMessageIds = SPUtils.getInstance().getString(atKey,"");
                                    SPUtils.getInstance().put(atKey,TextUtils.isEmpty(atMessageIds)?iMMessage.getMsgId():atMessageIds+","+iMMessage.getMsgId());
                                }
                            }
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }

                    String messageType = iMMessage.getAttribute("messagetype", "");
                    if (!TextUtils.isEmpty(messageType)) {
                        if (messageType.equals("2011")
                                || messageType.equals("2012")
                                || messageType.equals("2013")) {
                            GroupDataHelper.getInstance().updateData();

                        } else if (messageType.equals("0")) {
                            saveTranslation(iMMessage);
                            IMChatManager.getInstance().deleteMessage(iMMessage.getFrom(), iMMessage.getMsgId());
                            continue;

                        } else if (messageType.equals("42")) {
                            String gagaId = iMMessage.getAttribute("gagaid", "");
                            ChattingManager.getInstance().modifyChattingList(true, gagaId);

                        } else if (messageType.equals("2005")
                                || messageType.equals("2006")
                                || messageType.equals("2007")
                        ) {
                            GaGaGroupManager.getInstance().saveGroupSystemMessage(iMMessage);

                        } else if (messageType.equals("8")
                                || messageType.equals("25")
                                || messageType.equals("26")
                                || TextUtils.equals(messageType, "2003")) {
                            //无需额外处理
                        } else if ("30".equals(messageType)) {
                            String goodId = IMMessageUtil.getGoodId(iMMessage);
                            ChristmasManager manager = ChristmasManager.get();
                            if (manager.getHatTypeFromGoodsId(goodId) != 0) {
                                manager.notifySelfUpdateHat();
                            }
                        } else {
                            L.d("IMMessageObserver：----》 message：messageType=" + messageType);
                        }
                    }
                }
                IMLiveEventBusHelper.Companion.sendChatUnreadCountEventBus();
                IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();
                L.d("IMMessageObserver：----》 message：message=" + iMMessage);
                if (MessageListenerController.getInstance().getCallBack() != null) {
                    L.d("IMMessageObserver：----》 message=" + iMMessage);
                    MessageListenerController.getInstance().getCallBack().onMessageReceived(iMMessage);
                }
            }
        }
    }

    @Override
    public void onMessageRecalled(List<IMMessage> messages) {
    }

}
