/*
 * Binds the sent reward row. It finds the root, the clickable relAll container and three included
 * bindings (tip, selection and time), passes the current IMMessageInfo into each include, and
 * sends clicks on relAll to the chat selection manager. Pending work is a bit mask in mDirtyFlags,
 * changed only while synchronized on this. Setters and include-change callbacks set bits, and
 * executeBindings takes and clears them all at once before acting on them. Invalidation, pending
 * checks and lifecycle owners are passed on to the three includes.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

/**
 * Acting as the click Listener lets mCallback1 forward clicks into _internalCallbackOnClick.
 */
public class ChatRewardRowSentBindingImpl extends ChatRewardRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is relAll, 2 to 4 are the includes, 5 is right and 6 is
        // content.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The time include sits directly under the root and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        // The select and tip includes sit under relAll (slot 1) and fill slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "message_include_tip"},
            new int[] {3, 4},
            new int[] {R.layout.message_select_layout,
                R.layout.message_include_tip});
        // right and content are found by resource id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The one click listener, with source id 1; executeBindings attaches it to relAll.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatRewardRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array by walking the inflated view using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatRewardRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per include; these are the ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[4]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each include gets this row as its parent binding, so a rebind that an include requests
        // goes through here.
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit, which makes the first pass attach the listener
        // and push messageInfo, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, the bit that both checks in executeBindings accept.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        messageHintLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means work is pending; otherwise the three includes are asked in turn.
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
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the messageInfo variable id; for any other id it returns false, and a value
        // of the wrong type fails the cast.
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each include the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are ordered differently from the received row: 0 is the tip include, 1 the
        // selection and 2 the time. Only a whole-object change (BR._all) marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHintLayout((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        // Written before the bit is set, so the next pass reads the new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a concurrent setter's bit survives for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the three includes on the same instance for this pass.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // Runs on a messageInfo change or a full refresh. For example, flags 0x10 & 0x18 = 0x10,
        // so it runs; flags 0x2 (selection changed) & 0x18 = 0, so it does not.
        if ((dirtyFlags & 0x18L) != 0) {
                // The tip and time includes take the message through setVm; the selection include
                // takes it through setMessageInfo.
                this.messageHintLayout.setVm(messageInfo);
                this.messageSelect.setMessageInfo(messageInfo);
                this.timeReceived.setVm(messageInfo);
        }
        // The listener is attached only on a full refresh, because the callback reads mMessageInfo
        // only when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
                this.relAll.setOnClickListener(mCallback1);
        }
        // Flushes each include after it has its new value, so the whole row is updated in one
        // pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // Passes the message current at click time to modifySelectLists when get returns an
        // instance, and otherwise does nothing; sourceId is not used.
        if (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHintLayout
        flag 1 (0x2L): messageSelect
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
