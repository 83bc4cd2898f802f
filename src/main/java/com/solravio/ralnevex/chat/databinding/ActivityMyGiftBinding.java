/*
 * Gives typed access to the four required child views of the activity_my_gift layout, whose root
 * must be a RelativeLayout. Both inflate methods inflate the layout and can add it to a parent
 * before handing the root to bind. bind looks up each child by id and builds the binding only when
 * all four exist.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityMyGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final XTabLayout tablayoutX;

  @NonNull
  public final ViewPager viewpager;

  public ActivityMyGiftBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbar,
      @NonNull TitleBar layoutTitle, @NonNull XTabLayout tablayoutX, @NonNull ViewPager viewpager) {
    this.root = root;
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself. The parent still supplies layout
    // params, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump past the constructor while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tablayout_x;
      XTabLayout tablayoutX = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutX == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityMyGiftBinding((RelativeLayout) rootView, appbar, layoutTitle, tablayoutX,
          viewpager);
    }
    // Resolves the last id tried to its full resource name, so the exception names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
