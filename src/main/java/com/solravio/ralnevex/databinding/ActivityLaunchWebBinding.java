/*
 * Holds typed references to a web launch screen: a TitleBar and a WebView under a LinearLayout
 * root. Inflating always ends in bind. bind finds layout_title, then web_view_launch, and throws
 * with the resource name of the first one it cannot find.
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
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityLaunchWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TitleBar widget found directly by id, not an included layout wrapped in a nested binding.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final WebView webViewLaunch;

  public ActivityLaunchWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull WebView webViewLaunch) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.webViewLaunch = webViewLaunch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      // The lookup's result is typed as TitleBar; a view with this id of another type would fail
      // when assigned.
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.web_view_launch;
      WebView webViewLaunch = ViewBindings.findChildViewById(rootView, id);
      if (webViewLaunch == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityLaunchWebBinding((LinearLayout) rootView, layoutTitle, webViewLaunch);
    }
    // id holds layout_title or web_view_launch, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
