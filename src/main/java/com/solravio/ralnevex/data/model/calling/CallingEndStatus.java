/*
 * Lists the four ways a call can finish, in declaration order; getEntries returns the same cached
 * EnumEntries list on every call.
 */
package com.solravio.ralnevex.data.model.calling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallingEndStatus {
    REFUSE,//拒绝
    CANCEL,
    TIMEOUT,//超时
    END;//结束

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallingEndStatus> getEntries() {
        return $ENTRIES;
    }
}
