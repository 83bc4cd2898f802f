/*
 * Binds the fragment_agentweb layout: the LinearLayout root, a state_bar view and a toolbar view.
 * bind checks the two children in order, then hands the toolbar view to ToorbarMainBinding.bind
 * and keeps the result as the nested toolbar field. Only after both lookups and the nested bind
 * does the constructor run.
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

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the root is exposed under this second name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final ToorbarMainBinding toolbar;

  public FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull View stateBar,
      @NonNull ToorbarMainBinding toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as linearLayout, so this cast runs before any lookup, and a root that is
      // not a LinearLayout fails with ClassCastException before a missing ID can be reported.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is only confirmed present above; finding its inner views is left to
      // ToorbarMainBinding.bind.
      ToorbarMainBinding binding_toolbar = ToorbarMainBinding.bind(toolbar);

      return new FragmentAgentwebBinding((LinearLayout) rootView, linearLayout, stateBar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
