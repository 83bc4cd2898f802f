/*
 * Carries the options for one send, which SendMessageCallBack reads. They decide whether the
 * message shows on screen, stays in the local store, is copied to the server, or replaces an
 * earlier message. Each setter returns the same instance, so a caller can build and pass it in one
 * expression.
 */
package com.solravio.ralnevex.chat.real.ui.body.send

class SendHelpBean {

    /**
     * By default a send is kept both on the server and locally, is not a resend, is not delayed
     * and is not forwarded.
     */
    private var saveServer = true;
    private var saveLocal = true;
    /**
     * Empty means a new send. A non-empty value is the id of the message being resent, and
     * SendMessageCallBack deletes that old message once the new one is created.
     */
    private var reSendId = "";
    private var delaySend = false;// 如果是需要延时发送的，就不直接上屏了
    private var tran = false;// 是否是转发消息，保存到服务器时标记为转发消息

    fun getReSendId(): String {
        return reSendId;
    }

    fun isDelaySend(): Boolean {
        return delaySend;
    }

    fun isSaveLocal(): Boolean {
        return saveLocal;
    }

    fun isSaveServer(): Boolean {
        return saveServer;
    }

    fun isTran(): Boolean {
        return tran;
    }

    fun setDelaySend(delaySend: Boolean): SendHelpBean {
        this.delaySend = delaySend;
        return this;
    }

    /**
     * Chaining works because each setter returns this, e.g.
     * SendHelpBean().setReSendId(oldId).setSaveLocal(false).
     */
    fun setReSendId(reSendId: String): SendHelpBean {
        this.reSendId = reSendId;
        return this;
    }

    fun setSaveLocal(saveLocal: Boolean): SendHelpBean {
        this.saveLocal = saveLocal;
        return this;
    }

    fun setSaveServer(saveServer: Boolean): SendHelpBean {
        this.saveServer = saveServer;
        return this;
    }

    fun setTran(tran: Boolean): SendHelpBean {
        this.tran = tran;
        return this;
    }
}
