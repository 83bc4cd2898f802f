/*
 * Enumerates the three ways a call's cost can fall on its two parties; getEntries returns one
 * shared Kotlin EnumEntries list built from values().
 */
package com.solravio.ralnevex.data.model.calling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallingCostStatus {
    //通话两方 收钱
    RECEIVE_MONEY,
    //通话两方 付钱
    PAY_MONEY,
    //通话两方 都不收钱
    NO_INCOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallingCostStatus> getEntries() {
        return $ENTRIES;
    }
}
