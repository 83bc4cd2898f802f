/*
 * Room entity for one backpack row in gaga_back_pack; every column except id is nullable.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table.backpack

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "gaga_back_pack")
 class BackPackTable {
    @ColumnInfo(name = "originId")
    var originId: String? = null
    @ColumnInfo(name = "goodType")
    var goodType: String? = null
    @ColumnInfo(name = "goodDetail")
    var goodDetail: String? = null
    @ColumnInfo(name = "expiredTime")
    var expiredTime: Long? = null

    /**
     * Each new instance gets a random UUID, so rows created without setting id don't clash on
     * insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = UUID.randomUUID().toString()




}
