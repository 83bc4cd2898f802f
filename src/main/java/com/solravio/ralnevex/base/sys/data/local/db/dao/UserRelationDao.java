/*
 * Declares Room operations on gaga_user_relation: bulk insert-or-replace, update by key, and a
 * lookup of one relation by both user ids.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable;

import java.util.List;

@Dao
public interface UserRelationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserRelationTable> userInfoTables);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserRelationTable userInfoTables);

    /**
     * Both ids must match exactly; with no match the method returns null.
     */
    @Query("SELECT * FROM gaga_user_relation WHERE user_id = :userId AND other_user_id = :otherUserId LIMIT 1")
    UserRelationTable findByUserId(String userId, String otherUserId);
}
