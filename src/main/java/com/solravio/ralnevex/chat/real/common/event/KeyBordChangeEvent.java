package com.solravio.ralnevex.chat.real.common.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted by the chat screen when the soft keyboard changes; height is the keyboard height in
 * pixels, 0 when it is hidden.
 */
public class KeyBordChangeEvent implements LiveEvent {

    private final int height;

    public KeyBordChangeEvent(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
