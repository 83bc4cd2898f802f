/*
 * Keeps the list of pinned conversations for the current IM account as a JSON array in SPUtils.
 * The key is the IM id joined with conversationKeySuffix. Each read parses a fresh list from
 * storage, and no copy is cached in memory. Each change reads the whole list, edits it and writes
 * it back through reSetTopConversations.
 */
package com.solravio.ralnevex.chat.real.manager.chatTop;

import android.text.TextUtils;

import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.luck.picture.lib.tools.SPUtils;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatTopManager {

    public static ChatTopManager instance;

    public static ChatTopManager getInstance() {
        if (instance == null) {
            synchronized (ChatTopManager.class) {
                if (instance == null) {
                    instance = new ChatTopManager();
                }
            }
        }
        return instance;
    }

    public static String conversationKeySuffix = "";


    public void addTopConversation(String conversationId, boolean isStartTop) {
        // Pinning an id that is already pinned does nothing, so the list holds no duplicates and
        // keeps the original pin time.
        if (isTopConversation(conversationId)) {
            return;
        }
        List<ChatTopBean> topConversations = getTopConversations();
        // New pins go to the front of the list. data is the current time when isStartTop is true,
        // otherwise 0.
        topConversations.add(0, new ChatTopBean().setConversationId(conversationId).setData((isStartTop ? System.currentTimeMillis() : 0)));

        reSetTopConversations(topConversations);
    }

    public void removeTopConversation(String conversationId) {
        List<ChatTopBean> topConversations = getTopConversations();
        for (ChatTopBean topConversation : topConversations) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId)) {
                topConversations.remove(topConversation);
                break;
            }
        }

        // Writes back even when no id matched, which rewrites the same list.
        reSetTopConversations(topConversations);
    }

    public long getTopConversationData(String conversationId) {
        for (ChatTopBean topConversation : getTopConversations()) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId)) {
                return topConversation.getData();
            }
        }
        // Returns 0 both when the id is not pinned and when it was pinned with isStartTop false.
        return 0;
    }

    public List<ChatTopBean> getTopConversations() {
        List<ChatTopBean> topConversations = new ArrayList<>();
        String top = SPUtils.getInstance().getString(IMManager.INSTANCE.getImId() + conversationKeySuffix, "");
        if (!TextUtils.isEmpty(top)) {
            try {
                topConversations = GsonUtils.jsonToList(top, ChatTopBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (topConversations == null) {
            topConversations = new ArrayList<>();
        }

        return topConversations;
    }

    public boolean isTopConversation(String conversationId) {
        for (ChatTopBean topConversation : getTopConversations()) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId)) {
                return true;
            }
        }
        return false;
    }

    public void reSetTopConversations(List<ChatTopBean> list) {
        // A null or empty list is stored as an empty string, which getTopConversations reads back
        // as an empty list.
        if (list == null || list.size() == 0) {
            SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + conversationKeySuffix, "");
            return;
        }

        SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + conversationKeySuffix, GsonUtils.toJson(list));

    }

}
