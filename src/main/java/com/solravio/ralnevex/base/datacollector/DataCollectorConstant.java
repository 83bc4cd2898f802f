/*
 * Holds two fixed string constants for data collection: a common type tag and a version label.
 */
package com.solravio.ralnevex.base.datacollector;

import org.jetbrains.annotations.NotNull;

public final class DataCollectorConstant {

    @NotNull
    public static final String commonType = "ralnevexAppEventStatistics";

    @NotNull
    public static final String dataCollectorVersion = "1.0";

    /**
     * The single instance; the private constructor prevents creating others.
     */
    @NotNull
    public final static DataCollectorConstant INSTANCE = new DataCollectorConstant();

    private DataCollectorConstant() {
    }
}
