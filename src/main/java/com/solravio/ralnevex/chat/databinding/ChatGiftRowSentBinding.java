/*
 * Declares the binding type for the chat_gift_row_sent layout. Public final fields hold two image
 * views, two relative layouts and four nested include bindings: head, tip, selection and time. A
 * bindable IMMessageInfo field holds the row's data. The static inflate and bind factories go
 * through ViewDataBinding and cast the result to this type. The concrete subclass implements
 * setMessageInfo and forwards the message to the includes.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatGiftRowSentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ImageView giEnlarge;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout rlContentParent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    /**
     * Null until setMessageInfo stores a message; the subclass reads it when it forwards the
     * message to the includes.
     */
    @Bindable
    protected IMMessageInfo mMessageInfo;

    /**
     * Views arrive already located by the subclass's slot mapping. _localFieldCount is four in the
     * sent-row implementation, one per include, and goes straight to ViewDataBinding.
     */
    public ChatGiftRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giChat,
            ImageView giEnlarge, ChatIncludeHeadBinding layoutHeadIcon,
            MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
            RelativeLayout relAll, RelativeLayout rlContentParent,
            MessageIncludeTimeBinding timeReceived) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giChat = giChat;
        this.giEnlarge = giEnlarge;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.rlContentParent = rlContentParent;
        this.timeReceived = timeReceived;
    }

    /**
     * Abstract so the implementation can also mark the change dirty and request a rebind, beyond
     * storing the value.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Supplies the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates chat_gift_row_sent, attaching it to root only when attachToRoot is true. The
        // cast depends on this layout mapping to this binding type.
        return (ChatGiftRowSentBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gift_row_sent, root, attachToRoot, component);
    }

    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated row is detached and gets no parent layout params.
        return (ChatGiftRowSentBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gift_row_sent, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from chat_gift_row_sent, using the default
     * component.
     */
    public static ChatGiftRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGiftRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatGiftRowSentBinding) ViewDataBinding.bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_gift_row_sent);
    }
}
