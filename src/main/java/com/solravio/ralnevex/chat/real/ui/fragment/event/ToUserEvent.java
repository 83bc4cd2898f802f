/*
 * Event for the event bus that carries a type, FORWARD by default, and an integer state, -1 by
 * default; each setter returns this, so the event can be built in one chained expression.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ToUserEvent implements LiveEvent {


    public enum ToUserType {
        FORWARD;

        public static ToUserType[] all() {
            return new ToUserType[]{FORWARD};
        }

    }

    private ToUserType type = ToUserType.FORWARD;
    private int state = -1;

    public ToUserType getType() {
        return type;
    }

    public ToUserEvent setType(ToUserType type) {
        this.type = type;
        return this;
    }

    public int getState() {
        return state;
    }

    public ToUserEvent setState(int state) {
        this.state = state;
        return this;
    }
}
