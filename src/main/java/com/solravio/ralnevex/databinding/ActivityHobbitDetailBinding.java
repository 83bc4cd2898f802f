/*
 * Holds typed references to the hobbit detail screen: a LinearLayout root, one FlowLayout and an
 * included title layout bound through TitleLayoutBinding. Inflating always finishes in bind. bind
 * looks up hobbit_flow and then top; the first one missing ends the lookups and is reported by
 * name in a NullPointerException.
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

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;
import com.solravio.ralnevex.base.sys.view.FlowLayout;

public final class ActivityHobbitDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout hobbitFlow;

  @NonNull
  public final TitleLayoutBinding top;

  public ActivityHobbitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout hobbitFlow, @NonNull TitleLayoutBinding top) {
    this.rootView = rootView;
    this.hobbitFlow = hobbitFlow;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent provides only layout parameters; the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hobbit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbitDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hobbit_flow;
      FlowLayout hobbitFlow = ViewBindings.findChildViewById(rootView, id);
      if (hobbitFlow == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View because it is an included layout; its child views are bound next.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wraps the included title so callers reach its views through top.
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityHobbitDetailBinding((LinearLayout) rootView, hobbitFlow, binding_top);
    }
    // id still holds whichever lookup failed, hobbit_flow or top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
