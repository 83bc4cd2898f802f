/*
 * Provides the concrete binding for activity_vip_des. A static table maps view ids to slot
 * numbers, and mapBindings uses it to collect the layout's views into an array of 30 slots. The
 * second constructor casts each slot into the parent's fields, wraps included layouts in their own
 * bindings, clears the tags used during mapping, registers itself on the root, and then marks
 * itself dirty. This binding keeps no variables and observes no fields, so a rebind only resets
 * the dirty flag.
 */
package com.solravio.ralnevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

public class ActivityVipDesBindingImpl extends ActivityVipDesBinding  {

    /**
     * With no include table, included layouts are found through the id table below and wrapped
     * with their own bind methods.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.back, 23);
        sViewsWithIds.put(R.id.top, 21);
        sViewsWithIds.put(R.id.left, 22);
        sViewsWithIds.put(R.id.user_row1, 3);
        sViewsWithIds.put(R.id.user_row2, 4);
        sViewsWithIds.put(R.id.user_row3, 5);
        sViewsWithIds.put(R.id.user_row4, 6);
        sViewsWithIds.put(R.id.user_row6, 7);
        sViewsWithIds.put(R.id.user_row7, 8);
        sViewsWithIds.put(R.id.user_row9, 9);
        sViewsWithIds.put(R.id.user_row10, 10);
        sViewsWithIds.put(R.id.user_row11, 11);
        sViewsWithIds.put(R.id.item_vip1, 12);
        sViewsWithIds.put(R.id.item_vip2, 13);
        sViewsWithIds.put(R.id.item_vip11, 20);
        sViewsWithIds.put(R.id.cl_top_bg, 25);
        sViewsWithIds.put(R.id.tv_mix, 26);
        sViewsWithIds.put(R.id.iv_vip_des, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.btn_buy, 29);
    }
    /**
     * The six fields itemVip3 to itemVip8 exist only in this subclass. They come from slots 14–19
     * and stay null when those slots are empty.
     */
    @Nullable
    public final ItemVipValueBinding itemVip3;
    @Nullable
    public final ItemVipValueBinding itemVip4;
    @Nullable
    public final ItemVipValueBinding itemVip5;
    @Nullable
    public final ItemVipValueBinding itemVip6;
    @Nullable
    public final ItemVipValueBinding itemVip7;
    @Nullable
    public final ItemVipValueBinding itemVip8;

    public ActivityVipDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count. The highest slot read is 29, so the array must be at least 30
        // long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityVipDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each included slot yields null instead of throwing when
        // its view is absent, so those parent fields can be null despite their annotations.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[23]
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (bindings[12] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[20] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[20]) : null
            , (bindings[13] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (bindings[3] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[10] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[11] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[4] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? ItemCompareRowBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags from the tagged views once mapBindings has used them, so those
        // views carry no leftover tags.
        this.clRoot.setTag(null);
        this.llTable.setTag(null);
        this.itemVip3 = (bindings[14] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[14]) : null;
        this.itemVip4 = (bindings[15] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[15]) : null;
        this.itemVip5 = (bindings[16] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[16]) : null;
        this.itemVip6 = (bindings[17] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[17]) : null;
        this.itemVip7 = (bindings[18] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[18]) : null;
        this.itemVip8 = (bindings[19] != null) ? ItemVipValueBinding.bind((android.view.View) bindings[19]) : null;
        this.vipCard.setTag(null);
        // Stores this binding on the root view, which lets the library return the same instance
        // later when asked for the root's binding.
        setRootTag(root);
        // This runs last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because no variable or field has its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and the method reports true for every id. No variable is
        // stored.
        boolean variableSet = true;
         return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The field starts with all bits set, but the constructor's invalidateAll replaces that
        // with 0x1. Clearing it to 0 here makes hasPendingBindings report false until the next
        // invalidateAll. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
