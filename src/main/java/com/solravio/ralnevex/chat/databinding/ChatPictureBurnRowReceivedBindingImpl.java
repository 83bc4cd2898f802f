/*
 * Binds one received burn-after-reading picture row to an IMMessageInfo. It shows the sender name
 * only in group chats, picks a burn-state icon and label from the message's isBurned attribute,
 * and passes the message on to the included head, select and time bindings. setMessageInfo sets
 * bit 0x8 and invalidateAll sets 0x10; changes inside the three included bindings set 0x1, 0x2 or
 * 0x4 through onFieldChange. executeBindings applies values only for 0x8 or 0x10 and attaches the
 * select click listener only for 0x10. It then runs the included layouts' pending bindings on
 * every pass.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatPictureBurnRowReceivedBindingImpl extends ChatPictureBurnRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, select container 1, name 2, burn icon 3, burn label 4, the three
        // included bindings at 5 to 7, and the id-mapped views at 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The time layout is included directly under the root (slot 0) and stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {5},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        // The select and head layouts are included under the select container (slot 1) and stored
        // at slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout","chat_include_head"},
            new int[] {6,7},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout,com.solravio.ralnevex.chat.R.layout.chat_include_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.send_image_parent, 9);
        sViewsWithIds.put(R.id.image, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout selectContainer;
    /**
     * Created once in the constructor with source id 1; clicks on it reach
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener selectClickListener;
    @NonNull
    public final android.widget.ImageView burnStateImage;
    @NonNull
    public final android.widget.TextView burnStateText;

    public ChatPictureBurnRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatPictureBurnRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the included bindings: id 0 messageSelect, 1 layoutHeadIcon
        // and 2 timeReceived, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[10]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child, so a change in it is reported to this
        // binding's onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectContainer = (android.widget.RelativeLayout) bindings[1];
        this.selectContainer.setTag(null);
        this.burnStateImage = (android.widget.ImageView) bindings[3];
        this.burnStateImage.setTag(null);
        this.burnStateText = (android.widget.TextView) bindings[4];
        this.burnStateText.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass (bit 0x10) attaches
        // it to selectContainer.
        selectClickListener = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, dropping earlier bits; 0x10 passes the 0x18 checks, so every value
                // is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so all of them rebind in the same pass.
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
        // Pending work in any included binding counts, because executeBindings runs each of them
        // through executeBindingsOn.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageInfo is accepted; any other id returns false.
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks only its own bit, and none of 0x1 to 0x4 is in the 0x18 mask. A child
        // change therefore reruns the children but recomputes none of this row's own values.
        switch (localFieldId) {
            case 0 :
                return onMessageSelectChanged((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onLayoutHeadIconChanged((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onTimeReceivedChanged((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMessageSelectChanged(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutHeadIconChanged(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeReceivedChanged(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        java.lang.String messageInfoMessageGroupNickName = null;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        boolean messageInfoChatInfoIsGroup = false;
        int messageInfoMessageGetIntAttributeIsBurned = 0;
        boolean messageInfoMessageGetIntAttributeIsBurned1 = false;
        int messageInfoChatInfoIsGroupViewGONEViewVISIBLE = 0;
        int messageInfoMessageGetIntAttributeIsBurnedChatPicDestructionChatBurnAfterReadingPic = 0;
        int messageInfoMessageGetIntAttributeIsBurnedChatNoBurnChatBurned = 0;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo messageInfoChatInfo = null;

        // A null messageInfo leaves chatInfo and message null, which then reads as a non-group,
        // unburned message.
        if ((dirtyFlags & 0x18L) != 0) {
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }
                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.isGroup
                    messageInfoChatInfoIsGroup = messageInfoChatInfo.isGroup();
                }


                // 0x100 and 0x80 record which group branch was taken.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (messageInfoChatInfoIsGroup) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // Called with the message read above, which is null when messageInfo or its message is
            // null.
            messageInfoMessageGroupNickName = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);
            if (messageInfoMessage != null) {
                // read messageInfo.message.getIntAttribute("isBurned", 0)
                messageInfoMessageGetIntAttributeIsBurned = messageInfoMessage.getIntAttribute("isBurned", 0);
            }
            // Example: isBurned 0 gives the chat_no_burn icon and the chat_burn_after_reading_pic
            // label; isBurned 1, or any other non-zero value, gives chat_burned and
            // chat_pic_destruction.
            if((messageInfoMessageGetIntAttributeIsBurned) ==(0)) {
                messageInfoMessageGetIntAttributeIsBurned1 = true;
            } else {
                messageInfoMessageGetIntAttributeIsBurned1 = false;
            }
            // The name view is visible only for group chats and GONE otherwise.
            if(messageInfoChatInfoIsGroup) {
                    messageInfoChatInfoIsGroupViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
            else {
                    messageInfoChatInfoIsGroupViewGONEViewVISIBLE = android.view.View.GONE;
            }


            if ((dirtyFlags & 0x18L) != 0) {
                    if (messageInfoMessageGetIntAttributeIsBurned1) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if(messageInfoMessageGetIntAttributeIsBurned1) {
                    messageInfoMessageGetIntAttributeIsBurnedChatPicDestructionChatBurnAfterReadingPic = com.solravio.ralnevex.chat.R.string.chat_burn_after_reading_pic;
            }
            else {
                    messageInfoMessageGetIntAttributeIsBurnedChatPicDestructionChatBurnAfterReadingPic = com.solravio.ralnevex.chat.R.string.chat_pic_destruction;
            }
            if(messageInfoMessageGetIntAttributeIsBurned1) {
                    messageInfoMessageGetIntAttributeIsBurnedChatNoBurnChatBurned = com.solravio.ralnevex.chat.R.drawable.chat_no_burn;
            }
            else {
                    messageInfoMessageGetIntAttributeIsBurnedChatNoBurnChatBurned = com.solravio.ralnevex.chat.R.drawable.chat_burned;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each included binding gets the same message; timeReceived takes it through setVm.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            com.solravio.ralnevex.chat.real.ui.help.xml.BindingAdapters.setImageSrc(this.burnStateImage, messageInfoMessageGetIntAttributeIsBurnedChatNoBurnChatBurned);
            com.solravio.ralnevex.chat.real.ui.help.xml.BindingAdapters.setText(this.burnStateText, messageInfoMessageGetIntAttributeIsBurnedChatPicDestructionChatBurnAfterReadingPic);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoMessageGroupNickName);
            this.tvName.setVisibility(messageInfoChatInfoIsGroupViewGONEViewVISIBLE);
        }
        // Only a full invalidation attaches the listener; setting a new message keeps the one
        // already attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.selectContainer.setOnClickListener(selectClickListener);
        }
        // Runs regardless of dirty bits, so child changes flagged by 0x1 to 0x4 are still applied.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }

    // toggles this message in the current multi-select list
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one listener, with id 1, is created. The message
        // used is the one bound when the click happens.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // modifySelectLists runs only when get() returns non-null; with no manager the click has
        // no effect.
        if (com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null) {
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
