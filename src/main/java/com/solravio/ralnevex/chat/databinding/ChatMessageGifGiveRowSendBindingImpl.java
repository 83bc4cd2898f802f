/*
 * Binds an IMMessageInfo to a sent message row and routes taps on the row to the chat selection
 * manager. setMessageInfo or setVariable stores the message, marks a bit and schedules a rebind.
 * executeBindings later copies and clears the bit mask, applies only the parts whose bits are set,
 * passes the message into the included time and selection bindings, and then runs those two
 * bindings. Changes reported by the included bindings arrive through onFieldChange and only mark
 * bits, so they never touch this row's own listener or message hand-off.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

/**
 * Implementing the callback Listener lets the OnClickListener wrapper call back into
 * _internalCallbackOnClick with its source id.
 */
public class ChatMessageGifGiveRowSendBindingImpl extends ChatMessageGifGiveRowSendBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the view in slot 0 includes message_include_time, whose binding lands
        // in slot 2, and the view in slot 1 includes message_select_layout, whose binding lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {2},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {3},
            new int[] {R.layout.message_select_layout});
        // Views found by id go into slots 4 to 8, which the second constructor casts into the
        // parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.iv_emoticon, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tip, 8);
    }
    // Pending-change bits consumed by executeBindings(); 0x8 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout rowLayout;
    @Nullable
    public final android.view.View.OnClickListener selectClickListener;

    public ChatMessageGifGiveRowSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a nine-entry array, and the other
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatMessageGifGiveRowSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches onFieldChange: 0 is the
        // selection binding and 1 is the time binding.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[3]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view once it has been mapped.
        this.linearLayout.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        // Registers each included binding as a child, so its changes come back through
        // onFieldChange with the matching local field id.
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        setRootTag(root);
        // Source id 1 is the only click source in this row, so _internalCallbackOnClick never
        // inspects the id.
        selectClickListener = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener is attached even if no message is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit covers every part, and any
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so that they also rebind completely on the
        // next pass.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the own mask under the lock, then each child in turn; pending work in any one
            // of them makes this true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageInfo is accepted and other ids return false; a value of another type for
        // that id fails the cast with ClassCastException.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both children, so that their observers follow the same lifecycle
        // as this row.
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTimeReceived((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit; other field ids return false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        // Stored before the bit is set, so the executeBindings pass that the bit triggers reads
        // the new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable property; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @ Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings are
        // applied stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.rowLayout.setOnClickListener(selectClickListener);
        }
        // 0xc is 0x4 (message set) plus 0x8 (full). For example, after setMessageInfo the mask is
        // 0x4, so both children get the message but the listener is not reattached.
        if ((dirtyFlags & 0xcL) != 0) {
                this.messageSelect.setMessageInfo(messageInfo);
                this.timeReceived.setVm(messageInfo);
        }
        // Runs after the hand-off, so each child applies the message it was just given within this
        // same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Reads the message current at tap time, not the one present at bind time.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
            // When get() returns null the tap does nothing; otherwise the current message,
            // possibly null, goes to modifySelectLists.
            if(com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
                    com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
                    }
    }
}
