/*
 * Binds the dialog_trans_expire layout, a LinearLayout holding three TextViews and one ImageView,
 * into final fields. Both inflate overloads end in bind. bind resolves tv_buy_gold,
 * tv_buy_translate, tv_cancel and tv_text in that order and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogTransExpireBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBuyGold;

    @NonNull
    public final TextView tvBuyTranslate;

    /**
     * Typed as ImageView. bind assigns the tv_cancel lookup result to this type, so a view of an
     * unrelated class under that ID fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvText;

    public DialogTransExpireBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyGold,
            @NonNull TextView tvBuyTranslate, @NonNull ImageView tvCancel, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvBuyGold = tvBuyGold;
        this.tvBuyTranslate = tvBuyTranslate;
        this.tvCancel = tvCancel;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_trans_expire, parent, false);
        // The root is inflated with attachToRoot false, so attaching happens only here. With
        // attachToParent true and a null parent, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransExpireBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks past the constructor to the error path, with id
        // still set to the ID of that view.
        missingId: {
            id = R.id.tv_buy_gold;
            TextView tvBuyGold = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyGold == null) {
                break missingId;
            }

            id = R.id.tv_buy_translate;
            TextView tvBuyTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTranslate == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new DialogTransExpireBinding((LinearLayout) rootView, tvBuyGold, tvBuyTranslate, tvCancel,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
