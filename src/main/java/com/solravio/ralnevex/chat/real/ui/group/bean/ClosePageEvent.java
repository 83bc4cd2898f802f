/*
 * Plain event holding one flag that tells a receiver whether to close the current page; the flag
 * is false unless set.
 */
package com.solravio.ralnevex.chat.real.ui.group.bean;

public class ClosePageEvent {

    /**
     * 用於關閉當前頁面
     */
    public boolean needClose;

    public ClosePageEvent() {
    }

    public boolean isNeedClose() {
        return needClose;
    }

    public void setNeedClose(boolean needClose) {
        this.needClose = needClose;
    }

    public ClosePageEvent(boolean needClose) {
        this.needClose = needClose;
    }
}
