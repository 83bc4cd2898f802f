/*
 * Binds the dialog_free_coin layout to six typed fields over a ConstraintLayout root. inflate
 * parses the layout and optionally attaches it, then defers to bind. bind resolves each child by
 * id and either returns a complete binding or throws for the first id it cannot find. Fields are
 * final and are set once in the constructor, so a binding always refers to the views of one
 * inflated layout.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogFreeCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardConstraintLayout conBtn;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CardTextView tvCardBg;

  @NonNull
  public final AppCompatTextView tvCoind;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Does no lookups or null checks itself; callers that build one directly must pass views from
   * the same layout.
   */
  public DialogFreeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardConstraintLayout conBtn, @NonNull AppCompatImageView ivTop,
      @NonNull CardTextView tvCardBg, @NonNull AppCompatTextView tvCoind,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.ivTop = ivTop;
    this.tvCardBg = tvCardBg;
    this.tvCoind = tvCoind;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for dialogs: no parent, so the root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout params come from parent while attaching
    // stays under this method's own control through addView.
    View root = inflater.inflate(R.layout.dialog_free_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The labeled block stops at the first null lookup, with id still set to that view. Example:
    // if con_btn is found but iv_top is not, the block breaks at the second check and the message
    // names iv_top. tv_card_bg and the later views are then not searched at all.
    missingId: {
      id = R.id.con_btn;
      CardConstraintLayout conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_card_bg;
      CardTextView tvCardBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBg == null) {
        break missingId;
      }

      id = R.id.tv_coind;
      AppCompatTextView tvCoind = ViewBindings.findChildViewById(rootView, id);
      if (tvCoind == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogFreeCoinBinding((ConstraintLayout) rootView, conBtn, ivTop, tvCardBg,
          tvCoind, tvTip, tvTitle);
    }
    // getResourceName turns the id that caused the break into its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
