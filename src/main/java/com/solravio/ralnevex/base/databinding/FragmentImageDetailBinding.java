/*
 * Exposes the views of the fragment_image_detail layout: a RelativeLayout root with a
 * QMUIProgressBar, a PhotoView, an ImageView, a ProgressBar, two TextViews and a plain View.
 * inflate creates the tree from the layout resource, and bind resolves the seven children by id,
 * failing on the first one absent. The typed lookups succeed only if the layout declares those
 * classes or their subclasses for the matching ids.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.solravio.ralnevex.base.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView imageBurn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvBurn;

  @NonNull
  public final TextView tvBurnClick;

  /**
   * Typed as a plain View, so any view class with the id view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  public FragmentImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull PhotoView image,
      @NonNull ImageView imageBurn, @NonNull ProgressBar loading, @NonNull TextView tvBurn,
      @NonNull TextView tvBurnClick, @NonNull View viewTop) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.image = image;
    this.imageBurn = imageBurn;
    this.loading = loading;
    this.tvBurn = tvBurn;
    this.tvBurnClick = tvBurnClick;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start at circleProgressBar and end at view_top. id is set before each search, so the
    // code after the block can report whichever one failed.
    missingId: {
      id = R.id.circleProgressBar;
      QMUIProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_burn;
      ImageView imageBurn = ViewBindings.findChildViewById(rootView, id);
      if (imageBurn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tv_burn_click;
      TextView tvBurnClick = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnClick == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All seven references are non-null at this point, matching the @NonNull annotations on the
      // fields.
      return new FragmentImageDetailBinding((RelativeLayout) rootView, circleProgressBar, image,
          imageBurn, loading, tvBurn, tvBurnClick, viewTop);
    }
    // Runs only after a break. For a layout missing image_burn, for example, the message ends with
    // the resource name of image_burn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the method returns the layout's own root. When
    // attachToParent is true, addView attaches it afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
