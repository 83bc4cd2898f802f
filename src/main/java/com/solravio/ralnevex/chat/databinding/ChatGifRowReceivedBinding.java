/*
 * Declares the typed view handles and the single bindable variable of the received
 * animated-emoticon row. A concrete subclass fills the fields through the constructor and
 * implements setMessageInfo. Callers get an instance in one of two ways: by inflating
 * chat_gif_row_received through an inflate overload, or by wrapping an existing view with bind.
 * Both paths end in ViewDataBinding, which returns the class registered for that layout id. Three
 * of the fields are include bindings, so the subclass must pass a message set here on to them as
 * well.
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

/**
 * Binding for the chat_gif_row_received layout (an animated emoticon received). View fields come
 * from that layout; its include blocks are exposed as their own bindings.
 */
public abstract class ChatGifRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvName;
    /**
     * Written by setMessageInfo in the subclass and null until that is first called;
     * getMessageInfo returns it as it stands.
     */
    @Bindable
    protected IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount is the number of child objects the base class observes. The view arguments
     * arrive already cast from the bindings array, so their order here must match the subclass's
     * super call.
     */
    public ChatGifRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giChat,
            ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
            RelativeLayout relAll, MessageIncludeTimeBinding timeReceived, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giChat = giChat;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.timeReceived = timeReceived;
        this.tvName = tvName;
    }

    /**
     * Left abstract so the subclass can also set its dirty bits and schedule a rebind, not only
     * store the value.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
     * layout params and the view is not added to it.
     */
    @NonNull
    public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ChatGifRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gif_row_received, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGifRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChatGifRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, com.solravio.ralnevex.chat.R.layout.chat_gif_row_received, null, false, component);
    }

    /**
     * The view must be the root of a chat_gif_row_received layout for the returned binding to
     * match it.
     */
    public static ChatGifRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGifRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the chat_gif_row_received layout id; component may be null.
        return (ChatGifRowReceivedBinding) ViewDataBinding.bind(component, view, com.solravio.ralnevex.chat.R.layout.chat_gif_row_received);
    }
}
