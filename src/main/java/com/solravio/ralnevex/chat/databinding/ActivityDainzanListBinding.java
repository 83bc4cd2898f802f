/*
 * Wraps the activity_dainzan_list layout, whose root must be a LinearLayout, and exposes that
 * root. Both inflate overloads end in bind, which looks up no child views and only null-checks and
 * casts the root.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class ActivityDainzanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityDainzanListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach, so bind always gets the layout's own root.
    // Attaching is done by hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_dainzan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDainzanListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDainzanListBinding((LinearLayout) rootView);
  }
}
