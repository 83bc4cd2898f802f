/*
 * Shuts off text selection and its action menu on one EditText, so its content can't be copied,
 * cut or pasted through the selection toolbar.
 */
package com.solravio.ralnevex.base.sys.util.system;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * Edit-text helpers.
 */
public class EditTextUtil {

    /** No copy, cut or paste in this field (password fields): no selection menu, no long press. */
    public static void disableCopyAndPaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Returning false from onCreateActionMode cancels the selection action mode before it
        // shows, so the copy and paste menu does not appear even if a selection starts some other
        // way.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
