/*
 * Sets the visibility of the bind-phone notice's top panel (rlChatTopMessage, the root view) from
 * a ChatViewModel and the userInfo LiveData it exposes. Setting the view model, or a change in
 * that LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears the flags and walks a chain of checks that ends in View.GONE or 0 (View.VISIBLE) for
 * the panel. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation.
 * Higher bits are set only on the local copy inside executeBindings, to record which branch each
 * stage took.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ChatNotifyBindPhoneBindingImpl extends ChatNotifyBindPhoneBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is the root,
     * which is not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.avatar_container, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tv_chat_top_message_title, 4);
        sViewsWithIds.put(R.id.tv_chat_top_message_detail, 5);
        sViewsWithIds.put(R.id.bt_chat_message_agree, 6);
    }

    public ChatNotifyBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatNotifyBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the view model's userInfo
        // LiveData, which onFieldChange dispatches. Each array slot is cast to the view type the
        // base class expects, at the index given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[2]
            , (com.dalvotor.lib.res.widget.button.DalvotorButton) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[1]
            , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            );
        this.rlChatTopMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every 0x7 check in executeBindings, so
                // any pending bits are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
     */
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

    public void setVm(@Nullable com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel Vm) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new view model, including its chatInfo and userInfo.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered through updateLiveDataRegistration
        // in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.solravio.ralnevex.base.sys.pojo.Contact>) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.solravio.ralnevex.base.sys.pojo.Contact> UserInfo, int fieldId) {
        // Only BR._all marks the binding dirty; returning true tells the framework a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets bits
        // for a fresh pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
        com.solravio.ralnevex.base.sys.pojo.Contact userInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.solravio.ralnevex.base.sys.pojo.Contact> userInfo = null;
        int userInfoIsFriend = 0;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo vmGetChatInfo = null;
        boolean vmGetChatInfoIsGaga = false;
        boolean vmGetChatInfoIsService = false;
        boolean vmGetChatInfoIsGroup = false;
        boolean userInfoIsFriendNot = false;
        boolean userInfoIsFriend3 = false;
        boolean userInfoIsFriendYes = false;
        boolean hideTopMessage = false;
        int rlChatTopMessageVisibility = 0;

        // The top message is hidden for gaga, service and group chats and for the friend states 0, 3 and 1;
        // each stage below is only evaluated when no earlier stage already hides it.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null vm leaves chatInfo null, so every chatInfo check stays false and isFriend
                // keeps its default of 0.
                if (vm != null) {
                    // read vm.chatInfo
                    vmGetChatInfo = vm.getChatInfo();
                }
                if (vmGetChatInfo != null) {
                    // read vm.chatInfo.isGaga
                    vmGetChatInfoIsGaga = vmGetChatInfo.isGaga();
                }


                // 0x4000 records a gaga chat, which already settles the result; 0x2000 means
                // isService must still be read.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (vmGetChatInfoIsGaga) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }


        if ((dirtyFlags & 0x2000L) != 0) {
                if (vmGetChatInfo != null) {
                    // read vm.chatInfo.isService
                    vmGetChatInfoIsService = vmGetChatInfo.isService();
                }
        }

        // Each stage ORs the previous stage's result into its own: service becomes gaga or
        // isService, group becomes service or isGroup, and so on. One true stage therefore makes
        // every later stage true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmGetChatInfoIsGaga) {
                    vmGetChatInfoIsService = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmGetChatInfoIsService) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        } else {
            vmGetChatInfoIsService = false;
        }


        if ((dirtyFlags & 0x80L) != 0) {
                if (vmGetChatInfo != null) {
                    // read vm.chatInfo.isGroup
                    vmGetChatInfoIsGroup = vmGetChatInfo.isGroup();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (vmGetChatInfoIsService) {
                    vmGetChatInfoIsGroup = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmGetChatInfoIsGroup) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
        } else {
            vmGetChatInfoIsGroup = false;
        }


        // Reached only for chats that are not gaga, service or group (bit 0x200). Registering
        // vm.userInfo as local field 0 means a later value change calls onUserInfoChanged.
        if ((dirtyFlags & 0x200L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    userInfo = vm.userInfo;
                }
                updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read vm.userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }


                if (userInfoGetValue != null) {
                    // read vm.userInfo.getValue().isFriend
                    userInfoIsFriend = userInfoGetValue.getIsFriend();
                }
            // A missing vm, LiveData or Contact leaves isFriend at 0, so this is true. Example: vm
            // null, isFriend 0, friendNot true, friend3 true, hideTopMessage true, panel GONE.
            if((userInfoIsFriend) ==(0)) {
                userInfoIsFriendNot = true;
            } else {
                userInfoIsFriendNot = false;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if(vmGetChatInfoIsGroup) {
                    userInfoIsFriendNot = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (userInfoIsFriendNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            userInfoIsFriendNot = false;
        }


        // The LiveData is read and re-registered in slot 0 again for each friend-state stage that
        // is reached.
        if ((dirtyFlags & 0x800L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    userInfo = vm.userInfo;
                }
                updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read vm.userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }
                if (userInfoGetValue != null) {
                    // read vm.userInfo.getValue().isFriend
                    userInfoIsFriend = userInfoGetValue.getIsFriend();
                }
            if((userInfoIsFriend) ==(3)) {
                userInfoIsFriend3 = true;
            } else {
                userInfoIsFriend3 = false;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if(userInfoIsFriendNot) {
                    userInfoIsFriend3 = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (userInfoIsFriend3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            userInfoIsFriend3 = false;
        }


        if ((dirtyFlags & 0x8L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    userInfo = vm.userInfo;
                }
                updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read vm.userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }
                if (userInfoGetValue != null) {
                    // read vm.userInfo.getValue().isFriend
                    userInfoIsFriend = userInfoGetValue.getIsFriend();
                }
            if((userInfoIsFriend) ==(1)) {
                userInfoIsFriendYes = true;
            } else {
                userInfoIsFriendYes = false;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a one-to-one chat whose Contact has isFriend 2 fails the 0, 3 and 1 checks,
            // so hideTopMessage is false and the visibility stays 0.
            hideTopMessage = userInfoIsFriend3 ? true : userInfoIsFriendYes;
            if ((dirtyFlags & 0x7L) != 0) {
                if (hideTopMessage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (hideTopMessage) {
                    rlChatTopMessageVisibility = View.GONE;
            }
        }


        if ((dirtyFlags & 0x7L) != 0) {
                // Written on every pass with any bit of 0x7, so the panel shows again when a later
                // pass finds no hiding condition.
                this.rlChatTopMessage.setVisibility(rlChatTopMessageVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
