/*
 * Fills BaseNiceDialog's two hooks from setters: setLayoutId sets the layout, which intLayoutId
 * hands straight back, and setConvertListener supplies the code that binds the views. Both need to
 * be set before the dialog is shown.
 */
package com.dalvotor.lib.dialog;

import androidx.annotation.LayoutRes;

/**
 * A BaseNiceDialog configured from outside: the layout id and the listener that fills it.
 */
public class NiceDialog extends BaseNiceDialog {
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the layout is shown as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
