/*
 * Base callback with empty hooks for re-request, delete, translate and custom actions; subclasses
 * override only those they use.
 */
package com.solravio.ralnevex.base.sys.view;

public abstract class OnPopClickListener {
    /**
     * 重新申请回调
     */
    public void reCall() {
    }

    /**
     * 删除回调
     */
    public void delete() {
    }
    /**
     * 翻译回调
     */
    public void translate() {
    }

    /**
     * 自定义回调
     */
    public void custom() {
    }
}
