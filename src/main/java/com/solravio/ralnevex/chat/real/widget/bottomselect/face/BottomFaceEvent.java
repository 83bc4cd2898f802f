/*
 * LiveEvent payload carrying two independent flags, one for a successful face purchase and one for
 * a successful face gift, both false until set. The setters return this, so both can be set in one
 * expression.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.face;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class BottomFaceEvent implements LiveEvent {

    private boolean buyFaceSuccess = false;

    public boolean isBuyFaceSuccess() {
        return buyFaceSuccess;
    }

    public BottomFaceEvent setBuyFaceSuccess(boolean buyFaceSuccess) {
        this.buyFaceSuccess = buyFaceSuccess;
        return this;
    }

    private boolean giveFaceSuccess = false;

    public boolean isGiveFaceSuccess() {
        return giveFaceSuccess;
    }

    public BottomFaceEvent setGiveFaceSuccess(boolean giveFaceSuccess) {
        this.giveFaceSuccess = giveFaceSuccess;
        return this;
    }
}
