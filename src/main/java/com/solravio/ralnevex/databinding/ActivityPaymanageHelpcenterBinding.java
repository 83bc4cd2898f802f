/*
 * Binds the payment help-center layout: a LinearLayout root with one WebView. inflate creates the
 * tree, and bind finds the WebView by ID and fails fast if it is not there.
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

public final class ActivityPaymanageHelpcenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView wvPmHelpcenter;

  public ActivityPaymanageHelpcenterBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvPmHelpcenter) {
    this.rootView = rootView;
    this.wvPmHelpcenter = wvPmHelpcenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then calls addView itself when asked, so the
    // object passed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_paymanage_helpcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_pm_helpcenter;
      // The WebView is searched for among the root's children by ID, and the result type is
      // inferred from the assignment.
      WebView wvPmHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (wvPmHelpcenter == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's top-level element.
      return new ActivityPaymanageHelpcenterBinding((LinearLayout) rootView, wvPmHelpcenter);
    }
    // getResourceName turns the numeric ID into its resource name, so the thrown
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
