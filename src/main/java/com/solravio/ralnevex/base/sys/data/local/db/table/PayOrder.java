/*
 * Room entity for gaga_pay_order: one row per orderId under a unique index, holding the order's
 * raw JSON, price, sku, signature, a finished flag, googlePayType and account fields.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "gaga_pay_order"
        , indices = {
        @Index(value = {"orderId"}, unique = true)
})
public class PayOrder {
    @PrimaryKey(autoGenerate = true) // 自增长
    @ColumnInfo(name = "id")
    public Long id;

    /**
     * 订单Id
     */
    @ColumnInfo(name = "orderId")
    public String orderId;

    /**
     * 订单原json
     */
    @ColumnInfo(name = "originalJson")
    public String originalJson;

    /**
     * 商品价格
     */
    @ColumnInfo(name = "price")
    public String price;

    /**
     * 商品sku
     */
    @ColumnInfo(name = "sku")
    public String sku;

    /**
     * 支付验证需要的签名
     */
    @ColumnInfo(name = "signature")
    public String signature;

    /**
     * 订单是否完成
     */
    @ColumnInfo(name = "isFinished")
    public boolean isFinished = false;

    // Like isFinished, googlePayType is a primitive stored in a NOT NULL integer column; Room
    // writes the boolean as 0 or 1.
    @ColumnInfo(name = "googlePayType")
    public int googlePayType;


    /**
     * 账号信息
     */
    @ColumnInfo(name = "gagaNumber")
    public String gagaNumber;

    @ColumnInfo(name = "gagaId")
    public String gagaId;

    @ColumnInfo(name = "nickName")
    public String nickName;
}
