/*
 * Collects the views of fragment_main_create_ai into slots and passes them to the parent class.
 * The public constructor has mapBindings fill an array of 14 slots using sViewsWithIds, and the
 * private constructor casts each slot to its field's type. Construction ends with invalidateAll,
 * which sets the dirty flag and requests a rebind; executeBindings then clears the flag.
 * mDirtyFlags starts with every bit set, and invalidateAll lowers it to 0x1.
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
 * Data binding for fragment_main_create_ai. The layout declares no variables or expressions, so
 * binding only tracks a dirty flag.
 */
public class FragmentMainCreateAiBindingImpl extends FragmentMainCreateAiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which has no id; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_create_top, 1);
        sViewsWithIds.put(R.id.tv_my_ai_title_more, 2);
        sViewsWithIds.put(R.id.cl_create_ai, 3);
        sViewsWithIds.put(R.id.iv_my_ai, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.cl_create_ai2, 6);
        sViewsWithIds.put(R.id.iv_my_ai2, 7);
        sViewsWithIds.put(R.id.tv_name2, 8);
        sViewsWithIds.put(R.id.cl_create_ai3, 9);
        sViewsWithIds.put(R.id.iv_my_ai3, 10);
        sViewsWithIds.put(R.id.tv_name3, 11);
        sViewsWithIds.put(R.id.tv_game_title, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainCreateAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids mapped above. Any id added to sViewsWithIds needs
        // this count raised along with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainCreateAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot reaches its field through sViewsWithIds: bindings[3] is cl_create_ai, passed
        // as clCreateAi, and bindings[1] is cl_create_top, passed as clCreateTop. The 0 says that
        // no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 must be a LinearLayout or the cast throws. Its tag is cleared, and setRootTag
        // then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Stays true from construction until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no variables or expressions: binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
