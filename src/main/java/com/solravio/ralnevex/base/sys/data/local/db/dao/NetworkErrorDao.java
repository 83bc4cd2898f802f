package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;

import java.util.List;

/**
 * Failed requests kept for a later replay. A record counts as handled once it has a response
 * body or has been tried three times.
 */
@Dao
public interface NetworkErrorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NetWorkErrorTable netWorkErrorTable);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(NetWorkErrorTable netWorkErrorTable);

    @Query("SELECT * FROM gaga_network_error")
    List<NetWorkErrorTable> loadAll();

    @Query("SELECT * FROM gaga_network_error WHERE response_body IS NULL AND try_num < 3 ORDER BY created_at")
    List<NetWorkErrorTable> getUntreatedRequestRecords();
}
