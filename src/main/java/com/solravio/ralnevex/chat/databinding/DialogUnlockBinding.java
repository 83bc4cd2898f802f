/*
 * Exposes the dialog_unlock layout's LinearLayout root, two Buttons and four TextViews as final
 * fields. The inflate overloads create the view tree and delegate to bind, which resolves all six
 * ids, throws on the first one missing and otherwise calls the constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class DialogUnlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvDes2;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor trusts its arguments; the non-null guarantee comes from bind's checks.
     */
    public DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnConfirm,
            @NonNull TextView tvCoin, @NonNull TextView tvDes2, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvCoin = tvCoin;
        this.tvDes2 = tvDes2;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off returns the layout root itself, which bind needs; parent
        // only contributes LayoutParams here.
        View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
        // Requires a non-null parent when true, since parent.addView runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnlockBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block goes straight to the throw, with id still holding the id of the
        // failed lookup.
        missingId:
        {
            id = R.id.btnCancel;
            // btnCancel and btnConfirm must be Buttons in the layout; another view type under
            // these ids throws ClassCastException rather than reaching the missing-view path.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_des2;
            TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes2 == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new DialogUnlockBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvCoin, tvDes2, tvDesc,
                    tvTitle);
        }
        // Example: if btnCancel, btnConfirm and tvCoin are found but tv_des2 is not, the exception
        // names tv_des2 by its full resource name.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
