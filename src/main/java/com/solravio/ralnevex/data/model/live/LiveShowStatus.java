/*
 * Lists the live show display states, DEFAULT first and then gift through translate; getEntries
 * returns one cached EnumEntries list in declaration order.
 */
package com.solravio.ralnevex.data.model.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveShowStatus {
    DEFAULT,
    GIFT,//礼物
    USERINFO,//详情
    H5,//H5
    EXIT,//退出
    KEYBOARD, //键盘
    RECHARGE,//充值
    TRANSLATE;//翻译

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LiveShowStatus> getEntries() {
        return $ENTRIES;
    }
}
