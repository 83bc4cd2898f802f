/*
 * Looks up a mipmap resource ID by name in the app's own package; getIdentifier returns 0 when no
 * such resource exists.
 */
package com.solravio.ralnevex.base.utils

import android.annotation.SuppressLint
import android.content.Context

class ResUtil {
    @SuppressLint("DiscouragedApi")
    fun getResource(resName: String?, ctx: Context): Int {
        return ctx.resources.getIdentifier(resName, "mipmap", ctx.packageName)
    }
}
