package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

/**
 *remark:单聊信息
 */
@Entity(
        tableName = "ai_msg_des",
        indices = { @Index(
                value = {"userId", "msgid"}
        )}
)
public final class AiMessageTable {

    // Leave this null on insert so SQLite picks the id; getId and setId read and write this field.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    public Long recordId;

    @ColumnInfo(name = "myId")
    @Nullable
    public String myId;

    // userId is the first column of the composite index, so queries filtering by userId alone, or
    // by userId and msgid, can use it; a query on msgid alone cannot.
    @ColumnInfo(name = "userId")
    @Nullable
    public String userId;


    @ColumnInfo(name = "chatImId")
    @Nullable
    public String chatImId;

    @ColumnInfo(name = "userName")
    @Nullable
    public String userName;

    @ColumnInfo(name = "headImg")
    @Nullable
    public String headImg;

    /**
     * 消息方向
     */
    @ColumnInfo(name = "msgDirection")
    public int msgDirection;

    /**
     * 消息类型
     */
    @ColumnInfo(name = "msgType")
    public int msgType;

    /**
     * 消息内容
     */
    @ColumnInfo(name = "msgcontent")
    @Nullable
    public String msgcontent;

    /**
     * 翻译内容
     */
    @ColumnInfo(name = "transContent")
    @Nullable
    public String transContent;

    /**
     * 消息时间
     */
    @ColumnInfo(name = "time")
    @Nullable
    public Long time;

    /**
     * 消息标识
     */
    @ColumnInfo(name = "msgid")
    @Nullable
    public String msgid;

    @Nullable
    public final String getChatImId() {
        return this.chatImId;
    }

    public final void setChatImId(@Nullable String chatImId) {
        this.chatImId = chatImId;
    }

    @Nullable
    public final String getHeadImg() {
        return this.headImg;
    }

    public final void setHeadImg(@Nullable String headImg) {
        this.headImg = headImg;
    }

    @Nullable
    public final Long getId() {
        return this.recordId;
    }

    public final void setId(@Nullable Long recordId) {
        this.recordId = recordId;
    }

    // A primitive int, so the column is NOT NULL and an unset value reads as 0, unlike the boxed
    // and String fields, which can be null.
    public final int getMsgDirection() {
        return this.msgDirection;
    }

    public final void setMsgDirection(int msgDirection) {
        this.msgDirection = msgDirection;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Nullable
    public final String getMsgcontent() {
        return this.msgcontent;
    }

    public final void setMsgcontent(@Nullable String msgcontent) {
        this.msgcontent = msgcontent;
    }

    // msgid can be null, and a row with a null msgid never matches an equality lookup on it.
    @Nullable
    public final String getMsgid() {
        return this.msgid;
    }

    public final void setMsgid(@Nullable String msgid) {
        this.msgid = msgid;
    }

    // myId is a column separate from userId; the index covers userId but not myId.
    @Nullable
    public final String getMyId() {
        return this.myId;
    }

    public final void setMyId(@Nullable String myId) {
        this.myId = myId;
    }

    @Nullable
    public final Long getTime() {
        return this.time;
    }

    public final void setTime(@Nullable Long time) {
        this.time = time;
    }

    // transContent is kept apart from msgcontent, so a message keeps its content when the
    // translation is null or replaced.
    @Nullable
    public final String getTransContent() {
        return this.transContent;
    }

    public final void setTransContent(@Nullable String transContent) {
        this.transContent = transContent;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

}
