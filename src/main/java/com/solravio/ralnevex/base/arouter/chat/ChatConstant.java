/*
 * Defines constant string keys and the 1/0 values for the acceptJump key. The constructor is
 * private, so INSTANCE is the only object.
 */
package com.solravio.ralnevex.base.arouter.chat;

import org.jetbrains.annotations.NotNull;

public final class ChatConstant {
    private ChatConstant() {}

    @NotNull
    public static final ChatConstant INSTANCE = new ChatConstant();


    @NotNull
    public static final String KEY_ACTION_TYPE = "actionType";//行为

    @NotNull
    public static final String KEY_ACCEPT_JUMP = "acceptJump";//是否允许跳转

    /**
     * The acceptJump flag is an int, so a reader compares it with 1 or 0 rather than a boolean.
     */
    public static final int ACCEPT_JUMP_TRUE = 1;//允许跳转
    public static final int ACCEPT_JUMP_FALSE = 0;//不允许跳转

    @NotNull
    public static final String KEY_ROOM_ID = "roomId";//房间id
}
