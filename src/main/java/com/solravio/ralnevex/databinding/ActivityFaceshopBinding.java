/*
 * Gives typed access to the activity_faceshop layout: a ListView, an ImageView and an included
 * title bar. inflate builds the tree and passes it to bind. bind looks up the three children in
 * order, then returns the binding or throws, naming the first one missing.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityFaceshopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lists;

  @NonNull
  public final ImageView shopFacepagerPic;

  /**
   * Wraps the included title layout found under the top id; its inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final TitleLayoutBinding top;

  public ActivityFaceshopBinding(@NonNull RelativeLayout rootView, @NonNull ListView lists,
      @NonNull ImageView shopFacepagerPic, @NonNull TitleLayoutBinding top) {
    this.rootView = rootView;
    this.lists = lists;
    this.shopFacepagerPic = shopFacepagerPic;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceshopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing the returned root in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faceshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceshopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order lists, shop_facepager_pic, top. If both of the first two are
      // absent, the error names lists, because the block is left at the first failure.
      id = R.id.lists;
      ListView lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.shop_facepager_pic;
      ImageView shopFacepagerPic = ViewBindings.findChildViewById(rootView, id);
      if (shopFacepagerPic == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      // The cast comes after all lookups, so a root of the wrong type gives ClassCastException
      // rather than the missing-view error.
      return new ActivityFaceshopBinding((RelativeLayout) rootView, lists, shopFacepagerPic,
          binding_top);
    }
    // Reached only through a break, so id holds the lookup that returned null and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
