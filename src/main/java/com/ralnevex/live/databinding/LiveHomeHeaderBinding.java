/*
 * Holds typed references to the home header layout: a LinearLayout root with two image buttons, an
 * advert image, a divider view and a title. inflate creates the layout and passes it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find.
 */
package com.ralnevex.live.databinding;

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

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class LiveHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The two buttons use the library DalvotorImageView type, so bind casts them from that class and
   * not from a plain ImageView.
   */
  @NonNull
  public final DalvotorImageView btnCircleNew;

  @NonNull
  public final DalvotorImageView btnLiveNew;

  @NonNull
  public final ImageView ivAdv;

  /**
   * Typed as plain View, so any widget class under line_adv is accepted.
   */
  @NonNull
  public final View lineAdv;

  @NonNull
  public final TextView tvTitle;

  public LiveHomeHeaderBinding(@NonNull LinearLayout root,
      @NonNull DalvotorImageView btnCircleNew, @NonNull DalvotorImageView btnLiveNew,
      @NonNull ImageView ivAdv, @NonNull View lineAdv, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCircleNew = btnCircleNew;
    this.btnLiveNew = btnLiveNew;
    this.ivAdv = ivAdv;
    this.lineAdv = lineAdv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent's layout params still apply.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and id is overwritten before each one. If iv_adv is absent,
    // the block breaks with id equal to R.id.iv_adv, so line_adv and tv_title are never checked
    // and the error names iv_adv.
    missingId: {
      id = R.id.btn_circle_new;
      DalvotorImageView btnCircleNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleNew == null) {
        break missingId;
      }

      id = R.id.btn_live_new;
      DalvotorImageView btnLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveNew == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.line_adv;
      View lineAdv = ViewBindings.findChildViewById(rootView, id);
      if (lineAdv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another class throws
      // ClassCastException here.
      return new LiveHomeHeaderBinding((LinearLayout) rootView, btnCircleNew, btnLiveNew, ivAdv,
          lineAdv, tvTitle);
    }
    // Reached only through a break, and reports the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
