/*
 * Holds string keys for the mine screens and the int codes stored under TURN_TYPE. All values are
 * static constants with no state, reachable statically or through the single INSTANCE.
 */
package com.solravio.ralnevex.base.arouter.mine;

import org.jetbrains.annotations.NotNull;

public final class JumpMineConstant {
    private JumpMineConstant() {}

    @NotNull
    public static final JumpMineConstant INSTANCE = new JumpMineConstant();


    /**
     * The string "type" is also used by JumpMeetConstant.ACCOUNT_FROM_TYPE, so the two name the
     * same entry.
     */
    @NotNull
    public static final String MINE_TYPE = "type";//类型
    @NotNull
    public static final String MINE_GAGAID = "gagaid";//gagaid
    @NotNull
    public static final String MINE_OLD_NAME = "oldname";//原来的名字

    //是否显示vip图标
    @NotNull
    public static final String KEY_VIP_ISVIPSHOW = "isVipShow"; //旧VIP是否显示

    @NotNull
    public static final String KEY_VIP_ISSENIORSHOW = "isSeniorShow";   //高级vip是否显示

    @NotNull
    public static final String KEY_VIP_ISMINISHOW = "isMiniShow";   //迷您vip是否显示

    @NotNull
    public static final String KEY_VIP_TYPE = "TURN_TYPE"; //购买情况: VIP,高级VIP,迷您VIP

    /**
     * Only codes 1, 2 and 3 are defined here for the value under KEY_VIP_TYPE.
     */
    public static final int TURN_TYPE_VIP = 1;
    public static final int TURN_TYPE_SENIOR = 2;
    public static final int TURN_TYPE_MINI = 3;

    @NotNull
    public static final String BUYVIP_RECEIVERNAME = "receiverName";

    @NotNull
    public static final String BUYVIP_RECEIVERID = "receiverId";
}
