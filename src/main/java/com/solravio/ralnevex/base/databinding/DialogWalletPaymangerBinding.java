/*
 * Binds the dialog_wallet_paymanger layout, a LinearLayout root with two Buttons, btn_cancel and
 * btn_goto_help_center. inflate builds the tree and passes it to bind. bind finds both buttons by
 * ID before it creates the instance, so it never returns an object with a button missing.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogWalletPaymangerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnGotoHelpCenter;

    public DialogWalletPaymangerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnGotoHelpCenter) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGotoHelpCenter = btnGotoHelpCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWalletPaymangerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWalletPaymangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wallet_paymanger, parent, false);
        // attachToParent is carried out by this addView rather than by the inflater, so it needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWalletPaymangerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_cancel first, then btn_goto_help_center. If both are absent, the
        // exception names btn_cancel, because the first break leaves id at that value.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_goto_help_center;
            Button btnGotoHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoHelpCenter == null) {
                break missingId;
            }

            return new DialogWalletPaymangerBinding((LinearLayout) rootView, btnCancel, btnGotoHelpCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
