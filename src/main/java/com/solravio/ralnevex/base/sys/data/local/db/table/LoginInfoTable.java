package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "gaga_login_info"
        , indices = {
        @Index(value = {"user_id"}, unique = true)
})
public class LoginInfoTable {
    @PrimaryKey(autoGenerate = true) // 自增长
    @ColumnInfo(name = "id")
    public Long id;
    // Unique, but SQLite still allows several rows whose user_id is NULL.
    @ColumnInfo(name = "user_id")
    public String userId;
    @ColumnInfo(name = "token")
    public String token;
    @ColumnInfo(name = "password")
    public String password;
    @ColumnInfo(name = "account")
    public String account;
    @ColumnInfo(name = "third_type")
    public String thirdType;
    @ColumnInfo(name = "third_id")
    public String thirdId;
    @ColumnInfo(name = "created_at")
    public Long createdAt;
    @ColumnInfo(name = "updated_at")
    public Long updatedAt;
}
