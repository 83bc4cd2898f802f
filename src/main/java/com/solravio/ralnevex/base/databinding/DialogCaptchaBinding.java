/*
 * Binds the captcha dialog layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the swipe captcha view and then the
 * range seek bar by id, and it throws at the first one that is missing. Callers read the public
 * fields afterwards, and the binding keeps no other state.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.swipecaptcha.RxSwipeCaptcha;
import com.jaygoo.widget.RangeSeekBar;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RxSwipeCaptcha captCha;

  @NonNull
  public final RangeSeekBar mSeekBar;

  public DialogCaptchaBinding(@NonNull LinearLayout rootView, @NonNull RxSwipeCaptcha captCha,
      @NonNull RangeSeekBar mSeekBar) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.mSeekBar = mSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens only below, so a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the view that was not
    // found, so the exception names exactly that view. Only a full success returns from inside the
    // block.
    missingId: {
      id = R.id.captCha;
      RxSwipeCaptcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      RangeSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogCaptchaBinding((LinearLayout) rootView, captCha, mSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
