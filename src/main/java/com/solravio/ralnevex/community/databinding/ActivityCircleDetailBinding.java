/*
 * Holds typed references to the child views of the activity_circle_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the nine children by id in a fixed order and builds the binding only when all of them
 * are found. The fields are final and set once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.base.widget.face.FaceView;
import com.solravio.ralnevex.community.R;
import com.dalvotor.lib.tablayout.XTabLayout;

/**
 * View binding for the layout activity_circle_detail.
 */
public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnEmj;

  @NonNull
  public final FrameLayout btnSend;

  @NonNull
  public final CheckEditText etComment;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that are already resolved; callers normally go through bind, which checks that
   * none is null.
   */
  public ActivityCircleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnEmj, @NonNull FrameLayout btnSend,
      @NonNull CheckEditText etComment, @NonNull FaceView faceView, @NonNull LinearLayout llInput,
      @NonNull XTabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEmj = btnEmj;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.faceView = faceView;
    this.llInput = llInput;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root rather than the
    // parent, then adds it by hand when asked; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_emj;
      ImageView btnEmj = ViewBindings.findChildViewById(rootView, id);
      if (btnEmj == null) {
        break missingId;
      }

      id = R.id.btn_send;
      FrameLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      CheckEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.face_view;
      FaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding another view type throws
      // ClassCastException here, after all children have been found.
      return new ActivityCircleDetailBinding((RelativeLayout) rootView, appBar, btnEmj, btnSend,
          etComment, faceView, llInput, tabLayout, toolbarLayout, viewPager);
    }
    // getResourceName turns the failed numeric id into its full resource name, ending in
    // id/app_bar when the app bar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
