// Stand-in for TwinklingRefreshLayout's DensityUtil (com.lcodecore:tkrefreshlayout, not served by the
// registries reached here): pixel and dp conversion.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
