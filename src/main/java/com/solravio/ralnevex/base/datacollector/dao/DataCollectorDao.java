/*
 * Room access to gaga_data_collect_model rows. Rows are added one at a time and read or cleared
 * either all at once or by businessType. A chosen list of rows is deleted by primary key.
 */
package com.solravio.ralnevex.base.datacollector.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravio.ralnevex.base.datacollector.model.DataCollectModel;

import java.util.List;

/**
 * Analytics events stored until DataCollectorUploader sends them; "type" is the businessType.
 */
@Dao
public interface DataCollectorDao {

    /**
     * A row whose primary key already exists is replaced instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DataCollectModel model);

    @Query("SELECT * FROM gaga_data_collect_model")
    List<DataCollectModel> queryAll();

    @Query("SELECT * FROM gaga_data_collect_model WHERE businessType = :businessType")
    List<DataCollectModel> queryByType(String businessType);

    @Query("DELETE FROM gaga_data_collect_model")
    void clearAll();

    @Query("DELETE FROM gaga_data_collect_model WHERE businessType = :businessType")
    void clearByType(String businessType);

    @Delete
    void delete(List<DataCollectModel> models);
}
