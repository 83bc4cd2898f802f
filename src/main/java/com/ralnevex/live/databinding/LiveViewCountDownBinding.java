/*
 * Wraps a layout whose root view is the CardTextView itself, so there are no children to look up.
 * inflate creates that single view and bind only checks it and casts it.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LiveViewCountDownBinding implements ViewBinding {
  @NonNull
  public final CardTextView rootView;

  public LiveViewCountDownBinding(@NonNull CardTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewCountDownBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of an unnamed error later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other class throws ClassCastException.
    return new LiveViewCountDownBinding((CardTextView) rootView);
  }
}
