/*
 * Holds string keys for the sign module as compile-time constants, so the compiler inlines each
 * value wherever it is referenced.
 */
package com.solravio.ralnevex.sign.utils;

import org.jetbrains.annotations.NotNull;

public final class SignConstants {
    /**
     * Singleton instance with no state; every constant is static, so callers can reach them
     * without it.
     */
    @NotNull
    public static final SignConstants INSTANCE = new SignConstants();
    @NotNull
    public static final String PHONE = "phone";
    @NotNull
    public static final String EMAIL = "email";
    @NotNull
    public static final String PHONE_CODE = "phone_code";
    @NotNull
    public static final String PHONE_CODE_GOOGLE = "phone_code_google";
    @NotNull
    public static final String THIRD = "third";
    @NotNull
    public static final String ACCOUNT = "account";
    @NotNull
    public static final String ALI_AUTH = "ai_auth";

    @NotNull
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
}
