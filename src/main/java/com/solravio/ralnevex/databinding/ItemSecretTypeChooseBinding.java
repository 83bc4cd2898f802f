/*
 * Binds the item_secret_type_choose layout, whose LinearLayout root doubles as the item layout, to
 * typed fields, with one required CardTextView child found by ID. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the tag-name view if it is absent.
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
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ItemSecretTypeChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final CardTextView tvTagName;

  public ItemSecretTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull CardTextView tvTagName) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_secret_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llItemLayout, so llItemLayout and rootView are the same object;
      // a root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.tv_tag_name;
      CardTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemSecretTypeChooseBinding((LinearLayout) rootView, llItemLayout, tvTagName);
    }
    // id can only be R.id.tv_tag_name here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
