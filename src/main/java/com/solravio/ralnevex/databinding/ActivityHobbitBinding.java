/*
 * Holds typed references to the hobbit selection screen: a CheckEditText, a FlowLayout, a
 * MyFlowLayout, the RelativeLayout and LinearLayout around the selection area, and an included
 * title layout wrapped in TitleLayoutBinding. Both inflate overloads end in bind. bind checks the
 * six ids in a fixed order and stops at the first missing one, so when several are absent only the
 * earliest in that order is reported. The holder is built only after every lookup succeeds.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;
import com.solravio.ralnevex.base.sys.view.FlowLayout;
import com.solravio.ralnevex.base.sys.view.MyFlowLayout;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ActivityHobbitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckEditText hobbitEdittextHint;

  @NonNull
  public final FlowLayout hobbitFlow;

  @NonNull
  public final MyFlowLayout selectFlow;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final LinearLayout selectParent;

  @NonNull
  public final TitleLayoutBinding top;

  public ActivityHobbitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditText hobbitEdittextHint, @NonNull FlowLayout hobbitFlow,
      @NonNull MyFlowLayout selectFlow, @NonNull RelativeLayout selectLayout,
      @NonNull LinearLayout selectParent, @NonNull TitleLayoutBinding top) {
    this.rootView = rootView;
    this.hobbitEdittextHint = hobbitEdittextHint;
    this.hobbitFlow = hobbitFlow;
    this.selectFlow = selectFlow;
    this.selectLayout = selectLayout;
    this.selectParent = selectParent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only layout parameters come from parent; addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hobbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: with both hobbit_edittext_hint and select_flow missing,
      // the message names hobbit_edittext_hint because the break happens before select_flow is
      // tried.
      id = R.id.hobbit_edittext_hint;
      CheckEditText hobbitEdittextHint = ViewBindings.findChildViewById(rootView, id);
      if (hobbitEdittextHint == null) {
        break missingId;
      }

      id = R.id.hobbit_flow;
      FlowLayout hobbitFlow = ViewBindings.findChildViewById(rootView, id);
      if (hobbitFlow == null) {
        break missingId;
      }

      id = R.id.select_flow;
      MyFlowLayout selectFlow = ViewBindings.findChildViewById(rootView, id);
      if (selectFlow == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_parent;
      LinearLayout selectParent = ViewBindings.findChildViewById(rootView, id);
      if (selectParent == null) {
        break missingId;
      }

      id = R.id.top;
      // The included title is found as a plain View, and its inner views are then bound by
      // TitleLayoutBinding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after all five earlier lookups have succeeded.
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      // The cast requires a LinearLayout root; the constructor just stores each reference.
      return new ActivityHobbitBinding((LinearLayout) rootView, hobbitEdittextHint, hobbitFlow,
          selectFlow, selectLayout, selectParent, binding_top);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
