/*
 * Keeps one shared, fixed set of route-name strings, each read through its own getter on INSTANCE.
 * The private constructor means INSTANCE is the only object ever built. The static initializer
 * assigns every value once, and nothing changes them afterwards.
 */
package com.solravio.ralnevex.chat.ai.bean;

import org.jetbrains.annotations.NotNull;

public final class FlutterRouterName {
    /**
     * Callers read the names through this single instance rather than through static fields,
     * because each field is private and only the getters expose it.
     */
    @NotNull
    public static final com.solravio.ralnevex.chat.ai.bean.FlutterRouterName INSTANCE;
    @NotNull
    private static final String publish;
    @NotNull
    private static final String peoplePage;
    @NotNull
    private static final String myGuardian;
    @NotNull
    private static final String myAnchorLevel;
    @NotNull
    private static final String userEvalute;
    @NotNull
    private static final String luckValue;

    private FlutterRouterName() {
    }

    @NotNull
    public final String getPublish() {
        return publish;
    }

    @NotNull
    public final String getPeoplePage() {
        return peoplePage;
    }

    @NotNull
    public final String getMyGuardian() {
        return myGuardian;
    }

    @NotNull
    public final String getMyAnchorLevel() {
        return myAnchorLevel;
    }

    @NotNull
    public final String getUserEvalute() {
        return userEvalute;
    }

    @NotNull
    public final String getLuckValue() {
        return luckValue;
    }

    static {
        // The instance is created before the strings are assigned. This is harmless: the getters
        // read the fields when they are called, and by then class initialization has finished.
        FlutterRouterName instance = new FlutterRouterName();
        INSTANCE = instance;
        publish = "Flutter_PublishNews";
        peoplePage = "Flutter_HomePage";
        myGuardian = "Flutter_MyGuardMain";
        myAnchorLevel = "Flutter_AnchorLevel";
        userEvalute = "Flutter_UserEvalute";
        luckValue = "Flutter_LuckValue";
    }
}
