/*
 * Shortens counts for display: values below 1000 print unchanged, thousands get one decimal and
 * "k", millions "m".
 */
package com.solravio.ralnevex.base.sys.util;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static final DecimalFormat kiloFormat = new DecimalFormat("#.#k");
    public static final DecimalFormat megaFormat = new DecimalFormat("#.#m");
    public static final DecimalFormat groupedFormat = new DecimalFormat("#,###");

    public static String formatNumber(long number) {
        if (number < 1000) {
            return groupedFormat.format(number);
        } else if (number < 1_000_000) {
            // For example, 2000 gives 2.0, printed as "2k" because "#" drops a trailing zero.
            // Negative values always take the first branch.
            return kiloFormat.format((double) number / 1_000);
        } else {
            return megaFormat.format((double) number / 1_000_000);
        }
    }
}
