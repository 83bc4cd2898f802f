/*
 * Room data access for the gaga_back_pack table. Its setInstanceData replaces every stored row
 * with a new list inside one transaction.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table.backpack

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BackPackDao{
    @Insert
    fun insert(backPackTable: BackPackTable)
    @Query("DELETE FROM gaga_back_pack")
    fun clear()
    @Insert
    fun insert(list: List<BackPackTable>)

    @Delete
    fun deletelists(list: List<BackPackTable>)

    @Query("SELECT * FROM gaga_back_pack")
    fun queryAll(): List<BackPackTable>?

    @Transaction
    fun setInstanceData(users: List<BackPackTable>) {
        val deleteUsers: List<BackPackTable> = queryAll() as List<BackPackTable>
        // The delete and the insert run in the same transaction, so a failure in the insert rolls
        // back the delete too.
        deletelists(deleteUsers)
        insert(users)
    }
    @Query("DELETE FROM gaga_back_pack WHERE id = :id")
    fun deleteById(id: String)

}
