/*
 * Inflates or wraps the item_skill_reward_record layout and exposes its RelativeLayout root plus a
 * CircleImageView and four TextViews as final fields. The parent-less inflate delegates to the
 * three-argument one, which inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind checks the children in a fixed order and stops at the first one absent,
 * reporting its resource name in a NullPointerException.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemSkillRewardRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the res library's CircleImageView, so the layout's iv_logo view must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrading;

  public ItemSkillRewardRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvTrading) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvTrading = tvTrading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams for the root even though attaching is deferred to
    // addView below.
    View root = inflater.inflate(R.layout.item_skill_reward_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillRewardRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that on failure it holds the ID just found
      // missing; e.g. with iv_logo and tv_date present but tv_des absent, id ends as R.id.tv_des
      // and tv_title is never checked.
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading;
      TextView tvTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrading == null) {
        break missingId;
      }

      // Only reachable after all five lookups return non-null.
      return new ItemSkillRewardRecordBinding((RelativeLayout) rootView, ivLogo, tvDate, tvDes,
          tvTitle, tvTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
