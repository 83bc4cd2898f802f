/*
 * Binds a received chat message row, which carries an image view, to an IMMessageInfo and passes
 * it on to three included sub-bindings (time, selection overlay, head icon) and a nickname
 * TextView. Changes are tracked in the mDirtyFlags bitmask: setMessageInfo sets 0x8, invalidateAll
 * sets 0x10, and the included bindings report whole-object changes through onFieldChange as 0x1,
 * 0x2 and 0x4. executeBindings copies and clears the mask under the object lock, pushes the
 * message to the children and the nickname view, then runs each child's pending bindings. A click
 * on the message layout passes the current message to ChatSelectManager.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatBgpictureReceivedBindingImpl extends ChatBgpictureReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array that mapBindings fills, and the constructor reads
        // every slot from 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view (slot 0) contains the message_include_time layout, whose binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        // The message layout (slot 1) contains the selection layout and the head layout, whose
        // bindings land in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout,
                com.solravio.ralnevex.chat.R.layout.chat_include_head});
        // Views found by ID take slots 6 to 12; slot 2, the nickname view, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.send_image_parent, 7);
        sViewsWithIds.put(R.id.send_image_content, 8);
        sViewsWithIds.put(R.id.tv_left_tip, 9);
        sViewsWithIds.put(R.id.tv_see_tip, 10);
        sViewsWithIds.put(R.id.iv_Christmas2017_cap, 11);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 12);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Holds two included layouts and receives the click listener that feeds the selection manager.
     */
    @NonNull
    public final android.widget.RelativeLayout messageLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatBgpictureReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array used by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ChatBgpictureReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three included bindings handled as
        // ids 0 to 2 in onFieldChange; the array indices here must stay aligned with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Registering each included binding lets its whole-object changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read from the view.
        this.rootLayout.setTag(null);
        this.messageLayout = (android.widget.RelativeLayout) bindings[1];
        this.messageLayout.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Leaves flag 0x10 set, so the first executeBindings attaches the click listener and binds
        // the message, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x10 alone still passes the 0x18 test in
                // executeBindings, so a full pass rebinds the message as well as the listener.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because their dirty state is kept apart from this mask.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is non-zero or any included binding still has work.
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
        // Only BR.messageInfo is accepted; any other id returns false without storing anything,
        // and a value of the wrong type fails the cast with ClassCastException.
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
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x8 marks the message as changed; executeBindings tests it through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so all four bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to messageSelect, layoutHeadIcon and timeReceived; an unknown id
        // reports no change.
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
    public final boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true; a change to one
        // field of the child returns false. executeBindings never tests 0x1, so this flag alone
        // does not push messageInfo again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeReceived(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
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
            // Reading and zeroing the mask in one locked step means a setMessageInfo that arrives
            // during this pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoNickName = null;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo messageInfoChatInfo = null;
        int messageInfoChatInfoGroupViewGONEViewVISIBLE = 0;
        boolean messageInfoChatInfoGroup = false;
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;

        // 0x18 is 0x8 (message changed) or 0x10 (full invalidation); without either, all locals
        // keep their defaults and the view updates below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null message, chatInfo and message both stay null, group stays false and
                // the nickname view ends up GONE.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }


                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.group
                    messageInfoChatInfoGroup = messageInfoChatInfo.isGroup();
                }
            // 0x40 or 0x20 records which branch of the group test was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoChatInfoGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read IMMessageUtil.getGroupNickName(messageInfoMessage)
                messageInfoNickName = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);


                // read messageInfo.chatInfo.group ? View.VISIBLE : View.GONE
                messageInfoChatInfoGroupViewGONEViewVISIBLE = ((messageInfoChatInfoGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a group chat gives isGroup() true, so tvName shows the group nickname and is
        // VISIBLE; a one-to-one chat gives GONE. The same messageInfo reference reaches all three
        // children, the time layout through setVm.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoNickName);
            this.tvName.setVisibility(messageInfoChatInfoGroupViewGONEViewVISIBLE);
        }
        // The callback object never changes, so it is attached only on a full invalidation and not
        // on every message change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.messageLayout.setOnClickListener(mCallback1);
        }
        // Each included binding flushes its own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;



        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // The manager is looked up at click time and skipped if absent; it receives the message
        // held at the moment of the click, which may be null.
        if(com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get() != null){

            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);             
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): chatInfo.group ? View.VISIBLE : View.GONE
        flag 6 (0x40L): chatInfo.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
