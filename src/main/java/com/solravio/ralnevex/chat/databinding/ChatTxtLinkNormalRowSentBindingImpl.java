/*
 * Binds a sent link-message chat row to an IMMessageInfo. It resolves the root, an inner container
 * and four included sub-layouts, forwards the message to three of the includes on each rebind, and
 * routes a click on the container to the chat select manager. mDirtyFlags, guarded by this
 * object's monitor, collects bits from setMessageInfo, the include callbacks and invalidateAll.
 * executeBindings swaps the flags to zero and tests masks to decide what to redo, then runs the
 * includes' own bindings last so they show the new value in the same pass.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatTxtLinkNormalRowSentBindingImpl extends ChatTxtLinkNormalRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the include inside the root view, slots 3 to 5 are the three includes inside
        // the RelativeLayout at slot 1, and slots 6 to 10 are views found by id; slot numbers must
        // match the casts in the second constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "link_identifying", "message_include_tip"},
            new int[] {3, 4, 5},
            new int[] {R.layout.message_select_layout,
                R.layout.link_identifying,
                R.layout.message_include_tip});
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
    public final android.view.View.OnClickListener mCallback5;

    public ChatTxtLinkNormalRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatTxtLinkNormalRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, numbered in onFieldChange as 0 time, 1 tip, 2 link
        // identifying and 3 select layout.
        super(bindingComponent, root, 4
            , (com.solravio.ralnevex.chat.databinding.LinkIdentifyingBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Contained includes rebind through this row rather than on their own.
        setContainedBinding(this.identifyingLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        mCallback5 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20; the first pass then attaches the click
        // listener and, since 0x20 is inside the 0x30 mask, pushes the message into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so its own views are redone when executeBindingsOn runs
        // it.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        identifyingLayout.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this row or any include still has unbound changes; includes are asked in
        // order, and the first positive answer ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeSent.hasPendingBindings()) {
            return true;
        }
        if (messageSelect.hasPendingBindings()) {
            return true;
        }
        if (identifyingLayout.hasPendingBindings()) {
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
        // Any id other than messageInfo is rejected by returning false.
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
        // The owner reaches all four includes so they observe with the row's lifecycle.
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        identifyingLayout.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x10 marks a new message; it passes the 0x30 test but not the 0x20 one, so the
            // includes get the message while the listener is left as is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include's handler acts only on BR._all, sets its own bit (0x1, 0x2, 0x4 or 0x8) and
        // returns true; these bits keep hasPendingBindings true until the next pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHintLayout((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeIdentifyingLayout((com.solravio.ralnevex.chat.databinding.LinkIdentifyingBinding) object, fieldId);
            case 3 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSent(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentifyingLayout(com.solravio.ralnevex.chat.databinding.LinkIdentifyingBinding IdentifyingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo vm = mMessageInfo;

        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        // 0x30 is the new-message bit 0x10 plus the initial bit 0x20. Example: flags of 0x10 after
        // setMessageInfo give 0x10 here and 0 for the 0x20 test above. The link-identifying
        // include is not given the message.
        if ((dirtyFlags & 0x30L) != 0) {

            this.messageHintLayout.setVm(vm);
            this.messageSelect.setMessageInfo(vm);
            this.timeSent.setVm(vm);
        }
        // Nested bindings run last, after their variables were set above.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(identifyingLayout);
        executeBindingsOn(messageHintLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo vm = mMessageInfo;

        // A click reads mMessageInfo at that moment and hands it to the select manager's
        // modifySelectLists when get() returns a manager; the source id is not consulted.
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        if (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSent
        flag 1 (0x2L): messageHintLayout
        flag 2 (0x4L): identifyingLayout
        flag 3 (0x8L): messageSelect
        flag 4 (0x10L): messageInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
