/*
 * Binds the festive dialog layout, whose root is a custom linear layout containing a custom
 * constraint layout with id parent. inflate creates the view tree and hands it to bind. bind casts
 * the root and then searches its children for the constraint layout. The binding exposes the root
 * twice, as rootView and as linerParent, plus the inner layout.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;

public final class DialogChirstmasBinding implements ViewBinding {
  @NonNull
  public final DalvotorLinearLayout rootView;

  @NonNull
  public final DalvotorLinearLayout linerParent;

  @NonNull
  public final DalvotorConstraintLayout parent;

  public DialogChirstmasBinding(@NonNull DalvotorLinearLayout rootView,
      @NonNull DalvotorLinearLayout linerParent, @NonNull DalvotorConstraintLayout parent) {
    this.rootView = rootView;
    this.linerParent = linerParent;
    this.parent = parent;
  }

  @Override
  @NonNull
  public DalvotorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChirstmasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChirstmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true the view
    // is added explicitly, which fails with NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.dialog_chirstmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChirstmasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the linerParent view.
      DalvotorLinearLayout linerParent = (DalvotorLinearLayout) rootView;

      // This is the only id searched for, so any exception thrown below always names the parent
      // view.
      id = R.id.parent;
      DalvotorConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // A root of any other type would already have failed the earlier cast with
      // ClassCastException, before any child lookup.
      return new DialogChirstmasBinding((DalvotorLinearLayout) rootView, linerParent, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
