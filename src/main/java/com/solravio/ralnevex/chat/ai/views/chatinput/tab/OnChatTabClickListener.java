/*
 * Callback for a tab tap, which receives the tapped bean, and for a separate item click.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.tab;

import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;

import org.jetbrains.annotations.NotNull;

public interface OnChatTabClickListener {
    void onTabClick(@NotNull ChatTabBean item);

    void onItemClick();
}
