/*
 * Gives typed access to the layout_recall_diaolog layout: two TextViews and one plain View under a
 * LinearLayout root. bind looks up the three views one at a time, in a fixed order. The first one
 * it cannot find stops the process, and an exception names that view. Only when all three are
 * found does it build the holder.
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

public final class LayoutRecallDiaologBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Kept as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewLien02;

  public LayoutRecallDiaologBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull View viewLien02) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewLien02 = viewLien02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecallDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecallDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recall_diaolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecallDiaologBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one; if tv_cancel is found
      // but tv_ok is missing, id equals R.id.tv_ok at the break, so the message names tv_ok and
      // view_lien_02 is never searched for.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_lien_02;
      View viewLien02 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien02 == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutRecallDiaologBinding((LinearLayout) rootView, tvCancel, tvOk, viewLien02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
