/*
 * Binds the configurable_dialog_layout resource, whose RelativeLayout root contains two
 * LinearLayouts and three TextViews reached by id. The inflate overloads create the root and pass
 * it to bind. bind looks up body, btn_layout, root, tip and title in that order and builds the
 * binding only when all five exist. A missing id ends the lookups at once and is reported by its
 * resource name in a NullPointerException.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class ConfigurableDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * The child LinearLayout with id root. It is distinct from rootView, which is the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  public ConfigurableDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull LinearLayout btnLayout, @NonNull LinearLayout root,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnLayout = btnLayout;
    this.root = root;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back; the parent, if any, still supplies
    // layout params. Attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.configurable_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurableDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here with id still naming it, so later ids are never
    // checked.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // This local named root is the child with id root, not the rootView argument.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ConfigurableDialogLayoutBinding((RelativeLayout) rootView, body, btnLayout, root,
          tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
