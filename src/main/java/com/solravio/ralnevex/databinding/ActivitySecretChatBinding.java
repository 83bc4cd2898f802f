/*
 * Declares the data binding type for the secret chat layout with twelve view fields. Among them
 * are custom CardButton, CardTextView and TitleBar views and two plain View lines. The short
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated
 * component-taking overloads. Those overloads delegate to ViewDataBinding with
 * R.layout.activity_secret_chat.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivitySecretChatBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnSubmit;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardTextView tvPriceName;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final CardTextView tvTagName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as View, so callers get no widget-specific methods for this field or viewTagLine without
   * casting.
   */
  @NonNull
  public final View viewPriceLine;

  @NonNull
  public final View viewTagLine;

  /**
   * Views are assigned positionally, so a caller that swaps two arguments of the same type, such
   * as llPrice and llTag, still compiles but binds the wrong views. _localFieldCount goes to the
   * base class.
   */
  public ActivitySecretChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnSubmit, ImageView ivCover, LinearLayout llPrice, LinearLayout llRoot,
      LinearLayout llTag, TitleBar titleBar, CardTextView tvPriceName, TextView tvPriceRange,
      CardTextView tvTagName, TextView tvVideoTitle, View viewPriceLine, View viewTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.titleBar = titleBar;
    this.tvPriceName = tvPriceName;
    this.tvPriceRange = tvPriceRange;
    this.tvTagName = tvTagName;
    this.tvVideoTitle = tvVideoTitle;
    this.viewPriceLine = viewPriceLine;
    this.viewTagLine = viewTagLine;
  }

  @NonNull
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null, and forwards to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_secret_chat for the cast in the two-argument bind to succeed.
   */
  public static ActivitySecretChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_secret_chat under root, attaching only if
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivitySecretChatBinding>inflateInternal(inflater, R.layout.activity_secret_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root layout_ attributes are
    // dropped by LayoutInflater.
    return ViewDataBinding.<ActivitySecretChatBinding>inflateInternal(inflater, R.layout.activity_secret_chat, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySecretChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by layout ID, and the cast assumes the result is an
    // ActivitySecretChatBinding.
    return (ActivitySecretChatBinding)bind(component, view, R.layout.activity_secret_chat);
  }
}
