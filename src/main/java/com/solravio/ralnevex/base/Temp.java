/*
 * Holds one deprecated string key and an eagerly created shared INSTANCE of this class.
 */
package com.solravio.ralnevex.base;

import org.jetbrains.annotations.NotNull;

public final class Temp {
    /**
     * @deprecated 礼物特效类型
     */
    @Deprecated
    @NotNull
    public final static String CONTENTMODE = "animationSize";

    @NotNull
    public static final Temp INSTANCE = new Temp();

}
