/*
 * Sets the number input type, caps the length at 6 with a LengthFilter and forwards text changes
 * to an optional listener. After each change the listener gets textChanged, and textCompleted as
 * well when the length is exactly 6, so typing the last digit completes the code. startLoading
 * disables the field; stopLoading enables it again and calls errorCompleted only on failure.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SMS code input: digits only, up to 6. The listener hears every change and, once 6 digits
 * are in, textCompleted; while the code is checked (startLoading) the input is locked, and
 * stopLoading(false) unlocks it and reports errorCompleted.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    public interface TextChangedListener {
        void textChanged(CharSequence s);

        void textCompleted(CharSequence s);

        void errorCompleted();
    }

    private TextChangedListener textChangedListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set earlier, such as one from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, nothing is reported; a listener set later hears only later
                // changes.
                if (textChangedListener == null) return;
                textChangedListener.textChanged(s);
                if (s.length() == CODE_LENGTH) textChangedListener.textCompleted(s);
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    public void startLoading() {
        setEnabled(false);
    }

    public void stopLoading(boolean success) {
        setEnabled(true);
        // A successful stop only re-enables the field.
        if (!success && textChangedListener != null) textChangedListener.errorCompleted();
    }
}
