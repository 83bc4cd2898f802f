/*
 * Binds the tab_home_title layout: a ConstraintLayout root with a background ImageView and a title
 * TextView. inflate builds the layout without attaching it and passes the root to bind. bind
 * resolves both children by ID and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class TabHomeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectTitleBg;

  @NonNull
  public final TextView tvTitle;

  public TabHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectTitleBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectTitleBg = ivSelectTitleBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams when the
    // layout is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeTitleBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still available for the error message
    // after a break.
    int id;
    missingId: {
      // Checked first, so if both children were absent the message would name iv_select_title_bg
      // and never reach tv_title.
      id = R.id.iv_select_title_bg;
      ImageView ivSelectTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new TabHomeTitleBinding((ConstraintLayout) rootView, ivSelectTitleBg, tvTitle);
    }
    // Looks up the full resource name of the missing ID so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
