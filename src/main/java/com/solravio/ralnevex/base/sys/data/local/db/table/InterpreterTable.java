/*
 * Room entity for gaga_user_interpreter: one row per uid, holding a source and target language,
 * text and voice, plus a creation time.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

@Entity(tableName = "gaga_user_interpreter",primaryKeys = {"uid"})
public class InterpreterTable {
    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId;   // 当前用户ID

    // uid alone is the primary key and user_id is not part of it, so a uid can belong to only one
    // row, whichever user saved it.
    @ColumnInfo(name = "uid")
    @NonNull
    public String uid;

    // With a Gson built with excludeFieldsWithoutExposeAnnotation, only @Expose fields are
    // serialized, so userId and uid are left out.
    @Expose
    @ColumnInfo(name = "source_lang")
    public String sourceLang;   // 原语言

    @Expose
    @ColumnInfo(name = "target_lang")
    public String targetLang;   // 翻译语言

    @Expose
    @ColumnInfo(name = "source_text")
    public String sourceText;   // 原文本

    @Expose
    @ColumnInfo(name = "target_text")
    public String targetText;   // 翻译文本

    @Expose
    @ColumnInfo(name = "source_voice")
    public String sourceVoice;   // 原语音

    @Expose
    @ColumnInfo(name = "target_voice")
    public String targetVoice;   // 翻译语音

    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
