/*
 * View binding for view_search that inflates the layout and optionally adds it to a parent. By id
 * it resolves an input EditText, two ImageViews and a TextView, and it reuses the root
 * LinearLayout as llSearch. The lookups run in a fixed order inside a labeled block. The first
 * missing view ends the block, and bind then throws NullPointerException with that view's resource
 * name.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.editText_input. This is the first lookup, so its absence is reported before
   * any other.
   */
  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView imageViewArrowBack;

  @NonNull
  public final ImageView imageViewClear;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchOk;

  public ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextInput,
      @NonNull ImageView imageViewArrowBack, @NonNull ImageView imageViewClear,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearchOk) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.imageViewArrowBack = imageViewArrowBack;
    this.imageViewClear = imageViewClear;
    this.llSearch = llSearch;
    this.tvSearchOk = tvSearchOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, and attaching is done below. This way bind
    // receives the inflated view itself rather than the parent, which inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id pointing at the missing view.
      id = R.id.editText_input;
      EditText editTextInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.imageView_arrow_back;
      ImageView imageViewArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowBack == null) {
        break missingId;
      }

      id = R.id.imageView_clear;
      ImageView imageViewClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      // The root layout itself is the search bar
      LinearLayout llSearch = (LinearLayout) rootView;

      // Checked last. If only this view is absent, the exception names R.id.tv_search_ok after the
      // three earlier lookups have succeeded.
      id = R.id.tv_search_ok;
      TextView tvSearchOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOk == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llSearch. A root that is not a LinearLayout has
      // already thrown ClassCastException at the earlier cast.
      return new ViewSearchBinding((LinearLayout) rootView, editTextInput, imageViewArrowBack,
          imageViewClear, llSearch, tvSearchOk);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
