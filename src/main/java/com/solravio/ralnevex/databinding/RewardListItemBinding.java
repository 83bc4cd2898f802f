/*
 * Wraps the reward_list_item layout: a LinearLayout root holding a portrait image, a
 * RelativeLayout and three text views. Callers use inflate to create the tree or bind to wrap one
 * that already exists, and both paths end in bind, which looks up each child by id in a fixed
 * order and either builds the binding or throws for the first missing id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class RewardListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivMePortrait;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRecordItemMoney;

  @NonNull
  public final TextView tvRecordItemTime;

  @NonNull
  public final TextView tvRecordItemType;

  public RewardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivMePortrait, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvRecordItemMoney, @NonNull TextView tvRecordItemTime,
      @NonNull TextView tvRecordItemType) {
    this.rootView = rootView;
    this.ivMePortrait = ivMePortrait;
    this.rlRight = rlRight;
    this.tvRecordItemMoney = tvRecordItemMoney;
    this.tvRecordItemTime = tvRecordItemTime;
    this.tvRecordItemType = tvRecordItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that belongs to no parent and has no parent layout params; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params because attachToRoot is false; the
    // view returned is always the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves this block with id holding the failed id, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_me_portrait;
      // findChildViewById returns a generic type that is cast to NiceImageView at this assignment,
      // so a view of another class under this id throws ClassCastException instead of reaching the
      // break.
      NiceImageView ivMePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivMePortrait == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one found its view; when rl_right is missing,
      // the three text views are never searched.
      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_record_item_money;
      TextView tvRecordItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_record_item_time;
      TextView tvRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItemTime == null) {
        break missingId;
      }

      id = R.id.tv_record_item_type;
      TextView tvRecordItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItemType == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RewardListItemBinding((LinearLayout) rootView, ivMePortrait, rlRight,
          tvRecordItemMoney, tvRecordItemTime, tvRecordItemType);
    }
    // The failed id is turned into its resource name so the exception message shows which entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
