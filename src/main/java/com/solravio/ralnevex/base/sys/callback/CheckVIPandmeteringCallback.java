/*
 * Single-method callback that reports a pass result as an integer code.
 */
package com.solravio.ralnevex.base.sys.callback;

public interface CheckVIPandmeteringCallback {

    void pass(int code);
}
