/*
 * Creates the fragment_me binding from a view tree: mapBindings walks the tree once and puts each
 * view listed in sViewsWithIds into a 27-slot array, and the private constructor casts those slots
 * into the fields of FragmentMeBinding. The root is then tagged with this binding and a rebind is
 * requested. hasPendingBindings is true from construction or invalidateAll until the next
 * executeBindings.
 */
package com.solravio.ralnevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

/**
 * Data binding for fragment_me. The layout declares no variables or expressions, so binding only
 * tracks a dirty flag.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which has no id; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; these numbers must agree with the
        // indexes cast in the private constructor, e.g. R.id.fl_avatar goes to slot 1 and is cast
        // to AvatarView.
        sViewsWithIds.put(R.id.fl_avatar, 1);
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.rl_vip, 5);
        sViewsWithIds.put(R.id.tv_subscribe, 6);
        sViewsWithIds.put(R.id.cl_m_coin, 7);
        sViewsWithIds.put(R.id.tv_mycoin, 8);
        sViewsWithIds.put(R.id.cl_gcoin, 9);
        sViewsWithIds.put(R.id.tv_gcoin, 10);
        sViewsWithIds.put(R.id.cl_video_time, 11);
        sViewsWithIds.put(R.id.tv_me_video, 12);
        sViewsWithIds.put(R.id.cl_translate_money, 13);
        sViewsWithIds.put(R.id.tv_translate, 14);
        sViewsWithIds.put(R.id.tv_my_focus, 15);
        sViewsWithIds.put(R.id.tv_my_create, 16);
        sViewsWithIds.put(R.id.iv_my_create, 17);
        sViewsWithIds.put(R.id.tv_my_evaluate, 18);
        sViewsWithIds.put(R.id.iv_my_evaluate, 19);
        sViewsWithIds.put(R.id.tv_live_auth, 20);
        sViewsWithIds.put(R.id.iv_live_auth, 21);
        sViewsWithIds.put(R.id.ll_commission, 22);
        sViewsWithIds.put(R.id.ll_active_user, 23);
        sViewsWithIds.put(R.id.tv_my_invite, 24);
        sViewsWithIds.put(R.id.tv_my_set, 25);
        sViewsWithIds.put(R.id.fl_ad, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus the 26 ids mapped above, one more than
        // the highest slot, 26 for R.id.fl_ad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; the casts follow FragmentMeBinding's parameter
        // order, not slot order, which is why slot 9 (clGcoin) comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (com.solravio.ralnevex.base.ui.avatar.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings has read; setRootTag then attaches this binding to the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, since a scheduled pass may run on
        // a later frame while other code invalidates.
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
        // The layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields there is nothing to watch, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The data-binding framework calls this when a scheduled pass runs; after it,
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            // The layout has no variables or expressions: binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
