/*
 * Two-state private chat flag; getEntries returns the single EnumEntries list built once from
 * values() when the enum class loads.
 */
package com.solravio.ralnevex.data.model.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnchorStatus {
    SECRETCHAT,//私聊
    UNSECRETCHAT;//未私聊

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnchorStatus> getEntries() {
        return $ENTRIES;
    }
}
