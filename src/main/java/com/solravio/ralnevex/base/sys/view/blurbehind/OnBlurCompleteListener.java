/*
 * Callback with one no-argument method, onBlurComplete, that implementers supply.
 */
package com.solravio.ralnevex.base.sys.view.blurbehind;

public interface OnBlurCompleteListener {
    public void onBlurComplete();
}
