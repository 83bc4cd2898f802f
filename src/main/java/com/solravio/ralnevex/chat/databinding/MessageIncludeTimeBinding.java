/*
 * Declares the data binding for a time header: it exposes the date text view and its container and
 * holds the IMMessageInfo variable named vm. MessageIncludeTimeBindingImpl implements setVm and
 * fills the views. Every static inflate and bind method passes R.layout.message_include_time to
 * ViewDataBinding and casts the binding it returns for that layout. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class MessageIncludeTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTime;

  @NonNull
  public final LinearLayout timeLinearlayout;

  /**
   * Last value passed to setVm; getVm returns it without starting a rebind.
   */
  @Bindable
  protected IMMessageInfo mVm;

  public MessageIncludeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataTime, LinearLayout timeLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTime = dataTime;
    this.timeLinearlayout = timeLinearlayout;
  }

  /**
   * MessageIncludeTimeBindingImpl stores the value in mVm, marks it dirty and requests a rebind,
   * so the views update on a later pass and not during this call.
   */
  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with the default component, so both paths share
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageIncludeTimeBinding>inflateInternal(inflater, R.layout.message_include_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the caller must add getRoot to a container.
    return ViewDataBinding.<MessageIncludeTimeBinding>inflateInternal(inflater, R.layout.message_include_time, null, false, component);
  }

  public static MessageIncludeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIncludeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by this layout id, so the view passed in must come
    // from message_include_time for the cast to hold.
    return (MessageIncludeTimeBinding)ViewDataBinding.bind(component, view, R.layout.message_include_time);
  }
}
