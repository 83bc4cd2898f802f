/*
 * Message body holding plain text content; the setter returns this so it can be chained at
 * creation.
 */
package com.dalvotor.lib.chat.data.body;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * 文本消息体
 */
public class IMMessageTextBody extends IMMessageBody {
    private String content;

    public String getContent() {
        return content;
    }

    public IMMessageTextBody setContent(String content) {
        this.content = content;
        return this;
    }
}
