/*
 * Binds one received picture chat row to an IMMessageInfo. setMessageInfo records the value and a
 * dirty bit; executeBindings later forwards it to three included sub-bindings (head, select, time)
 * and fills the name TextView with the group nickname, shown only in group chats. mDirtyFlags is
 * guarded by the instance lock: setters and child-change handlers OR bits into it, and
 * executeBindings swaps it for zero before touching views. A tap on the inner RelativeLayout sends
 * the current message to ChatSelectManager's selection list.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;

public class ChatPictureRowReceivedBindingImpl extends ChatPictureRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    /**
     * 14 slots: root slot 0 includes the time layout into slot 3, and the RelativeLayout in slot 1
     * includes the select and head layouts into slots 4 and 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout,
                com.solravio.ralnevex.chat.R.layout.chat_include_head});
        // Views looked up by id fill slots 6 to 13. Slot 2, tvName, is absent here, and the
        // constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rl_content, 6);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_parent, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_content, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_unlock, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_left_tip, 10);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_see_tip, 11);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_Christmas2017_cap, 12);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_chat_sysmessage_hint, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 select, 0x2 head and 0x4 time include changed, 0x8 messageInfo replaced, 0x10 full
     * refresh. An include's bit follows its local field id (select 0, head 1, time 2), not its
     * slot number.
     */
    public long mDirtyFlags = -1L;
    
    public ChatPictureRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ChatPictureRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per include. Casts follow the parent constructor's argument
        // order, so the two ImageViews come from slots 12 and 9 and tvName from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit (0x10) set, so the first pass binds the still-null
        // messageInfo and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped because 0x10 alone enters every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the three includes are asked afterwards; any one
        // with pending work is enough.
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
        // Returns false for any id other than BR.messageInfo, telling the caller the variable does
        // not belong to this layout.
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
        // Written before the 0x8 bit, so the later executeBindings sees the new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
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
        // Field ids are 0 select, 1 head and 2 time; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView02((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMboundView01((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeMboundView03((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView03(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding MboundView03, int fieldId) {
        // Only a whole-object change (BR._all) sets the include's bit and returns true;
        // single-property changes are left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView02(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MboundView02, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView01(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding MboundView01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: bits set while this pass runs stay in mDirtyFlags for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo = mMessageInfo;
        java.lang.String messageMessageInfoMessageGetStringAttributeChatAttrGroupNickNameMessage = null;
        boolean messageMessageInfoChatInfoIsGroup = false;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo messageInfoChatInfo = null;
        int tvNameVISIBLEGONE = 0;
        com.dalvotor.lib.chat.data.IMMessage messageMessageInfoMessage = null;

        // 0x18 covers messageInfo set or full refresh. Example: a message in a group chat (isGroup
        // true) gives tvNameVISIBLEGONE = VISIBLE, and tvName shows the group nickname. A
        // one-to-one chat, or a null messageInfo or chatInfo, keeps isGroup false and hides
        // tvName.
        if ((dirtyFlags & 0x18L) != 0) {

                if (MessageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = MessageInfo.getChatInfo();
                    // read messageInfo.message
                    messageMessageInfoMessage = MessageInfo.getMessage();
                }

                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup
                    messageMessageInfoChatInfoIsGroup = messageInfoChatInfo.isGroup();
                }
            // Branch bits 0x40 (group) and 0x20 (not group) go into the local copy only and are
            // not read again here.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageMessageInfoChatInfoIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read IMMessageUtil.getGroupNickName(messageInfo.message)
                messageMessageInfoMessageGetStringAttributeChatAttrGroupNickNameMessage = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageMessageInfoMessage);

                // read messageInfo.chatInfo.isGroup ? View.VISIBLE : View.GONE
                tvNameVISIBLEGONE = ((messageMessageInfoChatInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three includes get the same messageInfo. The nickname text is set even when tvName
        // is hidden, and getGroupNickName is called even when the message is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutHeadIcon.setMessageInfo(MessageInfo);
            this.messageSelect.setMessageInfo(MessageInfo);
            this.timeReceived.setVm(MessageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageMessageInfoMessageGetStringAttributeChatAttrGroupNickNameMessage);
            this.tvName.setVisibility(tvNameVISIBLEGONE);
        }
        // The listener is attached only on a full refresh; it reads mMessageInfo when tapped, so a
        // new message needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Flushes the includes now that their variables are set, so the nested views are current
        // when this returns.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo = mMessageInfo;

        // Acts only if ChatSelectManager.get() returns non-null. The only listener has source id
        // 1, so sourceId and the view are not consulted.
        ChatSelectManager.get();
        if ((ChatSelectManager.get()) != (null)) {
            // toggle this message in the selection list
            ChatSelectManager.get().modifySelectLists(MessageInfo);
        }
    }
}
