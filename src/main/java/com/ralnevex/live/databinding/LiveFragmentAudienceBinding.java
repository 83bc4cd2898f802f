/*
 * Declares the data binding class for the live_fragment_audience layout, exposing each view that
 * has an ID as a final typed field. Instances come from the static inflate and bind methods. These
 * hand the layout ID to ViewDataBinding, so the data binding library inflates or binds the tree
 * and builds the binding for it. Overloads without a component argument fill in DataBindingUtil's
 * default component; the deprecated overloads accept an explicit one.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.widget.NestedScrollableHost;
import com.ralnevex.live.R;
import com.ralnevex.live.common.widget.EnterRoomGuardianLayout;
import com.ralnevex.live.common.widget.like.TCHeartLayout;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract, so it cannot be created with new. Callers obtain instances through inflate or bind,
 * which return the library-created binding cast to this type.
 */
public abstract class LiveFragmentAudienceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The fields hold
   * references into the bound view tree, so changes made through them act on the live views.
   */
  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final ConstraintLayout clMichat;

  @NonNull
  public final ImageView closeRecord;

  @NonNull
  public final FragmentContainerView fcvGame;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CardFrameLayout flInviteTip;

  @NonNull
  public final NestedScrollableHost flMessage;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * frameLayout1 to 3, loadingBackground1 to 3 and loadingImageview1 to 3 are separate fields.
   * This class attaches no behaviour to their shared numbering.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorOption;

  @NonNull
  public final DalvotorImageView ivAnchorTag;

  @NonNull
  public final DalvotorImageView ivClose;

  @NonNull
  public final DalvotorImageView ivGame;

  @NonNull
  public final DalvotorImageView ivOpenGifts;

  @NonNull
  public final DalvotorImageView ivShareLive;

  @NonNull
  public final CircleImageView ivTopGuardStarAvatar;

  @NonNull
  public final ImageView ivTopGuardStarBg;

  @NonNull
  public final DalvotorImageView ivTurntable;

  @NonNull
  public final EnterRoomGuardianLayout layoutGuardianEnter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ImageView loadingImageview1;

  @NonNull
  public final ImageView loadingImageview2;

  @NonNull
  public final ImageView loadingImageview3;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView retryRecord;

  @NonNull
  public final RelativeLayout rlLiveRoomAnchorGuardStar;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAnchorRoomId;

  @NonNull
  public final DalvotorTextview tvAnchorTag;

  @NonNull
  public final CardTextView tvAudienceNumber;

  @NonNull
  public final TextView tvMichatStart;

  @NonNull
  public final CardTextView tvSendMessage;

  @NonNull
  public final TextView tvTopGuardNumber;

  @NonNull
  public final CardTextView tvUnreadMessage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order exactly, after the three values forwarded to
   * ViewDataBinding. Swapping two arguments of the same type, such as the three kick-out buttons
   * or the numbered frame layouts, still compiles but binds the wrong views. Arguments are stored
   * as given, without null checks.
   */
  public LiveFragmentAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anchorRlControllLayer, RecyclerView anchorRvAvatar,
      RelativeLayout audiencePlayRoot, LinearLayout bottomMenu, Button btnKickOut1,
      Button btnKickOut2, Button btnKickOut3, ConstraintLayout clMichat, ImageView closeRecord,
      FragmentContainerView fcvGame, FrameLayout flAvatar, CardFrameLayout flInviteTip,
      NestedScrollableHost flMessage, FrameLayout flVideoContainer, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout3, TCHeartLayout heartLayout,
      CircleImageView ivAnchorAvatar, ImageView ivAnchorOption, DalvotorImageView ivAnchorTag,
      DalvotorImageView ivClose, DalvotorImageView ivGame, DalvotorImageView ivOpenGifts,
      DalvotorImageView ivShareLive, CircleImageView ivTopGuardStarAvatar,
      ImageView ivTopGuardStarBg, DalvotorImageView ivTurntable,
      EnterRoomGuardianLayout layoutGuardianEnter, LinearLayout llTop,
      FrameLayout loadingBackground1, FrameLayout loadingBackground2,
      FrameLayout loadingBackground3, ImageView loadingImageview1, ImageView loadingImageview2,
      ImageView loadingImageview3, RecyclerView messageRecyclerView, ImageView record,
      ImageView retryRecord, RelativeLayout rlLiveRoomAnchorGuardStar, TextView tvAnchorNickname,
      TextView tvAnchorRoomId, DalvotorTextview tvAnchorTag, CardTextView tvAudienceNumber,
      TextView tvMichatStart, CardTextView tvSendMessage, TextView tvTopGuardNumber,
      CardTextView tvUnreadMessage, ViewPager2 viewPager) {
    // Hands the binding component, the layout root and the count of observable local fields to
    // ViewDataBinding. ViewDataBinding uses that count to size its tracking of those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audiencePlayRoot = audiencePlayRoot;
    this.bottomMenu = bottomMenu;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.clMichat = clMichat;
    this.closeRecord = closeRecord;
    this.fcvGame = fcvGame;
    this.flAvatar = flAvatar;
    this.flInviteTip = flInviteTip;
    this.flMessage = flMessage;
    this.flVideoContainer = flVideoContainer;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.heartLayout = heartLayout;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorOption = ivAnchorOption;
    this.ivAnchorTag = ivAnchorTag;
    this.ivClose = ivClose;
    this.ivGame = ivGame;
    this.ivOpenGifts = ivOpenGifts;
    this.ivShareLive = ivShareLive;
    this.ivTopGuardStarAvatar = ivTopGuardStarAvatar;
    this.ivTopGuardStarBg = ivTopGuardStarBg;
    this.ivTurntable = ivTurntable;
    this.layoutGuardianEnter = layoutGuardianEnter;
    this.llTop = llTop;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.messageRecyclerView = messageRecyclerView;
    this.record = record;
    this.retryRecord = retryRecord;
    this.rlLiveRoomAnchorGuardStar = rlLiveRoomAnchorGuardStar;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAnchorRoomId = tvAnchorRoomId;
    this.tvAnchorTag = tvAnchorTag;
    this.tvAudienceNumber = tvAudienceNumber;
    this.tvMichatStart = tvMichatStart;
    this.tvSendMessage = tvSendMessage;
    this.tvTopGuardNumber = tvTopGuardNumber;
    this.tvUnreadMessage = tvUnreadMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set. Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in. When root
    // is given but attachToRoot is false, root only informs the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout ID, parent, attach flag and component to
    // DataBindingUtil.inflate and returns the resulting binding typed as this class.
    return ViewDataBinding.<LiveFragmentAudienceBinding>inflateInternal(inflater, R.layout.live_fragment_audience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveFragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The root therefore gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<LiveFragmentAudienceBinding>inflateInternal(inflater, R.layout.live_fragment_audience, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view passed must be that layout's root. The
   * default component is used.
   */
  public static LiveFragmentAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind forwards to DataBindingUtil.bind with the layout ID. The cast relies on
    // the returned binding being the one for live_fragment_audience, since that same ID is passed.
    return (LiveFragmentAudienceBinding)bind(component, view, R.layout.live_fragment_audience);
  }
}
