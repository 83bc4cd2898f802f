/*
 * Pulls chat records from the server, turns them into IMMessage objects and writes them into the
 * local IM store. friendRecentList fetches one page of recent conversations and pins each
 * conversation in the top list. It converts the records on an io thread, then hands them to the
 * callback on the main thread and fires the unread-count and conversation-refresh events.
 * convertRecentContacts builds the messages, skips any that match the newest local one, inserts
 * the rest and writes per-user flags into ACache. getIMMessageHistory does the same for one
 * contact's history, optionally clearing that conversation first.
 */
package com.solravio.ralnevex.chat.real.ui.manager;

import android.content.Context;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.db.ChatRecordDao;
import com.solravio.ralnevex.base.sys.pojo.chat.ChatRecentContacts;
import com.solravio.ralnevex.base.sys.pojo.chat.RecentContactsResponse;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.base.observer.IMLiveEventBusHelper;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.manager.chatTop.ChatTopManager;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils;
import com.solravio.ralnevex.chat.real.utils.IMUtils;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFromServerControl {
    /**
     * Both statics are assigned only inside getInstance, so cache stays null until getInstance has
     * run once; convertRecentContacts uses cache directly and relies on that.
     */
    public static MessageFromServerControl instance;
    public static ACache cache;

    /**
     * Creates the single instance lazily and binds the ACache to the application context from
     * BaseManager in the same step.
     */
    public static MessageFromServerControl getInstance() {
        if (instance == null) {
            instance = new MessageFromServerControl();
            cache = ACache.get(BaseManager.INSTANCE.getContext());
        }
        return instance;
    }

    /**
     * @param iMHistoryCallback 回调结果
     */
    public void friendRecentList(final String url, final int page, final IMHistoryCallback iMHistoryCallback) {
        // Requests the given page with 20 entries per page; url is passed to the API and also
        // becomes the suffix of the cache keys written in convertRecentContacts.
        BaseApi.getInstance().friendRecentList(page,20, url, -1, new ApiCallback<NewBasePojo<ChatRecentContacts>>() {
            @Override
            public void onSuccess(int code, NewBasePojo<ChatRecentContacts> data) {
                // A non-zero code is reported to iMHistoryCallback as a failure.
                if (code == 0) {
                    try {
                        // The conversion runs on Schedulers.io because it reads and writes the
                        // local IM store and ChatRecordDao; results are delivered on the main
                        // thread. Anything thrown inside subscribe reaches onError and so the
                        // callback's fail.
                        Observable.create(new ObservableOnSubscribe<List<IMMessage>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<IMMessage>> emitter) throws Exception {
                                List<RecentContactsResponse> recentList = new ArrayList<>();
                                // data.getData() is dereferenced without a null check, so a
                                // success response must carry a body.
                                List<RecentContactsResponse> requestClo = data.getData().getRecentList();
                                if (requestClo != null && requestClo.size() > 0) {
                                    recentList.addAll(requestClo);
                                }
                                // Top entries are appended after the recent ones, and
                                // convertRecentContacts walks its list from the end. For example,
                                // recent [A, B] and top [C] give the list [A, B, C], which is
                                // processed in the order C, B, A.
                                List<RecentContactsResponse> topClo = data.getData().getTopList();
                                if (topClo != null && topClo.size() > 0) {
                                    for (RecentContactsResponse recentContactsResponse : topClo) {
                                        // The pinned key is the side that is not the current user:
                                        // if the current IM id equals targetImUser, imUser is
                                        // pinned, otherwise targetImUser is.
                                        String username = TextUtils.equals(IMManager.INSTANCE.getImId(), recentContactsResponse.getTargetImUser()) ? recentContactsResponse.getImUser() : recentContactsResponse.getTargetImUser();
                                        ChatTopManager.getInstance().addTopConversation(username,false);
                                    }
                                    recentList.addAll(topClo);
                                }
                                emitter.onNext(convertRecentContacts(recentList, url));
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<IMMessage>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<IMMessage> list) {
                                        // A null callback is tolerated; the two refresh events are
                                        // still sent so the tab badge and conversation list pick
                                        // up the inserted messages.
                                        if (iMHistoryCallback != null) {
                                            iMHistoryCallback.sucess(list);
                                        }
                                        //刷新底部滴点
                                        IMLiveEventBusHelper.Companion.sendChatUnreadCountEventBus();

                                        //刷新会话列表
                                        IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (iMHistoryCallback != null) {
                                            iMHistoryCallback.fail(e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    } catch (Exception e) {
                        // Only failures while building the Rx chain land here; errors raised
                        // during the emission go to onError instead.
                        e.printStackTrace();
                    }
                } else if (iMHistoryCallback != null) {
                    // A non-zero code has no message of its own, so the generic operation-failed
                    // string resource is used.
                    iMHistoryCallback.fail(BaseManager.INSTANCE.getContext().getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (iMHistoryCallback != null) {
                    iMHistoryCallback.fail(message);
                }
            }
        });
    }

    @NotNull
    public final List<IMMessage> convertRecentContacts(List<RecentContactsResponse> list, String url) {
        List<IMMessage> imMessages = new ArrayList<>();
        ChatRecordDao chatDao = new ChatRecordDao(BaseManager.INSTANCE.getContext());
        for (int i = list.size() - 1; i >= 0; i--) {
            RecentContactsResponse chatBean = list.get(i);
            try {
                // An ext that is not JSON object text throws JSONException, which is caught at the
                // bottom of the loop and drops only this entry.
                JSONObject jsonExt = new JSONObject(chatBean.getExt());
                IMMessage message;
                // Entries whose two users are equal, or where either user is empty, are skipped
                // before any message is built.
                if (TextUtils.equals(chatBean.getImUser(), chatBean.getTargetImUser()) || TextUtils.isEmpty(chatBean.getImUser()) || TextUtils.isEmpty(chatBean.getTargetImUser())) {
                    continue;
                }
                //是否是群聊
                boolean isGroup = ChatUtils.getInstance().isGroupType(chatBean);
                // Group records always become text messages with the message text as content,
                // whatever their messageType is.
                if (isGroup) {
                    message = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, chatBean.getImUser(), chatBean.getTargetImUser());
                    message.setImMessageBody(new IMMessageTextBody().setContent(chatBean.getMessage()));
                } else {
                    // The server's text, red-packet and gift types all map to a P2P text message
                    // whose content is the raw message field.
                    if (Common.SERVICE_MESSAGE_TYPE_TXT.equals(chatBean.getMessageType()) || Common.SERVICE_MESSAGE_TYPE_RED.equals(chatBean.getMessageType()) || Common.SERVICE_MESSAGE_TYPE_GIFT.equals(chatBean.getMessageType())) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, chatBean.getImUser(), chatBean.getTargetImUser());
                        message.setImMessageBody(new IMMessageTextBody().setContent(chatBean.getMessage()));
                    } else if (Common.SERVICE_MESSAGE_TYPE_IMG.equals(chatBean.getMessageType())) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.IMAGE, chatBean.getImUser(), chatBean.getTargetImUser());
                        IMMessageFileBody msgBody = new IMMessageImageBody();
                        // The image body keeps the server filePath as its remote URL; a localPath
                        // in ext also fills the local URL and URI.
                        msgBody.setRemoteUrl(chatBean.getFilePath());
                        if (jsonExt.has("localPath")) {
                            msgBody.setLocalUrl(jsonExt.getString("localPath"));
                            msgBody.setLocalUri(IMUtils.getLocalUriFromString(jsonExt.getString("localPath")));
                        }
                        message.setImMessageBody(msgBody);
                    } else if (Common.SERVICE_MESSAGE_TYPE_AUDIO.equals(chatBean.getMessageType())) {
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.VOICE, chatBean.getImUser(), chatBean.getTargetImUser());
                        // The voice length comes from ext's duration and falls back to 0 when that
                        // key is absent.
                        IMMessageFileBody msgBody = new IMMessageVoiceBody().setLength(jsonExt.has("duration") ? jsonExt.getInt("duration") : 0);
                        msgBody.setRemoteUrl(chatBean.getFilePath());
                        if (jsonExt.has("localPath")) {
                            msgBody.setLocalUrl(jsonExt.getString("localPath"));
                            msgBody.setLocalUri(IMUtils.getLocalUriFromString(jsonExt.getString("localPath")));
                        }
                        // Voice messages loaded from the server are marked as already listened.
                        message.setListened(true);
                        message.setImMessageBody(msgBody);
                    } else {
                        // Any other server type also becomes plain text.
                        message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, chatBean.getImUser(), chatBean.getTargetImUser());
                        message.setImMessageBody(new IMMessageTextBody().setContent(chatBean.getMessage()));
                    }
                }
                // Every ext key is copied as a string attribute, and getString turns numbers into
                // their text form. These attributes are what the duplicate check below compares.
                Iterator<String> it = jsonExt.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = jsonExt.getString(key);
                    message.setAttribute(key, value);
                }
                // This runs after the ext copy, so an isDelete of 2 overrides any messagetype from
                // ext with "35".
                if (chatBean.getIsDelete() == 2) {
                    message.setAttribute("messagetype", "35");
                }

                // The server's unread count is stored on the message so the second loop can read
                // it back with getIntAttribute for P2P conversations.
                message.setAttribute("unReadNum", chatBean.getUnReadNum());
                // For messages the current user sent, acked is the inverse of isRead: isRead 1
                // gives acked false, and any other value gives true.
                if (chatBean.getImUser().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser())) {
                    message.setAcked(chatBean.getIsRead() == 1 ? false : true);
                } else {
                    message.setUnread(false);
                }
                message.setDate(chatBean.getSendTime());
                message.setMsgId(chatBean.getMsgId());
                message.setFrom(chatBean.getImUser());
                message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                message.setUnread(false);
                // Flags the message as coming from the server rather than from a live receive.
                message.setAttribute("im_from_server", true);
                imMessages.add(message);
                // When targetMessage is present, its text is stored in ChatRecordDao under the
                // message id.
                if (!TextUtils.isEmpty(chatBean.getTargetMessage())) {
                    chatDao.saveTrContent(chatBean.getMsgId(), chatBean.getTargetMessage());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<String> usernames = new ArrayList<>();
        // The conversation key is the group id (to) for groups, the peer (to) for messages the
        // current user sent, and the sender (from) for everything else.
        for (IMMessage msg : imMessages) {
            String username = null;
            // 群聊消息
            if (msg.getImChatType() == IMChatType.GROUP) {
                username = msg.getTo();
            } else {
                // 自己发送的消息
                if (msg.getFrom().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser())) {
                    username = msg.getTo();
                } else {
                    // 别人发送的消息
                    username = msg.getFrom();
                }
            }

            usernames.add(username);
            // Only the newest local message of the conversation is compared, so an older stored
            // copy further back is not detected here.
            IMMessage lastMessage = IMChatManager.getInstance().getLastMessage(username);
            boolean isFilterMessage = false;
            if (lastMessage != null) {
                if (IMChatManager.getInstance().getAllMsgCount(username) > 0) {
                    // The record counts as already stored if any one of these matches. The default
                    // values differ on each side (empty string against the current time, "server"
                    // against "hx"), so an attribute missing from both messages never counts as a
                    // match. For messagetype "43", both sides must share that type and their
                    // chattingId values must be equal, or at least one must be empty.
                    isFilterMessage = msg.getAttribute("timestamp", "").equals(
                            lastMessage.getAttribute("timestamp",
                                    System.currentTimeMillis() + ""))
                            || msg.getAttribute("hxMsgId", "").equals(
                            lastMessage.getAttribute("hxMsgId",
                                    System.currentTimeMillis() + ""))
                            || msg.getAttribute("redPacketId", "")
                            .equals(lastMessage.getAttribute("redPacketId",
                                    System.currentTimeMillis() + ""))
                            || msg.getMsgId().equals(lastMessage.getMsgId())
                            || TextUtils.equals(msg.getAttribute("dataCommonId", "server"), lastMessage.getAttribute("dataCommonId", "hx"))
                            || (TextUtils.equals(msg.getAttribute("messagetype", ""), "43") && msg.getAttribute("messagetype", "").equals(lastMessage.getAttribute("messagetype", ""))
                            && (TextUtils.isEmpty(msg.getAttribute("chattingId", "")) || TextUtils.isEmpty(lastMessage.getAttribute("chattingId", "")) || TextUtils.equals(msg.getAttribute("chattingId", ""), lastMessage.getAttribute("chattingId", ""))));
                }
            }
            // A message is inserted when the local conversation is empty or it did not match the
            // newest local message. A blocked message is inserted only into an empty conversation
            // and is flagged isBlock.
            if (IMChatManager.getInstance().getAllMsgCount(username) == 0 || !isFilterMessage) {
                if (ChatUtils.getInstance().messageIsBlock(msg)) {
                    if (IMChatManager.getInstance().getAllMsgCount(username) == 0) {
                        msg.setAttribute("isBlock", true);
                        IMChatManager.getInstance().insertMessage(username, msg);
                        // For username u1 and url x, the key is "imuser_message_newestu1_x" and
                        // its value is set to "0".
                        cache.put("imuser_message_newest" + username + "_" + url, "0");
                    }
                } else {
                    IMChatManager.getInstance().insertMessage(username, msg);
                    cache.put("imuser_message_newest" + username + "_" + url, "0");
                }
            }
            // Only P2P conversations keep the server unread count, under "imuser_count_server"
            // plus the username. Local messages are then all marked read, so the badge depends on
            // this cached count rather than on local unread flags.
            if (msg.getImChatType() == IMChatType.P2P) {
                int unreadCount = msg.getIntAttribute("unReadNum", 0);
                cache.put("imuser_count_server" + username, StringUtils.stringValue(unreadCount));
                IMChatManager.getInstance().markAllMessagesAsRead(username);
            }
        }
        // The list is in processing order, which is the reverse of the server order.
        return imMessages;
    }

    /**
     * 获取历史数据
     *
     * @param context    上下文
     * @param contactID  id
     * @param onMessages 回调结果
     */
    public void getIMMessageHistory(final Context context, final String contactID, String msgId,
                                    final int type, final IMHistoryCallback onMessages) {
        // The response text must be a JSON object with a "list" array. Entries are read from last
        // to first. A missing required key, such as ext, message_type, send_time, hx_msg_id or
        // isread, throws JSONException out of onSuccess and stops the whole page. Every entry
        // becomes a P2P message.
        ApiCallback<String> callback = new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String data) throws JSONException {
                if (code == 0) {
                    List<IMMessage> list = new ArrayList<>();
                    ChatRecordDao chatDao = new ChatRecordDao(context);
                    JSONObject result = new JSONObject(data);
                    JSONArray socketMessages = result.getJSONArray("list");
                    for (int i = socketMessages.length() - 1; i >= 0; i--) {
                        IMMessage message = null;
                        JSONObject chatJo = socketMessages.getJSONObject(i);
                        JSONObject jsonExt = new JSONObject(chatJo.getString("ext"));
                        // The type mapping matches convertRecentContacts: text, red-packet and
                        // gift become text, image and audio get file bodies, and anything else
                        // falls back to text.
                        if (Common.SERVICE_MESSAGE_TYPE_TXT.equals(chatJo.getString("message_type")) || Common.SERVICE_MESSAGE_TYPE_RED.equals(chatJo.getString("message_type")) || Common.SERVICE_MESSAGE_TYPE_GIFT.equals(chatJo.getString("message_type"))) {
                            message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, chatJo.getString("form_user_id"), chatJo.getString("to_user_id"));
                            message.setImMessageBody(new IMMessageTextBody().setContent(chatJo.getString("message")));
                        } else if (Common.SERVICE_MESSAGE_TYPE_IMG.equals(chatJo.getString("message_type"))) {
                            message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.IMAGE, chatJo.getString("form_user_id"), chatJo.getString("to_user_id"));
                            IMMessageFileBody msgBody = new IMMessageImageBody();
                            msgBody.setRemoteUrl(chatJo.getString("filepath"));
                            if (jsonExt.has("localPath")) {
                                msgBody.setLocalUrl(jsonExt.getString("localPath"));
                                msgBody.setLocalUri(IMUtils.getLocalUriFromString(jsonExt.getString("localPath")));
                            }
                            message.setImMessageBody(msgBody);
                        } else if (Common.SERVICE_MESSAGE_TYPE_AUDIO.equals(chatJo.getString("message_type"))) {
                            message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.VOICE, chatJo.getString("form_user_id"), chatJo.getString("to_user_id"));
                            // As in the recent list, the voice length is ext's duration or 0, and
                            // the message is marked as listened.
                            IMMessageFileBody msgBody = new IMMessageVoiceBody().setLength(jsonExt.has("duration") ? jsonExt.getInt("duration") : 0);
                            if (jsonExt.has("localPath")) {
                                msgBody.setLocalUrl(jsonExt.getString("localPath"));
                                msgBody.setLocalUri(IMUtils.getLocalUriFromString(jsonExt.getString("localPath")));
                            }
                            msgBody.setRemoteUrl(chatJo.getString("filepath"));
                            message.setListened(true);
                            message.setImMessageBody(msgBody);
                        } else {
                            message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, chatJo.getString("form_user_id"), chatJo.getString("to_user_id"));
                            message.setImMessageBody(new IMMessageTextBody().setContent(chatJo.getString("message")));
                        }
                        Iterator<String> it = jsonExt.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            String value = jsonExt.getString(key);
                            // Unlike convertRecentContacts, this path leaves out the snowflakeName
                            // key when copying ext into attributes.
                            if (!key.equals("snowflakeName")) {
                                message.setAttribute(key, value);
                            }
                        }
                        // The optional is_refund, has_invalid and isBurned fields are copied only
                        // when present. An is_delete of 2 replaces messagetype with "35", as in
                        // the recent list.
                        if (chatJo.has("is_refund")) {
                            message.setAttribute("is_refund", chatJo.getString("is_refund"));
                        }
                        if (chatJo.has("is_delete") && chatJo.getInt("is_delete") == 2) {
                            message.setAttribute("messagetype", "35");
                        }
                        if (chatJo.has("has_invalid")) {
                            message.setAttribute("has_invalid", chatJo.getString("has_invalid"));
                        }
                        if (chatJo.has("isBurned")) {
                            message.setAttribute("isBurned", chatJo.getInt("isBurned"));
                        }
                        // A message the server marks read (isread 1) is acked, for every message
                        // here, not just the current user's.
                        message.setAcked(chatJo.getInt("isread") == 1);
                        // send_time arrives as a string and must parse as a long; non-numeric text
                        // throws NumberFormatException, which is not a JSONException.
                        message.setDate(Long.parseLong(chatJo.getString("send_time")));
                        message.setMsgId(chatJo.getString("hx_msg_id"));
                        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        // History messages are marked delivered and read, and are tagged
                        // im_from_server like the recent-list messages.
                        message.setDelivered(true);
                        message.setUnread(false);
                        message.setAttribute("im_from_server", true);
                        list.add(message);
                        if (chatJo.has("target_message")) {
                            // The target_message text is stored in ChatRecordDao under the
                            // hx_msg_id used as the message id.
                            chatDao.saveTrContent(chatJo.getString("hx_msg_id"), chatJo.getString("target_message"));
                        }
                    }
                    //先把本地记录删除，再重新插入本地数据库中
                    if (type == 1 && list.size() > 0) {
                        // Clearing happens only for type 1 with a non-empty page, so an empty
                        // response never wipes the local conversation.
                        IMChatManager.getInstance().deleteConversation(contactID, true);
                    }
                    // All messages are stored under contactID with no duplicate check, in reverse
                    // server order.
                    for (IMMessage message : list) {
                        //保存至本地数据库
                        IMChatManager.getInstance().insertMessage(contactID, message);
                    }
                    // onMessages is called without a null check here, unlike in friendRecentList,
                    // so callers must pass a callback.
                    onMessages.sucess(list);
                } else {
                    onMessages.fail(context.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String data) {
                onMessages.fail(data);
            }
        };
        // The request carries the contact, the msgId and the type; the same type later decides
        // whether the local conversation is cleared first.
        BaseApi.getInstance().IMMessageHistory(contactID, msgId, type, callback);
    }

    /**
     * Result callback shared by both fetch methods: sucess gets the converted messages and fail
     * gets an error message text.
     */
    public static interface IMHistoryCallback {
        void sucess(List<IMMessage> result);

        void fail(String error);
    }
}
