/*
 * Gives typed access to the views of the activity_recycler_view layout. It uses the same seventeen
 * child ids, types and HomePageView root as ActivityPersonalCenterBinding, so code written against
 * one binding's fields reads the same on the other. Calls flow from inflate to bind to the
 * constructor. bind either returns a binding in which every field is non-null or throws a
 * NullPointerException naming the first id it could not find. The binding keeps only final
 * references into the tree it was built from.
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

public final class ActivityRecyclerViewBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and bind fills it by casting, which needs the
   * layout root to be a HomePageView.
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
   * Holds an ImageView despite the tv prefix, found under R.id.tv_coutry.
   */
  @NonNull
  public final ImageView tvCoutry;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only assigns fields; nothing here checks for null or for the views sharing one tree. bind
   * supplies those guarantees on its path.
   */
  public ActivityRecyclerViewBinding(@NonNull HomePageView rootView, @NonNull TopAppBar appBar,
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
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's XML layout params are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot is false so that
    // the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
    // Attaching with a null parent throws a NullPointerException here, so attachToParent true
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The order of lookups fixes which id is reported when several views are missing. If both tab
    // and tv_id are absent, tab is checked first, so the break leaves id equal to R.id.tab and
    // tv_id is never looked up.
    missingId: {
      id = R.id.appBar;
      // Returns null both when no view below rootView has the id and when rootView has no children
      // to search.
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

      // All seventeen lookups succeeded to get here. A root of any type other than HomePageView
      // still fails at the cast.
      return new ActivityRecyclerViewBinding((HomePageView) rootView, appBar, arrow, contentlayout,
          headLayout, horizontalScrollView, imglayout, nickname, rightBtn, rv1, rv2, rv3, tab,
          tvAiIntroduce, tvCollect, tvCoutry, tvId, tvName);
    }
    // Reports the failing id by its resource name rather than its number, so the message points at
    // the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
