/*
 * Binds a sent live-share chat row. One IMMessageInfo is pushed into four included layouts: time,
 * selection, head and tip. A click on the inner RelativeLayout hands that message to
 * ChatSelectManager. A long of dirty bits links the methods: setters and include-change callbacks
 * set bits, invalidateAll resets them to the full-refresh bit, and executeBindings takes and
 * clears them before deciding which views to update. The constructor maps the views, registers the
 * includes and creates the click callback before calling invalidateAll, because the first bind
 * pass uses all three.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatLiveShareNormalRowSentBindingImpl extends ChatLiveShareNormalRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The root LinearLayout in slot 0 holds the time include
        // in slot 2. The RelativeLayout in slot 1 holds the select, head and tip includes in slots
        // 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"message_include_time"}, new int[] {2}, new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, new String[] {"message_select_layout", "chat_include_head", "message_include_tip"},
            new int[] {3, 4, 5},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head, R.layout.message_include_tip});
        // Views found by resource id take slots 6 to 10. Each id must map to a distinct slot that
        // matches the cast applied to it in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.tip, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearRoot;
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    /**
     * Built once in the constructor with source id 1, and attached to relativeRoot only during a
     * full-refresh pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatLiveShareNormalRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // slot numbers above. The other constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatLiveShareNormalRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per include, and onFieldChange
        // receives ids 0 to 3 for them. The arguments follow the base class's parameter order, not
        // slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[4]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each include as a child of this binding, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.layoutHeadIcon);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to find this view, and it is cleared once the
        // view is mapped.
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeSent);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding and bind
        // find it again later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Must come last. It replaces the all-ones initial flags with the full-refresh bit and
        // schedules the first pass, which attaches mCallback1 and pushes the message into the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. 0x20 alone is enough because it passes
                // both the 0x30 test and the 0x20 test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so the whole row redraws and not just this level.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock and the includes outside it. The
            // first source with pending work makes the method return true.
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
        boolean variableSet = true;
        // Only BR.messageInfo is accepted. Any other id changes nothing and returns false, so
        // callers can tell the variable was not taken. A value of another type fails the cast with
        // ClassCastException.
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
            // 0x10 marks the message as changed. executeBindings then pushes it into the four
            // includes but does not re-attach the listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that they observe data with the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one include. Any other id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHintLayout((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSent(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        // Only a whole-binding change (BR._all) counts. It sets this include's bit so
        // hasPendingBindings reports true, and returning true asks the base class to rebind. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHintLayout(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
        // Same rule as onChangeTimeSent, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        // Same rule, with bit 0x8.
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
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being updated then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four includes receive the same message even if setMessageInfo runs
        // during the pass.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // 0x30 covers the message bit and the full-refresh bit. After setMessageInfo the flags are
        // 0x10, and 0x10 & 0x30 = 0x10, so the includes are updated; after invalidateAll, 0x20
        // also passes. A null message is passed on as null.
        if ((dirtyFlags & 0x30L) != 0) {
                this.layoutHeadIcon.setMessageInfo(messageInfo);
                this.messageHintLayout.setVm(messageInfo);
                this.messageSelect.setMessageInfo(messageInfo);
                this.timeSent.setVm(messageInfo);
        }
        // mCallback1 never changes, so it is attached only on a full refresh. A plain message
        // change skips this step, since 0x10 & 0x20 = 0.
        if ((dirtyFlags & 0x20L) != 0) {
            this.relativeRoot.setOnClickListener(mCallback1);
        }
        // Each include runs its own pending bindings after it has received the new message, so it
        // shows that message within this same pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(messageHintLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();

        boolean callbackJavaLangObjectNull = false;


        // The message is read from mMessageInfo at click time, so the click acts on whatever is
        // bound at that moment. When ChatSelectManager.get() returns null the click does nothing,
        // and a null message is passed through as it is.
        callbackJavaLangObjectNull = (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get()) != (null);
        if (callbackJavaLangObjectNull) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSent
        flag 1 (0x2L): messageHintLayout
        flag 2 (0x4L): messageSelect
        flag 3 (0x8L): layoutHeadIcon
        flag 4 (0x10L): messageInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
