package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

@Entity(
        tableName = "ai_user_info",
        indices = { @Index(value = {"userId"}, unique = true)}
)
public final class AiUserInfoTable {

    // A null value on insert lets SQLite assign the id; getId and setId read and write this field.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    public Long recordId;

    // A boxed Integer, so it can be null, and SQLite's unique index still allows several rows with
    // a NULL userId.
    @ColumnInfo(name = "userId")
    @Nullable
    public Integer userId;

    /**
     * 聊天用户名称
     */
    @ColumnInfo(name = "userName")
    @Nullable
    public String userName;

    /**
     * 聊天用户头像
     */
    @ColumnInfo(name = "headImg")
    @Nullable
    public String headImg;

    @ColumnInfo(name = "fire")
    @Nullable
    public String fire;


    @ColumnInfo(name = "introduce")
    @Nullable
    public String introduce;

    // Has no @ColumnInfo, so Room stores it in a column named after the field, config; renaming
    // the field renames the column.
    @Nullable
    public String config;

    @Nullable
    public final String getConfig() {
        return this.config;
    }

    public final void setConfig(@Nullable String config) {
        this.config = config;
    }

    @Nullable
    public final String getFire() {
        return this.fire;
    }

    public final void setFire(@Nullable String fire) {
        this.fire = fire;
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

    @Nullable
    public final String getIntroduce() {
        return this.introduce;
    }

    public final void setIntroduce(@Nullable String introduce) {
        this.introduce = introduce;
    }

    // Returns the boxed value, so unboxing a null result into an int throws.
    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable Integer userId) {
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
