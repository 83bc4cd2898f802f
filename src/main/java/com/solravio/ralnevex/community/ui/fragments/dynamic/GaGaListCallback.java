/*
 * Passes each loaded page of the non-square feed straight to the list, with no ads or caching; on
 * failure it shows the state page and marks the load failed.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse;

import org.json.JSONException;

public class GaGaListCallback extends ApiCallback<NewsListResponse> {
    public final ListHelper listHelper;

    public GaGaListCallback(final ListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        listHelper.showStatePage();
        listHelper.loadFail();
    }

    @Override
    public void onSuccess(int code, NewsListResponse data) throws JSONException {
        listHelper.addDatas(data.getZones());
    }
}
