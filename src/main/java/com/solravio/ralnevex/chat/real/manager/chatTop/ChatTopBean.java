/*
 * Pairs a pinned conversation id with data, which ChatTopManager sets either to the pin time in
 * epoch milliseconds or to 0. The setters return this for chaining.
 */
package com.solravio.ralnevex.chat.real.manager.chatTop;

public class ChatTopBean {

    public String conversationId;

    public long data;

    public String getConversationId() {
        return conversationId;
    }

    public long getData() {
        return data;
    }

    public ChatTopBean setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public ChatTopBean setData(long data) {
        this.data = data;
        return this;
    }
}
