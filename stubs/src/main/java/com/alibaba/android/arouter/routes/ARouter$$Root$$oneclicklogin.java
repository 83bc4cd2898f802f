package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index for group "oneclicklogin": tells ARouter which class holds the group's route table.
 */
public class ARouter$$Root$$oneclicklogin implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("oneclicklogin", ARouter$$Group$$oneclicklogin.class);
  }
}
