/*
 * Binds the dialog_shop_order_select_coupon layout: a LinearLayout root holding two ImageViews,
 * two nested LinearLayouts and a TextView. Both inflate paths end in bind, which checks each of
 * the five ids in turn and builds the binding only when none is missing.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;

public final class DialogShopOrderSelectCouponBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivOrder10;

    @NonNull
    public final ImageView ivOrderNone;

    @NonNull
    public final LinearLayout llOrder10;

    @NonNull
    public final LinearLayout llOrderNone;

    @NonNull
    public final TextView tvClose;

    public DialogShopOrderSelectCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrder10,
            @NonNull ImageView ivOrderNone, @NonNull LinearLayout llOrder10, @NonNull LinearLayout llOrderNone,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.ivOrder10 = ivOrder10;
        this.ivOrderNone = ivOrderNone;
        this.llOrder10 = llOrder10;
        this.llOrderNone = llOrderNone;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value the layout root, not parent; attachment, when asked
        // for, is done right after and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_shop_order_select_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopOrderSelectCouponBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw, with id left at the id that
        // failed.
        missingId:
        {
            id = R.id.iv_order_10;
            ImageView ivOrder10 = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder10 == null) {
                break missingId;
            }

            id = R.id.iv_order_none;
            ImageView ivOrderNone = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderNone == null) {
                break missingId;
            }

            id = R.id.ll_order_10;
            // A non-LinearLayout found under ll_order_10 raises ClassCastException at this
            // assignment instead of taking the missing-view path.
            LinearLayout llOrder10 = ViewBindings.findChildViewById(rootView, id);
            if (llOrder10 == null) {
                break missingId;
            }

            id = R.id.ll_order_none;
            LinearLayout llOrderNone = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNone == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // rootView has to be a LinearLayout, matching getRoot's return type, or the cast
            // fails.
            return new DialogShopOrderSelectCouponBinding((LinearLayout) rootView, ivOrder10, ivOrderNone, llOrder10,
                    llOrderNone, tvClose);
        }
        // Example: if iv_order_10 and iv_order_none resolve but ll_order_10 is absent, the message
        // ends with the full resource name of ll_order_10.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
