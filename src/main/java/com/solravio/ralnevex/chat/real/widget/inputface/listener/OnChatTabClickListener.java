/*
 * Callback for the chat input tab strip: onTabClick receives the tapped tab's bean, and
 * onItemClick takes no arguments.
 */
package com.solravio.ralnevex.chat.real.widget.inputface.listener;

import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;

import org.jetbrains.annotations.NotNull;

public interface OnChatTabClickListener {
    void onTabClick(@NotNull ChatTabBean bean);
    void onItemClick();
}
