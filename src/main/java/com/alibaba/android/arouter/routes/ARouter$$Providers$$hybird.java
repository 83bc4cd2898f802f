/*
 * Adds one entry to ARouter's provider index: the ChromeService interface name, under the base
 * module's service.hybird package, resolves to ChromeServiceImpl in group "hybird". Its path keeps
 * the declared case instead of being lower-cased as in the group tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.hybird.agentweb.chrome.service.ChromeServiceImpl;

import java.util.Map;

/**
 * Provider index for group "hybird": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$hybird implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.hybird.ChromeService", RouteMeta.build(RouteType.PROVIDER, ChromeServiceImpl.class, "/hybird/ChromeServiceImpl", "hybird", null, -1, Integer.MIN_VALUE));
  }
}
