/*
 * Binds the title bar layout. inflate builds the view tree from the layout resource and hands the
 * root to bind. bind looks up the back button, the right-hand icon and the title text by id, and
 * the binding exposes them as final fields next to the FrameLayout root. The lookups run in a
 * fixed order inside a labeled block, so the first absent view ends the search and is reported by
 * its resource name.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class BaseTalkTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView title;

  public BaseTalkTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleRight, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleRight = ivTitleRight;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach set to false. The root therefore comes back detached,
   * and its layout_* attributes are not turned into parent layout parameters.
   */
  @NonNull
  public static BaseTalkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the adding
    // is done separately below. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_talk_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTalkTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BaseTalkTitleBinding((FrameLayout) rootView, back, ivTitleRight, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
