/*
 * Binds activity_personal_center2 without pushing any data into it, so it only finds and holds
 * views. A static table gives each view ID a slot in the 26-entry array that mapBindings fills.
 * The constructor passes those slots to the superclass fields and keeps the root FrameLayout
 * itself. Because no view gets data or listeners, setChatViewModel just stores the model and
 * executeBindings only clears mDirtyFlags. The flag protocol matches the other binding here:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reports set bits, and
 * executeBindings resets them under synchronized(this).
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solravio.ralnevex.chat.BR;

public class ActivityPersonalCenter2BindingImpl extends ActivityPersonalCenter2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and has no ID entry; IDs fill slots 1 to 25, so the count passed to
        // mapBindings is 26. Adding a view needs a new slot here, a larger count there and a new
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.homepage_view, 1);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.imglayout, 2);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.head_layout, 3);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_name, 4);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.view_online, 5);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_collect, 6);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_id, 7);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_coutry, 8);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_vip, 9);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_sex, 10);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_age, 11);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.flowlayoutTop, 12);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tab, 13);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.appBar, 14);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.arrow, 15);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.nickname, 16);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.right_btn, 17);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.horizontalScrollView, 18);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.contentlayout, 19);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rv1, 20);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rv2, 21);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rv3, 22);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.tv_chat, 23);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_call, 24);
        sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.iv_game, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityPersonalCenter2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must stay one above the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenter2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.TopAppBar) bindings[14]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.SquareImageBtn) bindings[15]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.ContentFrameLayout) bindings[19]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.HomePageView) bindings[1]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.bottom.horizontalscroll.HomePageHorScrollView) bindings[18]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.top.TopLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.solravio.lib.res.widget.imageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar.SquareImageBtn) bindings[17]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.content.MyRecyclerView) bindings[20]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.content.MyRecyclerView) bindings[21]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.content.MyRecyclerView) bindings[22]
            , (com.solravio.ralnevex.chat.ai.views.homepagescroll.tab.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root FrameLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings relied on; setRootTag then marks root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set; the field initializer has already run, so the flags go
        // from all ones to 0x2 and the first pass just clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No bound view depends on bit 0x2; it only makes hasPendingBindings true until
                // the scheduled executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true until the first
            // executeBindings pass sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false; a value that is not a ChatAiViewModel fails the cast
        // with ClassCastException.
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
        // Sets no dirty bit, notifies no observers and requests no rebind, so hasPendingBindings
        // is unchanged and getChatViewModel just returns the new value.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read, since no view depends on them; the lock
            // keeps this reset ordered with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
