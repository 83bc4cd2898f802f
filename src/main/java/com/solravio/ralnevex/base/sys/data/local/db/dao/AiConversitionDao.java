/*
 * Room DAO for the AI conversation list. Inserts and updates replace conflicting rows, and two
 * blocking queries return either every row or the rows for one userId.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable;

import java.util.List;

@Dao
public interface AiConversitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveConversation(AiConversationTable aiConversationTable);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateConversation(AiConversationTable aiConversationTable);

    /**
     * Every conversation, latest message first.
     */
    @Query("SELECT * FROM ai_conversation ORDER BY time DESC")
    List<AiConversationTable> queryConversation();

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite scans them.
     */
    @Query("SELECT * FROM ai_conversation WHERE userId = :userId")
    List<AiConversationTable> queryConversation(String userId);
}
