package com.solravio.ralnevex.base.sys.util;

/**
 * Full-width to half-width conversion, so "ＡＢＣ１２３" and "ABC123" compare alike.
 */
public class BCConvert {

    /** Full-width ASCII variants (U+FF01..U+FF5E) and the ideographic space become ASCII. */
    public static String qj2bj(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c == '\u3000') {
                sb.append(' ');
            } else if (c >= '\uFF01' && c <= '\uFF5E') {
                sb.append((char) (c - 0xFEE0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
