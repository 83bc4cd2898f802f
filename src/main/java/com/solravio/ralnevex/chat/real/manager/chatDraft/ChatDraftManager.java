/*
 * Keeps one unsent text draft and its save time for each conversation owner, scoped to the
 * logged-in IM account, in SPUtils key-value storage. Every call builds its keys from IMManager's
 * current IM id, the owner and a suffix. For example, id "u1" and owner "g9" give the keys
 * "u1_g9_Draft" and "u1_g9_DraftTime". An empty owner makes every method a no-op or return its
 * default.
 */
package com.solravio.ralnevex.chat.real.manager.chatDraft;

import android.text.TextUtils;

import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.luck.picture.lib.tools.SPUtils;

public class ChatDraftManager {

    public static ChatDraftManager instance;

    public static ChatDraftManager getInstance() {
        if (instance == null) {
            synchronized (ChatDraftManager.class) {
                if (instance == null) {
                    instance = new ChatDraftManager();
                }
            }
        }
        return instance;
    }

    public void addDraft(String owner, String content) {
        if (TextUtils.isEmpty(owner)) {
            return;
        }

        // Saving empty content deletes the draft and its time instead of storing an empty string.
        if (TextUtils.isEmpty(content)) {
            removeDraft(owner);
            return;
        }
        SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + "_" + owner + "_Draft", content);
        SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + "_" + owner + "_DraftTime", System.currentTimeMillis());
    }

    public String getDraft(String owner) {
        if (TextUtils.isEmpty(owner)) {
            return "";
        }

        return SPUtils.getInstance().getString(IMManager.INSTANCE.getImId() + "_" + owner + "_Draft", "");
    }

    public long getDraftTime(String owner) {
        if (TextUtils.isEmpty(owner)) {
            // 0 means either no draft time is stored or the owner is empty.
            return 0;
        }

        return SPUtils.getInstance().getLong(IMManager.INSTANCE.getImId() + "_" + owner + "_DraftTime", 0);
    }

    public void removeDraft(String owner) {
        if (TextUtils.isEmpty(owner)) {
            return;
        }

        SPUtils.getInstance().remove(IMManager.INSTANCE.getImId() + "_" + owner + "_Draft");
        SPUtils.getInstance().remove(IMManager.INSTANCE.getImId() + "_" + owner + "_DraftTime");
    }

}
