/*
 * Permission result callback; subclasses override only the outcomes they need.
 */
package com.solravio.ralnevex.base.sys.util;

public abstract class PermissionListenerCallBack {

    public void fail(){}

    public void success(){}
}
