/*
 * Single-method listener for a finished ParseResult, marked to run on the UI thread.
 */
package com.solravio.ralnevex.base.share.parse;

import androidx.annotation.UiThread;

public interface ParseCallback {
    @UiThread
    void onParseResult(ParseResult result);
}
