/*
 * Shows the message history of one conversation, whose id comes in the "imuser" extra, as a paged
 * list. When the network is up it loads from the server, and otherwise from the local chat store.
 * initView reads the id and sets up the title bar. initData then registers a message listener and
 * builds the list helper, whose onRefresh calls getData. getData and the listener share the
 * helper's pageNo and lastMessageTime: each completed load moves pageNo on by one, and a new
 * message for this id resets both and reloads. onDestroy removes the listener.
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack;
import com.solravio.ralnevex.base.databinding.ActivityLayoutBaseListBinding;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.base.MessageListenerController;
import com.solravio.ralnevex.chat.real.ui.help.notice.NoticeListViewHelper;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeModel;
import com.solravio.ralnevex.chat.real.ui.manager.MessageFromServerControl;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/NoticeMvpActivity")
public class NoticeMvpActivity extends BaseMixActivity<ActivityLayoutBaseListBinding, BaseMvvmViewModel> {

    public TitleBar titleBar;
    public NoticeListViewHelper noticeListHelper;
    public ACache cache;
    /**
     * Created in initView only when still null, so a value set before that call is kept.
     */
    public MessageFromServerControl messageControl;
    /**
     * A P2P conversation keyed by userId, created in initData; its id is used to mark messages
     * read and to read the message cache.
     */
    public IMConversation conversation;

    /**
     * Read from the "imuser" intent extra in initView; incoming messages are matched against it.
     */
    public String userId;

    public final boolean loadEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_base_list;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(userId)){
            return;
        }
        MessageListenerController.getInstance().registerMessageListener(new IMessageListenerCallBack() {
            @Override
            public void onMessageReceived(IMMessage message) {
                String sendId = null;
                String from = message.getFrom();
                // Group messages are matched by their target id and all others by their sender, so
                // either kind addressed to this screen's id passes the check below.
                if(message.getImChatType() == IMChatType.GROUP){
                    sendId =  message.getTo();
                }else {
                    sendId =  from;
                }
                // Messages for any other conversation are ignored.
                if(!TextUtils.equals(sendId,userId)){
                    return;
                }
                // Messages arriving while this screen is open are marked read at once, then the
                // list reloads from its first page and scrolls to the bottom.
                IMChatManager.getInstance().markAllMessagesAsRead(conversation.getConversationId());
                noticeListHelper.pageNo = noticeListHelper.firstPageNo;
                // Resetting the cursor makes the next server request start from "0" instead of
                // from the date kept from the previous load.
                lastMessageTime = "0";
                noticeListHelper.onRefresh();
                noticeListHelper.scrolltoBottom();
            }

            @Override
            public void onCmdMessageReceived(IMMessage message) {

            }

            @Override
            public void onMessageRead(List<IMMessage> messages) {

            }

            @Override
            public void onGroupDestroyed(String groupId, String groupName) {

            }

            @Override
            public void onGroupUserRemoved(String groupId, String groupName) {

            }
        });
        conversation = new IMConversation(userId, IMChatType.P2P);
        cache = ACache.get(mActivity);
        // loadList is left empty; every load of this list goes through onRefresh, which calls
        // getData.
        noticeListHelper = new NoticeListViewHelper(getWindow().getDecorView(), mActivity) {

            @Override
            public void loadList() {

            }

            @Override
            public void onRefresh() {
                getData();
            }

        };
    }
    /**
     * Cursor for the server history request: the date of the first message in the latest non-empty
     * server page, starting at "0".
     */
    public String lastMessageTime = "0";
    public List<NoticeModel> noticeList = new ArrayList<>();
    /**
     * Loads one page into the helper, from the server with userId, lastMessageTime and pageNo when
     * online, or from the chat cache and database otherwise; both paths append, scroll to the
     * bottom on page 1, and show a no-more toast with loadFail when nothing comes back.
     */
    public void getData() {
        if (Util.isNetworkAvailable()) {
            // the page asked for: an answer to an earlier load may come in between and move pageNo on
            final int page = noticeListHelper.pageNo;
            messageControl.getIMMessageHistory(this, userId, lastMessageTime, page, new MessageFromServerControl.IMHistoryCallback() {
                @Override
                public void sucess(List<IMMessage> list) {
                    // Sets pageNo back to the page this answer is for before the increment below,
                    // so it ends at page + 1; an answer for page 1 leaves pageNo at 2.
                    noticeListHelper.pageNo = page;
                    if(conversation != null){
                        IMChatManager.getInstance().markAllMessagesAsRead(conversation.getConversationId());
                    }
                    // Clears the stored server unread count under the key "imuser_count_server"
                    // followed by userId.
                    cache.put("imuser_count_server" + userId, "0");
                    List<NoticeModel> currentList = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        // The first message's date becomes the cursor for the next request.
                        lastMessageTime = list.get(0).getDate() + "";
                        for (IMMessage entity : list) {
                            NoticeModel model = new NoticeModel(entity);
                            currentList.add(model);
                        }
                        noticeListHelper.addDatas(currentList);
                        if (noticeListHelper.pageNo == 1) {
                            noticeListHelper.scrolltoBottom();
                        }
                    } else {
                        noticeListHelper.loadFail();
                        CustomToast
                                .showMessage(getResources().getString(R.string.chat_no_more_messages));
                    }
                    // Runs after empty pages too; the fail callback leaves pageNo unchanged, so
                    // the same page is asked for next time.
                    noticeListHelper.pageNo++;
                }

                @Override
                public void fail(String msg) {
                    noticeListHelper.loadFail();
                    CustomToast.showMessage(msg);
                }
            });
        } else {
            try {
                IMChatManager.getInstance().pullMessagesFromDb(userId, "", noticeListHelper.pageSize);
                List<IMMessage> cacheMsgs = IMChatManager.getInstance().pullMessagesFromCache(conversation.getConversationId());

                List<IMMessage> messages = cacheMsgs;
                int cacheCount = cacheMsgs != null ? cacheMsgs.size() : 0;
                // The conversation's unread count decides whether the cache alone holds what
                // should be shown.
                int localCount = IMChatManager.getInstance().getUnreadMessageCount(conversation.getConversationId());
                String fromId = null;
                // When the cache holds fewer messages than are unread and fewer than a page, the
                // database result replaces it. Example: pageSize 20, 5 cached, 8 unread: 15
                // messages are pulled starting at the first cached message's id.
                if (cacheCount < localCount && cacheCount < noticeListHelper.pageSize) {
                    if (cacheMsgs != null && cacheMsgs.size() > 0) { fromId = cacheMsgs.get(0).getMsgId();}
                    messages = IMChatManager.getInstance().pullMessagesFromDb(userId, fromId, noticeListHelper.pageSize - cacheCount);
                } else {
                    // Otherwise the cached messages are shown on page 1 only; later pages get null
                    // and end in the no-more branch.
                    if (noticeListHelper.pageNo != 1) {
                        messages = null;
                    }
                }
                if (messages != null && messages.size() > 0) {
                    List<NoticeModel> currentList = new ArrayList<>();
                    for (IMMessage entity : messages) {
                        currentList.add(new NoticeModel(entity));
                    }
                    noticeListHelper.addDatas(currentList);
                    if (noticeListHelper.pageNo == 1) {
                        noticeListHelper.scrolltoBottom();
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.chat_no_more_messages));
                    noticeListHelper.loadFail();
                }
                noticeListHelper.pageNo++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        if (messageControl == null) {
            messageControl = new MessageFromServerControl();
        }
        titleBar = findViewById(R.id.layout_title);
        // Colour 0 makes the list's own background fully transparent.
        findViewById(R.id.recycler_view).setBackgroundColor(0);
        titleBar.setTitle(getResources().getString(R.string.chat_message_sys));
        getDataBinding().layoutRecycleview.llContent.setBackgroundResource(R.color.main_bg);
        // The back-button listener is set only when an intent exists.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("imuser");
            titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData; the call takes no argument, so
        // MessageListenerController decides which listener goes.
        MessageListenerController.getInstance().unRegisterMessageListener();
    }
}
