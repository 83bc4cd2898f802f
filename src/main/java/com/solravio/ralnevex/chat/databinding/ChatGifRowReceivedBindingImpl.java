/*
 * Binds an IMMessageInfo to the received animated-emoticon row. It shows the sender's group
 * nickname only in group chats and forwards the message to the three included layouts. A tap on
 * the content area hands the message to ChatSelectManager. State lives in mDirtyFlags, a bit set
 * guarded by synchronized(this): setMessageInfo and invalidateAll set bits and request a rebind,
 * the includes set bits through onFieldChange, and executeBindings takes and clears the bits, then
 * updates only what they cover. Each pass ends by running the includes' own pending bindings, so
 * they stay in step with the row.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;

public class ChatGifRowReceivedBindingImpl extends ChatGifRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    /**
     * Maps each parent to the includes inside it: slot 0 (root) holds the time include at slot 3,
     * and slot 1 (content container) holds select and head at slots 4 and 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 root, 1 content container, 2 tvName, 3 to 5 the included layouts, 6 and 7
        // views found by id. The casts in the constructor depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"message_include_time"}, new int[] {3},
                new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[] {"message_select_layout", "chat_include_head"}, new int[] {4, 5},
                new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // Views with ids but no expressions; mapBindings puts rel_all in slot 6 and gi_chat in
        // slot 7 so the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 6);
        sViewsWithIds.put(R.id.gi_chat, 7);
    }
    /**
     * Bits: 0x1 select include changed, 0x2 head include, 0x4 time include, 0x8 messageInfo set,
     * 0x10 full invalidate; 0x20 and 0x40 are only set on the local copy in executeBindings.
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentContainer;
    /**
     * Created once in the constructor and attached to contentContainer on a full bind; clicks
     * reach _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree into an 8-element array using sIncludes and
     * sViewsWithIds; this count must equal the size given to IncludedLayouts.
     */
    public ChatGifRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatGifRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three includes, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as a child binding of this row, as is also done for select and
        // time below.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (android.widget.RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        // Stores this binding on the root so it can be found again from the view, for example
        // through bind.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listener and pushes
        // the message, even a null one, to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone already covers every branch in
                // executeBindings, since the message branch tests 0x18.
                mDirtyFlags = 0x10L;
        }
        // The includes keep flags of their own, so each is invalidated separately.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag read is under the lock; the includes are asked afterwards, and any
            // pending include makes the row count as pending.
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

    /**
     * Only BR.messageInfo (2) is accepted; any other id returns false so the caller can tell it
     * was not applied, and a value of another type throws ClassCastException.
     */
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
        // Only the flag update is locked; requestRebind schedules executeBindings rather than
        // running it at once.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timeReceived.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 1 and 2 stand for the select, head and time includes; an unknown id returns false,
     * and true marks the row for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-binding change (BR._all) is recorded here; a single property change inside
        // the include is left to the include.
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
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.lib.chat.data.IMMessage mMessageInfoMessage = null;
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo mMessageInfo = this.mMessageInfo;
        java.lang.String mIMMessageUtilGetGroupNickNameMessageInfoMessageMChatInfoUsername = null;
        int mChatInfoIsGroupViewVISIBLEViewGONE = 0;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo mMessageInfoChatInfo = null;
        boolean mChatInfoIsGroup = false;

        // 0x18 means the message was set or everything was invalidated. For example, after the
        // constructor the flags are 0x10, and 0x10 & 0x18 is nonzero, so this branch runs even
        // with a null message.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null message, chatInfo and message stay null, isGroup stays false, and
                // the nickname call still receives null.
                if (mMessageInfo != null) {
                    // read mMessageInfo.chatInfo
                    mMessageInfoChatInfo = mMessageInfo.getChatInfo();
                    // read mMessageInfo.message
                    mMessageInfoMessage = mMessageInfo.getMessage();
                }


                if (mMessageInfoChatInfo != null) {
                    // read mMessageInfo.chatInfo.isGroup()
                    mChatInfoIsGroup = mMessageInfoChatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(mChatInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(mMessageInfo.message)
                mIMMessageUtilGetGroupNickNameMessageInfoMessageMChatInfoUsername = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(mMessageInfoMessage);
            // read mChatInfo.isGroup()  ? View.VISIBLE : View.GONE
            mChatInfoIsGroupViewVISIBLEViewGONE = ((mChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a group chat gives isGroup true, so tvName is VISIBLE with the nickname; a
        // one-to-one chat, or a null chatInfo, gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {

            // The same message object goes to all three includes; the time include takes it
            // through its vm variable.
            this.layoutHeadIcon.setMessageInfo(mMessageInfo);
            this.messageSelect.setMessageInfo(mMessageInfo);
            this.timeReceived.setVm(mMessageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mIMMessageUtilGetGroupNickNameMessageInfoMessageMChatInfoUsername);
            this.tvName.setVisibility(mChatInfoIsGroupViewVISIBLEViewGONE);
        }
        // Only a full invalidate (0x10) sets the listener; setMessageInfo sets 0x8 alone, so the
        // same listener stays attached across messages.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentContainer.setOnClickListener(mCallback1);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // the new message in this same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    /**
     * The message handed on is the one set last, which may be null; sourceId and the clicked view
     * do not affect what happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo mMessageInfo = this.mMessageInfo;
        ChatSelectManager.get();
        // When ChatSelectManager.get() returns null, the tap changes no selection.
        if (ChatSelectManager.get() != null) {
            ChatSelectManager.get().modifySelectLists(mMessageInfo);
        }
    }
}
