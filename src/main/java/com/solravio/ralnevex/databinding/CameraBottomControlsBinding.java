/*
 * Binds the camera_bottom_controls layout, whose root also serves as the bottom container and
 * holds a ShutterButton and an IndicatorView plus apply and retake controls. bind requires only
 * the shutter button and the indicator. The other five views are looked up without checks and
 * stored as nullable fields, so callers must test them before use.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui.IndicatorView;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui.ShutterButton;

public final class CameraBottomControlsBinding implements ViewBinding {
  /**
   * Typed as a plain View, and getRoot returns it as is.
   */
  @NonNull
  public final View rootView;

  /**
   * Same object as rootView. bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final ShutterButton btnShutter;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * May be null because bind stores whatever the lookup returns, so check before use. The same
   * holds for the four fields after it.
   */
  @Nullable
  public final TextView ivApplyAgain;

  @Nullable
  public final TextView ivApplyStart;

  @Nullable
  public final TextView ivPhotoAgain;

  @Nullable
  public final RelativeLayout rlApply;

  @Nullable
  public final TextView tvApply;

  public CameraBottomControlsBinding(@NonNull View rootView, @NonNull View bottomContainer,
      @NonNull ShutterButton btnShutter, @NonNull IndicatorView indicatorView,
      @Nullable TextView ivApplyAgain, @Nullable TextView ivApplyStart,
      @Nullable TextView ivPhotoAgain, @Nullable RelativeLayout rlApply,
      @Nullable TextView tvApply) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.indicatorView = indicatorView;
    this.ivApplyAgain = ivApplyAgain;
    this.ivApplyStart = ivApplyStart;
    this.ivPhotoAgain = ivPhotoAgain;
    this.rlApply = rlApply;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container, so it needs no lookup or null check.
      View bottomContainer = rootView;

      id = R.id.btn_shutter;
      ShutterButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // From here the lookups are optional. No break follows, so a null result goes straight into
      // the binding and id is only overwritten, never reported.
      id = R.id.iv_apply_again;
      TextView ivApplyAgain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_apply_start;
      TextView ivApplyStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_photo_again;
      TextView ivPhotoAgain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);

      // The root is not cast, so any View type is accepted as long as the two required children
      // exist.
      return new CameraBottomControlsBinding(rootView, bottomContainer, btnShutter, indicatorView,
          ivApplyAgain, ivApplyStart, ivPhotoAgain, rlApply, tvApply);
    }
    // Reached only when btn_shutter or indicator_view is missing. id names whichever of the two
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
