package com.solravio.ralnevex.data.model.live;

/**
 * A live-room guardian's level as the server names it; NONE for a viewer who is no guardian.
 */
public final class GuardianLevelName {
    public static final String NONE = "NONE";
    public static final String SILVER = "SILVER";
    public static final String GOLD = "GOLD";
    public static final String SUPREME = "SUPREME";

    private GuardianLevelName() {
    }
}
