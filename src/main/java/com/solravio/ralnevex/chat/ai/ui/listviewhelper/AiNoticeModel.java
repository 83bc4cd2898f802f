/*
 * Wraps an IMMessage as a list entity for AiNoticeListViewHelper, always reporting item type 0.
 */
package com.solravio.ralnevex.chat.ai.ui.listviewhelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.lib.chat.data.IMMessage;

public class AiNoticeModel implements MultiItemEntity {

    public IMMessage message;

    public AiNoticeModel(IMMessage message) {
        setMessage(message);
    }

    /**
     * The constant 0 matches the single layout registered by AiNoticeListViewHelper.getLayouts.
     */
    @Override
    public int getItemType() {
        message.getFloatAttribute("noticeType", 0.0F);
        return 0;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
