/*
 * Central place for local persistence key names; currently one key, for when guard mode was
 * opened.
 */
package com.solravio.ralnevex.base.sys.data.local.mmkv;

import org.jetbrains.annotations.NotNull;

/**
 * 本地持久化 key 统一管理
 *
 */
public final class LocalDataKeyConstants {
    @NotNull
    public static final LocalDataKeyConstants INSTANCE = new LocalDataKeyConstants();

    /**
     * 开启守护时间
     */
    @NotNull
    public static final String OPEN_GUARD_TIME = "OPEN_GUARD_TIME";
}
