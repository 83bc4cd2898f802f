/*
 * Gives typed access to the four text views tv_all, tv_boy, tv_cancel and tv_girl inside the
 * LinearLayout root of layout_gender_diaolog. The inflate overloads build the tree and delegate to
 * bind. bind finds the children in that order and stops at the first absent one. The constructor
 * stores the root and the four views as final fields, so each field is set once.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class LayoutGenderDiaologBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGirl;

  public LayoutGenderDiaologBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvBoy, @NonNull TextView tvCancel, @NonNull TextView tvGirl) {
    this.rootLayout = rootView;
    this.tvAll = tvAll;
    this.tvBoy = tvBoy;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutGenderDiaologBinding bind(@NonNull View rootView) {
    // id carries the current lookup target out of the labeled block for the error message.
    int id;
    missingId: {
      // The lookup order differs from the on-screen order only by name. For example, with tv_all
      // and tv_boy present but tv_cancel absent, id ends as R.id.tv_cancel and tv_girl is not
      // checked.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      // All four children exist at this point. The cast to LinearLayout still throws
      // ClassCastException if the root has another type.
      return new LayoutGenderDiaologBinding((LinearLayout) rootView, tvAll, tvBoy, tvCancel,
          tvGirl);
    }
    // The resource name is resolved only on failure, so a successful bind never touches the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGenderDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView and throws NullPointerException.
    // With false, parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_gender_diaolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
