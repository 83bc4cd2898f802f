/*
 * Room entity for table gaga_user_shield: one row per user pair, holding an integer shield
 * relation and a creation time.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * The key is the ordered pair, so (A, B) and (B, A) are separate rows, and both ids must be
 * non-null.
 */
@Entity(primaryKeys = {"user_id", "other_user_id"}, tableName = "gaga_user_shield")
public class UserShieldTable {
    /**
     * 用户id
     */
    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId;

    /**
     * 对方用户id
     */
    @ColumnInfo(name = "other_user_id")
    @NonNull
    public String otherUserId;

    /**
     * 屏蔽关系
     */
    @Expose
    @ColumnInfo(name = "shield_relation")
    public int shieldRelation;

    /**
     * 创建时间
     */
    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
