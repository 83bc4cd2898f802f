package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravio.ralnevex.base.sys.data.local.db.table.InterpreterTable;

import java.util.List;

@Dao
public interface InterpreterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InterpreterTable interpreterTable);

    /**
     * Stores the translated voice of the record with this uid.
     */
    @Query("UPDATE gaga_user_interpreter SET target_voice = :targetVoice WHERE uid = :uid")
    void update(String uid, String targetVoice);

    /**
     * Deletes every record of one user.
     */
    @Query("DELETE FROM gaga_user_interpreter WHERE user_id = :userId")
    void deleteByUserId(String userId);

    /**
     * Every record of one user, oldest first.
     */
    @Query("SELECT * FROM gaga_user_interpreter WHERE user_id = :userId ORDER BY created_at")
    List<InterpreterTable> loadAll(String userId);
}
