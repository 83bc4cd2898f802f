/*
 * Holds typed references to the views of the header_find layout, so callers can reach each one
 * without doing their own lookups. Either inflate overload inflates that layout and hands the new
 * view tree to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up thirty-two child views by ID in a fixed order and throws at the first one that is missing.
 * Otherwise it passes them all to the constructor, together with the root cast to LinearLayout.
 * Once built, the object only exposes final fields and changes no view state itself.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the top-level view
 * through getRoot.
 */
public final class HeaderFindBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to LinearLayout, so the
   * layout's outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field from here on is final and is set once by the constructor. When the object comes
   * from bind, none of them is null, because bind refuses to build it if any lookup fails.
   */
  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final ImageView btnExplore;

  @NonNull
  public final TextView btnGagatalk;

  @NonNull
  public final ImageView btnGame;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final ImageView btnTravel;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final FrameLayout layoutCircleTitle;

  @NonNull
  public final FrameLayout layoutGagatalk;

  @NonNull
  public final FrameLayout layoutGame;

  @NonNull
  public final FrameLayout layoutTravel;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final View lineAdv;

  @NonNull
  public final RecyclerView listExplore;

  @NonNull
  public final RecyclerView listGame;

  @NonNull
  public final RecyclerView listShop;

  @NonNull
  public final HorizontalScrollView llFindTop;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final RecyclerView shortVideos;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvGjq;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoRight;

  @NonNull
  public final View viewLineGame;

  @NonNull
  public final View viewLineTravel;

  public HeaderFindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCircle,
      @NonNull ImageView btnExplore, @NonNull TextView btnGagatalk, @NonNull ImageView btnGame,
      @NonNull TextView btnLive, @NonNull ImageView btnShop, @NonNull ImageView btnTravel,
      @NonNull TextView btnVideo, @NonNull RecyclerView circleList, @NonNull ImageView ivAdv,
      @NonNull ImageView ivTalk, @NonNull ImageView ivTravel, @NonNull FrameLayout layoutCircleTitle,
      @NonNull FrameLayout layoutGagatalk, @NonNull FrameLayout layoutGame,
      @NonNull FrameLayout layoutTravel, @NonNull FrameLayout layoutVideo, @NonNull View lineAdv,
      @NonNull RecyclerView listExplore, @NonNull RecyclerView listGame,
      @NonNull RecyclerView listShop, @NonNull HorizontalScrollView llFindTop,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llTravel,
      @NonNull RecyclerView shortVideos, @NonNull TextView tvExplore, @NonNull TextView tvGjq,
      @NonNull TextView tvShop, @NonNull TextView tvTitle, @NonNull TextView tvVideoRight,
      @NonNull View viewLineGame, @NonNull View viewLineTravel) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnExplore = btnExplore;
    this.btnGagatalk = btnGagatalk;
    this.btnGame = btnGame;
    this.btnLive = btnLive;
    this.btnShop = btnShop;
    this.btnTravel = btnTravel;
    this.btnVideo = btnVideo;
    this.circleList = circleList;
    this.ivAdv = ivAdv;
    this.ivTalk = ivTalk;
    this.ivTravel = ivTravel;
    this.layoutCircleTitle = layoutCircleTitle;
    this.layoutGagatalk = layoutGagatalk;
    this.layoutGame = layoutGame;
    this.layoutTravel = layoutTravel;
    this.layoutVideo = layoutVideo;
    this.lineAdv = lineAdv;
    this.listExplore = listExplore;
    this.listGame = listGame;
    this.listShop = listShop;
    this.llFindTop = llFindTop;
    this.llGame = llGame;
    this.llTravel = llTravel;
    this.shortVideos = shortVideos;
    this.tvExplore = tvExplore;
    this.tvGjq = tvGjq;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvVideoRight = tvVideoRight;
    this.viewLineGame = viewLineGame;
    this.viewLineTravel = viewLineTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view to add to a parent when
    // inflate ran without attaching.
    return rootView;
  }

  @NonNull
  public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the
    // layout_ attributes on the root element are dropped. The root gets default parameters when it
    // is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that a given parent only supplies layout parameters.
    // Inflating with attachToRoot true would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.header_find, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required ID is missing the exception comes
    // after the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still holds the
    // ID that was not found. For example, if btn_circle is found but btn_explore is not, the
    // message names btn_explore and no later IDs are tried.
    missingId: {
      id = R.id.btn_circle;
      // findChildViewById returns null if rootView is not a ViewGroup. Otherwise it searches only
      // the children of rootView and their descendants, not rootView itself, and returns null when
      // none carries the ID.
      TextView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_explore;
      // The result is cast to the declared type on assignment, so a view with this ID but an
      // unrelated class throws ClassCastException instead of taking the break.
      ImageView btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_gagatalk;
      TextView btnGagatalk = ViewBindings.findChildViewById(rootView, id);
      if (btnGagatalk == null) {
        break missingId;
      }

      id = R.id.btn_game;
      ImageView btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ImageView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_travel;
      ImageView btnTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnTravel == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.circle_list;
      RecyclerView circleList = ViewBindings.findChildViewById(rootView, id);
      if (circleList == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_travel;
      ImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.layout_circle_title;
      FrameLayout layoutCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircleTitle == null) {
        break missingId;
      }

      id = R.id.layout_gagatalk;
      FrameLayout layoutGagatalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutGagatalk == null) {
        break missingId;
      }

      id = R.id.layout_game;
      FrameLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_travel;
      FrameLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.line_adv;
      // Declared as plain View, so any view class with this ID is accepted; viewLineGame and
      // viewLineTravel work the same way.
      View lineAdv = ViewBindings.findChildViewById(rootView, id);
      if (lineAdv == null) {
        break missingId;
      }

      id = R.id.list_explore;
      RecyclerView listExplore = ViewBindings.findChildViewById(rootView, id);
      if (listExplore == null) {
        break missingId;
      }

      id = R.id.list_game;
      RecyclerView listGame = ViewBindings.findChildViewById(rootView, id);
      if (listGame == null) {
        break missingId;
      }

      id = R.id.list_shop;
      RecyclerView listShop = ViewBindings.findChildViewById(rootView, id);
      if (listShop == null) {
        break missingId;
      }

      id = R.id.ll_find_top;
      HorizontalScrollView llFindTop = ViewBindings.findChildViewById(rootView, id);
      if (llFindTop == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.short_videos;
      RecyclerView shortVideos = ViewBindings.findChildViewById(rootView, id);
      if (shortVideos == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_gjq;
      TextView tvGjq = ViewBindings.findChildViewById(rootView, id);
      if (tvGjq == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_right;
      TextView tvVideoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRight == null) {
        break missingId;
      }

      id = R.id.view_line_game;
      View viewLineGame = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGame == null) {
        break missingId;
      }

      id = R.id.view_line_travel;
      View viewLineTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTravel == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed. The cast of rootView to LinearLayout is
      // the last check, made after every child has been found.
      return new HeaderFindBinding((LinearLayout) rootView, btnCircle, btnExplore, btnGagatalk,
          btnGame, btnLive, btnShop, btnTravel, btnVideo, circleList, ivAdv, ivTalk, ivTravel,
          layoutCircleTitle, layoutGagatalk, layoutGame, layoutTravel, layoutVideo, lineAdv,
          listExplore, listGame, listShop, llFindTop, llGame, llTravel, shortVideos, tvExplore,
          tvGjq, tvShop, tvTitle, tvVideoRight, viewLineGame, viewLineTravel);
    }
    // Reached only through a break, when a required view is missing. getResourceName turns the
    // numeric ID into its full name for the message, e.g. com.solravio.ralnevex:id/btn_circle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception and bind never returns null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
