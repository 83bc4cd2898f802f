/*
 * Holds typed references to the views of the camera anchor screen and offers static entry points
 * that either inflate R.layout.activity_camera_anchor or attach to a view tree that was already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call that is given
 * that layout id, and the object returned is cast to this type. The constructor is the only place
 * the fields are assigned. Because the fields are final, each one keeps pointing at the same view
 * for the life of the binding. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the marked @Deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevex.live.R;
import com.ralnevex.live.common.widget.EnterRoomGuardianLayout;
import com.ralnevex.live.common.widget.like.TCHeartLayout;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Declared abstract, so instances come from a subclass that resolves each view and hands it to the
 * constructor; callers work through this type and its static factories.
 */
public abstract class ActivityCameraAnchorBinding extends ViewDataBinding {
  /**
   * The public final fields are in alphabetical order and match the constructor's parameters one
   * to one. A subclass passing views by position must keep that order.
   */
  @NonNull
  public final Button anchorBtnFlash;

  @NonNull
  public final DalvotorRelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final CardTextView anchorTvMemberCounts;

  @NonNull
  public final CardTextView anchorTvUnreadCounts;

  @NonNull
  public final Button beautyBtn;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final CardTextView btnMessageInput;

  @NonNull
  public final ConstraintLayout clInputRoom;

  @NonNull
  public final DalvotorEditText etRoomName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CardFrameLayout flCoverImg;

  @NonNull
  public final CardFrameLayout flInviteTip;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * The frameLayout, loadingBackground, loadingImageview and btnKickOut fields each come in three
   * copies with suffixes 1, 2 and 3. Code that works on one set should use the same suffix across
   * all four names.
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
  public final RecyclerView imMsgListview;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivMichatSwitch;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final DalvotorImageView ivShareLive;

  @NonNull
  public final ImageView ivTicketSet;

  @NonNull
  public final CircleImageView ivTopGuardStarAvatar;

  @NonNull
  public final ImageView ivTopGuardStarBg;

  @NonNull
  public final EnterRoomGuardianLayout layoutGuardianEnterAnchor;

  /**
   * Unlike the other fields, this is a nested binding for another layout, not a View. The views
   * inside it are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llGiftCount;

  @NonNull
  public final CardLinearLayout llLocation;

  @NonNull
  public final DalvotorConstraintLayout llPreview;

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
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopGuardStar;

  @NonNull
  public final Button switchCam;

  @NonNull
  public final CardLinearLayout switchMichatAnchor;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CardTextView tvStart;

  @NonNull
  public final TextView tvTopGuardNumber;

  /**
   * Receives every view by position, in field order. Many parameters share a type, such as the six
   * Buttons and nine plain ImageViews. Swapping two of them still compiles but wires the wrong
   * view, so the subclass call must keep this order exactly.
   */
  public ActivityCameraAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button anchorBtnFlash, DalvotorRelativeLayout anchorRlControllLayer, RecyclerView anchorRvAvatar,
      CardTextView anchorTvMemberCounts, CardTextView anchorTvUnreadCounts, Button beautyBtn,
      Button btnClose, Button btnKickOut1, Button btnKickOut2, Button btnKickOut3,
      CardTextView btnMessageInput, ConstraintLayout clInputRoom, DalvotorEditText etRoomName,
      FrameLayout flAvatar, CardFrameLayout flCoverImg, CardFrameLayout flInviteTip,
      FrameLayout flMessage, FrameLayout flVideoContainer, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout3, TCHeartLayout heartLayout,
      RecyclerView imMsgListview, ImageView ivBeauty, ImageView ivCover, ImageView ivFlip,
      ImageView ivGame, ImageView ivMichatSwitch, ImageView ivPreviewClose,
      DalvotorImageView ivShareLive, ImageView ivTicketSet, CircleImageView ivTopGuardStarAvatar,
      ImageView ivTopGuardStarBg, EnterRoomGuardianLayout layoutGuardianEnterAnchor,
      LayoutLivePusherInfoBinding llAnchorInfo, LinearLayout llBottomToolbar,
      LinearLayout llGiftCount, CardLinearLayout llLocation, DalvotorConstraintLayout llPreview,
      FrameLayout loadingBackground1, FrameLayout loadingBackground2, FrameLayout loadingBackground3,
      ImageView loadingImageview1, ImageView loadingImageview2, ImageView loadingImageview3,
      RelativeLayout rlRoot, RelativeLayout rlTopGuardStar, Button switchCam,
      CardLinearLayout switchMichatAnchor, TextView tvGiftCount, TextView tvGoldCount,
      TextView tvLabelTip, TextView tvLocation, CardTextView tvStart, TextView tvTopGuardNumber) {
    // The base class keeps the component, the root view and the number of observable local fields
    // it tracks. The assignments below then copy each argument into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorBtnFlash = anchorBtnFlash;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.anchorTvUnreadCounts = anchorTvUnreadCounts;
    this.beautyBtn = beautyBtn;
    this.btnClose = btnClose;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnMessageInput = btnMessageInput;
    this.clInputRoom = clInputRoom;
    this.etRoomName = etRoomName;
    this.flAvatar = flAvatar;
    this.flCoverImg = flCoverImg;
    this.flInviteTip = flInviteTip;
    this.flMessage = flMessage;
    this.flVideoContainer = flVideoContainer;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.ivBeauty = ivBeauty;
    this.ivCover = ivCover;
    this.ivFlip = ivFlip;
    this.ivGame = ivGame;
    this.ivMichatSwitch = ivMichatSwitch;
    this.ivPreviewClose = ivPreviewClose;
    this.ivShareLive = ivShareLive;
    this.ivTicketSet = ivTicketSet;
    this.ivTopGuardStarAvatar = ivTopGuardStarAvatar;
    this.ivTopGuardStarBg = ivTopGuardStarBg;
    this.layoutGuardianEnterAnchor = layoutGuardianEnterAnchor;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomToolbar = llBottomToolbar;
    this.llGiftCount = llGiftCount;
    this.llLocation = llLocation;
    this.llPreview = llPreview;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.rlRoot = rlRoot;
    this.rlTopGuardStar = rlTopGuardStar;
    this.switchCam = switchCam;
    this.switchMichatAnchor = switchMichatAnchor;
    this.tvGiftCount = tvGiftCount;
    this.tvGoldCount = tvGoldCount;
    this.tvLabelTip = tvLabelTip;
    this.tvLocation = tvLocation;
    this.tvStart = tvStart;
    this.tvTopGuardNumber = tvTopGuardNumber;
  }

  /**
   * Inflates under an optional parent. With attachToRoot false, a non-null parent still lets the
   * layout's root layout parameters be resolved against it while the view stays unattached.
   */
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers without a component of their own
    // get the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the camera anchor layout and returns the binding the library
    // associates with that layout id, typed here as this class.
    return ViewDataBinding.<ActivityCameraAnchorBinding>inflateInternal(inflater, R.layout.activity_camera_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's own layout attributes are not resolved
    // against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityCameraAnchorBinding>inflateInternal(inflater, R.layout.activity_camera_anchor, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from the camera anchor layout, using the default
   * component.
   */
  public static ActivityCameraAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being this class's own layout, so the returned
    // binding is of this type.
    return (ActivityCameraAnchorBinding)bind(component, view, R.layout.activity_camera_anchor);
  }
}
