/*
 * Key string used to mark content for filtering.
 */
package com.solravio.ralnevex.chat.real.utils.filter;

public class SpecialExt {
	public static final String NEED_FILTER = "need_filter";

}
