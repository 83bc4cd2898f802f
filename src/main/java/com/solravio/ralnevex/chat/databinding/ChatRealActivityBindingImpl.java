/*
 * Binds the chat screen. The ChatViewModel decides whether the reward button shows and is passed
 * to the title and top-message includes, and a tap on the delete area switches message selection
 * on. Setters and include-change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings copies and clears those bits, works out the chat type from the view
 * model's ChatInfo, and touches only the views whose bits are set. Two further included layouts
 * are bound by their own bind methods and are not tracked for changes.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;

public class ChatRealActivityBindingImpl extends ChatRealActivityBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root rlChatRoot (slot 0) holds the title include in slot 6, and llMessage
        // (slot 2) holds the top-message include in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"chat_talk_title"},
            new int[] {6},
            new int[] {com.solravio.ralnevex.chat.R.layout.chat_talk_title});
        sIncludes.setIncludes(2, 
            new String[] {"chat_talk_top_message"},
            new int[] {7},
            new int[] {com.solravio.ralnevex.chat.R.layout.chat_talk_top_message});
        // Views found only by id fill slots 8 to 17; slots 1, 3, 4 and 5 are the remaining tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.bottomLayout, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.chat_input, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.chat_select_delete, 10);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.refresh_layout, 11);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.recyclerView, 12);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.v_image_watcher, 13);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.fl_michat_start, 14);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_michat_start, 15);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.chat_at_me_message, 16);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.emoticonRainView, 17);
    }
    // views
    @Nullable
    public final com.solravio.ralnevex.base.databinding.CommonTopZhuangtailanBinding mboundView03;
    @Nullable
    public final com.solravio.ralnevex.base.databinding.CommonBottomDaohanglanBinding mboundView04;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChatRealActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into an 18-element array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ChatRealActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: top (id 0) and topMessage (id 1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[16]
            , (com.solravio.ralnevex.chat.real.widget.inputface.ChatInputFace) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.view.EmoticonRainView) bindings[17]
            , (com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout) bindings[14]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[2]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.dalvotor.lib.titlebar.DalvotorRelativeLayout) bindings[0]
            , (com.solravio.ralnevex.chat.databinding.ChatTalkTitleBinding) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.ChatTalkTopMessageBinding) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[15]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (com.dalvotor.lib.res.imagewatcher.ImageWatcher) bindings[13]
            );
        this.deleteLayout.setTag(null);
        this.llMessage.setTag(null);
        Object topBarView = bindings[4];
        // The slot 4 and slot 5 views are wrapped with their own bind methods only when present.
        // Each field stays null when its slot is empty, and neither is observed for changes.
        this.mboundView03 = (topBarView != null) ? com.solravio.ralnevex.base.databinding.CommonTopZhuangtailanBinding.bind((View) topBarView) : null;
        Object bottomBarView = bindings[5];
        this.mboundView04 = (bottomBarView != null) ? com.solravio.ralnevex.base.databinding.CommonBottomDaohanglanBinding.bind((View) bottomBarView) : null;
        this.rlChatRoot.setTag(null);
        // Registers both includes as contained so their rebind requests go through this binding.
        setContainedBinding(this.top);
        setContainedBinding(this.topMessage);
        this.tvReward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass attaches the delete listener and binds everything under mask
        // 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit: it overwrites the all-ones initial value and,
                // because it lies inside mask 0xc, forces the view-model steps as well.
                mDirtyFlags = 0x8L;
        }
        top.invalidateAll();
        topMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's bits is set or if either include still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        if (topMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
                // Bit 0x4 marks the view model as changed; together with 0x8 it forms mask 0xc.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        topMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of the includes set bit 0x1 or 0x2; other field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.solravio.ralnevex.chat.databinding.ChatTalkTitleBinding) object, fieldId);
            case 1 :
                return onChangeTopMessage((com.solravio.ralnevex.chat.databinding.ChatTalkTopMessageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTop(com.solravio.ralnevex.chat.databinding.ChatTalkTitleBinding Top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopMessage(com.solravio.ralnevex.chat.databinding.ChatTalkTopMessageBinding TopMessage, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvRewardVisibleVisibleGone = 0;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo chatViewModelChatInfo = null;
        boolean chatViewModelChatInfoIsService = false;
        com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        boolean chatViewModelChatInfoIsGroup = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null view model or a null ChatInfo leaves isService false.
                if (chatViewModel != null) {
                    // read ChatViewModel.getChatInfo()
                    chatViewModelChatInfo = chatViewModel.getChatInfo();
                }
                if (chatViewModelChatInfo != null) {
                    // read ChatInfo.isService()
                    chatViewModelChatInfoIsService = chatViewModelChatInfo.isService();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(chatViewModelChatInfoIsService) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isGroup is read only for non-service chats that have a ChatInfo; a service chat has it
        // set to true below without the call.
        if ((dirtyFlags & 0x40L) != 0 && chatViewModelChatInfo != null) {
                // read ChatInfo.isGroup()
                chatViewModelChatInfoIsGroup = chatViewModelChatInfo.isGroup();
        }
        // Trace: a single chat (neither service nor group) with the chatReward switch on gives
        // rewardHidden false, so the visibility stays 0, which is View.VISIBLE. A group or service
        // chat, or the switch off (its default is false), gives GONE. With no view model or no
        // ChatInfo, isGroup stays false and the switch alone decides.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean rewardHidden = true;
            // service chats count as group chats here
            if (chatViewModelChatInfoIsService) {
                chatViewModelChatInfoIsGroup = true;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(chatViewModelChatInfoIsGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // the reward button is shown only in single chats with the reward switch on
            if (!chatViewModelChatInfoIsGroup && com.solravio.ralnevex.base.manager.qiniu.SwitchManger.INSTANCE.getSwitchByKey("chatReward", false)) {
                rewardHidden = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rewardHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (rewardHidden) {
                tvRewardVisibleVisibleGone = android.view.View.GONE;
            }
        }

        // The delete-area listener is attached only on full invalidation, since it does not depend
        // on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both includes get the view model, even when it is null, whenever it or the
            // full-invalidate bit is dirty.
            this.top.setVm(chatViewModel);
            this.topMessage.setVm(chatViewModel);
            this.tvReward.setVisibility(tvRewardVisibleVisibleGone);
        }
        // Runs the includes' pending bindings after their variables were set above.
        executeBindingsOn(top);
        executeBindingsOn(topMessage);
    }
    /**
     * Ignores sourceId and the view, so any tap on the delete area calls
     * MessageControlHelpr.msgSelect(true).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solravio.ralnevex.chat.real.ui.help.message.MessageControlHelpr.msgSelect(true);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): topMessage
        flag 2 (0x4L): chatViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): reward button shown
        flag 5 (0x20L): reward button hidden
        flag 6 (0x40L): not a service chat
        flag 7 (0x80L): service chat
        flag 8 (0x100L): neither service nor group chat
        flag 9 (0x200L): service or group chat
    flag mapping end*/
}
