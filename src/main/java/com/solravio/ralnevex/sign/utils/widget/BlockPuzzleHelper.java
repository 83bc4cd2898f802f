/*
 * Creates a BlockPuzzleDialog and wires its results: a passed check makes the dialog load a fresh
 * puzzle through showAfter(), and only the ignore-check result reaches the caller's
 * CheckListenner. init must run before showAfter, which otherwise calls into a null dialog.
 */
package com.solravio.ralnevex.sign.utils.widget;

import androidx.fragment.app.FragmentActivity;

public class BlockPuzzleHelper {

    public BlockPuzzleDialog dialog;

    public BlockPuzzleHelper init(FragmentActivity activity, int type, CheckListenner listener) {
        dialog = new BlockPuzzleDialog(activity, type);
        dialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String map) {
                dialog.showAfter();
            }

            @Override
            public void onIgnoreCheck() {
                if (listener != null) {
                    listener.onIgnoreCheck();
                }
            }
        });
        return this;
    }

    public void showAfter(String number, String countryCode) {
        dialog.showAfter(number, countryCode);
    }

    public interface CheckListenner {
        void onIgnoreCheck();
    }
}
