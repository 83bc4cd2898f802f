/*
 * View binding for the activity_imagepager layout. inflate builds the view tree and passes it to
 * bind. bind looks up eight children by id, one after another, and only when all are found does it
 * build a binding that keeps them in public final fields. The first missing child ends bind with a
 * NullPointerException that names its id. Unlike the country-code binding, every field here is a
 * plain view, with no nested binding.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.HackyViewPager;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ActivityImagepagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardTextView findOrigin;

  @NonNull
  public final CardImageView ivPicDelete;

  @NonNull
  public final CardImageView ivPicSave;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RelativeLayout previewBottom;

  /**
   * A plain RelativeLayout found by id, not a binding of an included layout.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvImageCount;

  public ActivityImagepagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CardTextView findOrigin, @NonNull CardImageView ivPicDelete,
      @NonNull CardImageView ivPicSave, @NonNull HackyViewPager pager,
      @NonNull RelativeLayout previewBottom, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.back = back;
    this.findOrigin = findOrigin;
    this.ivPicDelete = ivPicDelete;
    this.ivPicSave = ivPicSave;
    this.pager = pager;
    this.previewBottom = previewBottom;
    this.titleLayout = titleLayout;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given a parent's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below reports the last id tried.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. If both back and
      // pager are missing, the message names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.find_origin;
      CardTextView findOrigin = ViewBindings.findChildViewById(rootView, id);
      if (findOrigin == null) {
        break missingId;
      }

      id = R.id.iv_pic_delete;
      CardImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic_save;
      CardImageView ivPicSave = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSave == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.preview_bottom;
      RelativeLayout previewBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewBottom == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityImagepagerBinding((RelativeLayout) rootView, back, findOrigin, ivPicDelete,
          ivPicSave, pager, previewBottom, titleLayout, tvImageCount);
    }
    // Resolves the numeric id to its resource name for the message, for example
    // "<package>:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
