/*
 * Room entity for gaga_user_relation, keyed by (user_id, other_user_id), so ("a","b") and
 * ("b","a") are separate rows.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * 用户关系
 */
@Entity(tableName = "gaga_user_relation",primaryKeys = {"user_id","other_user_id"})
public class UserRelationTable {
    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId;   // 当前用户ID

    @ColumnInfo(name = "other_user_id")
    @NonNull
    public String otherUserId;  //对方用户ID

    // The relation code is a NOT NULL int, and its values are not defined here.
    @Expose
    @ColumnInfo(name = "user_relation")
    public int userRelation; // 用户关系

    @Expose
    @ColumnInfo(name = "created_at")
    public String createdAt;
}
