/*
 * Callback told by settingMoneyTran when a billing-type request succeeds.
 */
package com.solravio.ralnevex.base.chat.check;

public interface ChatUseGoldCheckListener {
    void onSucess();
}
