/*
 * Declares the view fields and included-binding fields of the chat_message_text_received layout,
 * the bindable message field, and static helpers that inflate or bind that layout. Each field is
 * final and is set once from the views that a subclass maps out of the tree. setMessageInfo is
 * left abstract; in ChatMessageTextReceivedBindingImpl it stores into mMessageInfo and schedules a
 * rebind.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public abstract class ChatMessageTextReceivedBinding extends ViewDataBinding {
    @NonNull
    public final com.solravio.ralnevex.base.sys.view.LongClickTextView content;
    @NonNull
    public final FrameLayout flTranscontent;
    /**
     * These three are bindings of included layouts, not plain views, and the subclass pushes the
     * message into each of them.
     */
    @NonNull
    public final com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final FrameLayout textContentLayout;
    @NonNull
    public final com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final FrameLayout transBtnLayout;
    @NonNull
    public final ProgressBar tvFindtranslateItemTalk;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView tvTranscontentItemTalk;
    @NonNull
    public final ImageView tvTranslateItemTalk;
    @Bindable
    protected IMMessageInfo mMessageInfo;

    public ChatMessageTextReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solravio.ralnevex.base.sys.view.LongClickTextView content
        , FrameLayout flTranscontent
        , com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding layoutHeadIcon
        , com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding messageSelect
        , RelativeLayout relAll
        , FrameLayout textContentLayout
        , com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding timeReceived
        , FrameLayout transBtnLayout
        , ProgressBar tvFindtranslateItemTalk
        , TextView tvName
        , com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView tvTranscontentItemTalk
        , ImageView tvTranslateItemTalk
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks
        // through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.flTranscontent = flTranscontent;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.textContentLayout = textContentLayout;
        this.timeReceived = timeReceived;
        this.transBtnLayout = transBtnLayout;
        this.tvFindtranslateItemTalk = tvFindtranslateItemTalk;
        this.tvName = tvName;
        this.tvTranscontentItemTalk = tvTranscontentItemTalk;
        this.tvTranslateItemTalk = tvTranslateItemTalk;
    }

    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ChatMessageTextReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_text_received, root, attachToRoot, component);
    }
    @NonNull
    public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChatMessageTextReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_text_received, null, false, component);
    }
    public static ChatMessageTextReceivedBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatMessageTextReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatMessageTextReceivedBinding)ViewDataBinding.bind(component, view, R.layout.chat_message_text_received);
    }
}
