/*
 * Carries one instruction about one conversation's message list over LiveEventBus. The
 * conversation id is fixed when the event is built. The message id, the message and the boolean
 * flags are filled in afterwards through setters or by writing the public fields directly.
 */
package com.solravio.ralnevex.chat.real.common.event;

import com.dalvotor.lib.chat.data.IMMessage;
import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Tells an open chat screen what to do with its message list. Only the screen whose conversation
 * id matches acts on it, and it acts on the first flag set, in the order the screens check them.
 */
public class RefreshMessageEvent implements LiveEvent {

    /**
     * The only value the constructor takes and the only one that cannot change afterwards; it is
     * the key each receiving screen compares with its own conversation.
     */
    private final String conversationId;
    /**
     * Null until setMsgId is called, so a receiver that reads it must allow for an event built
     * without it.
     */
    private String msgId;
    /**
     * Set independently of msgId, so a sender may fill either one, both or neither.
     */
    private IMMessage imMessage;

    /**
     * Every flag starts false. The fields are public as well as reachable through the setters, so
     * both ways of writing change the same value.
     */
    public boolean refresh;//刷新单条消息
    public boolean refreshTotal;//刷新整个列表
    public boolean onCreate;//消息已创建，加入列表
    public boolean onProgress;//发送中
    public boolean onError;//发送失败
    public boolean onSuccess;//发送成功
    public boolean modify;//替换单条消息
    public boolean reCall;//长按撤回
    public boolean delete;//删除
    public boolean select;//进入多选
    public boolean cancelSelect;//取消多选
    public boolean notifyToEnd;//滚动到底部

    /**
     * An event built and posted without setting any flag carries no instruction, because every
     * flag is still false.
     */
    public RefreshMessageEvent(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefreshTotal() {
        return refreshTotal;
    }

    public void setRefreshTotal(boolean refreshTotal) {
        this.refreshTotal = refreshTotal;
    }

    public boolean isOnCreate() {
        return onCreate;
    }

    public void setOnCreate(boolean onCreate) {
        this.onCreate = onCreate;
    }

    public boolean isOnProgress() {
        return onProgress;
    }

    public void setOnProgress(boolean onProgress) {
        this.onProgress = onProgress;
    }

    public boolean isOnError() {
        return onError;
    }

    public void setOnError(boolean onError) {
        this.onError = onError;
    }

    public boolean isOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(boolean onSuccess) {
        this.onSuccess = onSuccess;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isReCall() {
        return reCall;
    }

    public void setReCall(boolean reCall) {
        this.reCall = reCall;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setCancelSelect(boolean cancelSelect) {
        this.cancelSelect = cancelSelect;
    }
}
