/*
 * Declares the views, three included-layout references and the messageInfo variable of the
 * chat_txt_link_normal_row_received layout. It also offers static factories that inflate that
 * layout or bind a view already inflated from it. Storing messageInfo and refreshing the views is
 * left to the subclass that implements setMessageInfo; this type keeps the references and the
 * current value. Each factory without a component argument passes on DataBindingUtil's default
 * component.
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

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatTxtLinkNormalRowReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final ChatIncludeHeadBinding layoutHeadIcon;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected IMMessageInfo mMessageInfo;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view and binding
   * arguments are supplied by the implementing subclass.
   */
  public ChatTxtLinkNormalRowReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLinkLogo, ChatIncludeHeadBinding layoutHeadIcon,
      MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
      RelativeLayout rlLink, MessageIncludeTimeBinding timeReceived, TextView tvLinkDescription,
      TextView tvLinkTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkLogo = ivLinkLogo;
    this.layoutHeadIcon = layoutHeadIcon;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.rlLink = rlLink;
    this.timeReceived = timeReceived;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkTitle = tvLinkTitle;
    this.tvName = tvName;
  }

  /**
   * Implementations receive the message the row should show; null is allowed by the annotation.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatTxtLinkNormalRowReceivedBinding)ViewDataBinding.<ChatTxtLinkNormalRowReceivedBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_txt_link_normal_row_received, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return (ChatTxtLinkNormalRowReceivedBinding)ViewDataBinding.<ChatTxtLinkNormalRowReceivedBinding>inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_txt_link_normal_row_received, null, false, component);
  }

  public static ChatTxtLinkNormalRowReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTxtLinkNormalRowReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated; the given view must be the root of an already inflated
    // chat_txt_link_normal_row_received layout.
    return (ChatTxtLinkNormalRowReceivedBinding)bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_txt_link_normal_row_received);
  }
}
