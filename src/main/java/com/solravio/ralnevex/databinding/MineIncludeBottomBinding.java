/*
 * Wraps the views of the mine_include_bottom layout so callers can reach them as typed fields. The
 * layout has a LinearLayout root holding a pay view and a total text. Either inflate overload
 * builds the view tree and hands it to bind. bind finds the two text children by id, reuses the
 * root itself as llBottomPay and builds the binding. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class MineIncludeBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  public MineIncludeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomPay, @NonNull CardTextView tvTransPay,
      @NonNull TextView tvTransTotal) {
    this.rootView = rootView;
    this.llBottomPay = llBottomPay;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting parent supply
    // its layout params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mine_include_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // checked.
      LinearLayout llBottomPay = (LinearLayout) rootView;

      id = R.id.tv_trans_pay;
      CardTextView tvTransPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPay == null) {
        break missingId;
      }

      id = R.id.tv_trans_total;
      TextView tvTransTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotal == null) {
        break missingId;
      }

      return new MineIncludeBottomBinding((LinearLayout) rootView, llBottomPay, tvTransPay,
          tvTransTotal);
    }
    // id still holds the last id tried. For example, if tv_trans_pay was found but the total text
    // was not, it holds R.id.tv_trans_total, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
