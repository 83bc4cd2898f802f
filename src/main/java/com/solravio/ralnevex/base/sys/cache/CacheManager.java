/*
 * Fetches country and zone lists from BaseApi and turns each response into GetDataListener or
 * ApiCallback calls. It also keeps two small SharedPreferences stores: a cached circle index list
 * and a per-user query time. Country requests pick a default language from login state when none
 * is given. Zone requests choose one of four BaseApi list calls by type. A successful square list
 * (type 1) stores the response's query time under the current user id, and getCircleIndexList
 * later sends that stored time with its square-list request. One instance is created lazily and
 * shared through getInstance.
 */
package com.solravio.ralnevex.base.sys.cache;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.CountryListResponse;
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.List;

public class CacheManager {
    /**
     * Created on the first getInstance call and reused after that; the class declares no
     * constructor, so the default one is used.
     */
    public static CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }
    /**
     * 获取国家列表数据
     * @param isSearch
     * @param getDataListener
     * @param language 传入语言，为空时按登录状态取默认语言
     */
    public void getCountryList(boolean isSearch,final GetDataListener getDataListener,String language) {
        // Only delegates; language may be null or empty, and loadCountryList then picks one.
        loadCountryList(isSearch,getDataListener,language);
    }
    /**
     * 获取国家列表数据
     * 判断时候放入国家区域，放入加载单独国家还是全部国家
     *
     * @param isSearch
     * @param getDataListener
     */
    public final void loadCountryList(boolean isSearch,final GetDataListener getDataListener,String language) {
        // Only code 0 with a non-null body counts as success: the response goes in msg.obj and
        // msg.what stays 0. A nonzero code, a null body or a transport failure all end in onFail.
        // getDataListener must be non-null, since it is called here without a check.
        ApiCallback<CountryListResponse> callback = new ApiCallback<CountryListResponse>() {
            @Override
            public void onSuccess(int code,CountryListResponse data) {
                if (code == 0){
                    if (data !=null){
                        Message msg = Message.obtain();
                        msg.obj = data;
                        getDataListener.onSucess(msg);
                    } else {
                        getDataListener.onFail();
                    }
                } else {
                    getDataListener.onFail();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                getDataListener.onFail();
            }
        };
        // A null or empty language is replaced by the server language for the current activity,
        // using the logged-in or the not-logged-in variant.
        if (TextUtils.isEmpty(language)){
            if (BaseManager.isLogined()){
                language = Util.getLanguage_Server(GaGaActivityManager.INSTANCE.getCurrentActivity());
            } else {
                language = Util.getUnloginLanguage_Server(GaGaActivityManager.INSTANCE.getCurrentActivity());
            }

        }
        // The second argument is true only when the stored China-IP flag is set and this is not a
        // search; for example, China IP with isSearch false gives true, while any search gives
        // false.
        BaseApi.getInstance().countryList(language, SharedPreferencesManager.getInstance().getIsChinaIp() && !isSearch, callback);
    }

    /**
     * 获取最新区域数据
     */
    public void getNewsObjs(final int type, final GetDataListener getDataListener) {

        // With a network the zone list loads right away; without one, failure is reported after
        // 1500 ms instead of at once.
        if (Util.isNetworkAvailable()) {
            loadZoneList(type, getDataListener);
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so the caller must be
            // on a thread that has one, such as the main thread; the delayed onFail runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                   if (getDataListener!=null){
                       getDataListener.onFail();
                   }
                }
            }, 1500);
        }
    }


    /**
     * 获取圈子列表-缓存
     */
    public void getCircleIndexList(ApiCallback<NewsListResponse> callback) {
        // Reads the copy written by saveCircleIndexList; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = BaseManager.INSTANCE.getContext().getSharedPreferences("circle_index", 0);
        String param = sharedPreferences.getString("list", "");
        // A cached list is handed to the callback first, with code 200, so it can be shown before
        // the server replies; with nothing cached this step is skipped.
        if (!TextUtils.isEmpty(param)) {
            try {
                NewsListResponse data = GsonUtils.fromJson(param, NewsListResponse.class);
                callback.onSuccess(200, data);
            } catch (JsonIOException ep) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                callback.onFailure(-1, "");
            } catch (Exception e) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                callback.onFailure(-1, "");
            }
        }

        // The request is sent whether or not a cache was read, carrying the current user's saved
        // query time (empty if none), so the callback can be called twice: once from the cache and
        // once from the server.
        String queryTime = getQueryTime();
        BaseApi.getInstance().ZoneSquareList(1, callback, queryTime);
    }

    /**
     * commit writes synchronously; its boolean result is ignored.
     */
    public void saveCircleIndexList(String indexList) {
        BaseManager.INSTANCE.getContext().getSharedPreferences("circle_index", 0).edit().putString("list", indexList).commit();
    }

    /**
     * 区域接口 数据处理
     *
     * @param type
     * @param getDataListener
     */
    public final void loadZoneList(final int type, final GetDataListener getDataListener) {
        // Every listener call below is null-guarded, so getDataListener may be null here.
        ApiCallback<NewsListResponse> realBackCallBack = new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse response) {
                if (code == 0) {
                    // The query time is saved only for the square list (type 1).
                    if (type == 1) {
                        // 记录查询时间
                        saveQueryTime(response.getQueryTime());
                    }
                    // On code 0 the zone list goes in msg.obj with msg.what 2.
                    List<NewsObj> datas = response.getZones();
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = datas;
                    if (getDataListener != null) {
                        getDataListener.onSucess(msg);
                    }
                } else if (code == 105) {
                    // Code 105 still reaches onSucess, but with msg.what 4 and no obj, so
                    // listeners must tell it apart from what 2.
                    response.getZones();
                    Message msg = Message.obtain();
                    msg.what = 4;
                    if (getDataListener != null) {
                        getDataListener.onSucess(msg);
                    }
                } else {
                    // Any other code ends in onFail.
                    if (getDataListener != null) {
                        getDataListener.onFail();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (getDataListener != null) {
                    getDataListener.onFail();
                }
            }
        };
        // Page 1 is always requested; a type outside 1 to 4 sends nothing, so the listener is
        // never called.
        switch (type) {
            case 1:
                // The square list is requested here with an empty query time, whereas
                // getCircleIndexList sends the stored one.
                BaseApi.getInstance().ZoneSquareList(1, realBackCallBack, "");
                break;
            case 2:
                BaseApi.getInstance().ZoneFriendList(1, realBackCallBack);
                break;
            case 3:
                BaseApi.getInstance().ZoneRecommendList(1, realBackCallBack);
                break;
            case 4:
                // Without a login the list is requested for the unlogged-user token; in both cases
                // it asks for page 1 with 20 items.
                String gagaId = Common.UNLOGINUSERTOKEN;
                if(BaseManager.isLogined()){
                    gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                }
                BaseApi.getInstance().ZoneMeList(gagaId, 1, 20, realBackCallBack);
                break;
        }
    }

    /**
     * 保存查询时间
     *
     * @param queryTime
     */
    public void saveQueryTime(String queryTime) {
        // Keyed by user id, or the unlogged token, so each account keeps its own query time; apply
        // writes in the background.
        String sharedPerName = "queryTime";
        String gagaId = Common.UNLOGINUSERTOKEN;
        if(BaseManager.isLogined()){
            gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        }
        BaseManager.INSTANCE.getContext()
                .getSharedPreferences(sharedPerName, 0).edit().putString(gagaId, queryTime).apply();
    }

    /**
     * 获取查询时间
     */
    public String getQueryTime() {
        String sharedPerName = "queryTime";
        String gagaId = Common.UNLOGINUSERTOKEN;
        if(BaseManager.isLogined()){
            gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        }
        // Returns an empty string when nothing has been saved for the current user yet.
        return BaseManager.INSTANCE.getContext().getSharedPreferences(sharedPerName, 0).getString(gagaId, "");
    }
}
