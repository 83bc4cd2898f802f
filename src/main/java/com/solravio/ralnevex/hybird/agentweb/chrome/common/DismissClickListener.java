/*
 * Dismisses the dialog it is attached to when tapped; ChromeFragment uses it as the confirm
 * handler of the same-language translation notice.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import android.view.View;

import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;

public class DismissClickListener implements CustomDialog.OnClickListener {
    private final ChromeFragment hostFragment;

    public DismissClickListener(ChromeFragment fragment) {
        hostFragment = fragment;
    }

    @Override
    public void onClick(BaseNiceDialog dialog, View v) {
        dialog.dismiss();
    }
}
