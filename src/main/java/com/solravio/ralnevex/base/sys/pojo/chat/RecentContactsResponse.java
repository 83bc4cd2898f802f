/*
 * Maps one chat message record from JSON onto camelCase fields through Gson SerializedName keys,
 * and is the element type of both lists in ChatRecentContacts. The keys are the same strings that
 * ServerMessageResponse uses directly as field names, such as form_user_id, hx_msg_id and
 * send_time, so the two classes carry the same message data under different Java names.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import com.google.gson.annotations.SerializedName;

public class RecentContactsResponse {

    /**
     * Gson reads and writes this field under the key blur_img, so renaming the Java field keeps
     * the mapping, but changing the key string stops it matching the JSON.
     */
    @SerializedName(value = "blur_img")
    private String blurImg;
    //消息扩展字段
    @SerializedName(value = "ext")
    private String ext;
    //文件地址
    @SerializedName(value = "filepath")
    private String filePath;
    @SerializedName(value = "gagaId")
    private String gagaId;
    //消息发送方的IMid
    @SerializedName(value = "form_user_id")
    private String imUser;
    /**
     * Flags read from is_delete and isread are ints, not booleans; a missing key leaves them, like
     * unReadNum and sendTime, at 0.
     */
    @SerializedName(value = "is_delete")
    private int isDelete;
    @SerializedName(value = "isread")
    private int isRead;
    //消息内容
    @SerializedName(value = "message")
    private String message;
    //消息类型
    @SerializedName(value = "message_type")
    private String messageType;
    //环信消息的ID
    @SerializedName(value = "hx_msg_id")
    private String msgId;
    //消息的发送时间
    @SerializedName(value = "send_time")
    private long sendTime;
    //消息的接收方IMid
    @SerializedName(value = "to_user_id")
    private String targetImUser;
    @SerializedName(value = "target_message")
    private String targetMessage;
    /**
     * Unlike most keys here, unReadNum is camelCase in the JSON too, and gagaId also matches its
     * field name exactly.
     */
    @SerializedName(value = "unReadNum")
    private int unReadNum;

    public String getBlurImg() {
        return blurImg;
    }

    public String getExt() {
        return ext;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getImUser() {
        return imUser;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Returns the raw send_time number; this class does not state its unit or convert it.
     */
    public long getSendTime() {
        return sendTime;
    }

    public String getTargetImUser() {
        return targetImUser;
    }

    public String getTargetMessage() {
        return targetMessage;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setBlurImg(String blurImg) {
        this.blurImg = blurImg;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetImUser(String targetImUser) {
        this.targetImUser = targetImUser;
    }

    public void setTargetMessage(String targetMessage) {
        this.targetMessage = targetMessage;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
