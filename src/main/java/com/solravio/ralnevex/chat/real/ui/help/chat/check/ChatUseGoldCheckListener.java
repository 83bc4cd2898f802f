/*
 * Callback invoked once a send or translation check passes.
 */
package com.solravio.ralnevex.chat.real.ui.help.chat.check;

public interface ChatUseGoldCheckListener {
    void onSucess();
}
