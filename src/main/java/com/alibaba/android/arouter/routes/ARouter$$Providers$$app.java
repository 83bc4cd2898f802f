/*
 * Adds one entry to ARouter's provider index: the name of the MainService interface, under the
 * base module's service package, resolves to MainServiceImpl in group "app". The path here keeps
 * its case, unlike the lower-cased paths in the group route tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.service.MainServiceImpl;

import java.util.Map;

/**
 * Provider index for group "app": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.main.MainService", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/MainServiceImpl", "app", null, -1, Integer.MIN_VALUE));
  }
}
