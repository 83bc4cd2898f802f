/*
 * Binds the dialog_medal_detail layout to a LinearLayoutCompat root and five typed children. The
 * inflate overloads create the view tree and pass its root to bind. bind finds the children by id
 * one at a time. It returns a full binding only when all five are present, and otherwise throws
 * naming the first one missing.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogMedalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardConstraintLayout cardTvBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMedalBig;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Sets the fields without any checks of its own; the views must belong to the same inflated
   * layout.
   */
  public DialogMedalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardConstraintLayout cardTvBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMedalBig, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardTvBg = cardTvBg;
    this.ivClose = ivClose;
    this.ivMedalBig = ivMedalBig;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes the layout params; attaching happens once,
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The lookups run in the order card_tv_bg, iv_close, iv_medal_big, tv_des, tv_name, and the
    // block breaks at the first null. Example: if iv_close is absent, the break comes after
    // card_tv_bg is found, and the message names iv_close even if tv_des is also missing.
    missingId: {
      id = R.id.card_tv_bg;
      CardConstraintLayout cardTvBg = ViewBindings.findChildViewById(rootView, id);
      if (cardTvBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal_big;
      AppCompatImageView ivMedalBig = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBig == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new DialogMedalDetailBinding((LinearLayoutCompat) rootView, cardTvBg, ivClose,
          ivMedalBig, tvDes, tvName);
    }
    // Reached only after a break; turns the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
