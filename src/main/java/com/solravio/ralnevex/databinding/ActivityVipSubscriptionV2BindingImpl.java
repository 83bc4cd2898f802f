/*
 * The concrete binding for activity_vip_subscription_v2 gathers the inflated tree into an array of
 * 14 slots and casts those slots into the typed fields. The static table pairs each view ID with
 * its array slot, so the root, the inner LinearLayout and the included row land in slots 0, 1 and
 * 2. The view model is stored but never observed or applied. Construction and invalidateAll set
 * the dirty flags, and executeBindings only clears them, so no view is updated from data.
 */
package com.solravio.ralnevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.R;

public class ActivityVipSubscriptionV2BindingImpl extends ActivityVipSubscriptionV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; the size of 14 passed to mapBindings is
        // one more than the highest index, 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.card_vip_plan, 5);
        sViewsWithIds.put(R.id.card_monthly, 6);
        sViewsWithIds.put(R.id.tv_price_monthly, 7);
        sViewsWithIds.put(R.id.card_quarterly, 8);
        sViewsWithIds.put(R.id.tv_price_quarterly, 9);
        sViewsWithIds.put(R.id.card_yearly, 10);
        sViewsWithIds.put(R.id.tv_price_yearly, 11);
        sViewsWithIds.put(R.id.tv_terms, 12);
        sViewsWithIds.put(R.id.btn_recharge, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.solravio.ralnevex.databinding.ItemVipFeatureRowV2Binding mboundView12;

    public ActivityVipSubscriptionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so slot 2 is captured as a plain view, and the constructor below
        // wraps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityVipSubscriptionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the marker tag left on the view from the layout, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The guard leaves the field null when slot 2 was not filled, which is why the field is
        // @Nullable.
        this.mboundView12 = bindings[2] != null ? com.solravio.ralnevex.databinding.ItemVipFeatureRowV2Binding.bind((android.view.View) bindings[2]) : null;
        // Tags the root with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier flags with this one bit; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads under the same lock that writers use, so a flag set on another thread is
        // seen.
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
        // Only variable ID 6 is accepted and routed to setViewModel; any other ID returns false,
        // so the caller learns that the variable is not this layout's.
        if (6 == variableId) {
            setViewModel((com.solravio.ralnevex.me.vip.VipSubscriptionV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.me.vip.VipSubscriptionV2ViewModel ViewModel) {
        // Only the reference is stored; no dirty flag is set and no rebind is requested, so
        // assigning a model refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without touching any view, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
