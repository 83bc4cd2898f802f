/*
 * Room entity for gaga_user_power: one row per user_id, the primary key, holding level, card flag,
 * character counts, group limits, gold costs, server time and remaining-count fields.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * 用户的使用权限记录
 */
@Entity(tableName = "gaga_user_power",primaryKeys = {"user_id"})
public class UserPowerTable {
    // The primary key, and the only field without @Expose, so a Gson expose filter omits it.
    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId;   // 当前用户ID

    @Expose
    @ColumnInfo(name = "user_level")
    public String userLevel;  //用户等级

    // The int columns are NOT NULL and hold 0 when never set, so a 0 cannot be told apart from a
    // missing value.
    @Expose
    @ColumnInfo(name = "is_card_user")
    public int isCardUser; // 是否是包时间卡的用户

    @Expose
    @ColumnInfo(name = "give_chars_vip")
    public int giveCharsVip;   // vip的权益送字符

    @Expose
    @ColumnInfo(name = "buy_chars")
    public int buyChars;   // 购买的字符个数

    @Expose
    @ColumnInfo(name = "give_chars_group")
    public int giveCharsGroup;   // 群翻译送的字符个数

    @Expose
    @ColumnInfo(name = "max_group_member")
    public int maxGroupMember;   // 群成员个数

    // The field is named groupCreatFreeCount but stored as group_create_free_count, so SQL must
    // use the column name.
    @Expose
    @ColumnInfo(name = "group_create_free_count")
    public int groupCreatFreeCount;   // 免费创建群的次数

    // groupCreateGold is a primitive double, while the remaining gold count below is a boxed
    // Double that can be null.
    @Expose
    @ColumnInfo(name = "group_create_gold")
    public double groupCreateGold;   // 创建群消耗的金币

    @Expose
    @ColumnInfo(name = "use_gold_group_translate")
    public int useGoldGroupTranslate;   // 群翻译消耗的金币

    @Expose
    @ColumnInfo(name = "use_coin_trans")
    public int useCoinTranslate;   // 翻译消耗的金币

    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;

    // Kept as a String, separate from createdAt, which is a Long.
    @Expose
    @ColumnInfo(name = "server_time")
    public String serverTime;

    /**
     * 计算用户剩余的免费次数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_msg_count")
    public Long userSurplusMsgCount;

    /**
     * 计算用户免费字符剩余的个数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_char_count")
    public Long userSurplusCharCount;

    /**
     * 计算用户剩余的消耗金币数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_gold_count")
    public Double userSurplusGoldCount;

    /**
     * 计算消耗的剩余翻译的次数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_trans_msg_count")
    public Long userSurplusTransMsgCount;

    /**
     * 用户翻译器单聊有免费次数
     */
    @Expose
    @ColumnInfo(name = "user_free_trans_time")
    public Long userFreeTransTime;
}
