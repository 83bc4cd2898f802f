/*
 * Wraps an inflated fragment_dalvotor_web layout in an object holding typed, final references to
 * its LinearLayout root, a TitleBar and the state_bar view. Both inflate overloads create the
 * hierarchy and end in bind, which can also be called on a root that already exists. bind returns
 * a binding only when every required child is found.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Typed view references for fragment_dalvotor_web. linearLayout refers to the same view as
 * rootView.
 */
public final class FragmentDalvotorWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBar;

  public FragmentDalvotorWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout linearLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; attaching is left to addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dalvotor_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalvotorWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block keeps the first missing ID for the error
    // below; if layout_title is absent, state_bar is never searched.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after layout_title is
      // found but before state_bar is searched.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      return new FragmentDalvotorWebBinding((LinearLayout) rootView, layoutTitle, linearLayout,
          stateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
