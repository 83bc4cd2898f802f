/*
 * Binds one sent animated-emoticon row. The message given to setMessageInfo or setVariable goes to
 * the four included layouts, and a tap on the left container hands that message to
 * ChatSelectManager. mDirtyFlags carries pending work: setters and include callbacks set bits
 * under the lock, and requestRebind schedules a pass. executeBindings then takes and clears the
 * bits, updates the includes on the message or full-refresh bit, and attaches the click listener
 * on the full-refresh bit alone. Last, it runs each include's bindings. The constructor maps every
 * view and creates the listener before invalidateAll requests the first full pass.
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

/**
 * Serves as the listener behind mCallback1, created with source id 1; as the only callback,
 * _internalCallbackOnClick does not check that id.
 */
public class ChatGifRowSentBindingImpl extends ChatGifRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which parent slot holds each include and which bindings slot receives its
     * binding; the indices must agree with the casts in the main constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots; here only gi_chat, which lands in slot 8 and becomes
     * giChat.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 left container, 2 right container, 3 relAll, 4 to 7 the includes, 8
        // giChat found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Each include sits in a different parent: time in the root, select in leftContainer, head
        // in rightContainer, tip in relAll.
        sIncludes.setIncludes(0, new String[] {"message_include_time"}, new int[] {4},
                new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[] {"message_select_layout"}, new int[] {5},
                new int[] {R.layout.message_select_layout});
        sIncludes.setIncludes(2, new String[] {"chat_include_head"}, new int[] {6},
                new int[] {R.layout.chat_include_head});
        sIncludes.setIncludes(3, new String[] {"message_include_tip"}, new int[] {7},
                new int[] {R.layout.message_include_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gi_chat, 8);
    }
    /**
     * Dirty bits: 0x1 messageHintLayout, 0x2 messageSelect, 0x4 layoutHeadIcon, 0x8 timeReceived,
     * 0x10 messageInfo, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The click target: taps on it reach _internalCallbackOnClick through mCallback1.
     */
    @NonNull
    public final android.widget.RelativeLayout leftContainer;
    /**
     * Only its tag is cleared in the constructor; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.RelativeLayout rightContainer;
    /**
     * Nullable by annotation, yet assigned in the constructor before invalidateAll starts the
     * first pass, so the full-refresh pass never sets a null listener.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree into a 9-element array laid out as in the static block,
     * and the main constructor then casts its entries.
     */
    public ChatGifRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatGifRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed includes. Their local ids 0 to 3 follow the order in onFieldChange, which
        // differs from the received row.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[4]
            );
        // Linking an include makes its rebind requests go through this binding, so its bindings
        // run inside this binding's executeBindings.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that mapping no longer needs it.
        this.rootLayout.setTag(null);
        this.leftContainer = (android.widget.RelativeLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.RelativeLayout) bindings[2];
        this.rightContainer.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.relAll.setTag(null);
        setContainedBinding(this.timeReceived);
        // Tags the root with this binding so bind() on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Must follow the mCallback1 assignment, because the full pass it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches both the 0x30 and the 0x20 masks, so the first pass binds
                // everything.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the includes too makes each of them rebind fully when executeBindingsOn
        // runs them.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this row's own bits or any include's pending bindings remain; the own bits
        // are read under the same lock the setters use.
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
        if (messageHintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than messageInfo leaves the binding unchanged and returns false.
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
        // Stored before the bit is raised, so a pass started by that bit reads the new message.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so lifecycle-aware observation there follows this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.timeReceived.setLifecycleOwner(lifecycleOwner);
        this.messageSelect.setLifecycleOwner(lifecycleOwner);
        this.layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        this.messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are tip, select, head and time, matching bits 0x1 to 0x8; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHintLayout((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 1 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 3 :
                return onChangeTimeReceived((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Only BR._all marks the include dirty; other property ids schedule no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
            // Snapshot and clear together, so bits set during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four includes receive the same reference even if
        // setMessageInfo runs during the pass.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo mMessageInfo = this.mMessageInfo;

        // All four includes get the same message, even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: setMessageInfo alone leaves 0x10. Since 0x10 & 0x30 is nonzero, the
            // includes update, while 0x10 & 0x20 is zero, so the listener is not set again.
            this.layoutHeadIcon.setMessageInfo(mMessageInfo);
            // The tip and time includes take the message through setVm, the head and select
            // includes through setMessageInfo.
            this.messageHintLayout.setVm(mMessageInfo);
            this.messageSelect.setMessageInfo(mMessageInfo);
            this.timeReceived.setVm(mMessageInfo);
        }
        // The listener is set only on a full refresh, because mCallback1 is fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftContainer.setOnClickListener(mCallback1);
        }
        // Includes rebind after their variables are set above.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo mMessageInfo = this.mMessageInfo;
        ChatSelectManager.get();
        // When ChatSelectManager.get() returns null, the tap is ignored.
        if (ChatSelectManager.get() != null) {
            // Passes the message read when the tap happened, which may be null.
            ChatSelectManager.get().modifySelectLists(mMessageInfo);
        }
    }
}
