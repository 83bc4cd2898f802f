/*
 * Puts one provider route, for OneClickLoginServiceImpl, into the group's atlas under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.oneclicklogin.OneClickLoginServiceImpl;

import java.util.Map;

/**
 * Route table for group "oneclicklogin" (the one-click login stand-in).
 */
public class ARouter$$Group$$oneclicklogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oneclicklogin/OneClickLoginServiceImpl", RouteMeta.build(RouteType.PROVIDER, OneClickLoginServiceImpl.class, "/oneclicklogin/oneclickloginserviceimpl", "oneclicklogin", null, -1, Integer.MIN_VALUE));
  }
}
