/*
 * Declares the typed view fields and included-binding fields for the received live-share row, plus
 * the messageInfo variable that drives them. Every static inflate and bind overload resolves to
 * the same layout. The overloads without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass implements setMessageInfo, which records the value and schedules
 * a rebind.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatLiveShareNormalRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getMessageInfo. It stays null until setMessageInfo, or setVariable with the
   * messageInfo id, is called on the concrete binding.
   */
  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks by index. The
   * view and binding arguments are the objects found in the inflated layout, passed in the order
   * listed here.
   */
  public ChatLiveShareNormalRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tip,
      TextView title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeReceived = timeReceived;
    this.tip = tip;
    this.title = title;
    this.tvName = tvName;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding that the data binding library creates for
    // it. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ChatLiveShareNormalRowReceivedBinding>inflateInternal(inflater, R.layout.chat_live_share_normal_row_received, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is inflated detached and must be added to a parent
    // separately.
    return ViewDataBinding.<ChatLiveShareNormalRowReceivedBinding>inflateInternal(inflater, R.layout.chat_live_share_normal_row_received, null, false, component);
  }

  public static ChatLiveShareNormalRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLiveShareNormalRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, then casts the result to
    // this type.
    return (ChatLiveShareNormalRowReceivedBinding)bind(component, view, R.layout.chat_live_share_normal_row_received);
  }
}
