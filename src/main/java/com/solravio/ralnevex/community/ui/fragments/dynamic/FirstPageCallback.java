/*
 * Handles the first page of the square feed. On success it clears the ad-inserted flags, caches
 * the query time and the whole response as JSON, inserts ads counting from index 0, and adds the
 * items to the list. On failure it shows the state page and marks the load failed.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import com.google.gson.Gson;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.cache.CacheManager;
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;

import java.util.List;

import org.json.JSONException;

public class FirstPageCallback extends ApiCallback<NewsListResponse> {
    public final ListHelper listHelper;

    public FirstPageCallback(final ListHelper listHelper) {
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
        // Only page 1 resets the flags, so ads can be placed again when the feed starts over.
        if (listHelper.pageNo == 1) {
            listHelper.fragment.ads4Inserted = false;
            listHelper.fragment.ads2Inserted = false;
        }
        CacheManager.getInstance().saveQueryTime(data.getQueryTime());
        CacheManager.getInstance().saveCircleIndexList(new Gson().toJson(data));
        List<NewsObj> newsObjList = data.getZones();
        newsObjList = GlobalCircleListFragment.insertAdsFor(listHelper.fragment,newsObjList,0);
        listHelper.addDatas(newsObjList);
    }
}
