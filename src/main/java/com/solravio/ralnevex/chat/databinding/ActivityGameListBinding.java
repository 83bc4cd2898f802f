/*
 * Binds the activity_game_list layout, a CoordinatorLayout root with two TextViews. bind casts the
 * root, then looks up tv_big_right and then tv_big_title. The first one missing ends the search
 * and has its resource name put into a NullPointerException; if both are found, they go to the
 * constructor.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ActivityGameListBinding implements ViewBinding {
  /**
   * Same object as rootView: bind passes the cast root for both, and getRoot returns this one.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  public ActivityGameListBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvBigRight,
      @NonNull TextView tvBigTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root that bind casts.
    // Attaching happens afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout fails here with ClassCastException before any child
    // is looked up.
    CoordinatorLayout root = (CoordinatorLayout) rootView;
    // On a missing child, id holds the id of the first view not found
    int id;
    missingId: {
      // Order decides the report: if both TextViews are missing, id still holds R.id.tv_big_right
      // when the label is left.
      id = R.id.tv_big_right;
      TextView tvBigRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBigRight == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      return new ActivityGameListBinding(root, root, tvBigRight, tvBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
