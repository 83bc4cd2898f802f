/*
 * Handles later pages of the square feed: ads are inserted relative to the current list size and
 * the items are then appended. Failures show the state page and mark the load failed.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;

import java.util.List;

public class ZoneListCallback extends ApiCallback<NewsListResponse> {
    public final ListHelper listHelper;

    public ZoneListCallback(final ListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        listHelper.showStatePage();
        listHelper.loadFail();
    }

    @Override
    public void onSuccess(int code, NewsListResponse data) {
        List<NewsObj> newsObjList = data.getZones();
        // Passing the current row count as pageStart, for example 20, lets an ad with adIndex 25
        // land at index 5 of this page.
        newsObjList = GlobalCircleListFragment.insertAdsFor(listHelper.fragment, newsObjList, listHelper.getDataList().size());
        listHelper.addDatas(newsObjList);
    }
}
