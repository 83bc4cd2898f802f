/*
 * View binding for the activity_jsbridge_web layout, whose only required child is a BridgeWebView.
 * inflate builds the view tree and hands it to bind. bind looks up that one child and throws a
 * NullPointerException naming its id if it is missing; otherwise it wraps the root and the web
 * view.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;

public final class ActivityJsbridgeWebBinding implements ViewBinding {
  @NonNull
  public final DalvotorLinearLayout rootView;

  @NonNull
  public final BridgeWebView jsbridgeWeb;

  public ActivityJsbridgeWebBinding(@NonNull DalvotorLinearLayout rootView,
      @NonNull BridgeWebView jsbridgeWeb) {
    this.rootView = rootView;
    this.jsbridgeWeb = jsbridgeWeb;
  }

  @Override
  @NonNull
  public DalvotorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.activity_jsbridge_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsbridgeWebBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; the error is thrown directly.
    int id = R.id.jsbridge_web;
    BridgeWebView jsbridgeWeb = ViewBindings.findChildViewById(rootView, id);
    if (jsbridgeWeb == null) {
      // The message carries the full resource name of jsbridge_web.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to DalvotorLinearLayout. This throws ClassCastException if the layout root
    // has another type.
    return new ActivityJsbridgeWebBinding((DalvotorLinearLayout) rootView, jsbridgeWeb);
  }
}
