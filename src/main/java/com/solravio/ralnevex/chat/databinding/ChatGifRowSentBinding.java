/*
 * Declares the typed view handles and the single bindable variable of the sent animated-emoticon
 * row. A subclass sets the fields through the constructor and implements setMessageInfo. Instances
 * come from two paths: the inflate overloads for chat_gif_row_sent, or bind on an existing view.
 * Both end in ViewDataBinding, which returns the class registered for that layout id. Four fields
 * are include bindings (head, tip, select and time), so a subclass must pass the message on to
 * them as well.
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

/**
 * Binding for the chat_gif_row_sent layout (an animated emoticon sent). Unlike the received row it
 * has a tip include and no name text.
 */
public abstract class ChatGifRowSentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    /**
     * Null until setMessageInfo is called on the subclass; getMessageInfo returns it as it stands.
     */
    @Bindable
    protected IMMessageInfo mMessageInfo;

    /**
     * The arguments after _localFieldCount are views already taken from the bindings array; their
     * order must match the subclass's super call.
     */
    public ChatGifRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giChat,
            ChatIncludeHeadBinding layoutHeadIcon, MessageIncludeTipBinding messageHintLayout,
            MessageSelectLayoutBinding messageSelect, RelativeLayout relAll,
            MessageIncludeTimeBinding timeReceived) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giChat = giChat;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.timeReceived = timeReceived;
    }

    /**
     * Left abstract so the subclass can set its dirty bits and schedule a rebind along with
     * storing the value.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout params
     * and the view is not added to it.
     */
    @NonNull
    public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatGifRowSentBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gif_row_sent, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is not attached and gets no layout params from a container.
     */
    @NonNull
    public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGifRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ChatGifRowSentBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gif_row_sent, null, false, component);
    }

    /**
     * The view must be the root of a chat_gif_row_sent layout for the returned binding to match
     * it.
     */
    public static ChatGifRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGifRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the chat_gif_row_sent layout id; component may be null.
        return (ChatGifRowSentBinding) ViewDataBinding.bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_gif_row_sent);
    }
}
