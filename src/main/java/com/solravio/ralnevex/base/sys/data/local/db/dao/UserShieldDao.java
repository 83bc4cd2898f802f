/*
 * Room DAO for gaga_user_shield rows: both inserts replace a conflicting row, update rewrites the
 * row matched by its key, and findByUserId returns one row for a user pair or null.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserShieldTable;

import java.util.List;

@Dao
public interface UserShieldDao  {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserShieldTable> tableList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserShieldTable tableList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserShieldTable tableList);


    /**
     * Arguments are order-sensitive: userId is matched against user_id, and otherUserId against
     * other_user_id.
     */
    @Query("SELECT * FROM gaga_user_shield WHERE user_id = :userId AND other_user_id = :otherUserId LIMIT 1")
    UserShieldTable findByUserId(String userId, String otherUserId);
}
