/*
 * Wraps list_item_circle_0: a LinearLayout root holding an inner LinearLayout, a plain View, a
 * LongClickTextView and a ViewStub, each located by id. Each inflate overload inflates without
 * attaching, adds the root to the parent on request, and calls bind. bind resolves the children in
 * order and stops at the first one that is missing. It then throws a NullPointerException carrying
 * that resource's name.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.community.R;

public final class ListItemCircle0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  @NonNull
  public final ViewStub viewstub;

  /**
   * Takes the views as given. Only bind ensures that they were found in this layout.
   */
  public ListItemCircle0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LongClickTextView tvContent,
      @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.line = line;
    this.tvContent = tvContent;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ListItemCircle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The optional addView that follows
    // attaches it.
    View root = inflater.inflate(R.layout.list_item_circle_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewstub;
      // The stub must still be present in the hierarchy when bind runs, as it is found like any
      // other child.
      ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
      if (viewstub == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ListItemCircle0Binding((LinearLayout) rootView, layoutContent, line, tvContent,
          viewstub);
    }
    // Uses the id from the lookup that failed. For example, a missing layout_content stops at the
    // first check and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
