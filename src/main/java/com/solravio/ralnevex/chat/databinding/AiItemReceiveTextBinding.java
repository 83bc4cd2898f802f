/*
 * Gives typed access to the eleven views of the ai_item_receive_text layout and offers static bind
 * and inflate entry points. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.ai_item_receive_text to the base class's bind or inflateInternal and cast the result to
 * this type. Each view field is final and set once in the constructor, so a binding always refers
 * to the tree it was built over.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.base.widget.text.FadeInTextView;
import com.solravio.ralnevex.chat.R;

/**
 * Abstract holder: AiItemReceiveTextBindingImpl looks up each view and hands it to the constructor
 * below.
 */
public abstract class AiItemReceiveTextBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final FadeInTextView content;

  @NonNull
  public final LinearLayout llTranslateContent;

  @NonNull
  public final RelativeLayout rlMsgContent;

  @NonNull
  public final FrameLayout transBtnLayout;

  @NonNull
  public final ProgressBar tvFindtranslateItemTalk;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DalvotorTextView tvTranscontentItemTalk;

  @NonNull
  public final TextView tvTranslateLabel;

  /**
   * Views must arrive in exactly this parameter order. Several share the TextView type, so passing
   * them in a different order would compile but put views in the wrong fields.
   */
  public AiItemReceiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleHead, FadeInTextView content, LinearLayout llTranslateContent,
      RelativeLayout rlMsgContent, FrameLayout transBtnLayout,
      ProgressBar tvFindtranslateItemTalk, TextView tvNick, TextView tvSpeaker, TextView tvTime,
      DalvotorTextView tvTranscontentItemTalk, TextView tvTranslateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHead = circleHead;
    this.content = content;
    this.llTranslateContent = llTranslateContent;
    this.rlMsgContent = rlMsgContent;
    this.transBtnLayout = transBtnLayout;
    this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
    this.tvNick = tvNick;
    this.tvSpeaker = tvSpeaker;
    this.tvTime = tvTime;
    this.tvTranscontentItemTalk = tvTranscontentItemTalk;
    this.tvTranslateLabel = tvTranslateLabel;
  }

  /**
   * Wraps a view that was already inflated from ai_item_receive_text rather than creating a new
   * one.
   */
  public static AiItemReceiveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static AiItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static AiItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemReceiveTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns a plain ViewDataBinding, so the cast depends on the layout id
    // resolving to this binding type.
    return (AiItemReceiveTextBinding)bind(component, view, R.layout.ai_item_receive_text);
  }

  @Deprecated
  @NonNull
  public static AiItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflating path that takes a root; both non-deprecated inflate overloads end up here
    // or in the two-argument variant below.
    return (AiItemReceiveTextBinding)inflateInternal(inflater, R.layout.ai_item_receive_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the caller must attach the returned root
    // view itself.
    return (AiItemReceiveTextBinding)inflateInternal(inflater, R.layout.ai_item_receive_text, null, false, component);
  }
}
