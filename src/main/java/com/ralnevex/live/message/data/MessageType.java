/*
 * Integer view-type constants for live message rows, returned by the chat and follow providers.
 */
package com.ralnevex.live.message.data;

import org.jetbrains.annotations.NotNull;

public final class MessageType {

    @NotNull
    public static final MessageType INSTANCE = new MessageType();
    public static final int MESSAGE = 1;

    public static final int FOLLOW = 2;
}
