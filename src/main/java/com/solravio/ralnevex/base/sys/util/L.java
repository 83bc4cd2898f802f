/*
 * Logging helpers. d joins the tag and arguments into one string and logs it only when
 * Common.isShowLog is set. e logs to LogUtils under the same switch, but always writes to Logcat
 * and records a LoganInfo through LoganUtils as a LOGIC_ERROR, whatever the switch says.
 */
package com.solravio.ralnevex.base.sys.util;

import android.util.Log;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.utils.log.LoganInfo;
import com.solravio.ralnevex.base.utils.log.LoganType;
import com.solravio.ralnevex.base.utils.log.LoganUtils;
import com.dalvotor.lib.base.utils.LogUtils;

public class L {

    public static void d(String tag, Object... objects) {
        if (objects == null) {
            return;
        }
        if (Common.isShowLog) {
            StringBuilder builder = new StringBuilder();
            builder.append(tag).append(":");
            for (Object o : objects) {
                builder.append(o);
            }
            LogUtils.dTag(tag, builder.toString());
        }

    }

    public static void e(String tag, Object... os) {
        if (os == null) {
            return;
        }
        if (Common.isShowLog) {
            LogUtils.eTag(tag, os);
        }

        String text = "";
        // A single argument is used as is; several are joined with "---" after each, so ("a", 1)
        // becomes "a---1---".
        if (os.length == 1) {
            text = os[0].toString();
        } else {
            StringBuilder builder = new StringBuilder();
            for (Object o : os) {
                builder.append(o.toString()).append("---");
            }
            text = builder.toString();

        }
        //上传逻辑异常
        LoganInfo info = new LoganInfo("异常", tag + ":--" + text);
        Log.e("存储参数", text);
        LoganUtils.Companion.getInstance().w(info, LoganType.LOGIC_ERROR);

    }


}
