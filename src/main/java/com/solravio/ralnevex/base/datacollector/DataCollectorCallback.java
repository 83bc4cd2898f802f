/*
 * Callback that receives either a possibly null list of collected data models or a possibly null
 * error.
 */
package com.solravio.ralnevex.base.datacollector;

import com.solravio.ralnevex.base.datacollector.model.DataCollectModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface DataCollectorCallback {

    void onSuccess(@Nullable List<DataCollectModel> result);

    void onError(@Nullable Throwable error);
}
