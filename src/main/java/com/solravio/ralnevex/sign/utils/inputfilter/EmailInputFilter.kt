/*
 * Caps email input at 500 characters: an insertion is dropped, by returning an empty string, when
 * its length plus the current text length exceeds 500, and null keeps it.
 */
package com.solravio.ralnevex.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned

class EmailInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return if (source.isEmpty()) {
            null
        } else {
            if (source.length + dest.length > 500) "" else null
        }
    }
}
