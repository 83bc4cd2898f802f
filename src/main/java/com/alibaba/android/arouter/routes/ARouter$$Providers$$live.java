/*
 * Adds one entry to ARouter's provider index that maps the LiveService interface name to
 * LiveServiceImpl in group "live". The implementation sits under com.ralnevex.live, while the key
 * stays under the base module's service package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ralnevex.live.service.LiveServiceImpl;

import java.util.Map;

/**
 * Provider index for group "live": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$live implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.live.LiveService", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/LiveServiceImpl", "live", null, -1, Integer.MIN_VALUE));
  }
}
