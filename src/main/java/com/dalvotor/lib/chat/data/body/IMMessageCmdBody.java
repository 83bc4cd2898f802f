/*
 * Message body carrying only a command action string; the setter returns this so calls can be
 * chained.
 */
package com.dalvotor.lib.chat.data.body;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * 命令消息体
 */
public class IMMessageCmdBody extends IMMessageBody {
    private String action;

    public String getAction() {
        return action;
    }

    public IMMessageCmdBody setAction(String action) {
        this.action = action;
        return this;
    }
}
