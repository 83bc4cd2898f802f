package com.dalvotor.lib.res.widget.pops.menu;

import android.content.Context;

/**
 * PopActions for a view inside a dialog: the popup is shown in the dialog's window through the
 * anchor view.
 */
public class PopDialogActions extends PopActions {

    public PopDialogActions(Context context, int width, int height) {
        super(context, width, height);
    }
}
