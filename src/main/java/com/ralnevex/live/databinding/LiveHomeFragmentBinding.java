/*
 * Holds typed references to the home fragment layout: a RelativeLayout root and one TextView
 * inside it. inflate builds the layout and then calls bind, which fails fast if the text view is
 * absent.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class LiveHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitleSmall;

  public LiveHomeFragmentBinding(@NonNull RelativeLayout root, @NonNull TextView tvTitleSmall) {
    this.root = root;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand; passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If findChildViewById finds no match, break skips the constructor and falls through to the
    // throw below, with id still holding the id that was looked up.
    missingId: {
      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      return new LiveHomeFragmentBinding((RelativeLayout) rootView, tvTitleSmall);
    }
    // The message carries the full resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
