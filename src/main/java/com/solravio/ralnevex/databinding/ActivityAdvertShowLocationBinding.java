/*
 * Holds typed references to the activity_advert_show_location layout: a LinearLayout root with a
 * TitleBar and two SuperTextView rows. inflate builds the tree and hands the root to bind. bind
 * looks up the three children in order. A missing one ends binding with a NullPointerException
 * carrying its resource name, so an instance returned by bind has every field set.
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

import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertShowLocationBinding implements ViewBinding {
  /**
   * Top element of the layout. The cast in bind fails with ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SuperTextView tvCircle;

  @NonNull
  public final SuperTextView tvFind;

  public ActivityAdvertShowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar layoutTitle, @NonNull SuperTextView tvCircle,
      @NonNull SuperTextView tvFind) {
    this.root = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCircle = tvCircle;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: a standalone tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it afterwards, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      SuperTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_find;
      SuperTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      // Reached only after layout_title, tv_circle and tv_find were all found.
      return new ActivityAdvertShowLocationBinding((LinearLayout) rootView, layoutTitle, tvCircle,
          tvFind);
    }
    // getResourceName gives a name such as package:id/tv_find for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
