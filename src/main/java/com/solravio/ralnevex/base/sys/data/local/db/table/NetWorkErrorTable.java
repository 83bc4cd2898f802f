package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "gaga_network_error")
public class NetWorkErrorTable {
    @PrimaryKey(autoGenerate = true) // 自增长
    @ColumnInfo(name = "id")
    public Long id;
    /**
     * This column has no index or unique constraint, so several rows may share a uniqueKey.
     */
    @ColumnInfo(name = "unique_key")
    public String uniqueKey;
    @Expose
    @ColumnInfo(name = "try_num")
    public int tryNum;
    @ColumnInfo(name = "request_url")
    @NonNull
    public String requestUrl;
    @ColumnInfo(name = "request_method")
    @NonNull
    public String requestMethod;
    @Expose
    @ColumnInfo(name = "request_header")
    public String requestHeader;
    @ColumnInfo(name = "request_body")
    @NonNull
    public String requestBody;
    @ColumnInfo(name = "response_body")
    public String responseBody;
    @Expose
    @ColumnInfo(name = "created_at")
    public long createdAt;
    @Expose
    @ColumnInfo(name = "updated_at")
    public long updatedAt;
}
