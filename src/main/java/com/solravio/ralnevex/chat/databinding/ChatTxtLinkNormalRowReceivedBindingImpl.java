/*
 * Binds a received link-message chat row to an IMMessageInfo. The views and three included
 * sub-layouts are resolved once. Each rebind pushes the message into the includes, sets the sender
 * name and its visibility, and wires a click on the inner container to the chat select manager.
 * State lives in mDirtyFlags, a bit set guarded by this object's monitor: setters and include
 * callbacks set bits and request a rebind, and executeBindings takes and clears them in one step
 * before choosing what to update. Nested bindings run last so they show the value just pushed into
 * them.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatTxtLinkNormalRowReceivedBindingImpl extends ChatTxtLinkNormalRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: the include in slot 3 sits inside the root (slot 0), and those in
        // slots 4 and 5 sit inside the RelativeLayout at slot 1; mapBindings places each include's
        // binding at its slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.chat_include_head});
        // Views looked up by id fill slots 6 to 10; slot 2, the name text, is not listed and is
        // found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.iv_link_logo, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.tv_link_description, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ChatTxtLinkNormalRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatTxtLinkNormalRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching ids 0 to 2 in
        // onFieldChange; the slot numbers cast here must stay in step with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // A contained include rebinds through this row rather than on its own.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; the listener is attached only on
        // the initial pass.
        mCallback7 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x10, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 alone is both the bit that attaches the click listener and inside the 0x18 mask, so
        // one pass redoes everything.
        synchronized(this) {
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
        // Only the messageInfo variable belongs here; any other id returns false and changes
        // nothing.
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so it observes with the row's lifecycle.
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x8 marks a new message: executeBindings then redoes the includes and the name, but
            // not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field order: 0 select layout, 1 head, 2 time. Each handler acts
        // only on BR._all, setting its bit so hasPendingBindings stays true until the next pass,
        // and returns true to report the change handled.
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
        // Taking and clearing the flags under the lock means a setMessageInfo that arrives during
        // this pass leaves fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetMessageMsgIdMessageGetMessageIdTvMNameviewVisibleVmChatInfoIsGroupViewGONEViewVISIBLEJavaLangStringTvName = null;
        int vmChatInfoIsGroupViewGONEViewVISIBLE = 0;
        boolean vmChatInfoIsGroup = false;
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo vm = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage vmGetMessage = null;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo vmChatInfo = null;


        // 0x18 covers a new message (0x8) and the initial pass (0x10). Example: just after
        // construction the flags are 0x10, so everything runs; after setMessageInfo alone they are
        // 0x8, which passes here but fails the 0x10 test below.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null message, chat info stays null and isGroup stays false, so the name
                // ends up hidden.
                if (vm != null) {
                    vmChatInfo = vm.getChatInfo();
                    vmGetMessage = vm.getMessage();
                }
                if (vmChatInfo != null) {
                    vmChatInfoIsGroup = vmChatInfo.isGroup();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(vmChatInfoIsGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                vmGetMessageMsgIdMessageGetMessageIdTvMNameviewVisibleVmChatInfoIsGroupViewGONEViewVISIBLEJavaLangStringTvName = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(vmGetMessage);

                // the sender name is only shown in group chats
                vmChatInfoIsGroupViewGONEViewVISIBLE = ((vmChatInfoIsGroup)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutHeadIcon.setMessageInfo(vm);
            this.messageSelect.setMessageInfo(vm);
            this.timeReceived.setVm(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmGetMessageMsgIdMessageGetMessageIdTvMNameviewVisibleVmChatInfoIsGroupViewGONEViewVISIBLEJavaLangStringTvName);
            this.tvName.setVisibility(vmChatInfoIsGroupViewGONEViewVISIBLE);
        }
        // The click handler reads mMessageInfo when clicked, so the listener need not be
        // reattached for a new message.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
        }
        // These run after the message was pushed into the includes, so they show it in this same
        // pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo vm = mMessageInfo;

        // At click time the current message goes to modifySelectLists when get() returns a
        // manager; sourceId is not consulted because this class has only one callback.
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        if (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.chatInfo.isGroup()?View.VISIBLE:View.GONE
        flag 6 (0x40L): vm.chatInfo.isGroup()?View.VISIBLE:View.GONE
    flag mapping end*/
}
