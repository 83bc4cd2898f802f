/*
 * Binds the item_head_translation layout: a LinearLayout root containing two RelativeLayouts and
 * six text views, all of them required. Both inflate overloads funnel into bind, which resolves
 * every child by id before calling the constructor. As a result, an instance never exists with
 * only some of its views found.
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

public final class ItemHeadTranslationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCharNum;

  @NonNull
  public final TextView tvCharNum2;

  @NonNull
  public final TextView tvNumChar;

  @NonNull
  public final TextView tvNumVip;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the nine views in the same order that bind resolves them; several parameters share the
   * TextView type, so swapping two of them still compiles.
   */
  public ItemHeadTranslationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull RelativeLayout rl1, @NonNull TextView tvCharNum, @NonNull TextView tvCharNum2,
      @NonNull TextView tvNumChar, @NonNull TextView tvNumVip, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.rl1 = rl1;
    this.tvCharNum = tvCharNum;
    this.tvCharNum2 = tvCharNum2;
    this.tvNumChar = tvNumChar;
    this.tvNumVip = tvNumVip;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root matching layout params without
    // adding it; the explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_head_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadTranslationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run from fl_bg to tv_title, and on the first null id still holds that lookup's
    // id; if tv_char_num2 is missing, the message names it and tv_num_char onward are never
    // searched.
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_char_num;
      TextView tvCharNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNum == null) {
        break missingId;
      }

      id = R.id.tv_char_num2;
      TextView tvCharNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_char;
      TextView tvNumChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChar == null) {
        break missingId;
      }

      id = R.id.tv_num_vip;
      TextView tvNumVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVip == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all eight children were found; the root must also be a LinearLayout or
      // the cast throws.
      return new ItemHeadTranslationBinding((LinearLayout) rootView, flBg, rl1, tvCharNum,
          tvCharNum2, tvNumChar, tvNumVip, tvPoint, tvTitle);
    }
    // The exception carries the resource name rather than the raw integer, so the failing view can
    // be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
