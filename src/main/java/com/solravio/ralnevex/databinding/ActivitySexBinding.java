/*
 * Binds R.layout.activity_sex, whose LinearLayout root holds two CheckBoxes, two LinearLayouts and
 * a TitleBar. inflate creates the tree and hands it to bind. bind resolves the five children by ID
 * and either returns a complete binding or throws a NullPointerException naming the first absent
 * ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxBoy;

  @NonNull
  public final CheckBox checkboxGirl;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxBoy,
      @NonNull CheckBox checkboxGirl, @NonNull LinearLayout llBoy, @NonNull LinearLayout llGirl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.checkboxBoy = checkboxBoy;
    this.checkboxGirl = checkboxGirl;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. The view is added by hand,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.checkbox_boy;
      CheckBox checkboxBoy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBoy == null) {
        break missingId;
      }

      id = R.id.checkbox_girl;
      CheckBox checkboxGirl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGirl == null) {
        break missingId;
      }

      id = R.id.ll_boy;
      LinearLayout llBoy = ViewBindings.findChildViewById(rootView, id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.ll_girl;
      LinearLayout llGirl = ViewBindings.findChildViewById(rootView, id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivitySexBinding((LinearLayout) rootView, checkboxBoy, checkboxGirl, llBoy,
          llGirl, titleBar);
    }
    // id still holds the failed lookup's ID; if only ll_girl is absent, the message ends in
    // id/ll_girl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
