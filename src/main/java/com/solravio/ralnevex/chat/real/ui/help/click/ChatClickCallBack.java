/*
 * Callback contract with a single no-argument method, pass, for implementers.
 */
package com.solravio.ralnevex.chat.real.ui.help.click;

public interface ChatClickCallBack {

    void pass();
}
