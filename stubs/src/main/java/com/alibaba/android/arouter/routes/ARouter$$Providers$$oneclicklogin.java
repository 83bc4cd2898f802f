/*
 * Keys that same provider route by the service interface's full class name instead of its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.oneclicklogin.OneClickLoginServiceImpl;

import java.util.Map;

/**
 * Provider index for group "oneclicklogin": finds the service implementation by its interface name.
 */
public class ARouter$$Providers$$oneclicklogin implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.oneclicklogin.OneClickLoginService", RouteMeta.build(RouteType.PROVIDER, OneClickLoginServiceImpl.class, "/oneclicklogin/OneClickLoginServiceImpl", "oneclicklogin", null, -1, Integer.MIN_VALUE));
  }
}
