/*
 * Exposes the upload button, the included title layout and the LinearLayout root of
 * activity_me_suggestion through final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and call bind, which finds the children by id, wraps the title
 * include in TitleLayoutBinding and takes root from the root view itself, throwing if a child is
 * missing.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityMeSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUploadLog;

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  public ActivityMeSuggestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnUploadLog,
      @NonNull TitleLayoutBinding layoutTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnUploadLog = btnUploadLog;
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so bind runs on the bare root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_me_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSuggestionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out with id still set to it, reaching the throw.
    missingId: {
      id = R.id.btn_upload_log;
      Button btnUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLog == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Can throw its own missing-view exception for views inside the included title layout.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      // Taken from the root, not looked up, so it can never be the missing id; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityMeSuggestionBinding((LinearLayout) rootView, btnUploadLog,
          binding_layoutTitle, root);
    }
    // The message names the lookup that failed, for example btn_upload_log, in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
