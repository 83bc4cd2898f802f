/*
 * Concrete binding for fragment_ai_label. At construction it walks the inflated view tree once,
 * collects 22 views into an array whose slots are set by sViewsWithIds, and passes them to the
 * parent's fields. It has no variables or observed fields, so the rebind cycle tracks one dirty
 * bit. invalidateAll sets the bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class FragmentAiLabelBindingImpl extends FragmentAiLabelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root
   * ConstraintLayout, so the ids use 1 through 21.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // maps each view id to its index in the bindings array
  static {
    // Null tells mapBindings there are no included layouts to map as separate bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_first_title, 1);
    sViewsWithIds.put(R.id.tv_two_title, 2);
    sViewsWithIds.put(R.id.tv_labeltip1, 3);
    sViewsWithIds.put(R.id.ll_label1, 4);
    sViewsWithIds.put(R.id.recycler_label, 5);
    sViewsWithIds.put(R.id.et_story_background, 6);
    sViewsWithIds.put(R.id.tv_edit_story_count, 7);
    sViewsWithIds.put(R.id.tv_edit_ai, 8);
    sViewsWithIds.put(R.id.iv_translation, 9);
    sViewsWithIds.put(R.id.tv_labeltip2, 10);
    sViewsWithIds.put(R.id.tv_undate, 11);
    sViewsWithIds.put(R.id.rl_label2, 12);
    sViewsWithIds.put(R.id.recycler_label2, 13);
    sViewsWithIds.put(R.id.rl_label3, 14);
    sViewsWithIds.put(R.id.tv_labeltip3, 15);
    sViewsWithIds.put(R.id.flowlayout_select_label, 16);
    sViewsWithIds.put(R.id.tv_write_self_title, 17);
    sViewsWithIds.put(R.id.tv_write_self_content, 18);
    sViewsWithIds.put(R.id.tv_write_self_tip, 19);
    sViewsWithIds.put(R.id.btn_back, 20);
    sViewsWithIds.put(R.id.btn_submit, 21);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAiLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size: the root at index 0 plus 21 views with ids. A view absent from the
    // tree leaves its slot null, even though the parent fields are marked non-null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public FragmentAiLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, so the indices look shuffled. btnBack is
    // bindings[20] because R.id.btn_back maps to 20 above, and tvFirstTitle is bindings[1]. If a
    // slot number in the static block changes, the matching index here must change too.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[20]
        , (android.widget.Button) bindings[21]
        , (com.solravio.ralnevex.base.sys.view.editext.CheckEditText) bindings[6]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapping used on the root view. setRootTag then stores this
    // binding on the root so the view can be traced back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the scheduled first executeBindings sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use; it replaces the all-ones value from the field
        // initializer.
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
    // Ignores both the id and the value and reports true for any variable. Nothing is stored, and
    // no rebind follows.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so this returns false and a change never triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is the whole rebind.
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
