/*
 * Binds a chat title bar layout to a ChatViewModel: the nick in the view model's chatInfo fills
 * the title, and three clickable views pass clicks to the view model. Setting vm or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views they cover. The click listeners are created once in the
 * constructor and share one dispatch method, _internalCallbackOnClick, which picks its case by
 * source id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;

public class ChatTalkTitleBindingImpl extends ChatTalkTitleBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array, here 5 to
        // 7, so mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.iv_identity, 7);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ChatTalkTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root, the tagged views and the id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatTalkTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[4]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // mapping is done.
        this.back.setTag(null);
        this.cancel.setTag(null);
        this.ivTitleRight.setTag(null);
        this.rootLayout = (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first executeBindings pass sets both the listeners and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending vm bit, but 0x2 alone still
                // matches the 0x3 mask, so the title is rebuilt as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares; any other id returns false so the caller
        // knows nothing was applied.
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
            // Only the vm bit is set, so the next pass refreshes the title and leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside chatInfo are not seen until
        // setVm or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm that arrives mid-pass raises fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
        java.lang.String chatInfoChatNick = null;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo chatInfoObj = null;

        // With a null vm or a null chatInfo, chatInfoChatNick stays null and the title is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.chatInfo
                    chatInfoObj = vm.getChatInfo();
                }


                if (chatInfoObj != null) {
                    // read chatInfo.chatNick
                    chatInfoChatNick = chatInfoObj.getChatNick();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback3);
            this.cancel.setOnClickListener(mCallback4);
            this.ivTitleRight.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, chatInfoChatNick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChatViewModel vm = mVm;
                // A click that comes before setVm, or after setVm(null), is ignored.
                if (vm != null) {
                    vm.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChatViewModel vm = mVm;
                if (vm != null) {
                    vm.onCancelSelectClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChatViewModel vm = mVm;
                if (vm != null) {
                    vm.goChatSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
