/*
 * Fills ARouter's route map for the "mine" group with three activity routes. Each is keyed by its
 * declared path and stores the lower-cased path, the target class and the group name. None
 * declares parameters, so each passes null for the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.me.ModifyNickNameActivity;
import com.solravio.ralnevex.me.VIPPayAvtivity;
import com.solravio.ralnevex.order.MyOrderActivity;

import java.util.Map;

/**
 * Route table for group "mine".
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Adds the three entries to the given map; any entry already there under one of these paths is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/ModifyNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyNickNameActivity.class, "/mine/modifynicknameactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/myorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/VIPPayAvtivity", RouteMeta.build(RouteType.ACTIVITY, VIPPayAvtivity.class, "/mine/vippayavtivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
