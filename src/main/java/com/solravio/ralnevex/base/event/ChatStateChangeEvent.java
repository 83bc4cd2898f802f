/*
 * Bundles chat-state flags and values into one LiveEventBus event object. Every setter returns
 * this, so a sender can build it in one expression, for example new
 * ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(groupId). Fields not set keep
 * their defaults: the three booleans false, toUseFaceGroupId, chatEffect and chatEffectImage null.
 */
package com.solravio.ralnevex.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ChatStateChangeEvent implements LiveEvent {

    private boolean refreshEdit = false;//刷新编辑页
    private boolean reloadFace = false;//刷新表情和群附件
    /**
     * Starts as an empty string rather than null, but the setter accepts null, so a listener
     * cannot assume a non-null value.
     */
    private String reloadFaceWithId = "";//刷新表情和群附件
    private boolean needExit = false;//是否要退出去使用表情的页面
    private String toUseFaceGroupId;//要使用的表情组id
    private String chatEffect;
    private String chatEffectImage;
    /**
     * A string, not a number; it defaults to "1" and any parsing is left to the reader.
     */
    private String animationSize = "1";

    public String getAnimationSize() {
        return animationSize;
    }

    public ChatStateChangeEvent setAnimationSize(String animationSize) {
        this.animationSize = animationSize;
        return this;
    }

    public String getChatEffect() {
        return chatEffect;
    }

    public ChatStateChangeEvent setChatEffect(String chatEffect) {
        this.chatEffect = chatEffect;
        return this;
    }

    public String getChatEffectImage() {
        return chatEffectImage;
    }

    public ChatStateChangeEvent setChatEffectImage(String chatEffectImage) {
        this.chatEffectImage = chatEffectImage;
        return this;
    }

    public boolean isNeedExit() {
        return needExit;
    }

    public ChatStateChangeEvent setNeedExit(boolean needExit) {
        this.needExit = needExit;
        return this;
    }

    public String getToUseFaceGroupId() {
        return toUseFaceGroupId;
    }

    public ChatStateChangeEvent setToUseFaceGroupId(String toUseFaceGroupId) {
        this.toUseFaceGroupId = toUseFaceGroupId;
        return this;
    }

    public String getReloadFaceWithId() {
        return reloadFaceWithId;
    }

    public ChatStateChangeEvent setReloadFaceWithId(String reloadFaceWithId) {
        this.reloadFaceWithId = reloadFaceWithId;
        return this;
    }

    public boolean isReloadFace() {
        return reloadFace;
    }

    public ChatStateChangeEvent setReloadFace(boolean reloadFace) {
        this.reloadFace = reloadFace;
        return this;
    }

    public boolean isRefreshEdit() {
        return refreshEdit;
    }

    public ChatStateChangeEvent setRefreshEdit(boolean refreshEdit) {
        this.refreshEdit = refreshEdit;
        return this;
    }

}
