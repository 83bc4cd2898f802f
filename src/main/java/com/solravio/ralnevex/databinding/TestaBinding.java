/*
 * Binds the testa layout: a FrameLayout root holding one required WebView under the ID img. The
 * inflate overloads create the tree and always go through bind. bind looks up img and builds the
 * binding, or throws a NullPointerException naming img when no view below the root carries that
 * ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class TestaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WebView img;

  public TestaBinding(@NonNull FrameLayout rootView, @NonNull WebView img) {
    this.root = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the FrameLayout goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.testa, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // The result is cast to WebView, so a view with ID img of another class throws
      // ClassCastException rather than reaching the missing-ID path.
      WebView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new TestaBinding((FrameLayout) rootView, img);
    }
    // Reached only when img is missing, so id is always R.id.img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
