/*
 * Declares the Room operations on gaga_user_power: insert or replace a whole row, update a row by
 * its key, and fetch one row by user_id.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;

@Dao
public interface UserPowerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPowerTable userPowerTable);

    /**
     * REPLACE here deletes any other row that a changed unique value would collide with.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserPowerTable userPowerTable);

    /**
     * Exact, case-sensitive match on user_id, so % and _ in userId are ordinary characters.
     */
    @Query("SELECT * FROM gaga_user_power WHERE user_id = :userId LIMIT 1")
    UserPowerTable findByUserId(String userId);
}
