/*
 * Puts text on the system clipboard as a plain-text clip, replacing the current clip.
 */
package com.solravio.ralnevex.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipBoardHelper {

    @JvmStatic
    fun copyToClipBoard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
