/*
 * Lists string keys for the signed-in account's data, plus two sets of int codes. One set names
 * three kinds of login block. The other names set-password, bind-phone and phone-code-password
 * actions. The class holds only static constants.
 */
package com.solravio.ralnevex.base.arouter.sign;

import org.jetbrains.annotations.NotNull;

/**
 * 登录模块携带数据
 */
public final class SignContantKt {
    //当前账号信息Key
    @NotNull
    public static final String currentLoginInfo = "currentLoginInfo";

    //normal账号key
    @NotNull
    public static final String normalId = "current";

    //gagaid
    @NotNull
    public static final String userGaGaId = "gagaId";


    @NotNull
    public static final String nickname = "nickname"; // 昵称
    @NotNull
    public static final String currentToken = "token"; // Token
    @NotNull
    public static final String gender = "gender"; // 性别
    @NotNull
    public static final String avatarUrl = "avatarUrl"; // 头像地址
    @NotNull
    public static final String birthday = "birthday"; // 生日
    @NotNull
    public static final String countryId = "countryId"; // 国家ID
    @NotNull
    public static final String countryName = "countryName"; // 国家名
    /**
     * The key string is "gagaShortId", which differs from the constant's name, so readers must use
     * this constant and not a literal.
     */
    @NotNull
    public static final String userPcId = "gagaShortId"; // pcID

    @NotNull
    public static final String exitToLogin = "exit"; // 退出到登录页

    /**
     * 禁止类型
     */
    public static final int prohibitLoginByAccount = 1; // 账号登录
    public static final int prohibitLoginByDevice = 2; // 设备登录
    public static final int prohibitLoginByIp = 3; // IP登录


    /**
     * This set is separate from the prohibit codes above. Both sets start at 1, so the same int
     * means different things depending on which set the caller expects.
     */
    public static final int setPwd = 1;
    public static final int bindPhone = 2;
    public static final int setPhoneCodePwd = 3;
}
