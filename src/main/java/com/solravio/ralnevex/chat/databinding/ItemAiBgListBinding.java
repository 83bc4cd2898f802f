/*
 * Holds typed references to the item_ai_bg_list layout: a ConstraintLayout root with a
 * CardImageView, three TextViews, a VipGradientTextView and a FrameLayout. inflate creates the
 * tree and passes it to bind, which can also be used on a root built elsewhere. bind looks up the
 * six children in a fixed order and throws at the first id it cannot find.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.base.widget.text.VipGradientTextView;
import com.solravio.ralnevex.chat.R;

public final class ItemAiBgListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to CardImageView, so the view under iv_bg must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CardImageView ivBg;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeftBottom;

  /**
   * Typed as VipGradientTextView, so a plain TextView under tv_vip fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final VipGradientTextView tvVip;

  @NonNull
  public final FrameLayout vipMask;

  public ItemAiBgListBinding(@NonNull ConstraintLayout rootView, @NonNull CardImageView ivBg,
      @NonNull TextView tvCenter, @NonNull TextView tvDes, @NonNull TextView tvLeftBottom,
      @NonNull VipGradientTextView tvVip, @NonNull FrameLayout vipMask) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCenter = tvCenter;
    this.tvDes = tvDes;
    this.tvLeftBottom = tvLeftBottom;
    this.tvVip = tvVip;
    this.vipMask = vipMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root, while attaching is done only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_bg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBgListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run from iv_bg to vipMask. For example, if tv_des and tv_vip are both absent,
      // id stops at R.id.tv_des and that name is reported.
      id = R.id.iv_bg;
      CardImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      VipGradientTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // This lookup uses R.id.vipMask exactly as written, so the layout's id must have this same
      // spelling for the lookup to succeed.
      id = R.id.vipMask;
      FrameLayout vipMask = ViewBindings.findChildViewById(rootView, id);
      if (vipMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type shows up here as ClassCastException.
      return new ItemAiBgListBinding((ConstraintLayout) rootView, ivBg, tvCenter, tvDes,
          tvLeftBottom, tvVip, vipMask);
    }
    // id keeps the first failed lookup's id, and getResourceName turns it into the resource's full
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
