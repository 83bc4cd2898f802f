/*
 * Drives the top message bar of a chat from a ChatViewModel. It shows or hides the bar and picks
 * icons and texts for a left row and a right row, using the view model's chatInfo and the Contact
 * held in its userInfo LiveData. It also hands vm to the included bindPhoneLayout binding and
 * routes clicks on the two rows to blockUser and addUser. setVm, invalidateAll and change notices
 * from userInfo or the included binding each raise a low bit in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits, adds higher branch bits to its local copy while
 * evaluating the ternary chains, and writes only the views the bits cover.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.help.xml.BindingAdapters;

public class ChatTalkTopMessageBindingImpl extends ChatTalkTopMessageBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots; the root at index 0 includes chat_notify_bind_phone, whose
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"chat_notify_bind_phone"},
            new int[] {8},
            new int[] {com.solravio.ralnevex.chat.R.layout.chat_notify_bind_phone});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_message_chat_error has an id but no expression, so it gets slot 9 and is only
        // referenced, never bound.
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_message_chat_error, 9);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ChatTalkTopMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChatTalkTopMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots, 0 for the included bindPhoneLayout and 1 for vm.userInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solravio.ralnevex.chat.databinding.ChatNotifyBindPhoneBinding) bindings[8]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[6]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[2]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            );
        // This links the included binding to this one, so it rebinds as part of this binding's
        // passes.
        setContainedBinding(this.bindPhoneLayout);
        this.ivChatTopMessageLeft.setTag(null);
        this.ivChatTopMessageRight.setTag(null);
        this.llChatTopMessage.setTag(null);
        this.llChatTopMessageLeft.setTag(null);
        this.llChatTopMessageRight.setTag(null);
        this.rootLayout = (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChatTopMessageLeft.setTag(null);
        this.tvChatTopMessageRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside the 0xe and 0xc masks, so the bar
                // expressions, the bindPhoneLayout vm and the click listeners are all refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        bindPhoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings ends by running
        // it.
        if (bindPhoneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside 0xe and 0xc, so a new vm recomputes the bar and reaches
            // bindPhoneLayout, but the click listeners stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding can observe LiveData too. Without an
        // owner, LiveData changes are not observed and the bar does not follow userInfo updates.
        this.bindPhoneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notices matter below; any other fieldId returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindPhoneLayout((com.solravio.ralnevex.chat.databinding.ChatNotifyBindPhoneBinding) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.solravio.ralnevex.base.sys.pojo.Contact>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBindPhoneLayout(com.solravio.ralnevex.chat.databinding.ChatNotifyBindPhoneBinding BindPhoneLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No expression reads 0x1; the included layout is refreshed by
                        // executeBindingsOn at the end of each pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.solravio.ralnevex.base.sys.pojo.Contact> UserInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any userInfo emission sets 0x2, which lies inside 0xe and makes the next
                        // pass recompute the bar from the new Contact.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a notice raised mid-pass sets bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
        // These defaults apply whenever a source is null: with no vm, no chatInfo or no Contact
        // value, every flag reads false and isBlocked and isFriend count as 0.
        Contact vmUserInfoGetValue = null;
        ChatInfo vmChatInfo = null;
        boolean vmChatInfoGaga = false;
        boolean vmUserInfoIsBlockedInt0 = false;
        boolean vmUserInfoIsFriendInt0 = false;
        int vmUserInfoIsFriend = 0;

        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Contact> vmUserInfo = null;
            int vmUserInfoIsBlocked = 0;

                if (vm != null) {
                    // read vm.chatInfo
                    vmChatInfo = vm.getChatInfo();
                    // read vm.userInfo
                    vmUserInfo = vm.userInfo;
                }
                // Observed slot 1 is pointed at the current LiveData, replacing any earlier one;
                // with a null vm the slot observes nothing.
                updateLiveDataRegistration(1, vmUserInfo);


                if (vmChatInfo != null) {
                    // read vm.chatInfo.gaga
                    vmChatInfoGaga = vmChatInfo.isGaga();
                }
                // The higher bits are set only on the local copy and act as branch selectors. Each
                // ternary below computes only the side its bit selects, and resource ids on the
                // unselected side stay 0.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmChatInfoGaga) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // isService is read only when gaga is false, in the block guarded by
                            // 0x100000.
                            dirtyFlags |= 0x100000L;
                    }
                }


                if (vmUserInfo != null) {
                    // read vm.userInfo.getValue()
                    vmUserInfoGetValue = vmUserInfo.getValue();
                }


                if (vmUserInfoGetValue != null) {
                    // read vm.userInfo.getValue().isBlocked
                    vmUserInfoIsBlocked = vmUserInfoGetValue.getIsBlocked();
                    // read vm.userInfo.getValue().isFriend
                    vmUserInfoIsFriend = vmUserInfoGetValue.getIsFriend();
                }


                // read (vm.userInfo.getValue().isBlocked) == (0)
                vmUserInfoIsBlockedInt0 = (vmUserInfoIsBlocked) == (0);
                // read (vm.userInfo.getValue().isFriend) == (0)
                vmUserInfoIsFriendInt0 = (vmUserInfoIsFriend) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                // isBlocked 0 selects chat_add_blacklist and chat_add_black for the left row. Any
                // other value, for example 1, selects chat_remove_blacklist and chat_cancle_black.
                if(vmUserInfoIsBlockedInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                // isFriend 0 selects xiaoxi_jiahaoyou1 and add_contact for the right row. Any
                // other value selects chat_wait_verify for both the icon and the text.
                if(vmUserInfoIsFriendInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        int stringChatCancleBlack = ((dirtyFlags & 0x10000L) != 0) ? (R.string.chat_cancle_black) : (0);
        int mipmapChatAddBlacklist = ((dirtyFlags & 0x800L) != 0) ? (R.mipmap.chat_add_blacklist) : (0);
        int stringAddContact = ((dirtyFlags & 0x8000L) != 0) ? (R.string.add_contact) : (0);
        int stringChatAddBlack = ((dirtyFlags & 0x20000L) != 0) ? (R.string.chat_add_black) : (0);
        boolean vmChatInfoService = false;
        if ((dirtyFlags & 0x100000L) != 0) {

                if (vmChatInfo != null) {
                    // read vm.chatInfo.service
                    vmChatInfoService = vmChatInfo.isService();
                }
        }
        int mipmapXiaoxiJiahaoyou1 = ((dirtyFlags & 0x80L) != 0) ? (R.mipmap.xiaoxi_jiahaoyou1) : (0);
        int mipmapChatWaitVerify = ((dirtyFlags & 0x40L) != 0) ? (R.mipmap.chat_wait_verify) : (0);
        int stringChatWaitVerify = ((dirtyFlags & 0x4000L) != 0) ? (R.string.chat_wait_verify) : (0);
        int mipmapChatRemoveBlacklist = ((dirtyFlags & 0x400L) != 0) ? (R.mipmap.chat_remove_blacklist) : (0);

        int leftIconRes = 0;
        int rightIconRes = 0;
        int leftTextRes = 0;
        int rightTextRes = 0;
        boolean vmChatInfoGagaOrService = false;
        if ((dirtyFlags & 0xeL) != 0) {

                // read vm.userInfo.getValue().isFriend == 0 ? R.mipmap.xiaoxi_jiahaoyou1 : R.mipmap.chat_wait_verify
                rightIconRes = ((vmUserInfoIsFriendInt0) ? (mipmapXiaoxiJiahaoyou1) : (mipmapChatWaitVerify));
                // read vm.userInfo.getValue().isBlocked == 0 ? R.mipmap.chat_add_blacklist : R.mipmap.chat_remove_blacklist
                leftIconRes = ((vmUserInfoIsBlockedInt0) ? (mipmapChatAddBlacklist) : (mipmapChatRemoveBlacklist));
                // read vm.userInfo.getValue().isFriend == 0 ? R.string.add_contact : R.string.chat_wait_verify
                rightTextRes = ((vmUserInfoIsFriendInt0) ? (stringAddContact) : (stringChatWaitVerify));
                // read vm.userInfo.getValue().isBlocked == 0 ? R.string.chat_add_black : R.string.chat_cancle_black
                leftTextRes = ((vmUserInfoIsBlockedInt0) ? (stringChatAddBlack) : (stringChatCancleBlack));
                // read vm.chatInfo.gaga ? true : vm.chatInfo.service
                vmChatInfoGagaOrService = ((vmChatInfoGaga) ? (true) : (vmChatInfoService));
            // If gaga or service is true, 0x20 is set and isGroup is never read. Otherwise 0x10
            // triggers the isGroup read just below.
            if((dirtyFlags & 0xeL) != 0) {
                if(vmChatInfoGagaOrService) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean vmChatInfoGroup = false;
        if ((dirtyFlags & 0x10L) != 0) {

                if (vmChatInfo != null) {
                    // read vm.chatInfo.group
                    vmChatInfoGroup = vmChatInfo.isGroup();
                }
        }

        boolean vmChatInfoGagaOrServiceOrGroup = false;
        if ((dirtyFlags & 0xeL) != 0) {

                // read (vm.chatInfo.gaga || vm.chatInfo.service) ? true : vm.chatInfo.group
                vmChatInfoGagaOrServiceOrGroup = ((vmChatInfoGagaOrService) ? (true) : (vmChatInfoGroup));
            if((dirtyFlags & 0xeL) != 0) {
                if(vmChatInfoGagaOrServiceOrGroup) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        boolean vmUserInfoIsFriendInt1 = false;
        // isFriend is compared with 1 only when the chat is neither gaga, service nor group, so
        // the comparison is skipped once the bar is already known to be hidden.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read (vm.userInfo.getValue().isFriend) == (1)
                vmUserInfoIsFriendInt1 = (vmUserInfoIsFriend) == (1);
        }

        boolean vmChatInfoSpecialOrFriend = false;
        if ((dirtyFlags & 0xeL) != 0) {

                // read (vm.chatInfo.gaga || vm.chatInfo.service || vm.chatInfo.group) ? true : vm.userInfo.getValue().isFriend == 1
                vmChatInfoSpecialOrFriend = ((vmChatInfoGagaOrServiceOrGroup) ? (true) : (vmUserInfoIsFriendInt1));
            if((dirtyFlags & 0xeL) != 0) {
                if(vmChatInfoSpecialOrFriend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean vmUserInfoIsFriendInt2 = false;
        if ((dirtyFlags & 0x100L) != 0) {
                // read (vm.userInfo.getValue().isFriend) == (2)
                vmUserInfoIsFriendInt2 = (vmUserInfoIsFriend) == (2);
        }

        int llChatTopMessageVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // The bar is hidden when gaga, service or group is true, or when isFriend is 1 or 2.
            // Example: isFriend 0, isBlocked 0 and an ordinary chat give VISIBLE with add_contact
            // and chat_add_black. isFriend 3 gives VISIBLE with chat_wait_verify, and isFriend 2
            // gives GONE.
            boolean hideTopMessage = ((vmChatInfoSpecialOrFriend) ? (true) : (vmUserInfoIsFriendInt2));
            if((dirtyFlags & 0xeL) != 0) {
                if(hideTopMessage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read hideTopMessage ? View.GONE : View.VISIBLE
                llChatTopMessageVisibility = ((hideTopMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This runs on a new vm or a full rebind (0xc), but not on a userInfo change alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bindPhoneLayout.setVm(vm);
        }
        // Every view in this group depends on bits inside 0xe, so all five are written together
        // even when only userInfo changed.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setImageSrc(this.ivChatTopMessageLeft, leftIconRes);
            BindingAdapters.setImageSrc(this.ivChatTopMessageRight, rightIconRes);
            this.llChatTopMessage.setVisibility(llChatTopMessageVisibility);
            BindingAdapters.setText(this.tvChatTopMessageLeft, leftTextRes);
            BindingAdapters.setText(this.tvChatTopMessageRight, rightTextRes);
        }
        // The listeners use no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llChatTopMessageLeft.setOnClickListener(mCallback6);
            this.llChatTopMessageRight.setOnClickListener(mCallback7);
        }
        // This always runs last, so the included layout applies any pending change in the same
        // pass, including the vm set just above.
        executeBindingsOn(bindPhoneLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so a setVm(null) on another thread cannot clear
                // it between the check and the call. Clicks made while there is no vm are ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The left row always calls blockUser, whichever label isBlocked selected.
                    vm.blockUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The right row always calls addUser, whichever label isFriend selected.
                    vm.addUser();
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-3: bindPhoneLayout, vm.userInfo, vm, full rebind; higher bits select branches of the bound expressions
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
