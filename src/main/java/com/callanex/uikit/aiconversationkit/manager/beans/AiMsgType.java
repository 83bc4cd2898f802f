/*
 * Holds integer message-type codes, declared twice with equal values: as interface constants and
 * on a nested Companion class reached through a shared singleton.
 */
package com.callanex.uikit.aiconversationkit.manager.beans;

import org.jetbrains.annotations.NotNull;

final public class AiMsgType {
    public interface MsgType {
        final class Companion {
            public static final int MSGTYPE_TEXT = 2;
            public static final int MSGTYPE_VOICE = 3;
            public static final int MSGTYPE_IMAGE = 4;
            public static final int MSGTYPE_EXPRESSION = 7;
            public static final int MSGTYPE_TIP = 11;
            public static final int MSGTYPE_GIFT = 9;
            public static final Companion INSTANCE = new Companion();
        }

        @NotNull
        MsgType.Companion Companion = MsgType.Companion.INSTANCE;
        /**
         * Codes are sparse (2, 3, 4, 7, 9, 11); values in between name no type here.
         */
        int MSGTYPE_TEXT = 2;
        int MSGTYPE_VOICE = 3;
        int MSGTYPE_IMAGE = 4;
        int MSGTYPE_EXPRESSION = 7;
        int MSGTYPE_TIP = 11;
        int MSGTYPE_GIFT = 9;
    }
}
