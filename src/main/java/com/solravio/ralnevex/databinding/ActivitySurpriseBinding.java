/*
 * Holds typed references to the views of the activity_surprise layout, so callers read fields
 * instead of searching the tree by id. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child by id and calls the constructor only once every lookup
 * has succeeded; the first child not found ends the call with a NullPointerException naming that
 * id's resource. All fields are final and set once, so the binding always points at the tree it
 * was built from.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class ActivitySurpriseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view here and to rootView, so both fields
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlTrans;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DalvotorTextview title;

  @NonNull
  public final TextView tvEmojiTitle01;

  @NonNull
  public final TextView tvEmojiTitle02;

  @NonNull
  public final TextView tvTransTitle01;

  @NonNull
  public final TextView tvTransTitle02;

  @NonNull
  public final TextView tvVipTitle01;

  @NonNull
  public final TextView tvVipTitle02;

  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * Stores the views without checking them. The non-null guarantee comes from bind, which reaches
   * this constructor only after every lookup succeeds.
   */
  public ActivitySurpriseBinding(@NonNull RelativeLayout root, @NonNull DalvotorImageView back,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivTrans, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlEmoji, @NonNull RelativeLayout rlTrans,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rootView,
      @NonNull DalvotorTextview title, @NonNull TextView tvEmojiTitle01,
      @NonNull TextView tvEmojiTitle02, @NonNull TextView tvTransTitle01,
      @NonNull TextView tvTransTitle02, @NonNull TextView tvVipTitle01,
      @NonNull TextView tvVipTitle02, @NonNull BannerView viewpagerBanner) {
    this.root = root;
    this.back = back;
    this.ivEmoji = ivEmoji;
    this.ivTrans = ivTrans;
    this.ivVip = ivVip;
    this.rlEmoji = rlEmoji;
    this.rlTrans = rlTrans;
    this.rlVip = rlVip;
    this.rootView = rootView;
    this.title = title;
    this.tvEmojiTitle01 = tvEmojiTitle01;
    this.tvEmojiTitle02 = tvEmojiTitle02;
    this.tvTransTitle01 = tvTransTitle01;
    this.tvTransTitle02 = tvTransTitle02;
    this.tvVipTitle01 = tvVipTitle01;
    this.tvVipTitle02 = tvVipTitle02;
    this.viewpagerBanner = viewpagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is never attached. LayoutInflater also has no
    // container against which to resolve the XML root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards. Otherwise LayoutInflater would
    // return the parent rather than the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_surprise, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name the exact view
    // that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. The lookups
    // run in a fixed order, so only the first absent id is reported.
    missingId: {
      id = R.id.back;
      DalvotorImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_trans;
      ImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivTrans == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rl_trans;
      RelativeLayout rlTrans = ViewBindings.findChildViewById(rootView, id);
      if (rlTrans == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. That happens
      // before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title;
      DalvotorTextview title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_emoji_title_01;
      TextView tvEmojiTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_title_02;
      TextView tvEmojiTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_trans_title_01;
      TextView tvTransTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_trans_title_02;
      TextView tvTransTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title_01;
      TextView tvVipTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title_02;
      TextView tvVipTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle02 == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      BannerView viewpagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The first and ninth arguments are
      // the same root view.
      return new ActivitySurpriseBinding((RelativeLayout) rootView, back, ivEmoji, ivTrans, ivVip,
          rlEmoji, rlTrans, rlVip, rootLayout, title, tvEmojiTitle01, tvEmojiTitle02,
          tvTransTitle01, tvTransTitle02, tvVipTitle01, tvVipTitle02, viewpagerBanner);
    }
    // getResourceName gives "package:type/entry". For example, a missing iv_vip is reported as
    // "com.solravio.ralnevex:id/iv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
