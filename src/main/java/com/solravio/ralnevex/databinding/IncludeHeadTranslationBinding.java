/*
 * Gives typed access to eight child views of the include_head_translation layout plus its
 * LinearLayout root. inflate inflates that layout and passes the result to bind. bind finds each
 * child by ID in a fixed order and throws at the first one missing; otherwise it builds the object
 * through the constructor.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class IncludeHeadTranslationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout ll1;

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

  /**
   * Keeps the references as given, with no null checks of its own. bind is what makes sure all
   * nine views are present.
   */
  public IncludeHeadTranslationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1, @NonNull TextView tvCharNum,
      @NonNull TextView tvCharNum2, @NonNull TextView tvNumChar, @NonNull TextView tvNumVip,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tvCharNum = tvCharNum;
    this.tvCharNum2 = tvCharNum2;
    this.tvNumChar = tvNumChar;
    this.tvNumVip = tvNumVip;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed, so the inflated root, not the parent,
    // reaches bind; attaching happens next only if requested.
    View root = inflater.inflate(R.layout.include_head_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the first child not found.
    // With fl_bg and ll_1 present but rl_1 absent, the message reports rl_1.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      // The root is cast only after all eight children are found. A root that is not a
      // LinearLayout therefore fails here with ClassCastException rather than
      // NullPointerException.
      return new IncludeHeadTranslationBinding((LinearLayout) rootView, flBg, ll1, rl1, tvCharNum,
          tvCharNum2, tvNumChar, tvNumVip, tvPoint);
    }
    // The name is looked up through rootView's resources so the exception shows a readable ID
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
