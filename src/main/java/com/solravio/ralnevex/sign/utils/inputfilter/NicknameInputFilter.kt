/*
 * Checks each nickname insertion against the inserted text joined with the current text. It
 * returns an empty string to reject a lone space or more than six digits, with a toast for each,
 * and rejects silently past 32 by StringUtils.getCharLength.
 */
package com.solravio.ralnevex.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned

import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.sign.R
import com.dalvotor.lib.base.utils.StringUtils

import java.util.regex.Pattern

class NicknameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        return if (source.isEmpty()) {
            null
        } else if (" ".contentEquals("$source$dest")) {
            CustomToast.showMessage(R.string.sign_input_nickname_first_limit)
            ""
        } else if (getAllNumbers("$source$dest").length > 6) {
            CustomToast.showMessage(R.string.sign_input_nickname_has_num_max)
            ""
        } else {
            if (StringUtils.getCharLength("$source$dest") > 32) "" else null
        }
    }

    /**
     * Concatenates every run of digits, e.g. "ab12c345" gives "12345", so the caller's length
     * check counts all digits.
     */
    fun getAllNumbers(content: String): String {
        val stringBuilder = StringBuilder()
        val matcher = Pattern.compile("\\d+").matcher(content)
        while (matcher.find()) {
            stringBuilder.append(matcher.group(0))
        }
        return stringBuilder.toString()
    }
}
