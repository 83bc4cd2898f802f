/*
 * Handles the confirm button of ChromeFragment's translate dialog. It dismisses that dialog,
 * stores a new loading tip in the fragment's tipsDialog field and shows it, then right away calls
 * showTranslateFailedTips, whose failure tip closes itself after 1500 ms.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import android.view.View;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.dialog.CustomTipsDialog;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;

public class TranslateConfirmListener implements CustomDialog.OnClickListener {
    private final ChromeFragment hostFragment;

    public TranslateConfirmListener(ChromeFragment fragment) {
        hostFragment = fragment;
    }

    @Override
    public void onClick(BaseNiceDialog dialog, View v) {
        dialog.dismiss();
        hostFragment.tipsDialog = new CustomTipsDialog.Builder(hostFragment.activity)
                .setIconType(CustomTipsDialog.Builder.ICON_TYPE_LOADING).setTipWord(hostFragment.getString(R.string.browser_loading)).create();
        hostFragment.tipsDialog.show();
        hostFragment.showTranslateFailedTips();
    }
}
