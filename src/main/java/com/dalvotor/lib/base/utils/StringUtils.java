/*
 * Static string helpers: blank checks, null-to-empty conversion, a display width that counts
 * non-ASCII characters double, masking of phone numbers and email names, and case-insensitive HTML
 * highlighting of a keyword. getString reads resources through the application that Utils holds.
 */
package com.dalvotor.lib.base.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * null 或 "" 或只含空白时为空
     */
    public static boolean isEmpty(CharSequence s) {
        // Trims first, so a string of only spaces also counts as empty.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static String stringValue(Object value) {
        return String.valueOf(value);
    }

    public static String valueOrEmptyString(String value) {
        return value == null ? "" : value;
    }

    public static String valueOrEmptyString(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }

    /**
     * 字符长度：中文等非 ASCII 字符算 2，其余算 1
     */
    public static int getCharLength(CharSequence s) {
        if (s == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // Counts UTF-16 units: "ab中" gives 1 + 1 + 2 = 4, and a character stored as a
            // surrogate pair gives 2 + 2 = 4.
            length += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    /**
     * 手机号脱敏：保留前 3 位和后 4 位，中间换成 *
     */
    public static String phoneReplease(String phone) {
        // Under 7 characters the input comes back unchanged, with null as an empty string; at
        // exactly 7 the loop adds no stars; "12345678901" becomes "123****8901".
        if (phone == null || phone.length() < 7) {
            return valueOrEmptyString(phone);
        }
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }

    /**
     * 邮箱脱敏：@ 前只保留首尾各一位，中间换成 ***
     */
    public static String emailReplease(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 1) {
            return email;
        }
        return email.charAt(0) + "***" + email.charAt(at - 1) + email.substring(at);
    }

    /**
     * 不区分大小写地找出 key，并把原文中的匹配部分包上高亮标签（结果按 HTML 显示）
     */
    public static String ignoreCaseReplace(String source, String key) {
        if (source == null || isEmpty(key)) {
            return source;
        }
        // quote makes regex characters in the key match literally, and quoteReplacement keeps '$'
        // or '\' in the matched text from acting as group references.
        Matcher m = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE).matcher(source);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#FF6A6A\">" + m.group() + "</font>"));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
