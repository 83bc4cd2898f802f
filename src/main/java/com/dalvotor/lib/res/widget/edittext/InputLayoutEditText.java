/*
 * Builds its children in code: a borderless single-line AppCompatEditText that fills the frame,
 * and a 32dp clear icon over its end. A TextWatcher on the field runs updateClearIcon after each
 * text change, and setClearIconVisible and setEnabled run it too, so the icon follows the text,
 * the frame's enabled state and the flag. Clicking the icon empties the text, and the same watcher
 * then hides the icon.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * An input box: an EditText filling the layout and, at its end, a clear icon shown while there is
 * text (unless turned off with setClearIconVisible) that empties it.
 */
public class InputLayoutEditText extends FrameLayout {
    private final AppCompatEditText editText;
    private final ImageView clearIcon;
    private boolean clearIconVisible = true;

    public InputLayoutEditText(Context context) {
        this(context, null);
    }

    public InputLayoutEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new AppCompatEditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        int iconSize = DisplayUtils.dp2px(context, 32f);
        // End padding of one icon width keeps the text from running under the clear icon.
        editText.setPadding(0, 0, iconSize, 0);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clearIcon = new ImageView(context);
        clearIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearIcon.setVisibility(View.GONE);
        clearIcon.setOnClickListener(v -> editText.setText(""));
        addView(clearIcon, new LayoutParams(iconSize, iconSize, Gravity.END | Gravity.CENTER_VERTICAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public boolean getClearIconVisible() {
        return clearIconVisible;
    }

    public void setClearIconVisible(boolean visible) {
        clearIconVisible = visible;
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The icon shows only when the flag is on, the frame is enabled and the field has text;
        // e.g. disabling the layout hides it even while text is present.
        clearIcon.setVisibility(clearIconVisible && isEnabled() && !TextUtils.isEmpty(editText.getText())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Frame and inner field are enabled together, then the icon is checked again because
        // isEnabled() is part of its condition.
        editText.setEnabled(enabled);
        updateClearIcon();
    }
}
