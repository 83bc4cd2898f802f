/*
 * Validates password and verification-code input against fixed patterns, treating null as invalid.
 */
package com.dalvotor.lib.base.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public final class RegexUtils {

    /**
     * 密码：6-20 位，字母、数字或常用符号，不含空白
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");
    /**
     * 验证码：4-6 位数字
     */
    private static final Pattern CAPTCHA = Pattern.compile("^\\d{4,6}$");

    private RegexUtils() {
    }

    public static boolean isPassword(CharSequence input) {
        // matches() requires the whole input to fit, so "abc 123" fails on the space while
        // "abcdefg" passes.
        return input != null && PASSWORD.matcher(input).matches();
    }

    public static boolean isCaptcha(CharSequence input) {
        return input != null && CAPTCHA.matcher(input).matches();
    }
}
