/*
 * Gives typed access to the four required child views of the activity_advert_title_or_link layout.
 * The inflate overloads create the view tree and then pass it to bind. bind can also wrap a tree
 * that already exists; it returns a holder only when every required child is present.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertTitleOrLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckEditText etEdit;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView tvLinkExample;

  public ActivityAdvertTitleOrLinkBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditText etEdit, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llInputParent, @NonNull TextView tvLinkExample) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.layoutTitle = layoutTitle;
    this.llInputParent = llInputParent;
    this.tvLinkExample = tvLinkExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advert_title_or_link, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertTitleOrLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after any break id still holds the id that
    // was not found.
    missingId: {
      id = R.id.et_edit;
      CheckEditText etEdit = ViewBindings.findChildViewById(rootView, R.id.et_edit);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = ViewBindings.findChildViewById(rootView, R.id.ll_input_parent);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.tv_link_example;
      TextView tvLinkExample = ViewBindings.findChildViewById(rootView, R.id.tv_link_example);
      if (tvLinkExample == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityAdvertTitleOrLinkBinding((LinearLayout) rootView, etEdit, layoutTitle,
          llInputParent, tvLinkExample);
    }
    // Example: if et_edit is found but layout_title is not, id is still R.id.layout_title, and the
    // message ends with that resource's full name in package:id/layout_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
