/*
 * An empty subclass of the AgentWeb middleware chrome client base that adds no behaviour.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

}
