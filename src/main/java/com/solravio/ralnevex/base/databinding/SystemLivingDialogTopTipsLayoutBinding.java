/*
 * Gives typed access to the system_living_dialog_top_tips_layout tree: a LinearLayout root with a
 * plain View, a CircleImageView, a nested LinearLayout and two DalvotorTextviews under it. Both
 * inflate overloads inflate the layout unattached and pass the root to bind, which looks up the
 * five children by id and throws a NullPointerException naming the first one absent.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class SystemLivingDialogTopTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View diffusion;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DalvotorTextview tvMsg;

  @NonNull
  public final DalvotorTextview tvTip;

  public SystemLivingDialogTopTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View diffusion, @NonNull CircleImageView ivIcon, @NonNull LinearLayout llRoot,
      @NonNull DalvotorTextview tvMsg, @NonNull DalvotorTextview tvTip) {
    this.rootView = rootView;
    this.diffusion = diffusion;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemLivingDialogTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLivingDialogTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.system_living_dialog_top_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLivingDialogTopTipsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.diffusion;
      // findChildViewById only searches below the root, so neither this lookup nor any later one
      // can return the root itself.
      View diffusion = ViewBindings.findChildViewById(rootView, id);
      if (diffusion == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // Because the search skips the root, llRoot is always a view inside rootView rather than
      // rootView, even though both are LinearLayouts.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      DalvotorTextview tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // This is the last check; if only tv_tip is absent, id stays at tv_tip and the message names
      // it.
      DalvotorTextview tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new SystemLivingDialogTopTipsLayoutBinding((LinearLayout) rootView, diffusion, ivIcon,
          llRoot, tvMsg, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
