package com.solravio.ralnevex.hybird.agentweb.chrome.cache;

/**
 * Decides per resource URL whether the web cache may serve it.
 */
public interface ResourceInterceptor {
    boolean interceptor(String url);
}
