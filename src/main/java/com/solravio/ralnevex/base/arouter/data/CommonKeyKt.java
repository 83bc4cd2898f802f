/*
 * Holds three global string keys, for account, location code and phone code, as static constants
 * with no state.
 */
package com.solravio.ralnevex.base.arouter.data;

import org.jetbrains.annotations.NotNull;

/**
 * 全局通用Key 在此进行定义
 */
public final class CommonKeyKt {
    @NotNull
    public static final String sign_account = "account"; // 账号
    @NotNull
    public static final String sign_locationCode = "locationCode"; // 国家号
    @NotNull
    public static final String sign_phoneCode = "phoneCode"; // 手机号
}
