/*
 * Binds the widget_burn_view layout: a FrameLayout root holding a SquareImageView, an ImageView,
 * an AppCompatTextView and a plain View. bind resolves these four by ID in order and fails fast on
 * the first absent one; the inflate overloads only create the tree and pass its root to bind.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class WidgetBurnViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The generic lookup in bind casts to SquareImageView, so the element under iv_burn must be that
   * class or a subclass.
   */
  @NonNull
  public final SquareImageView ivBurn;

  @NonNull
  public final ImageView ivBurnMe;

  @NonNull
  public final AppCompatTextView tvBurn;

  /**
   * Held as a plain View, so any view class under view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  public WidgetBurnViewBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivBurn,
      @NonNull ImageView ivBurnMe, @NonNull AppCompatTextView tvBurn, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBurn = ivBurn;
    this.ivBurnMe = ivBurnMe;
    this.tvBurn = tvBurn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the FrameLayout root that bind
    // expects; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_burn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBurnViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_burn;
      SquareImageView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_burn_me;
      ImageView ivBurnMe = ViewBindings.findChildViewById(rootView, id);
      if (ivBurnMe == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      AppCompatTextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout for the cast.
      return new WidgetBurnViewBinding((FrameLayout) rootView, ivBurn, ivBurnMe, tvBurn, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
