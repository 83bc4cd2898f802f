/*
 * Room access to the gaga_pay_order table: it inserts or updates one order, deletes one by
 * orderId, and reads orders back by orderId, by sku, gagaId and isFinished, or by isFinished
 * alone. Each query returns a list, which is empty when no row matches.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder;

import java.util.List;

/**
 * Google Play purchases kept until the server has confirmed them (isFinished).
 */
@Dao
public interface PayOrderDao {

    /**
     * With REPLACE, a row that clashes with a stored one on a key or unique constraint overwrites
     * that row instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrder(PayOrder payOrder);

    /**
     * Returns how many rows changed, which is 0 when no stored row has the entity's key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateOrder(PayOrder payOrder);

    @Query("DELETE FROM gaga_pay_order WHERE orderId = :orderId")
    void deleteByOrderId(String orderId);

    @Query("SELECT * FROM gaga_pay_order WHERE  orderId = :orderId")
    List<PayOrder> queryOrderByOrderId(String orderId);

    @Query("SELECT * FROM gaga_pay_order WHERE  sku = :iosId  AND isFinished = :isFinished")
    List<PayOrder> queryOrder(String iosId, boolean isFinished);

    /**
     * Narrows the two-argument form to one gagaId; the sku column is matched against the value
     * passed as iosId.
     */
    @Query("SELECT * FROM gaga_pay_order WHERE  sku = :iosId AND gagaId = :gagaId  AND isFinished =:isFinished")
    List<PayOrder> queryOrder(String iosId, String gagaId, boolean isFinished);

    @Query("SELECT * FROM gaga_pay_order WHERE  isFinished = :isFinished")
    List<PayOrder> queryAllOrder(boolean isFinished);

    @Query("SELECT * FROM gaga_pay_order WHERE  gagaId = :gagaId  AND isFinished = :isFinished")
    List<PayOrder> queryMyOrder(String gagaId, boolean isFinished);
}
