/*
 * Lets data binding read and write the text of an InputLayoutEditText's inner field. Writes go
 * through setText; user edits reach the binding through the watcher added in setListener, and on
 * each change the binding reads the value back through getText.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way data binding of InputLayoutEditText's text (app:text / app:textAttrChanged).
 */
public class ViewAdapter {

    @BindingAdapter("text")
    public static void setText(InputLayoutEditText view, String text) {
        // Skips equal text so the cursor does not jump while the user types.
        if (TextUtils.equals(view.getEditText().getText(), text)) return;
        view.getEditText().setText(text);
        // Moves the cursor to the end of the new text; for null text no selection is made.
        if (text != null) view.getEditText().setSelection(text.length());
    }

    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String getText(InputLayoutEditText view) {
        // Never returns null: a missing Editable reads as an empty string.
        return view.getEditText().getText() == null ? "" : view.getEditText().getText().toString();
    }

    @BindingAdapter("textAttrChanged")
    public static void setListener(InputLayoutEditText view, InverseBindingListener listener) {
        // A null listener adds no watcher.
        if (listener == null) return;
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
