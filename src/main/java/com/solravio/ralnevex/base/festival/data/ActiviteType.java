/*
 * Enum whose constants each carry a fixed int, 1 through 11 in declaration order, read by
 * getValue. getEntries returns one Kotlin EnumEntries list built from values() when the class
 * loads, so Java callers get the same entries Kotlin code sees.
 */
package com.solravio.ralnevex.base.festival.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActiviteType {
    chatting(1),
    askForGift(2),
    activite(3),
    chatSpecialEffects(4),
    delayAskForGift(5),
    decorationConfiguration(6),
    chatGiftTab(7),
    liveLottery(8),
    logReg(9),
    homeNav(10),
    rechargeSelected(11);

    private static final EnumEntries<ActiviteType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ActiviteType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ActiviteType> getEntries() {
        return ENTRIES;
    }
}
