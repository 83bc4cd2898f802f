/*
 * Registers the three order-related activity routes of the "discoverorder" group, keyed by
 * /discoverorder/ paths, with null parameter maps, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.ai.order.OrderActivity;
import com.solravio.ralnevex.chat.ai.order.ShopOrderDetailActivity;
import com.solravio.ralnevex.chat.ai.order.ShopOrderSuccessActivity;

import java.util.Map;

public class ARouter$$Group$$discoverorder implements IRouteGroup {
  /**
   * Only adds or overwrites these three keys; it reads nothing from the atlas and keeps no state,
   * so it can be called at any time.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discoverorder/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/discoverorder/orderactivity", "discoverorder", null, -1, Integer.MIN_VALUE));
    atlas.put("/discoverorder/ShopOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopOrderDetailActivity.class, "/discoverorder/shoporderdetailactivity", "discoverorder", null, -1, Integer.MIN_VALUE));
    atlas.put("/discoverorder/ShopOrderSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, ShopOrderSuccessActivity.class, "/discoverorder/shopordersuccessactivity", "discoverorder", null, -1, Integer.MIN_VALUE));
  }
}
