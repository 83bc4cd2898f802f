/*
 * Holds typed references to the help screen's LinearLayout root, its WebView and the included
 * title layout, which is wrapped in its own TitleLayoutBinding. Inflating always funnels into
 * bind. bind finds help_web first, then layout_title, and throws with the resource name of the
 * first one it cannot find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView helpWeb;

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull WebView helpWeb,
      @NonNull TitleLayoutBinding layoutTitle) {
    this.rootView = rootView;
    this.helpWeb = helpWeb;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching the view; the explicit addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.help_web;
      WebView helpWeb = ViewBindings.findChildViewById(rootView, id);
      if (helpWeb == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it is the root of an included layout, whose own child views
      // are resolved by its binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Delegates the included layout's lookups to TitleLayoutBinding, so this binding exposes the
      // title's views through layoutTitle.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, helpWeb, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
