/*
 * Dismisses the dialog it is attached to when tapped; ChromeFragment's translate confirmation
 * dialog uses it as its cancel handler.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import android.view.View;

import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;

public class CancelClickListener implements CustomDialog.OnClickListener {
    private final ChromeFragment hostFragment;

    public CancelClickListener(ChromeFragment fragment) {
        hostFragment = fragment;
    }

    @Override
    public void onClick(BaseNiceDialog dialog, View v) {
        dialog.dismiss();
    }
}
