/*
 * Wraps another TextWatcher and caps the EditText's content length, forwarding every event to the
 * delegate. onTextChanged records the inserted range when the new length exceeds the limit, and
 * afterTextChanged deletes that range. The two calls must run in that order.
 */
package com.solravio.ralnevex.base.skill;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ByteLimitWatcher implements TextWatcher {
    public int       maxByteLength;
    public EditText  editText;
    public TextWatcher delegate;
    public int       overflowStart;
    public int       overflowCount;

    public ByteLimitWatcher(EditText editText, TextWatcher delegate, int maxByteLength) {
        this.editText = editText;
        this.delegate = delegate;
        // Negative limits are clamped to 0.
        this.maxByteLength = Math.max(maxByteLength, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reset on every change so a stale range is never deleted.
        overflowStart = 0;
        overflowCount = 0;
        // Counts String length (chars); e.g. limit 5, "abcd" plus pasted "xy" gives remains -1,
        // and both inserted chars are later removed.
        int remains = maxByteLength - s.toString().length();
        if (remains < 0) {
            overflowStart = start;
            overflowCount = count;
        }
        if (delegate != null) {
            // The delegate receives remains in the count slot, not the inserted count.
            delegate.onTextChanged(s, start, before, remains);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (overflowCount > 0) {
            // This edit triggers the watchers again, and that pass is within the limit, so no
            // further delete happens.
            s.delete(overflowStart, overflowStart + overflowCount);
        }
        if (delegate != null) {
            delegate.afterTextChanged(s);
        }
    }
}
