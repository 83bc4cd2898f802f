/*
 * File body for voice clips that adds an integer length; setLength returns the voice type so
 * chaining keeps it.
 */
package com.dalvotor.lib.chat.data.body.file;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 语音消息体，length为秒数
 */
public class IMMessageVoiceBody extends IMMessageFileBody {
    private int length;

    public int getLength() {
        return length;
    }

    public IMMessageVoiceBody setLength(int length) {
        this.length = length;
        return this;
    }
}
