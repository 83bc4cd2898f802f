/*
 * Returns the link regex from Util.getEditReg("httpUrlValidate"), or a built-in pattern otherwise.
 */
package com.solravio.ralnevex.base.sys.util

class TextUtils {

    companion object {
        @JvmStatic
        fun getLinkReg(): String? {
            val editReg = Util.getEditReg("httpUrlValidate")
            if (android.text.TextUtils.isEmpty(editReg)) {
                return "[a-zA-Z]+://[^\\s]*"
            }
            return editReg
        }
    }
}
