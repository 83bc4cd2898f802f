/*
 * Binds the views of the ai_role_item layout to typed fields, so callers reach each child without
 * repeated lookups. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each of the seventeen required children by id in a fixed order and builds the binding only
 * when all are found. If a lookup fails, bind stops at that child and throws a
 * NullPointerException naming its resource, so a returned binding never holds a null view. The
 * root layout is exposed both as the root and as clItemRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.chat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one reference per view, and the constructor assigns each once; the class is final and has
 * no other state.
 */
public final class AiRoleItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind passes this same view again
     * as clItemRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clItemRoot;

    @NonNull
    public final TagFlowLayout flowlayoutlabel;

    @NonNull
    public final ImageView ivIdentity;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final CardImageView ivRoomFace;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivVipBlru;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final ConstraintLayout roomIdCollectLayout;

    @NonNull
    public final TextView tvAiIntroduce;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final AppCompatTextView tvFire;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View viewOnline;

    @NonNull
    public final View viewTop;

    /**
     * Stores the views as given and checks nothing; bind is the path that proves each view exists
     * before calling this.
     */
    public AiRoleItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clItemRoot, @NonNull TagFlowLayout flowlayoutlabel,
            @NonNull ImageView ivIdentity, @NonNull ImageView ivLock,
            @NonNull CardImageView ivRoomFace, @NonNull ImageView ivSet, @NonNull ImageView ivVip,
            @NonNull ImageView ivVipBlru, @NonNull LinearLayout llLabel,
            @NonNull ConstraintLayout roomIdCollectLayout, @NonNull TextView tvAiIntroduce,
            @NonNull TextView tvCountry, @NonNull AppCompatTextView tvFire,
            @NonNull AppCompatTextView tvName, @NonNull TextView tvSex, @NonNull TextView tvStatus,
            @NonNull View viewOnline, @NonNull View viewTop) {
        this.rootLayout = rootLayout;
        this.clItemRoot = clItemRoot;
        this.flowlayoutlabel = flowlayoutlabel;
        this.ivIdentity = ivIdentity;
        this.ivLock = ivLock;
        this.ivRoomFace = ivRoomFace;
        this.ivSet = ivSet;
        this.ivVip = ivVip;
        this.ivVipBlru = ivVipBlru;
        this.llLabel = llLabel;
        this.roomIdCollectLayout = roomIdCollectLayout;
        this.tvAiIntroduce = tvAiIntroduce;
        this.tvCountry = tvCountry;
        this.tvFire = tvFire;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvStatus = tvStatus;
        this.viewOnline = viewOnline;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is left detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static AiRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added with parent.addView, so parent must be
     * non-null in that case or a NullPointerException follows.
     */
    @NonNull
    public static AiRoleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // while still returning the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.ai_role_item, parent, false);
        // Attaching here, not through the inflater, keeps root pointing at the layout root, which
        // bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field's type when assigned, so a view of another class under
     * one of these ids throws a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static AiRoleItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root itself fills clItemRoot, so rootView must be a ConstraintLayout; any other
            // root fails this cast before any child is looked up.
            ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

            // Each step stores the id before the lookup, so a break leaves id on the child that
            // was not found; if iv_lock is absent, id still equals R.id.iv_lock when control
            // reaches the throw.
            id = R.id.flowlayoutlabel;
            TagFlowLayout flowlayoutlabel = ViewBindings.findChildViewById(rootView, id);
            if (flowlayoutlabel == null) {
                break missingId;
            }

            id = R.id.iv_identity;
            ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_room_face;
            CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomFace == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.iv_vip_blru;
            ImageView ivVipBlru = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBlru == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.room_id_collect_layout;
            ConstraintLayout roomIdCollectLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomIdCollectLayout == null) {
                break missingId;
            }

            id = R.id.tv_ai_introduce;
            TextView tvAiIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvAiIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_fire;
            AppCompatTextView tvFire = ViewBindings.findChildViewById(rootView, id);
            if (tvFire == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_online;
            View viewOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewOnline == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view, so every field of the new
            // binding is non-null.
            return new AiRoleItemBinding((ConstraintLayout) rootView, clItemRoot, flowlayoutlabel,
                    ivIdentity, ivLock, ivRoomFace, ivSet, ivVip, ivVipBlru, llLabel,
                    roomIdCollectLayout, tvAiIntroduce, tvCountry, tvFire, tvName, tvSex, tvStatus,
                    viewOnline, viewTop);
        }
        // Turns the numeric id of the failed lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
