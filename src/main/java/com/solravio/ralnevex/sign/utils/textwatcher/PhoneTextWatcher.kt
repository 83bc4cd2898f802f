/*
 * Formats numbers for country code 86 as 3-4-4 digit groups while typing. onTextChanged rewrites
 * the field with setText, which re-enters the watcher, and afterTextChanged then puts the cursor
 * at the end.
 */
package com.solravio.ralnevex.sign.utils.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

/**
 * 检测 手机号输入
 */
class PhoneTextWatcher constructor(
    var countryCode: MutableLiveData<String>,
    var editText: EditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        editText.setSelection(editText.text.toString().length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if ("86" != countryCode.value) {
            return
        }
        val length = s.toString().length
        when (count) {
            // Deletion: a trailing separator is dropped, e.g. "138 " becomes "138" and "138 1234 "
            // becomes "138 1234".
            0 -> {
                if (length == 4) {
                    editText.setText(s.subSequence(0, 3))
                }
                if (length == 9) {
                    editText.setText(s.subSequence(0, 8))
                }
            }
            // Single-character insert: "1381" becomes "138 1" and "138 12345" becomes "138 1234
            // 5".
            1 -> {
                if (length == 4) {
                    val head = s.subSequence(0, 3).toString()
                    val tail = s.subSequence(3, length).toString()
                    editText.setText("$head $tail")
                }
                if (length == 9) {
                    val head = s.subSequence(0, 8).toString()
                    val tail = s.subSequence(8, length).toString()
                    editText.setText("$head $tail")
                }
            }
            else -> {
                if (s.toString().replace(" ", "").length > 11) {
                    editText.setText(s.toString().replace(" ", "").substring(0, 11))
                }
            }
        }
    }
}
