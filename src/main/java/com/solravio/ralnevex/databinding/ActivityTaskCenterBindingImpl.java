/*
 * Fills the task-center binding's fields by mapping the inflated tree into a 37-slot array, one
 * slot per tracked view, and casting each slot into the parent constructor. The ad frame at slot 1
 * and the root at slot 0 have their tags cleared. The included ad layout at slot 2 gets its own
 * binding. Rebinding state is one dirty-flag word guarded by this object's lock. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.solravio.ralnevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.IncludeCommonAdvBinding;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    /**
     * Left null, so mapBindings treats no include specially through this table. The included ad
     * layout is bound by hand in the constructor from slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here, so mapBindings
     * fills them another way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.top maps to slot 3, and the constructor casts bindings[3] to
        // DalvotorFrameLayout for the top field. Changing a slot number here requires the matching
        // index below to change too.
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rl_gold_video, 6);
        sViewsWithIds.put(R.id.tv_video_time, 7);
        sViewsWithIds.put(R.id.tv_gold, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.ll_online_task, 11);
        sViewsWithIds.put(R.id.tv_task_online_5, 12);
        sViewsWithIds.put(R.id.tv_task_online5_value, 13);
        sViewsWithIds.put(R.id.btn_task_online_5, 14);
        sViewsWithIds.put(R.id.tv_task_online_10, 15);
        sViewsWithIds.put(R.id.tv_task_online10_value, 16);
        sViewsWithIds.put(R.id.btn_task_online_10, 17);
        sViewsWithIds.put(R.id.tv_game_demo_title, 18);
        sViewsWithIds.put(R.id.iv_game_go, 19);
        sViewsWithIds.put(R.id.tv_task_title1, 20);
        sViewsWithIds.put(R.id.tv_task_detial1, 21);
        sViewsWithIds.put(R.id.tv_task1_value, 22);
        sViewsWithIds.put(R.id.btn_task1, 23);
        sViewsWithIds.put(R.id.tv_task_title2, 24);
        sViewsWithIds.put(R.id.tv_task_detial2, 25);
        sViewsWithIds.put(R.id.tv_task2_value, 26);
        sViewsWithIds.put(R.id.btn_task2, 27);
        sViewsWithIds.put(R.id.tv_task_title3, 28);
        sViewsWithIds.put(R.id.tv_task_detial3, 29);
        sViewsWithIds.put(R.id.tv_task3_value, 30);
        sViewsWithIds.put(R.id.btn_task3, 31);
        sViewsWithIds.put(R.id.ll_task4, 32);
        sViewsWithIds.put(R.id.tv_task_title4, 33);
        sViewsWithIds.put(R.id.tv_task_detial4, 34);
        sViewsWithIds.put(R.id.tv_task4_value, 35);
        sViewsWithIds.put(R.id.btn_task4, 36);
    }

    /**
     * Null when slot 2 is empty after mapping. Otherwise it is built by
     * IncludeCommonAdvBinding.bind on the included view.
     */
    @Nullable
    public final IncludeCommonAdvBinding commonAdvBinding;

    public ActivityTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array sized 37, covering slots 0
        // through 36, the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[4]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the ad frame's tag once the array has been built, so the tag is not left on the
        // view after binding.
        this.flAd.setTag(null);
        Object tmpIncluded2 = bindings[2];
        // The cast to View fails with ClassCastException if slot 2 holds a non-View object.
        this.commonAdvBinding = (tmpIncluded2 != null) ? com.solravio.ralnevex.base.databinding.IncludeCommonAdvBinding.bind((android.view.View) tmpIncluded2) : null;
        this.rlChatRoot.setTag(null);
        // Tags the root with this binding, so later lookups on the same view can reuse it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings. Until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind only schedules the work, and executeBindings takes
        // the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The initial all-ones value and the 0x1 from
            // invalidateAll both do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores the value and reports true for every variable id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all dirty bits. No view is updated, so a rebind here only resets the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
