/*
 * Callback that receives a hat string, an int end time and end date text.
 */
package com.solravio.ralnevex.base.festival.christmas;

import org.jetbrains.annotations.NotNull;

public interface HatWithEndTimeCallback {
    void onSuccess(@NotNull String hat, int endTime, @NotNull String endDate);
}
