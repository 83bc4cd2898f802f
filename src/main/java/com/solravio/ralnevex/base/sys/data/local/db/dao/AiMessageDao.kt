/*
 * Room DAO for stored AI chat messages. It offers replace-on-conflict save and update, a
 * translation field update, deletes by user or by row, and a suspending query for recent messages.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solravio.ralnevex.base.sys.data.local.db.table.AiMessageTable

@Dao
interface AiMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAiMessage(aiMessageTable: AiMessageTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAiMessage(aiMessageTable: AiMessageTable): Int

    /**
     * Changes only transContent on the rows whose msgid matches; a null msgId matches nothing.
     */
    @Query("UPDATE ai_msg_des SET transContent =:transContent  WHERE msgid =:msgId")
    fun updateTrans(msgId: String?, transContent: String?)

    @Query("DELETE FROM ai_msg_des WHERE userId =:userId")
    fun deleteByUserId(userId: String?)

    /**
     * Removes one row by its id, while deleteByUserId above clears a whole conversation.
     */
    @Query("DELETE FROM ai_msg_des WHERE id =:id")
    fun deleteById(id: Long)

    /**
     * The latest 100 messages with this user, newest first.
     */
    @Query("SELECT * FROM ai_msg_des WHERE  userId = :userId order by time DESC limit 100")
    suspend fun queryAiMessage(userId: String?): List<AiMessageTable>?
}
