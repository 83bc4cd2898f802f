/*
 * Binds the AI chat screen to a ChatAiViewModel. The constructor collects twenty views into slots,
 * wraps an included bottom bar in its own binding, and creates four click callbacks that all route
 * back to _internalCallbackOnClick by id. Setting the model sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, sets the title from the model's chat
 * info nick, and attaches the click listeners only on a full invalidation (bit 0x2). Clicks read
 * the model at click time, so replacing the model needs no listener rebinding.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;

public class ActivityChatAiBindingImpl extends ActivityChatAiBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 7 to 19 are views with no bindings; slots 0 to 6 hold the root, the five views that
        // bind to the model, and the include, whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.circle_head, 10);
        sViewsWithIds.put(R.id.svag_head, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.iv_identity, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.chat_input, 15);
        sViewsWithIds.put(R.id.deleteLayout, 16);
        sViewsWithIds.put(R.id.chat_select_delete, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.solravio.ralnevex.base.databinding.CommonBottomDaohanglanBinding mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback52;
    @Nullable
    public final android.view.View.OnClickListener mCallback54;
    @Nullable
    public final android.view.View.OnClickListener mCallback53;
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    public ActivityChatAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.solravio.ralnevex.chat.ai.views.chatinput.AiChatInputFace) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.solravio.lib.res.widget.imageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[9]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (com.dalvotor.lib.titlebar.DalvotorRelativeLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.back.setTag(null);
        this.ivTitleRight.setTag(null);
        this.ivUpdatebg.setTag(null);
        Object boundView6 = bindings[6];
        // The include is wrapped by binding its root view with its own binding class, so its views
        // are reached through mboundView6 and not through fields of this class.
        this.mboundView6 = boundView6 != null ? com.solravio.ralnevex.base.databinding.CommonBottomDaohanglanBinding.bind((View) boundView6) : null;
        this.rlChatRoot.setTag(null);
        this.title.setTag(null);
        this.tvRelation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; because executeBindings tests the title against mask
                // 0x3, this bit refreshes the title too, and it is the only bit that attaches
                // click listeners.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.solravio.ralnevex.chat.ai.ChatAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable com.solravio.ralnevex.chat.ai.ChatAiViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so setting the model before the first pass does not
            // drop the listener setup; notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatViewModelChatInfoChatNick = null;
        com.solravio.ralnevex.chat.ai.ChatAiViewModel chatViewModel = mChatViewModel;
        com.solravio.ralnevex.chat.real.ui.body.ChatInfo chatViewModelChatInfo = null;

        // Example: after only setChatViewModel the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // title updates, while 0x1 & 0x2 is zero and the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null chatInfo leaves the nick null, and that null is the text
                // passed to setText below.
                if (chatViewModel != null) {
                    // read chatViewModel.chatInfo
                    chatViewModelChatInfo = chatViewModel.getChatInfo();
                }


                if (chatViewModelChatInfo != null) {
                    // read chatViewModel.chatInfo.chatNick
                    chatViewModelChatInfoChatNick = chatViewModelChatInfo.getChatNick();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback51);
            this.ivTitleRight.setOnClickListener(mCallback52);
            this.ivUpdatebg.setOnClickListener(mCallback53);
            this.tvRelation.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, chatViewModelChatInfoChatNick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor; going by the listener
        // assignments in executeBindings, 1 is back, 2 is ivTitleRight, 3 is ivUpdatebg and 4 is
        // tvRelation.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // chatViewModel
                com.solravio.ralnevex.chat.ai.ChatAiViewModel chatViewModel = mChatViewModel;
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;



                // When no model is set the click is dropped silently, and cases 2 to 4 behave the
                // same way.
                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {



                    chatViewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chatViewModel
                com.solravio.ralnevex.chat.ai.ChatAiViewModel chatViewModel = mChatViewModel;
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;



                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {



                    chatViewModel.goChatSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // chatViewModel
                com.solravio.ralnevex.chat.ai.ChatAiViewModel chatViewModel = mChatViewModel;
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;



                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {



                    chatViewModel.goUpdateBg();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // chatViewModel
                com.solravio.ralnevex.chat.ai.ChatAiViewModel chatViewModel = mChatViewModel;
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;



                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {



                    chatViewModel.goRealationActivity();
                }
                break;
            }
        }
    }
}
