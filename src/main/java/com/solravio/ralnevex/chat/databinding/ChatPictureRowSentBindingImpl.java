/*
 * Binds one sent-picture chat row. An IMMessageInfo set through setMessageInfo is passed to four
 * included sub-bindings (time, select, head and tip), and it also decides whether the send
 * progress bar shows. Setters and child-change callbacks only OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later copies and clears those bits and updates only
 * the views whose bits are set. A tap on the content area goes through mCallback1 to
 * _internalCallbackOnClick, which passes the current message to ChatSelectManager.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;

public class ChatPictureRowSentBindingImpl extends ChatPictureRowSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    /**
     * Layout-include table with 9 binding slots: the root view (slot 0) holds the time include in
     * slot 3, and rlContent (slot 1) holds the select, head and tip includes in slots 4, 5 and 6,
     * each paired with its layout resource.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head", "message_include_tip"},
            new int[] {4, 5, 6},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout, com.solravio.ralnevex.chat.R.layout.chat_include_head,
                com.solravio.ralnevex.chat.R.layout.message_include_tip});
        // Views located only by resource id: mapBindings stores the image parent in slot 7 and the
        // image content in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_parent, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.send_image_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with source id 1, built once in the constructor and attached to rlContent
     * during the first binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatPictureRowSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 9-element array whose indices match the slots above, then
        // passes it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatPictureRowSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which are the four included bindings whose
        // ids 0 to 3 are handled in onFieldChange; each cast takes a view from its slot.
        super(bindingComponent, root, 4
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            );
        // Registers each include as contained in this binding, so the include's rebind requests go
        // through this row's binding.
        setContainedBinding(this.layoutHeadIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, now that the view is
        // bound.
        this.mboundView0.setTag(null);
        setContainedBinding(this.messageHintLayout);
        setContainedBinding(this.messageSelect);
        this.rlContent.setTag(null);
        this.sendProgressbar.setTag(null);
        setContainedBinding(this.timeSent);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // binds the message-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit: it guards the click listener and, because it
                // lies inside mask 0x30, also forces the message-dependent steps. It replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because their own flags decide what they redraw when
        // executeBindingsOn runs them.
        timeSent.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        messageHintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the four includes
        // still has unbound changes.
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            // An unknown variable id returns false, telling the caller that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
                // Bit 0x10 marks the message as changed; executeBindings tests it through mask
                // 0x30.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Only schedules a rebind: views update when executeBindings runs, not inside this setter.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to every include so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
        messageHintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 follow the include order given to the constructor and map to
        // dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSent((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
            case 1 :
                return onChangeMessageHint((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
            case 2 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSent(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHint(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding messageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding layoutHeadIcon, int fieldId) {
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
            // Copies and clears the flags under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sendProgressbarVisibleVisibleGone = 0;
        // Reads the message info once into a local so the whole pass uses one value even if
        // setMessageInfo runs meanwhile.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        boolean imageUploading = false;

        if ((dirtyFlags & 0x30L) != 0) {
                if (messageInfo != null) {
                    // read messageInfo.getMessage()
                    messageInfoMessage = messageInfo.getMessage();
                }
                // A null messageInfo or a null message leaves imageUploading false, so the
                // progress bar is GONE. A message whose img_attr_uploading attribute is true
                // yields VISIBLE.
                if (messageInfoMessage != null) {
                    // read the upload state of the image
                    imageUploading = messageInfoMessage.getBooleanAttribute("img_attr_uploading", false);
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(imageUploading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the progress bar is shown only while the image is uploading
                sendProgressbarVisibleVisibleGone = ((imageUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Every include gets the same messageInfo, even when it is null, whenever the message
            // bit or the full-invalidate bit is dirty.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageHintLayout.setVm(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
        }
        // The listener is attached only on full invalidation, because it does not depend on the
        // message.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rlContent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.sendProgressbar.setVisibility(sendProgressbarVisibleVisibleGone);
            this.timeSent.setVm(messageInfo);
        }
        // Runs the includes' pending bindings after their variables were set above, so they
        // reflect this pass.
        executeBindingsOn(timeSent);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
        executeBindingsOn(messageHintLayout);
    }
    /**
     * The single callback ignores sourceId and the view. It reads mMessageInfo at tap time and
     * hands it to modifySelectLists only when ChatSelectManager.get() returns a non-null instance.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        // read ChatSelectManager.get()
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        if (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSent
        flag 1 (0x2L): messageHint
        flag 2 (0x4L): messageSelect
        flag 3 (0x8L): layoutHeadIcon
        flag 4 (0x10L): messageInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): image not uploading
        flag 7 (0x80L): image uploading
    flag mapping end*/
}
