/*
 * Holds one speech recognition and translation item for a multi-type list. It stores the source
 * and target language, recognized text and voice URL, plus int codes for type, recognition status
 * and translation status. Boolean flags track auto-play, playing and paused state. getItemType
 * always returns 0, so every instance maps to the same view type regardless of the type field. All
 * fields are mutable through plain accessors with no checks, so callers update the state in place.
 */
package com.solravio.ralnevex.base.sys.pojo.speech;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpeechRecognitionModel implements MultiItemEntity { //语音识别模型

    private String sourceLang;//原语言
    private String sourceText;//原语音识别
    private String sourceVoice;//原语音url

    private String targetLang;//目标语言
    private String targetText;//目标语音识别
    private String targetVoice;//目标语音url

    /**
     * Kept apart from getItemType and has no effect on the adapter view type.
     */
    private int type;//语音类型
    private int status;//语音识别状态
    private int transStatus;//语言翻译状态
    /**
     * needsAuto, playStatus and suspend are false until set.
     */
    private boolean needsAuto; //是否需要自动播放
    private boolean playStatus; //播放状态
    /**
     * Held as given; the class does not generate it or check that it is unique.
     */
    private String uid; //唯一id

    private boolean suspend; //是否暂停


    public boolean isPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(boolean playStatus) {
        this.playStatus = playStatus;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    /**
     * Declared after its accessors, which Java allows because field position inside a class does
     * not limit access from methods.
     */
    private String gagaId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isNeedsAuto() {
        return needsAuto;
    }

    public void setNeedsAuto(boolean needsAuto) {
        this.needsAuto = needsAuto;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getSourceVoice() {
        return sourceVoice;
    }

    public void setSourceVoice(String sourceVoice) {
        this.sourceVoice = sourceVoice;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public String getTargetVoice() {
        return targetVoice;
    }

    public void setTargetVoice(String targetVoice) {
        this.targetVoice = targetVoice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(int transStatus) {
        this.transStatus = transStatus;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    /**
     * Returns the constant 0 whatever the type or status values are.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
