/*
 * Binds one received voice-message chat row. It holds the inflated view tree, pushes one
 * IMMessageInfo into four included child bindings and into a sender-name label, and sends clicks
 * on the clickable layout to the chat selection manager. setMessageInfo and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, works out the group-dependent name text and visibility, and then runs
 * each child binding. Child bindings report their own whole-object changes through onFieldChange,
 * which sets a per-child dirty bit.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

/**
 * Implements the callback Listener so that the single click callback built in the constructor
 * comes back into _internalCallbackOnClick.
 */
public class ChatVoiceRowReceivedBindingImpl extends ChatVoiceRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 11 slots, matching the count given to mapBindings. The view in slot 0
        // hosts message_include_time at slot 4, slot 1 hosts message_select_layout and
        // chat_include_head at slots 5 and 6, and slot 3 hosts the voice include at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {4},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {5, 6},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout,
                com.solravio.ralnevex.chat.R.layout.chat_include_head});
        sIncludes.setIncludes(3, 
            new String[] {"talk_item_receivevoice_talk"},
            new int[] {7},
            new int[] {com.solravio.ralnevex.chat.R.layout.talk_item_receivevoice_talk});
        // Views that are found by resource id rather than by binding tag go into slots 8, 9 and
        // 10, which the second constructor reads by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 9);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout clickableLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ChatVoiceRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 11-slot array: root and tagged views,
        // included bindings and id-mapped views, each at the index given in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatVoiceRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of local observed fields, which matches the four cases in
        // onFieldChange. The arguments follow the base constructor's parameter order, not slot
        // order; for example, slot 9 comes first and slot 2 is the name TextView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.solravio.ralnevex.chat.databinding.TalkItemReceivevoiceTalkBinding) bindings[7]
            );
        // Registers each included binding as contained by this one, so that its rebinds run within
        // this binding's pass.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag found on the view during inflation, now that the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setContainedBinding(this.voiceLayout);
        setRootTag(root);
        // listeners
        mCallback3 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first executeBindings installs the click
        // listener and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x20 alone is enough because every test in
                // executeBindings checks 0x30 or 0x20, and both include this bit.
                mDirtyFlags = 0x20L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        voiceLayout.invalidateAll();
        // Children are invalidated first so that the scheduled pass finds them dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, and returns true at
            // the first one with pending work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageInfo variable is known here. Any other id leaves state untouched and
        // returns false.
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
        // The field is written outside the lock, and only the 0x10 bit is set inside it.
        // executeBindings reads mMessageInfo after taking the flags.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the bindable messageInfo property before the rebind is queued.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the voice, select, head and time child bindings. Any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onVoiceLayoutChange((com.solravio.ralnevex.chat.databinding.TalkItemReceivevoiceTalkBinding) object, fieldId);
            case 1 :
                return onMessageSelectChange((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onLayoutHeadIconChange((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 3 :
                return onTimeReceivedChange((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onVoiceLayoutChange(com.solravio.ralnevex.chat.databinding.TalkItemReceivevoiceTalkBinding VoiceLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks bit 0x1. Changes to any other
        // single field return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageSelectChange(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutHeadIconChange(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeReceivedChange(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        java.lang.String vmTvNameJavaLangObjectNullMessageNullGroupTextNull = null;
        int vmTalkInfoIsGroupViewVISIBLEViewGONE = 0;
        boolean vmTalkInfoIsGroup = false;

        // 0x30 covers messageInfo (0x10) and invalidateAll (0x20). For example, after
        // setMessageInfo alone the flags are 0x10, and 0x10 & 0x30 is nonzero, so the derived
        // values are recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
                com.solravio.ralnevex.chat.real.ui.body.ChatInfo vmTalkInfo = null;
                com.dalvotor.lib.chat.data.IMMessage vmMessage = null;

                // With a null messageInfo, chatInfo and message stay null, group reads as false,
                // the name comes from getGroupNickName(null) and the label is hidden.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    vmTalkInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    vmMessage = messageInfo.getMessage();
                }
                // read messageInfo.chatInfo.group
                vmTalkInfoIsGroup = vmTalkInfo != null ? vmTalkInfo.isGroup() : false;
            // Records which group branch was taken in the local flag copy: 0x80 when the chat is a
            // group, 0x40 otherwise.
            if((dirtyFlags & 0x30L) != 0) {
                if(vmTalkInfoIsGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfo.message)
                vmTvNameJavaLangObjectNullMessageNullGroupTextNull = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(vmMessage);

                // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
                vmTalkInfoIsGroupViewVISIBLEViewGONE = ((vmTalkInfoIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same messageInfo goes to the head, select and time children. The voice child
        // receives no message in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTvNameJavaLangObjectNullMessageNullGroupTextNull);
            // The name label shows only for group chats; otherwise it is GONE and takes no space
            // in the row.
            this.tvName.setVisibility(vmTalkInfoIsGroupViewVISIBLEViewGONE);
        }
        // The listener is installed only on a full invalidate, such as the constructor's call,
        // because mCallback3 is final and never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback3);
        }
        // Children run after the parent has set their variables, so they bind the new message in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(timeReceived);
        androidx.databinding.ViewDataBinding.executeBindingsOn(messageSelect);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeadIcon);
        androidx.databinding.ViewDataBinding.executeBindingsOn(voiceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // Reads mMessageInfo at click time, not at bind time. If ChatSelectManager.get() returns
        // null nothing happens; otherwise the current message, which may be null, is passed to
        // modifySelectLists.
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
        flag 0 (0x1L): voiceLayout
        flag 1 (0x2L): messageSelect
        flag 2 (0x4L): layoutHeadIcon
        flag 3 (0x8L): timeReceived
        flag 4 (0x10L): messageInfo
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): messageInfo.chatInfo.group is false
        flag 7 (0x80L): messageInfo.chatInfo.group is true
    flag mapping end*/
}
