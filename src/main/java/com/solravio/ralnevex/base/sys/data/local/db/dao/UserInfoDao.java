/*
 * Room access that reads every row of gaga_user_info, or an empty list when there are none.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable;

import java.util.List;

@Dao
public interface UserInfoDao {

    @Query("SELECT * FROM gaga_user_info")
    List<UserInfoTable> loadAll();
}
