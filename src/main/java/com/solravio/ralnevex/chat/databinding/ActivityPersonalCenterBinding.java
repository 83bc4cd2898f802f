/*
 * Wraps the views of the activity_personal_center layout in one object, so callers reach them as
 * typed final fields instead of looking each one up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up seventeen child views by id, casts the root to
 * HomePageView and hands everything to the constructor. After that the object holds no other
 * state, and its fields never change, so it stays tied to that one view tree.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.HomePageView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.SquareImageBtn;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.TopAppBar;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.ContentFrameLayout;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.HomePageHorScrollView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.content.MyRecyclerView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.tab.TabLayout;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.top.TopLayout;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * HomePageView, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final HomePageView rootView;

  @NonNull
  public final TopAppBar appBar;

  @NonNull
  public final SquareImageBtn arrow;

  @NonNull
  public final ContentFrameLayout contentlayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final HomePageHorScrollView horizontalScrollView;

  @NonNull
  public final TopLayout imglayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SquareImageBtn rightBtn;

  @NonNull
  public final MyRecyclerView rv1;

  @NonNull
  public final MyRecyclerView rv2;

  @NonNull
  public final MyRecyclerView rv3;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAiIntroduce;

  @NonNull
  public final TextView tvCollect;

  /**
   * Declared as an ImageView although its name starts with tv; bind looks it up under
   * R.id.tv_coutry with that type.
   */
  @NonNull
  public final ImageView tvCoutry;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores the views as given and checks nothing. bind is the path that guarantees each argument
   * was found, so a direct caller must itself pass non-null views from the same tree.
   */
  public ActivityPersonalCenterBinding(@NonNull HomePageView rootView, @NonNull TopAppBar appBar,
      @NonNull SquareImageBtn arrow, @NonNull ContentFrameLayout contentlayout,
      @NonNull LinearLayout headLayout, @NonNull HomePageHorScrollView horizontalScrollView,
      @NonNull TopLayout imglayout, @NonNull TextView nickname, @NonNull SquareImageBtn rightBtn,
      @NonNull MyRecyclerView rv1, @NonNull MyRecyclerView rv2, @NonNull MyRecyclerView rv3,
      @NonNull TabLayout tab, @NonNull TextView tvAiIntroduce, @NonNull TextView tvCollect,
      @NonNull ImageView tvCoutry, @NonNull TextView tvId, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrow = arrow;
    this.contentlayout = contentlayout;
    this.headLayout = headLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imglayout = imglayout;
    this.nickname = nickname;
    this.rightBtn = rightBtn;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tab = tab;
    this.tvAiIntroduce = tvAiIntroduce;
    this.tvCollect = tvCollect;
    this.tvCoutry = tvCoutry;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public HomePageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params for the root, but never lets the inflater
    // attach. The one attach happens on the next lines, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; only a complete set of views reaches the return. Example: if
    // appBar and arrow are found but contentlayout is not, id equals R.id.contentlayout when the
    // break happens.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      TopAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow;
      SquareImageBtn arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      ContentFrameLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HomePageHorScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imglayout;
      TopLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.right_btn;
      SquareImageBtn rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rv1;
      MyRecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      MyRecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      MyRecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_ai_introduce;
      TextView tvAiIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAiIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_coutry;
      ImageView tvCoutry = ViewBindings.findChildViewById(rootView, id);
      if (tvCoutry == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast still requires the
      // layout root to be a HomePageView.
      return new ActivityPersonalCenterBinding((HomePageView) rootView, appBar, arrow,
          contentlayout, headLayout, horizontalScrollView, imglayout, nickname, rightBtn, rv1, rv2,
          rv3, tab, tvAiIntroduce, tvCollect, tvCoutry, tvId, tvName);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view. In the example above it ends in id/contentlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
