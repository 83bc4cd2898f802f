/*
 * Declares the Room DAO for the ai_user_info table, with the implementation generated by Room from
 * the annotations. Both insert methods and the update use REPLACE, so a row whose key collides
 * with an existing one replaces it. Rows are read or deleted by userId, or all at once.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.AiUserInfoTable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AiUserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAiUserInfo(@NotNull AiUserInfoTable aiUserInfoTable);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAiUserInfo(@NotNull AiUserInfoTable update);

    /**
     * Returns one object; if several rows share a userId, Room maps only the first, and none gives
     * null.
     */
    @Query("SELECT * FROM ai_user_info WHERE  userId = :userId ")
    @Nullable
    AiUserInfoTable queryAiUser(@Nullable String userId);

    @Query("SELECT * FROM ai_user_info")
    @Nullable
    List<AiUserInfoTable> queryAllAIInfo();

    @Query("DELETE FROM ai_user_info WHERE userId =:userId")
    void deleteByUserId(@Nullable String userId);

    @Query("DELETE FROM ai_user_info")
    void deleteAllUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<AiUserInfoTable> aiInfoTable);

}
