/*
 * Callback that receives a hat string and a map from strings to integers.
 */
package com.solravio.ralnevex.base.festival.christmas;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HatCallback {
    void onSuccess(@NotNull String hat, @NotNull Map<String, Integer> hatMap);
}
