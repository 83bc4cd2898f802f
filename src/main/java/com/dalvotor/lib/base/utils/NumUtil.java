/*
 * Formats whole numbers with comma thousands separators, accepting long, int or numeric text.
 */
package com.dalvotor.lib.base.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字格式
 */
public final class NumUtil {

    private NumUtil() {
    }

    /**
     * 每三位加一个逗号：12345 -> "12,345"
     */
    public static String processDateWithDot(long num) {
        // English symbols keep the separator a comma whatever the device locale; negatives work
        // too, so -1234 gives -1,234.
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(num);
    }

    public static String processDateWithDot(int num) {
        return processDateWithDot((long) num);
    }

    /**
     * 非数字原样返回
     */
    public static String processDateWithDot(String num) {
        try {
            // Surrounding spaces are trimmed; text that is not an integer or overflows long comes
            // back unchanged, and null input comes back as null.
            return processDateWithDot(Long.parseLong(num.trim()));
        } catch (RuntimeException e) {
            return num;
        }
    }
}
