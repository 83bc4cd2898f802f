/*
 * Binds the burn widget layout, a FrameLayout root with four required child views, to typed
 * fields. Both inflate overloads inflate the layout unattached, add it to the parent themselves
 * when asked, and then hand the root to bind. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a binding is only ever
 * built with all four views present.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public final class WidgetBurnViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivBurn;

  @NonNull
  public final ImageView ivBurnMe;

  @NonNull
  public final AppCompatTextView tvBurn;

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
    // Passing a null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_burn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBurnViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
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

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WidgetBurnViewBinding((FrameLayout) rootView, ivBurn, ivBurnMe, tvBurn, viewTop);
    }
    // getResourceName gives the full "package:type/name" form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
