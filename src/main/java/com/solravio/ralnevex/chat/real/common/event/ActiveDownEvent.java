/*
 * Mutable event holding one chatting flag; setChatting returns the same instance, so calls can be
 * chained.
 */
package com.solravio.ralnevex.chat.real.common.event;

import org.jetbrains.annotations.NotNull;

public final class ActiveDownEvent {

    public boolean chatting;

    public final boolean isChatting() {
        return chatting;
    }

    @NotNull
    public final ActiveDownEvent setChatting(boolean arg) {
        chatting = arg;
        return this;
    }
}
