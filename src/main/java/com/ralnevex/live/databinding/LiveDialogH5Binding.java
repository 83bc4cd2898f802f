/*
 * Wraps the live_dialog_h5 layout. The inflate overloads build the view tree and hand its root to
 * bind. Bind looks up the one required child, the web view container, and returns an object
 * holding typed references to the root and that child. If that child is not found, bind throws a
 * NullPointerException that names its resource.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;

public final class LiveDialogH5Binding implements ViewBinding {
  @NonNull
  public final DalvotorRelativeLayout rootView;

  @NonNull
  public final CardFrameLayout webviewContainer;

  public LiveDialogH5Binding(@NonNull DalvotorRelativeLayout rootView,
      @NonNull CardFrameLayout webviewContainer) {
    this.rootView = rootView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public DalvotorRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens by hand below, and parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.live_dialog_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_container;
      CardFrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DalvotorRelativeLayout.
      return new LiveDialogH5Binding((DalvotorRelativeLayout) rootView, webviewContainer);
    }
    // Reached only through the break, with id still holding the lookup that failed. The message
    // therefore names it, for example a name ending in id/webview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
