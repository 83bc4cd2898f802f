/*
 * Binds the header_explore_detail layout, a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView, a TextView and a WebView. The inflate overloads create the hierarchy and call
 * bind, which looks up the four children in a fixed order and either returns the complete binding
 * or throws a NullPointerException naming the first absent ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class HeaderExploreDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDianzan;

  @NonNull
  public final RecyclerView peopleDianzan;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final WebView webView;

  public HeaderExploreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDianzan, @NonNull RecyclerView peopleDianzan,
      @NonNull TextView tvLikeCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutDianzan = layoutDianzan;
    this.peopleDianzan = peopleDianzan;
    this.tvLikeCount = tvLikeCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent is passed to the inflater, never attachToParent, so attaching is always done
    // by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExploreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is assigned before each lookup and the block exits at the first null, a layout
      // lacking both layout_dianzan and web_view is reported as missing layout_dianzan; web_view
      // is checked only after the other three are found.
      id = R.id.layout_dianzan;
      LinearLayout layoutDianzan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDianzan == null) {
        break missingId;
      }

      id = R.id.people_dianzan;
      RecyclerView peopleDianzan = ViewBindings.findChildViewById(rootView, id);
      if (peopleDianzan == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout then
      // fails with ClassCastException.
      return new HeaderExploreDetailBinding((LinearLayout) rootView, layoutDianzan, peopleDianzan,
          tvLikeCount, webView);
    }
    // A missing web view, for example, yields "Missing required view with ID:
    // com.solravio.ralnevex:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
