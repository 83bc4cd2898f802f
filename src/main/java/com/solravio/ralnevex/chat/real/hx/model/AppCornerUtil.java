/*
 * Offers a static entry point, showApplyCount, taking a context and count.
 */
package com.solravio.ralnevex.chat.real.hx.model;

import android.content.Context;

public class AppCornerUtil {
    public static void showApplyCount(Context context, int totalCount) {
    }
}
