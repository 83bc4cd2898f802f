/*
 * Concrete binding for fragment_conversation that turns the inflated tree into a nineteen-slot
 * array and hands each slot to the parent constructor. Slots 0 to 2 hold the root, the ad
 * FrameLayout and an included layout, which IncludeCommonAdvBinding wraps. Slots 3 to 18 are
 * assigned by id through sViewsWithIds. mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it under the lock, hasPendingBindings tests it and executeBindings clears it.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.base.databinding.IncludeCommonAdvBinding;
import com.solravio.ralnevex.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because the constructor reads slots 0, 1 and 2 for other views. For
        // example, R.id.recycler_view maps to slot 18, which is cast to RecyclerView and stored as
        // recyclerView.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.ll_user_msg_notice, 6);
        sViewsWithIds.put(R.id.iv_user_msg_notice, 7);
        sViewsWithIds.put(R.id.tv_user_msg_notice_count, 8);
        sViewsWithIds.put(R.id.ll_notice, 9);
        sViewsWithIds.put(R.id.iv_notice, 10);
        sViewsWithIds.put(R.id.tv_notice_msg_count, 11);
        sViewsWithIds.put(R.id.ll_game, 12);
        sViewsWithIds.put(R.id.iv_game, 13);
        sViewsWithIds.put(R.id.ll_customer, 14);
        sViewsWithIds.put(R.id.iv_customer, 15);
        sViewsWithIds.put(R.id.tv_service_msg_count, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    @Nullable
    public final IncludeCommonAdvBinding mboundView2;
    public long mDirtyFlags = -0x1L;

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one. Adding a view with an id means extending both this
        // count and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (CoordinatorLayout) bindings[4]
            , (RecyclerView) bindings[18]
            , (SmartRefreshLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Tags on flAd here and on rlRoot below are reset to null once mapping has placed the
        // views in slots 1 and 0.
        this.flAd.setTag(null);
        // The included ad layout is optional: if slot 2 is empty, mboundView2 stays null, so
        // callers must check it before use.
        this.mboundView2 = (bindings[2] != null) ? IncludeCommonAdvBinding.bind((View) bindings[2]) : null;
        this.rlRoot.setTag(null);
        // Stores this binding on the root view, so later lookups of the root's binding find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view values are written, since this binding tracks no
        // variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
