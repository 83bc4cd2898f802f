/*
 * Callback contract that hands one untyped entity object to a listener.
 */
package com.solravio.ralnevex.me.action;

public interface ReturnJaveBeanListenr {

	/**
	 * 回传entity对象
	 */
	public void ReturnEnity(Object entity);
}
