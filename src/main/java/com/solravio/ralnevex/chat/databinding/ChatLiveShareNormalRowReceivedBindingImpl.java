/*
 * Binds one received live-share chat row to an IMMessageInfo and forwards that message into three
 * included sub-layouts: time, selection and head icon. Changes are tracked as bits in mDirtyFlags.
 * setMessageInfo and invalidateAll mark bits and request a rebind. executeBindings later snapshots
 * and clears the bits, pushes the message into the included bindings and sets the group nickname
 * text and visibility. On a full invalidate it also installs the click listener, and then it lets
 * each included binding run its own bindings. A click on the click area hands the current message
 * to ChatSelectManager to change the selection list.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;

public class ChatLiveShareNormalRowReceivedBindingImpl extends ChatLiveShareNormalRowReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the number of slots in the array mapBindings fills. Slots 0 to 2 are tagged views,
        // slots 3 to 5 the included layouts, and slots 6 to 10 the views found by plain id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The message_include_time include sits inside slot 0, the LinearLayout root, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {3},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
        // Slot 1, the click-area RelativeLayout, contains two includes. Their bindings go to slots
        // 4 and 5, in the same order as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {4, 5},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout, com.solravio.ralnevex.chat.R.layout.chat_include_head});
        // Maps resource ids to array slots; for example, R.id.title goes to slot 8, which is then
        // passed to the parent constructor as the title TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rl_content, 6);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.layout, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.title, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.cover, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tip, 10);
    }
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.RelativeLayout rlClickArea;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatLiveShareNormalRowReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 11-slot array using the two static
        // tables. The second constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChatLiveShareNormalRowReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three included bindings that
        // onFieldChange handles as cases 0 to 2. Slot indexes must line up with sIncludes and
        // sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[5]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers each included binding as a child of this one so that changes to it are
        // reported back through onFieldChange.
        setContainedBinding(this.layoutHeadIcon);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; the same is done for
        // tvName below.
        this.llContainer.setTag(null);
        this.rlClickArea = (android.widget.RelativeLayout) bindings[1];
        this.rlClickArea.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvName.setTag(null);
        setRootTag(root);
        // The listener is created once, with source id 1, and reused. It is attached in
        // executeBindings only when the invalidate-all bit is set.
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Must come after every field is assigned: it sets bit 0x10, so the first executeBindings
        // does a full pass that also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the field initializer's all-ones value is
                // replaced by the invalidate-all bit alone. executeBindings covers that bit within
                // its 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own content refreshes on the next
        // pass.
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has dirty bits or if any included binding still has
            // pending work.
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
        // Only the messageInfo variable is recognized. Any other id returns false and changes
        // nothing, and an object of the wrong type throws ClassCastException at the cast.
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
        // The field is written before the bit is set, so a binding pass that sees 0x8 reads the
        // new value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers, then schedules executeBindings instead of binding right
        // away.
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's registration order: 0 is selection, 1 is head
        // icon and 2 is time. Unknown ids return false.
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
        // Only a whole-object change (BR._all) marks the bit. A change to a single property of the
        // included binding returns false and marks nothing.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setMessageInfo that arrives while
            // this pass runs therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageInfoGroupVisible = 0;
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        boolean messageInfoGroup = false;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo messageInfoChatInfo = null;
        com.dalvotor.lib.chat.data.IMMessage messageInfoMessage = null;
        java.lang.String messageInfoGroupNickname = null;

        // 0x18 is messageInfo (0x8) or invalidate all (0x10). A change in an included binding
        // alone (0x1 to 0x4) skips these reads and only reaches the executeBindingsOn calls at the
        // end.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null messageInfo leaves chatInfo and message null, so the group flag stays
                // false.
                if (messageInfo != null) {
                    // read messageInfo.chatInfo
                    messageInfoChatInfo = messageInfo.getChatInfo();
                    // read messageInfo.message
                    messageInfoMessage = messageInfo.getMessage();
                }


                if (messageInfoChatInfo != null) {
                    // read messageInfo.chatInfo.group
                    messageInfoGroup = messageInfoChatInfo.isGroup();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(messageInfoGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read the sender's group nickname
                messageInfoGroupNickname = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getGroupNickName(messageInfoMessage);


            // the nickname is only shown in group chats
            messageInfoGroupVisible = ((messageInfoGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: for a group chat message, tvName shows the nickname from
        // IMMessageUtil.getGroupNickName and is VISIBLE. For a one-to-one chat or a null
        // messageInfo, tvName becomes GONE, though its text is still set.
        if ((dirtyFlags & 0x18L) != 0) {

            // The same messageInfo object goes to all three included bindings; the time layout
            // receives it through its vm variable.
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageInfoGroupNickname);
            this.tvName.setVisibility(messageInfoGroupVisible);
        }
        // The listener depends on no variable, so it is installed only on a full invalidate, as
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlClickArea.setOnClickListener(mCallback1);
        }
        // Included bindings run their pending work after this binding has pushed the new values
        // into them.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the click acts on the most recently set messageInfo,
        // which may be null.
        com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
        boolean comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetGetNull = false;
        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGet = null;

        comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGet = com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // The selection list is changed only when ChatSelectManager.get() returns non-null;
        // otherwise the click does nothing.
        comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetGetNull = (comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGet) != (null);


        if (comSolravioRalnevexChatRealManagerChatSelectChatSelectManagerGetGetNull) {




            // Calls get() again, then get() on its result, before passing the message to
            // modifySelectLists.
            com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().get().modifySelectLists(messageInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSelect
        flag 1 (0x2L): layoutHeadIcon
        flag 2 (0x4L): timeReceived
        flag 3 (0x8L): messageInfo
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): chat is not a group
        flag 6 (0x40L): chat is a group
    flag mapping end*/
}
