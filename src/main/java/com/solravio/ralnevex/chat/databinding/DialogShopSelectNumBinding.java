/*
 * Holds typed references to the dialog_shop_select_num layout: a RelativeLayout root and eleven
 * required children, among them four ImageViews, one LinearLayout and six TextViews. inflate
 * builds the layout and passes its root to bind. bind resolves the children by id in declaration
 * order and throws NullPointerException on the first absent one. Otherwise it calls the
 * constructor, which simply stores each view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class DialogShopSelectNumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivGoodsLogo;

    @NonNull
    public final LinearLayout llGoodsSelect;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvGoodsNumDes;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceDes;

    @NonNull
    public final TextView tvGoodsSelectDes;

    /**
     * tvNumSelectPlus and tvNumSelectReduce are typed ImageView, so the views under
     * tv_num_select_plus and tv_num_select_reduce must be ImageViews or subclasses.
     */
    @NonNull
    public final ImageView tvNumSelectPlus;

    @NonNull
    public final ImageView tvNumSelectReduce;

    @NonNull
    public final TextView tvNumSelectShow;

    /**
     * Parameter order matches the field order; bind passes the looked-up views in this same order.
     */
    public DialogShopSelectNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogClose,
            @NonNull ImageView ivGoodsLogo, @NonNull LinearLayout llGoodsSelect, @NonNull TextView tvBuy,
            @NonNull TextView tvGoodsNumDes, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceDes,
            @NonNull TextView tvGoodsSelectDes, @NonNull ImageView tvNumSelectPlus,
            @NonNull ImageView tvNumSelectReduce, @NonNull TextView tvNumSelectShow) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivGoodsLogo = ivGoodsLogo;
        this.llGoodsSelect = llGoodsSelect;
        this.tvBuy = tvBuy;
        this.tvGoodsNumDes = tvGoodsNumDes;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceDes = tvGoodsPriceDes;
        this.tvGoodsSelectDes = tvGoodsSelectDes;
        this.tvNumSelectPlus = tvNumSelectPlus;
        this.tvNumSelectReduce = tvNumSelectReduce;
        this.tvNumSelectShow = tvNumSelectShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast and stored.
        return rootView;
    }

    @NonNull
    public static DialogShopSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopSelectNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the RelativeLayout
        // root rather than parent; parent, if given, still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_shop_select_num, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopSelectNumBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: a break skips the constructor, and since id is
        // set before each lookup it names the one that failed.
        missingId:
        {
            id = R.id.iv_dialog_close;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_goods_logo;
            ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsLogo == null) {
                break missingId;
            }

            // llGoodsSelect is looked up as a LinearLayout, so that id must belong to a
            // LinearLayout in the layout.
            id = R.id.ll_goods_select;
            LinearLayout llGoodsSelect = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsSelect == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_goods_num_des;
            TextView tvGoodsNumDes = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumDes == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_des;
            TextView tvGoodsPriceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceDes == null) {
                break missingId;
            }

            id = R.id.tv_goods_select_des;
            TextView tvGoodsSelectDes = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSelectDes == null) {
                break missingId;
            }

            id = R.id.tv_num_select_plus;
            // An ImageView is required here; a TextView under this id would throw
            // ClassCastException at the assignment instead of breaking out.
            ImageView tvNumSelectPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSelectPlus == null) {
                break missingId;
            }

            id = R.id.tv_num_select_reduce;
            ImageView tvNumSelectReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSelectReduce == null) {
                break missingId;
            }

            id = R.id.tv_num_select_show;
            TextView tvNumSelectShow = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSelectShow == null) {
                break missingId;
            }

            // Only reached when all eleven lookups returned non-null; the cast requires rootView
            // to be a RelativeLayout.
            return new DialogShopSelectNumBinding((RelativeLayout) rootView, ivDialogClose, ivGoodsLogo, llGoodsSelect,
                    tvBuy, tvGoodsNumDes, tvGoodsPrice, tvGoodsPriceDes, tvGoodsSelectDes, tvNumSelectPlus,
                    tvNumSelectReduce, tvNumSelectShow);
        }
        // Example: with the first ten children present and tv_num_select_show missing, id equals
        // R.id.tv_num_select_show and getResourceName turns it into the full name shown in the
        // message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
