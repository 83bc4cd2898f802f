/*
 * Room access to the search_his table: it saves one entry, reads all entries or those with one
 * exact text, and deletes everything.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable;

import java.util.List;

@Dao
public interface SearchHisDao {

    /**
     * A conflicting row is overwritten rather than causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSearchText(SearchHisTable searchHisTable);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM search_his ORDER BY id DESC")
    List<SearchHisTable> queryAll();

    /**
     * Returns an empty list when no saved entry has this exact text.
     */
    @Query("SELECT * FROM search_his WHERE text = :text")
    List<SearchHisTable> queryByText(String text);

    @Query("DELETE FROM search_his")
    void clearAll();
}
