/*
 * Three mute choices ordered from always through once to none; getEntries hands back the same
 * EnumEntries list built once from values().
 */
package com.solravio.ralnevex.data.model.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MuteStatus {
    MUTE_ALWAYS,//禁言用户
    MUTE_ONCE,//禁言一次
    NONE; //不禁言

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MuteStatus> getEntries() {
        return $ENTRIES;
    }
}
