/*
 * Lists five states in a fixed declared order, and getEntries exposes them as a Kotlin EnumEntries
 * list.
 */
package com.solravio.ralnevex.base.sys.pojo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuditStatus {
    UNCOMMITTED,
    COMMITTED,
    REVIEWING,
    REJECTED,
    PASSED;

    /**
     * Built once at class initialisation from values(), so the entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuditStatus> getEntries() {
        return $ENTRIES;
    }
}
