/*
 * Adds one entry to ARouter's provider index: the FindService interface name, under the base
 * module's service package, resolves to FindServiceImpl. That class lives in the chat.ai package
 * but is registered in group "find".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.chat.ai.service.FindServiceImpl;

import java.util.Map;

/**
 * Provider index for group "find": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$find implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.find.FindService", RouteMeta.build(RouteType.PROVIDER, FindServiceImpl.class, "/find/FindServiceImpl", "find", null, -1, Integer.MIN_VALUE));
  }
}
