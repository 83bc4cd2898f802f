/*
 * View binding for a FrameLayout layout that holds a text view used for a log. The container field
 * is the root itself, and only the text view needs a lookup. inflate builds
 * R.layout.exception_activity_safe_mode_warning and passes it to bind. bind returns the holder or
 * throws a NullPointerException naming the missing view.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ExceptionActivitySafeModeWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView log;

  public ExceptionActivitySafeModeWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView log) {
    this.rootView = rootView;
    this.container = container;
    this.log = log;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attachToParent then adds the
    // view by hand and needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exception_activity_safe_mode_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionActivitySafeModeWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, and it cannot break out of the block; a root that is
      // not a FrameLayout throws a ClassCastException instead.
      FrameLayout container = (FrameLayout) rootView;

      // This is the only assignment of id before a possible break, so the message below always
      // names R.id.log.
      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // rootView and container receive the same cast root.
      return new ExceptionActivitySafeModeWarningBinding((FrameLayout) rootView, container, log);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
