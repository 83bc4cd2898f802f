/*
 * Limits phone input: empty insertions pass, and a lone space is rejected. Otherwise the insertion
 * is dropped when its length plus the existing length exceeds 13, read against the country code in
 * the shared LiveData.
 */
package com.solravio.ralnevex.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned

import androidx.lifecycle.MutableLiveData

// 手机号输入限制
class PhoneInputFilter constructor(countryCode : MutableLiveData<String>) :
        InputFilter {
    var countryCode = countryCode

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return when {
            source.isEmpty() -> {
                null
            }
            source == " " -> {
                ""
            }
            else -> {
                // 13 fits 11 digits plus the two spaces PhoneTextWatcher inserts for code 86.
                val maxCount = if ("86" == countryCode.value) 13 else 13
                val countLen = source.length + dest.length
                if (countLen > maxCount) ""
                else null
            }
        }
    }
}
