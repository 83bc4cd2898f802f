/*
 * Declares the typed view holder for the activity_personal_center2 layout: one final field per
 * view in it, plus a bindable ChatAiViewModel slot. Static inflate and bind methods return the
 * concrete binding that the data binding library creates for that layout. The constructor only
 * stores the views a subclass passes in, and the subclass's setChatViewModel decides what a model
 * change does. Callers either inflate a new hierarchy or bind an existing one, then set the view
 * model.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.HomePageView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.SquareImageBtn;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.TopAppBar;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.ContentFrameLayout;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.HomePageHorScrollView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.content.MyRecyclerView;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.tab.TabLayout;
import com.solravio.ralnevex.chat.ai.views.homepagescroll.top.TopLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPersonalCenter2Binding extends ViewDataBinding {
  @NonNull
  public final TopAppBar appBar;

  @NonNull
  public final SquareImageBtn arrow;

  @NonNull
  public final ContentFrameLayout contentlayout;

  @NonNull
  public final TagFlowLayout flowlayoutTop;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final HomePageView homepageView;

  @NonNull
  public final HomePageHorScrollView horizontalScrollView;

  @NonNull
  public final TopLayout imglayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final CircleImageView ivCoutry;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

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
  public final TextView tvAge;

  @NonNull
  public final Button tvChat;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed only as View, so callers can rely on no more than the base View API.
   */
  @NonNull
  public final View viewOnline;

  @Bindable
  protected ChatAiViewModel mChatViewModel;

  public ActivityPersonalCenter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TopAppBar appBar, SquareImageBtn arrow, ContentFrameLayout contentlayout, TagFlowLayout flowlayoutTop,
      LinearLayout headLayout, HomePageView homepageView, HomePageHorScrollView horizontalScrollView,
      TopLayout imglayout, ImageView ivCall, CircleImageView ivCoutry, ImageView ivGame, ImageView ivSex,
      ImageView ivVip, TextView nickname, SquareImageBtn rightBtn, MyRecyclerView rv1, MyRecyclerView rv2,
      MyRecyclerView rv3, TabLayout tab, TextView tvAge, Button tvChat, TextView tvCollect, TextView tvId,
      AppCompatTextView tvName, View viewOnline) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.arrow = arrow;
    this.contentlayout = contentlayout;
    this.flowlayoutTop = flowlayoutTop;
    this.headLayout = headLayout;
    this.homepageView = homepageView;
    this.horizontalScrollView = horizontalScrollView;
    this.imglayout = imglayout;
    this.ivCall = ivCall;
    this.ivCoutry = ivCoutry;
    this.ivGame = ivGame;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.nickname = nickname;
    this.rightBtn = rightBtn;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tab = tab;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvCollect = tvCollect;
    this.tvId = tvId;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  /**
   * Each implementation decides whether setting a model schedules a rebind; the one in this
   * package only stores it.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel chatViewModel);

  @Nullable
  public ChatAiViewModel getChatViewModel() {
    // Returns null until setChatViewModel has been called with a model.
    return mChatViewModel;
  }

  @NonNull
  public static ActivityPersonalCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the app-wide default DataBindingComponent; with attachToRoot false the root
    // view comes back unattached and the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads let a caller supply its own component; a null parent and
    // attachToRoot false match the single-argument inflate.
    return ViewDataBinding.<ActivityPersonalCenter2Binding>inflateInternal(inflater, R.layout.activity_personal_center2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library built for it, cast
    // to this type.
    return ViewDataBinding.<ActivityPersonalCenter2Binding>inflateInternal(inflater, R.layout.activity_personal_center2, root, attachToRoot, component);
  }

  public static ActivityPersonalCenter2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCenter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_personal_center2; the layout id is
    // passed so the library picks the matching binding class.
    return (ActivityPersonalCenter2Binding)bind(component, view, R.layout.activity_personal_center2);
  }
}
