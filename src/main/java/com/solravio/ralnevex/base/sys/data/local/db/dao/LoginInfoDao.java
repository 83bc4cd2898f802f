package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;

@Dao
public interface LoginInfoDao {

    /**
     * user_id is unique: logging in again with the same account replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoginInfoTable loginInfo);

    @Query("SELECT * FROM gaga_login_info WHERE user_id = :userId LIMIT 1")
    LoginInfoTable findByUserId(String userId);
}
