/*
 * Shows the history of system notice messages for one IM user, given by the "imuser" intent extra,
 * in a paged list. initView reads that extra and sets up the title bar; initData then creates the
 * conversation, cache and an AiNoticeListViewHelper whose refresh calls getData. getData fetches a
 * page from AiChatApi using lastDate and the helper's pageNo, marks the conversation read, clears
 * the cached unread count and appends the results.
 */
package com.solravio.ralnevex.chat.ai.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.api.AiChatApi;
import com.solravio.ralnevex.chat.ai.ui.listviewhelper.AiNoticeListViewHelper;
import com.solravio.ralnevex.chat.ai.ui.listviewhelper.AiNoticeModel;
import com.solravio.ralnevex.chat.databinding.ActivityAiNoticeBinding;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * imuser
 */
@Route(path = "/ai/AiNoticeMvpActivity")
public class AiNoticeMvpActivity extends BaseMixActivity<ActivityAiNoticeBinding, BaseMvvmViewModel> {
    public final boolean autoLoadEnabled = true;
    public String imUserId;
    public TitleBar titleBar;
    /**
     * Cursor sent with each history request; starts at "0" and is replaced by the date of the
     * first message of each non-empty page.
     */
    public String lastDate = "0";

    public IMConversation conversation;
    public ACache cache;
    public List<AiNoticeModel> noticeModels = new ArrayList<>();
    public AiNoticeListViewHelper listViewHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_notice;
    }

    @Override
    public void initData() {
        // imUserId is set only in initView, so without the extra, or if initView has not run, no
        // conversation, cache or list helper is created.
        if (TextUtils.isEmpty(imUserId)) {
            return;
        }
        conversation = new IMConversation(imUserId, IMChatType.P2P);
        cache = ACache.get(mActivity);
        listViewHelper = new AiNoticeListViewHelper(getWindow().getDecorView(), mActivity) {
            @Override
            public void loadList() {
            }

            @Override
            public void onRefresh() {
                getData();
            }
        };
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.layout_title);
        findViewById(R.id.recycler_view).setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle(getResources().getString(R.string.chat_message_sys));
        findViewById(R.id.ll_content).setBackgroundResource(R.color.main_bg);
        if (getIntent() != null) {
            imUserId = getIntent().getStringExtra("imuser");
            titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void getData() {
        // With no network nothing is requested and no callback fires.
        if (Util.isNetworkAvailable()) {
            new AiChatApi().getIMMessageHistory(this,
                    imUserId,
                    lastDate,
                    listViewHelper.pageNo,
                    new AiChatApi.IMHistoryCallback() {

                        @Override
                        public void sucess(@Nullable List<? extends IMMessage> list) {
                            if (conversation != null) {
                                IMChatManager.getInstance().markAllMessagesAsRead(conversation.getConversationId());
                            }
                            // The per-user cached count under "imuser_count_server" plus the id is
                            // reset to "0" on every successful response, empty or not.
                            cache.put("imuser_count_server" + imUserId, "0");
                            List<AiNoticeModel> noticeModels = new ArrayList<>();
                            if (list != null && list.size() > 0) {
                                // The date is turned into a String by appending ""; only the first
                                // element is read, so the next request sends that message's date.
                                lastDate = list.get(0).getDate() + "";
                            
                                for (IMMessage imMessage : list) {
                                    AiNoticeModel noticeModel = new AiNoticeModel(imMessage);
                                    noticeModels.add(noticeModel);
                                }
                                listViewHelper.addDatas(noticeModels);
                                // Only the first page scrolls to the bottom; later pages are added
                                // without moving the view.
                                if (listViewHelper.pageNo == 1) {
                                    listViewHelper.scrolltoBottom();
                                }
                            } else {
                                listViewHelper.loadFail();
                                CustomToast.showMessage(getResources().getString(R.string.chat_no_more_messages));
                            }
                            // pageNo advances after every successful response, including an empty
                            // one, so a page 3 that returns nothing still leaves pageNo at 4.
                            listViewHelper.pageNo++;

                        }

                        @Override
                        public void fail(String code) {
                            listViewHelper.loadFail();
                            // The failure code string itself is shown as the toast text.
                            CustomToast.showMessage(code);
                        }

                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
