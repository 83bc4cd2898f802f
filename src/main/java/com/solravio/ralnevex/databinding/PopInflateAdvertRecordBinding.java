/*
 * Binds the pop_inflate__advert_record layout: a LinearLayout root with three buttons and one
 * other view, all required. inflate creates the tree and calls bind, which resolves the children
 * by ID in order and throws a NullPointerException naming the first one absent. Otherwise it
 * returns a binding whose final fields stay tied to that tree.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class PopInflateAdvertRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCircle;

  @NonNull
  public final Button btnMeet;

  @NonNull
  public final View vOther;

  public PopInflateAdvertRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnCircle, @NonNull Button btnMeet, @NonNull View vOther) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCircle = btnCircle;
    this.btnMeet = btnMeet;
    this.vOther = vOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInflateAdvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInflateAdvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_inflate__advert_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInflateAdvertRecordBinding bind(@NonNull View rootView) {
    int id;
    // Since id is updated before each search, a break always reports the lookup that failed. For
    // example, a missing btn_meet is reported after btn_all and btn_circle are found.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_circle;
      Button btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_meet;
      Button btnMeet = ViewBindings.findChildViewById(rootView, id);
      if (btnMeet == null) {
        break missingId;
      }

      id = R.id.v_other;
      // vOther is typed as plain View, so whatever view class carries v_other satisfies this
      // lookup.
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      return new PopInflateAdvertRecordBinding((LinearLayout) rootView, btnAll, btnCircle, btnMeet,
          vOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
