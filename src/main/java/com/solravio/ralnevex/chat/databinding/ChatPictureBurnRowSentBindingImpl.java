/*
 * Binds one sent picture chat row to an IMMessageInfo. setMessageInfo stores the message and sets
 * a dirty bit, and executeBindings later pushes it into four included sub-bindings (time, select,
 * head, tip). The same pass shows the send progress bar only while the message's
 * "img_attr_uploading" attribute is true. mDirtyFlags records what changed: setters and
 * child-change handlers OR bits into it under the instance lock, and executeBindings takes and
 * clears them in one locked step before any view work. Tapping the inner RelativeLayout hands the
 * current message to ChatSelectManager's selection list.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;

public class ChatPictureBurnRowSentBindingImpl extends ChatPictureBurnRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings, with 11 slots in all: the root (slot 0) includes the time layout
     * into slot 3, and the RelativeLayout in slot 1 includes the select, head and tip layouts into
     * slots 4, 5 and 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head", "message_include_tip"},
            new int[] {4, 5, 6},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout,
                com.solravio.ralnevex.chat.R.layout.chat_include_head, com.solravio.ralnevex.chat.R.layout.message_include_tip});
        // Views looked up by id fill slots 7 to 10. Slot 2, the progress bar, is absent here, and
        // the constructor clears its tag after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rl_content, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_parent, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_content, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_burn_logo, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * The single click listener, created once in the constructor with source id 1; it routes taps
     * to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bit map of pending work: 0x1, 0x2, 0x4 and 0x8 mean the time, tip, select or head include
     * changed, 0x10 means messageInfo was replaced, and 0x20 means a full refresh. It starts at -1
     * (all bits), but the constructor's invalidateAll narrows it to 0x20 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    
    public ChatPictureBurnRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into an 11-slot array, then hands that array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatPictureBurnRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, and matches cases 0 to 3
        // in onFieldChange. Each slot is cast to the type the parent constructor expects, in its
        // argument order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            );
        // Links the head include to this binding as its container; the same is done for each
        // include below.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.sendProgressbar.setTag(null);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only the full-refresh bit set, so messageInfo (still null)
        // is applied and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone makes executeBindings take both the
                // 0x30 branch and the click-listener branch, so earlier bits are not needed.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full refresh redraws them even if messageInfo is
        // unchanged.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the four includes afterwards; any one with
            // queued work is enough to return true.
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
        // Only BR.messageInfo is accepted; any other id returns false and changes nothing.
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
        // The field is written before the 0x10 bit is set, so an executeBindings that sees the bit
        // reads the new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // This only schedules the bind; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field index: 0 time, 1 tip, 2 select, 3 head. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView04((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMboundView02((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeMboundView03((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onChangeMboundView01((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView04(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding MboundView04, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty and returns true, which
        // lets the base class schedule a rebind; single-property changes are left to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView03(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MboundView03, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView01(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding MboundView01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView02(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MboundView02, int fieldId) {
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
        // Snapshot and clear happen in one locked step, so a change that arrives during the bind
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView2VISIBLE = 0;
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageMessageInfoMessage = null;
        boolean messageMessageInfoMessageGetBooleanAttributeImgAttrUploadingFalse = false;

        // 0x30 covers messageInfo set (0x10) or full refresh (0x20). Example: after setMessageInfo
        // with a message whose "img_attr_uploading" is true, dirtyFlags is 0x10 and the bar
        // becomes VISIBLE. A null messageInfo or message keeps the default false, which gives
        // GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (MessageInfo != null) {
                    // read messageInfo.message
                    messageMessageInfoMessage = MessageInfo.getMessage();
                }

                if (messageMessageInfoMessage != null) {
                    // read messageInfo.message.getBooleanAttribute("img_attr_uploading", false)
                    messageMessageInfoMessageGetBooleanAttributeImgAttrUploadingFalse = messageMessageInfoMessage.getBooleanAttribute("img_attr_uploading", false);
                }
            // Records which branch was taken (0x80 for uploading, 0x40 for not) in the local copy
            // only; nothing later in this method reads those bits.
            if((dirtyFlags & 0x30L) != 0) {
                if(messageMessageInfoMessageGetBooleanAttributeImgAttrUploadingFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read messageInfo.message.getBooleanAttribute("img_attr_uploading", false) ? View.VISIBLE : View.GONE
                mboundView2VISIBLE = ((messageMessageInfoMessageGetBooleanAttributeImgAttrUploadingFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four includes get the same messageInfo, even when it is null; their own pending
        // bindings, run below, apply it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutHeadIcon.setMessageInfo(MessageInfo);
            this.messageHintLayout.setVm(MessageInfo);
            this.messageSelect.setMessageInfo(MessageInfo);
            this.sendProgressbar.setVisibility(mboundView2VISIBLE);
            this.timeSent.setVm(MessageInfo);
        }
        // The listener is attached only on a full refresh. It reads mMessageInfo at tap time, so a
        // replaced message needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs each include's pending bindings now that its variables are set, so the whole row is
        // current when this returns.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(messageHintLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo = mMessageInfo;

        // The only listener here has source id 1, so neither sourceId nor the view is consulted.
        // Nothing happens if ChatSelectManager.get() returns null; otherwise the message read at
        // tap time, possibly null, is passed on.
        ChatSelectManager.get();
        if ((ChatSelectManager.get()) != (null)) {
            // toggle this message in the selection list
            ChatSelectManager.get().modifySelectLists(MessageInfo);
        }
    }
}
