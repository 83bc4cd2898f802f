package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

@Entity(
        tableName = "search_his",
        indices = { @Index(value = {"text"}, unique = true)}
)
public final class SearchHisTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    public Integer recordId;

    /**
     * 搜索内容
     */
    @ColumnInfo(name = "text")
    @Nullable
    public String text;

    @Nullable
    public final Integer getId() {
        return this.recordId;
    }

    public final void setId(@Nullable Integer recordId) {
        this.recordId = recordId;
    }

    // Saving text that is already stored conflicts with the unique index, and the DAO's conflict
    // strategy decides the outcome; several null texts are allowed.
    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

}
