/*
 * Wraps one IMMessage as a list item and derives the row type from its float noticeType attribute.
 * Types 16, 17 and 19 pass through unchanged, and every other value maps to 0.
 */
package com.solravio.ralnevex.chat.real.ui.holder.notice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.lib.chat.data.IMMessage;

public class NoticeModel implements MultiItemEntity {
    public IMMessage message;

    public NoticeModel(IMMessage message) {
        this.setMessage(message);
    }

    @Override
    public int getItemType() {
        // The float is truncated, so 17.0 gives 17. A missing attribute defaults to 0, and values
        // such as 20 also end up as 0.
        int type = (int) message.getFloatAttribute("noticeType", 0.0F);
        if (type == 16) {
            return 16;
        } else if (type == 17) {
            return 17;
        } else if (type == 19) {
            return 19;
        } else {
            return 0;
        }
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
