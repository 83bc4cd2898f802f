/*
 * Binds the mine_include_center layout: a LinearLayout root with seven named children, namely one
 * image, three text views and three linear containers. Callers go through either inflate overload,
 * which passes the new root to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all seven exist. The first child not found stops the search and
 * surfaces as a NullPointerException naming that id, so later children are never looked up.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;

public final class MineIncludeCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final LinearLayout llMineVip2;

  @NonNull
  public final TextView meTranslateWord;

  @NonNull
  public final TextView meVipRemain2;

  @NonNull
  public final LinearLayout rlMeTranslate;

  @NonNull
  public final LinearLayout rlMeWallet;

  @NonNull
  public final TextView tvMeWalletBalance;

  /**
   * Stores the views as given, with no checks. Only bind ensures that every reference came from
   * the same inflated tree.
   */
  public MineIncludeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip2,
      @NonNull LinearLayout llMineVip2, @NonNull TextView meTranslateWord,
      @NonNull TextView meVipRemain2, @NonNull LinearLayout rlMeTranslate,
      @NonNull LinearLayout rlMeWallet, @NonNull TextView tvMeWalletBalance) {
    this.rootView = rootView;
    this.ivVip2 = ivVip2;
    this.llMineVip2 = llMineVip2;
    this.meTranslateWord = meTranslateWord;
    this.meVipRemain2 = meVipRemain2;
    this.rlMeTranslate = rlMeTranslate;
    this.rlMeWallet = rlMeWallet;
    this.tvMeWalletBalance = tvMeWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_include_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, not the root itself. If the view
      // under iv_vip2 is not an ImageView, the implicit cast of the generic result throws
      // ClassCastException instead of reporting a missing id.
      id = R.id.iv_vip2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip2;
      LinearLayout llMineVip2 = ViewBindings.findChildViewById(rootView, id);
      if (llMineVip2 == null) {
        break missingId;
      }

      id = R.id.me_translate_word;
      TextView meTranslateWord = ViewBindings.findChildViewById(rootView, id);
      if (meTranslateWord == null) {
        break missingId;
      }

      id = R.id.me_vip_remain2;
      TextView meVipRemain2 = ViewBindings.findChildViewById(rootView, id);
      if (meVipRemain2 == null) {
        break missingId;
      }

      id = R.id.rl_me_translate;
      LinearLayout rlMeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rlMeTranslate == null) {
        break missingId;
      }

      id = R.id.rl_me_wallet;
      LinearLayout rlMeWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlMeWallet == null) {
        break missingId;
      }

      // Checked last, so if both tv_me_wallet_balance and iv_vip2 are absent, the message names
      // iv_vip2.
      id = R.id.tv_me_wallet_balance;
      TextView tvMeWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMeWalletBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class fails only after
      // all seven lookups have succeeded.
      return new MineIncludeCenterBinding((LinearLayout) rootView, ivVip2, llMineVip2,
          meTranslateWord, meVipRemain2, rlMeTranslate, rlMeWallet, tvMeWalletBalance);
    }
    // getResourceName turns the numeric id into its resource entry name, so the exception shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
