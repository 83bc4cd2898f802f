/*
 * Holds the same twelve views, with the same ids and types as ItemListMyGiftBinding, but for the
 * item_list_my_real_gift layout. A binding is made either by an inflate method, which builds the
 * layout and then calls bind, or by bind on an existing view of that layout. bind resolves each
 * child in a set order. It throws, naming the first id it cannot find, and hands the whole set to
 * the constructor only when all are present. The fields are assigned once, so the binding always
 * points at the view tree it was made from.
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

/**
 * Implementing ViewBinding lets generic code reach this row's top view through getRoot without
 * knowing the concrete type.
 */
public final class ItemListMyRealGiftBinding implements ViewBinding {
    /**
     * Comes from casting the view passed to bind; a root that is not a RelativeLayout fails with a
     * ClassCastException before any binding exists.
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

    /**
     * No checks happen here; the field values are trusted to be non-null because bind only calls
     * this after every lookup has succeeded.
     */
    public ItemListMyRealGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flAvatar, @NonNull CircleImageView ivAvatar,
            @NonNull CircleImageView ivCountry, @NonNull ImageView ivGift,
            @NonNull ImageView ivGiftSystem, @NonNull TextView tvDecorate,
            @NonNull TextView tvDelete, @NonNull TextView tvGiftName, @NonNull TextView tvRebate,
            @NonNull TextView tvTime, @NonNull TextView tvUserName) {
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
        // Returns the exact RelativeLayout given to the constructor, the same instance on every
        // call.
        return rootView;
    }

    @NonNull
    public static ItemListMyRealGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMyRealGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the new row rather than the
        // parent, with the parent supplying only layout params; attaching is left to the addView
        // below.
        View root = inflater.inflate(R.layout.item_list_my_real_gift, parent, false);
        // The parent may be null only when attachToParent is false; otherwise addView on it throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMyRealGiftBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any lookup breaks out of this labeled block, skipping the constructor
        // call and landing on the throw. The id variable lives outside the block, so it keeps the
        // value of the lookup that failed.
        missingId: {
            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            // If fl_avatar is found but iv_avatar is missing, id equals R.id.iv_avatar at the
            // break, and that name is what the exception reports.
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

            // Reached only when all eleven lookups have returned a view.
            return new ItemListMyRealGiftBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
                    ivCountry, ivGift, ivGiftSystem, tvDecorate, tvDelete, tvGiftName, tvRebate,
                    tvTime, tvUserName);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
