/*
 * Holds direct references to the views of the sign_fragment_phone_auth layout, with its two
 * included layouts wrapped in their own binding objects. inflate creates the layout and hands the
 * root to bind. bind looks up each view by id in a fixed order, and either builds the binding or
 * throws with the name of the first id it cannot find. getRoot returns the top layout for the
 * caller to display.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class SignFragmentPhoneAuthBinding implements ViewBinding {

    @NonNull
    public final DalvotorConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    /**
     * Wraps the included toolbar layout; views inside it are reached through this nested binding,
     * not through fields here.
     */
    @NonNull
    public final SignLayoutToolbarEmptyBinding include;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivSina;

    @NonNull
    public final ImageView ivWeixin;

    @NonNull
    public final DalvotorConstraintLayout rlDialog;

    /**
     * Wraps the included background layout in its own binding, like include above.
     */
    @NonNull
    public final SignLayoutHalloweenBgViewBinding signLayoutHalloweenBgView;

    @NonNull
    public final DalvotorTextview tvDes;

    @NonNull
    public final DalvotorTextview tvLoginPhone;

    @NonNull
    public final DalvotorTextview tvLoginPwd;

    @NonNull
    public final DalvotorTextview tvLoginSplit;

    @NonNull
    public final DalvotorTextview tvTitle;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final ProgressBar xlistviewHeaderProgressbar;

    /**
     * Stores the arguments unchanged and checks nothing; bind is the path that first confirms each
     * view exists.
     */
    public SignFragmentPhoneAuthBinding(@NonNull DalvotorConstraintLayout rootView,
                                         @NonNull Guideline guideline, @NonNull SignLayoutToolbarEmptyBinding include,
                                         @NonNull ImageView ivQq, @NonNull ImageView ivSina, @NonNull ImageView ivWeixin,
                                         @NonNull DalvotorConstraintLayout rlDialog,
                                         @NonNull SignLayoutHalloweenBgViewBinding signLayoutHalloweenBgView,
                                         @NonNull DalvotorTextview tvDes, @NonNull DalvotorTextview tvLoginPhone,
                                         @NonNull DalvotorTextview tvLoginPwd, @NonNull DalvotorTextview tvLoginSplit,
                                         @NonNull DalvotorTextview tvTitle, @NonNull View viewBottom,
                                         @NonNull ProgressBar xlistviewHeaderProgressbar) {
        this.rootLayout = rootView;
        this.guideline = guideline;
        this.include = include;
        this.ivQq = ivQq;
        this.ivSina = ivSina;
        this.ivWeixin = ivWeixin;
        this.rlDialog = rlDialog;
        this.signLayoutHalloweenBgView = signLayoutHalloweenBgView;
        this.tvDes = tvDes;
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginPwd = tvLoginPwd;
        this.tvLoginSplit = tvLoginSplit;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
    }

    @Override
    @NonNull
    public DalvotorConstraintLayout getRoot() {
        // Returns the same DalvotorConstraintLayout that bind received as rootView, the top view
        // of the inflated layout.
        return rootLayout;
    }

    @NonNull
    public static SignFragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignFragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater only uses parent for layout params
        // and the root is added by hand below.
        View root = inflater.inflate(R.layout.sign_fragment_phone_auth, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so a
        // parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignFragmentPhoneAuthBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves its id in "id" for the error message below.
        int id;
        // A labeled block: every failed lookup breaks out to the throw after it, and success
        // returns from inside, so control reaches the code after the block only when a view is
        // missing.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included root is turned into its own binding at once, before the remaining ids
            // are looked up.
            SignLayoutToolbarEmptyBinding binding_include = SignLayoutToolbarEmptyBinding.bind(include);

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_sina;
            ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
            if (ivSina == null) {
                break missingId;
            }

            id = R.id.iv_weixin;
            ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeixin == null) {
                break missingId;
            }

            id = R.id.rl_dialog;
            DalvotorConstraintLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlDialog == null) {
                break missingId;
            }

            id = R.id.sign_layout_halloween_bg_view;
            View signLayoutHalloweenBgView = ViewBindings.findChildViewById(rootView, id);
            if (signLayoutHalloweenBgView == null) {
                break missingId;
            }
            SignLayoutHalloweenBgViewBinding binding_signLayoutHalloweenBgView = SignLayoutHalloweenBgViewBinding.bind(signLayoutHalloweenBgView);

            id = R.id.tv_des;
            DalvotorTextview tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            DalvotorTextview tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_login_pwd;
            DalvotorTextview tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPwd == null) {
                break missingId;
            }

            id = R.id.tv_login_split;
            DalvotorTextview tvLoginSplit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginSplit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DalvotorTextview tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.xlistview_header_progressbar;
            ProgressBar xlistviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderProgressbar == null) {
                break missingId;
            }

            // The root must be a DalvotorConstraintLayout, or this cast throws ClassCastException.
            return new SignFragmentPhoneAuthBinding((DalvotorConstraintLayout) rootView, guideline,
                    binding_include, ivQq, ivSina, ivWeixin, rlDialog, binding_signLayoutHalloweenBgView,
                    tvDes, tvLoginPhone, tvLoginPwd, tvLoginSplit, tvTitle, viewBottom,
                    xlistviewHeaderProgressbar);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers need no try
        // block; it signals that the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
