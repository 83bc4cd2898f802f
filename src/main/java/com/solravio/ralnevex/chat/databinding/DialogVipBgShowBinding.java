/*
 * Declares the data-binding class for the dialog_vip_bg_show layout, exposing its two Buttons and
 * a CardImageView. Every factory funnels into ViewDataBinding's bind or inflateInternal with this
 * layout's id. Since the class is abstract, what comes back is a subclass instance cast to this
 * type.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.chat.R;

public abstract class DialogVipBgShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardImageView ivBg;

  public DialogVipBgShowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel,
      Button btnConfirm, CardImageView ivBg) {
    // The superclass receives the binding component, root view and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
  }

  public static DialogVipBgShowBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the deprecated overload below needs one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBgShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipBgShowBinding)bind(component, view, R.layout.dialog_vip_bg_show);
  }

  @Deprecated
  @NonNull
  public static DialogVipBgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogVipBgShowBinding)inflateInternal(inflater, R.layout.dialog_vip_bg_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipBgShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then hands over to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (DialogVipBgShowBinding)inflateInternal(inflater, R.layout.dialog_vip_bg_show, null, false, component);
  }
}
