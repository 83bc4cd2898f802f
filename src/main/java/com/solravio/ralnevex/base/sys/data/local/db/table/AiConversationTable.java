/*
 * Room entity for the ai_conversation table, with one row per userId as the unique index enforces.
 * Each row holds chatImId, userName and headImg plus a message's direction, type, content and
 * time. The fields are public and also reachable through getters and setters, so both routes read
 * and write the same state.
 */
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
        tableName = "ai_conversation",
        indices = { @Index(value = {"userId"}, unique = true)}
)
public final class AiConversationTable {

    // Leave this null on insert so SQLite assigns the next id; Room does not write the new id back
    // into this object.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    public Long recordId;

    // Unique across rows, but SQLite lets any number of rows keep userId NULL, because NULLs never
    // compare equal.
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
     * 消息时间
     */
    @ColumnInfo(name = "time")
    @Nullable
    public Long time;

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

    // Exposes recordId under the name id, matching its column name rather than the field name.
    @Nullable
    public final Long getId() {
        return this.recordId;
    }

    public final void setId(@Nullable Long recordId) {
        this.recordId = recordId;
    }

    // msgDirection and msgType are primitive ints, so Room stores them as NOT NULL columns, and a
    // new object holds 0 until they are set.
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

    // time is boxed, so null means no time is stored, unlike the int fields, which default to 0.
    @Nullable
    public final Long getTime() {
        return this.time;
    }

    public final void setTime(@Nullable Long time) {
        this.time = time;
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
