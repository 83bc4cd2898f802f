/*
 * Collects string keys for values tied to the meet screens, such as source type, avatar, gagaid,
 * selected coupon, index and direction. The class keeps no state, and the private constructor
 * leaves INSTANCE as its only object.
 */
package com.solravio.ralnevex.base.arouter.meet;

import org.jetbrains.annotations.NotNull;

public final class JumpMeetConstant {
    private JumpMeetConstant() {}

    @NotNull
    public static final JumpMeetConstant INSTANCE = new JumpMeetConstant();


    /**
     * The key string is the same as JumpMineConstant.MINE_TYPE, so both constants name one entry
     * wherever they are used as keys.
     */
    @NotNull
    public static final String ACCOUNT_FROM_TYPE = "type"; // 来自哪个页面
    @NotNull
    public static final String ACCOUNT_HEAD_URL = "head_url"; // 头像
    @NotNull
    public static final String ACCOUNT_GAGAID = "gagaid"; // gagaid
    @NotNull
    public static final String ACCOUNT_SELECTED_COUPONID = "CouponId"; // 已选内容
    @NotNull
    public static final String ACCOUNT_MEET_INDEX = "meet_index"; // 索引
    @NotNull
    public static final String ACCOUNT_MEET_DIRECTION = "meet_direction"; // 追到对话界面
    /**
     * Key strings are case-sensitive, so this mixed-case value must be matched exactly where it is
     * read.
     */
    @NotNull
    public static final String ACCOUNT_MEET_CONTACT = "meet_Contact"; // 追到对话界面
    @NotNull
    public static final String ACCOUNT_CONTACTIN = "contactin"; // 追到对话界面
}
