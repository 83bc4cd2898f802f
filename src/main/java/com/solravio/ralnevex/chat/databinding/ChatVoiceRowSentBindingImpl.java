/*
 * Binds one sent voice-message chat row. It pushes a single IMMessageInfo into five included child
 * bindings and sends clicks on the clickable layout to the chat selection manager. Unlike the
 * received row, it derives no values of its own: it only forwards the message and installs the
 * listener. State changes set bits in mDirtyFlags. executeBindings takes and clears them under the
 * lock, updates children whose inputs are dirty, and then runs every child binding.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatVoiceRowSentBindingImpl extends ChatVoiceRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the mapBindings count. Slot 0 hosts the time include at slot 4, slot
        // 1 the select include at 5, slot 2 the head include at 6, and slot 3 both the voice and
        // tip includes at 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {4},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {5},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout});
        sIncludes.setIncludes(2, 
            new String[] {"chat_include_head"},
            new int[] {6},
            new int[] {com.solravio.ralnevex.chat.R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"talk_item_rightvoice_talk", "message_include_tip"},
            new int[] {7, 8},
            new int[] {com.solravio.ralnevex.chat.R.layout.talk_item_rightvoice_talk,
                com.solravio.ralnevex.chat.R.layout.message_include_tip});
        // Views found by resource id go into slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 9);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout clickableLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ChatVoiceRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatVoiceRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 local fields matches cases 0 to 4 in onFieldChange. The arguments follow the
        // base constructor's parameter order, so slot 6 (head) comes first, then slot 8 (tip),
        // then slot 5 (select).
        super(bindingComponent, root, 5
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[8]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.solravio.ralnevex.chat.databinding.TalkItemRightvoiceTalkBinding) bindings[7]
            );
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        // Attaches each of the five included bindings as contained children of this binding.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        this.rlContentParent.setTag(null);
        setContainedBinding(this.timeReceived);
        setContainedBinding(this.voiceLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-invalidate bit 0x40, which both tests in
                // executeBindings include.
                mDirtyFlags = 0x40L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        voiceLayout.invalidateAll();
        // The tip include is a fifth child that the received row does not have, so it is
        // invalidated, queried and run along with the others.
        messageHintLayout.invalidateAll();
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
        if (voiceLayout.hasPendingBindings()) {
            return true;
        }
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than messageInfo returns false and changes nothing.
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
            // Bit 0x20 marks the message as dirty. Here it is 0x20, not 0x10, because this row has
            // one more child ahead of it in the flag numbering.
            mDirtyFlags |= 0x20L;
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
        voiceLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to the tip, voice, select, head and time children in that order.
        // The bit for each child doubles with the id, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onMessageHintLayoutChange((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onVoiceLayoutChange((com.solravio.ralnevex.chat.databinding.TalkItemRightvoiceTalkBinding) object, fieldId);
            case 2 :
                return onMessageSelectChange((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onLayoutHeadIconChange((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 4 :
                return onTimeReceivedChange((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMessageHintLayoutChange(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Only a whole-object change of the tip child sets bit 0x1. Changes to any other single
        // field return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoiceLayoutChange(com.solravio.ralnevex.chat.databinding.TalkItemRightvoiceTalkBinding VoiceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChange(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutHeadIconChange(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeReceivedChange(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // 0x60 covers the message (0x20) and full invalidate (0x40). For example, flags of 0x20 &
        // 0x60 give 0x20, so the head, tip, select and time children get the new message, while
        // the voice child gets none.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
        }
        // The final click callback only needs installing on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback2);
        }
        // Each child's pending work runs after its variable has been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(timeReceived);
        androidx.databinding.ViewDataBinding.executeBindingsOn(messageSelect);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeadIcon);
        androidx.databinding.ViewDataBinding.executeBindingsOn(voiceLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(messageHintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // The current mMessageInfo is used at click time. The manager is looked up again before
        // each use, and nothing is done when it returns null.
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null
        boolean comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetJavaLangObjectNull = false;
        comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetJavaLangObjectNull = (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get()) != (null);
        if (comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetJavaLangObjectNull) {
            // com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo)
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHintLayout
        flag 1 (0x2L): voiceLayout
        flag 2 (0x4L): messageSelect
        flag 3 (0x8L): layoutHeadIcon
        flag 4 (0x10L): timeReceived
        flag 5 (0x20L): messageInfo
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
