/*
 * Binds a received GIF-give chat row. The bound IMMessageInfo is pushed into the time, select and
 * head includes. It also drives the name TextView, which shows the group nickname and is visible
 * only when the message's ChatInfo reports a group. Dirty bits connect the steps: setMessageInfo,
 * include changes and invalidateAll set them, and executeBindings takes and clears them and
 * updates only what they cover. A click on the inner RelativeLayout passes the current message to
 * ChatSelectManager when that returns an instance.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatMessageGifGiveRowReceivedBindingImpl extends ChatMessageGifGiveRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The LinearLayout in slot 0 holds the time include in slot 3, and
        // the RelativeLayout in slot 1 holds the select and head includes in slots 4 and 5. Slot 2
        // is tvName.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"message_include_time"}, new int[] {3}, new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[] {"message_select_layout", "chat_include_head"}, new int[] {4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // Views found by id fill slots 6 to 10. tvName, in slot 2, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.iv_emoticon, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tip, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearRoot;
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatMessageGifGiveRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatMessageGifGiveRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields are the three includes. Their local ids here are select 0, head 1
        // and time 2, which is not the order used in the sent live-share row, so ids and bits
        // cannot be copied between these classes.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        // tvName carries bound values, so its mapping tag is cleared like the root views' tags.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit in this class. It passes both the 0x18 test and the
                // 0x10 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeReceived.hasPendingBindings()) {
            return true;
        }
        if (messageSelect.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x8 marks the message. It passes the 0x18 test but not the 0x10 test, so the click
            // listener is not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id stands for one include, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only BR._all sets a bit, here 0x1, and returns true so the base class rebinds. The same
        // rule applies to the two methods below, with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so that changes arriving during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // These defaults apply when messageInfo or its ChatInfo is null. isGroup then stays false,
        // which later selects GONE.
        int tvNameVisibility = 0;
        java.lang.String tvNameAndroidStringGroupNickName = null;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo messageInfoGetChatInfo = null;
        boolean messageInfoGetChatInfoIsGroup = false;
        com.dalvotor.lib.chat.data.IMMessage messageInfoGetMessage = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // Each getter call is guarded. A null messageInfo leaves both ChatInfo and the
                // message null, and a null ChatInfo leaves isGroup false.
                if (messageInfo != null) {
                    // read messageInfo.getChatInfo()
                    messageInfoGetChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.getMessage()
                    messageInfoGetMessage = messageInfo.getMessage();
                }


                if (messageInfoGetChatInfo != null) {
                    // read messageInfo.getChatInfo().isGroup()
                    messageInfoGetChatInfoIsGroup = messageInfoGetChatInfo.isGroup();
                }
                // Records in the local copy of the flags which visibility branch was chosen: 0x40
                // for a group, 0x20 otherwise, as in the flag mapping below.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(messageInfoGetChatInfoIsGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            // read com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoGetMessage)
            tvNameAndroidStringGroupNickName = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoGetMessage);
            // Example: a message whose ChatInfo.isGroup() is true gives VISIBLE. A null message or
            // null ChatInfo gives GONE, while the text is still set from getGroupNickName of
            // whatever message was read, which may be null.
            if(messageInfoGetChatInfoIsGroup) {
                    tvNameVisibility = android.view.View.VISIBLE;
            }
            else {
                    tvNameVisibility = android.view.View.GONE;
            }
        }
        // Applied together under one mask, so the includes, the name text and its visibility
        // always reflect the same message.
        if ((dirtyFlags & 0x18L) != 0) {
                this.layoutHeadIcon.setMessageInfo(messageInfo);
                this.messageSelect.setMessageInfo(messageInfo);
                this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringGroupNickName);
            this.tvName.setVisibility(tvNameVisibility);
        }
        // Attached only on a full refresh, because mCallback1 is created once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.relativeRoot.setOnClickListener(mCallback1);
        }
        // The includes run their pending bindings after they have received the message from this
        // pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();

        boolean callbackJavaLangObjectNull = false;


        // The message comes from mMessageInfo at click time. If ChatSelectManager.get() returns
        // null the click does nothing, and a null message is passed on as it is.
        callbackJavaLangObjectNull = (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get()) != (null);
        if (callbackJavaLangObjectNull) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): tvName.GONE
        flag 6 (0x40L): tvName.VISIBLE
    flag mapping end*/
}
