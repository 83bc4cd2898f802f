/*
 * Registers the four activity routes of the "discovermall" group into the supplied atlas, keyed by
 * /discovermall/ paths. None declares expected extras, and all share priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.ai.mall.MyGiftListActivity;
import com.solravio.ralnevex.chat.ai.mall.RealShopDetailActivity;
import com.solravio.ralnevex.chat.ai.mall.ShopActivity;
import com.solravio.ralnevex.chat.ai.mall.SingleGiftListActivity;

import java.util.Map;

public class ARouter$$Group$$discovermall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discovermall/MyGiftListActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftListActivity.class, "/discovermall/mygiftlistactivity", "discovermall", null, -1, Integer.MIN_VALUE));
    // The route name RealShopActivity resolves to RealShopDetailActivity, so the path cannot be
    // derived from the class name.
    atlas.put("/discovermall/RealShopActivity", RouteMeta.build(RouteType.ACTIVITY, RealShopDetailActivity.class, "/discovermall/realshopactivity", "discovermall", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovermall/ShopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/discovermall/shopactivity", "discovermall", null, -1, Integer.MIN_VALUE));
    // Likewise, SingleGiftActivity resolves to SingleGiftListActivity; callers must use this key
    // string exactly as written.
    atlas.put("/discovermall/SingleGiftActivity", RouteMeta.build(RouteType.ACTIVITY, SingleGiftListActivity.class, "/discovermall/singlegiftactivity", "discovermall", null, -1, Integer.MIN_VALUE));
  }
}
