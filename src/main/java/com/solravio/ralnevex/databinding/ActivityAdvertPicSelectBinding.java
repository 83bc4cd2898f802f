/*
 * Holds typed references to the views of the activity_advert_pic_select layout, so callers skip
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up six required child views in a fixed order and passes them, with the root,
 * to the constructor. A missing view stops binding with a NullPointerException naming its resource
 * ID, so an instance returned by bind has every field set.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertPicSelectBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAdsExample;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  public ActivityAdvertPicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdsExample, @NonNull ImageView ivSelectPic,
      @NonNull TitleBar layoutTitle, @NonNull TextView tvSelectPic, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02) {
    // Only stores the references and checks nothing; the non-null guarantee comes from bind, not
    // from this constructor.
    this.root = rootView;
    this.ivAdsExample = ivAdsExample;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.tvSelectPic = tvSelectPic;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a standalone tree that takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. When parent is
    // given, the inflater still uses it to build layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_advert_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first absent view's ID
    // and the later views are never looked up.
    missingId: {
      id = R.id.iv_ads_example;
      ImageView ivAdsExample = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsExample == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityAdvertPicSelectBinding((LinearLayout) rootView, ivAdsExample, ivSelectPic,
          layoutTitle, tvSelectPic, tvTitle01, tvTitle02);
    }
    // getResourceName turns the int ID into its full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
