/*
 * View binding for zan_gridview_item, whose layout root is itself the only bound view, so rootView
 * and portrait refer to one SquareImageView.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class ZanGridviewItemBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView portrait;

  public ZanGridviewItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView portrait) {
    this.rootView = rootView;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when asked, so bind gets the
    // inflated view. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.zan_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanGridviewItemBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the cast throws ClassCastException if the root is another view type,
    // and portrait is the same object as rootView.
    SquareImageView portrait = (SquareImageView) rootView;

    return new ZanGridviewItemBinding((SquareImageView) rootView, portrait);
  }
}
