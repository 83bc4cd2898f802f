/*
 * Groups three sets of constant codes in nested interfaces: use types as strings, wallet pay types
 * and shield states as ints. Each interface repeats its values in a nested Companion class reached
 * through COMPANION. The two copies are separate literals, so a value changed in one place must be
 * changed in the other too, or callers will see different values depending on which copy they
 * read.
 */
package com.solravio.ralnevex.base.common;

import org.jetbrains.annotations.NotNull;

public final class Type {
    /**
     * Use codes are strings from "107" to "110" and are compared as text.
     */
    public interface Use {
        @NotNull
        String P2P = "107";
        @NotNull
        String GROUP = "108";
        @NotNull
        String MUSIC = "109";
        @NotNull
        String NEWS = "110";
        @NotNull
        Companion COMPANION = Companion.INSTANCE;

        /**
         * Copies of the interface constants above, with a single INSTANCE exposed as COMPANION.
         */
        public static final class Companion {
            @NotNull
            public static final String P2P = "107";
            @NotNull
            public static final String GROUP = "108";
            @NotNull
            public static final String MUSIC = "109";
            @NotNull
            public static final String NEWS = "110";
            public static final Companion INSTANCE = new Companion();
        }
    }

    /**
     * Wallet pay types are consecutive ints from 1 to 5.
     */
    public interface WalletPay {
        int WALLETTYPE_GIFT = 1;
        int WALLETTYPE_TRANSLATION = 2;
        int WALLETTYPE_VIP = 3;
        int WALLETTYPE_TALK = 4;
        int WALLETTYPE_REAL_GIFT = 5;
        @NotNull
        Companion COMPANION = Companion.INSTANCE;

        public static final class Companion {
            public static final int WALLETTYPE_GIFT = 1;
            public static final int WALLETTYPE_TRANSLATION = 2;
            public static final int WALLETTYPE_VIP = 3;
            public static final int WALLETTYPE_TALK = 4;
            public static final int WALLETTYPE_REAL_GIFT = 5;
            public static final Companion INSTANCE = new Companion();
        }
    }

    /**
     * Shield states are 0 to 3, and 0 is the default for a new int field.
     */
    public interface ShieldType {
        int USER_SHIELD_NO_BLACK = 0;
        int USER_SHIELD_ME_BLACK = 1;
        int USER_SHIELD_OTHER_BLACK = 2;
        int USER_SHIELD_MUTUAL_BLACK = 3;
        @NotNull
        Companion COMPANION = Companion.INSTANCE;

        public static final class Companion {
            public static final int USER_SHIELD_NO_BLACK = 0;
            public static final int USER_SHIELD_ME_BLACK = 1;
            public static final int USER_SHIELD_OTHER_BLACK = 2;
            public static final int USER_SHIELD_MUTUAL_BLACK = 3;
            public static final Companion INSTANCE = new Companion();
        }
    }
}
