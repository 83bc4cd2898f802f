/*
 * Wraps one item_list_my_gift view tree and holds its root and eleven child views as final fields,
 * so callers do not repeat id lookups. Both inflate methods end in bind, and bind can also be
 * called alone on a view already built from this layout. bind looks up each child in a fixed order
 * and stops at the first one that is absent, throwing an exception that names that id. Otherwise
 * all the views go to the constructor, and the binding stays tied to that one tree.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemListMyGiftBinding implements ViewBinding {
    /**
     * bind fills this by casting the given root to RelativeLayout, so a root of any other type
     * fails there with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final CircleImageView ivCountry;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivGiftSystem;

    @NonNull
    public final TextView tvDecorate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    public ItemListMyGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
            @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivCountry,
            @NonNull ImageView ivGift, @NonNull ImageView ivGiftSystem,
            @NonNull TextView tvDecorate, @NonNull TextView tvDelete,
            @NonNull TextView tvGiftName, @NonNull TextView tvRebate, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivGift = ivGift;
        this.ivGiftSystem = ivGiftSystem;
        this.tvDecorate = tvDecorate;
        this.tvDelete = tvDelete;
        this.tvGiftName = tvGiftName;
        this.tvRebate = tvRebate;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the row starts
     * detached.
     */
    @NonNull
    public static ItemListMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is only used to build layout params and
        // the call returns the row itself; attaching, when asked, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_list_my_gift, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it; with a
        // null parent it throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws only after the row has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemListMyGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block, which skips the return and reaches the throw;
        // id is declared outside so it still holds the failed id after the break, and when several
        // children are missing the lookup order decides which one is reported.
        missingId: {
            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_country;
            CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_gift_system;
            ImageView ivGiftSystem = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSystem == null) {
                break missingId;
            }

            id = R.id.tv_decorate;
            TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorate == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_rebate;
            TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvRebate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemListMyGiftBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
                    ivCountry, ivGift, ivGiftSystem, tvDecorate, tvDelete, tvGiftName, tvRebate,
                    tvTime, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // fl_avatar and iv_avatar are found but iv_country is not, the message names iv_country
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with an absent
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
