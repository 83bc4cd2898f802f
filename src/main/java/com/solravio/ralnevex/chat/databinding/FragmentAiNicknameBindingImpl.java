/*
 * Concrete binding for fragment_ai_nickname. Its constructor maps the view tree into a 16-slot
 * array, with slot numbers from sViewsWithIds, and passes the views to the parent. It declares no
 * variables and watches no fields. One dirty bit drives the rebind cycle: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class FragmentAiNicknameBindingImpl extends FragmentAiNicknameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Slot 0 is the root ConstraintLayout, so the ids take 1 through
   * 15.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // maps each view id to its index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_first_title, 1);
    sViewsWithIds.put(R.id.tv_two_title, 2);
    sViewsWithIds.put(R.id.ll_edit_nickname, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.tv_edit_nick, 5);
    sViewsWithIds.put(R.id.tv_edit_nick_count, 6);
    sViewsWithIds.put(R.id.tv_count_tip, 7);
    sViewsWithIds.put(R.id.cl_gender, 8);
    sViewsWithIds.put(R.id.tv_gender_title, 9);
    sViewsWithIds.put(R.id.tv_gender_title_tip, 10);
    sViewsWithIds.put(R.id.ll_gender, 11);
    sViewsWithIds.put(R.id.tv_boy, 12);
    sViewsWithIds.put(R.id.tv_gril, 13);
    sViewsWithIds.put(R.id.tv_gender_other, 14);
    sViewsWithIds.put(R.id.btn_submit, 15);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAiNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots are the root plus the 15 mapped views. Any view not found leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentAiNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The index order here follows the parent's parameters, not the slots. btnSubmit is
    // bindings[15] from R.id.btn_submit, and clGender is bindings[8] from R.id.cl_gender. Both
    // places must be edited together.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's mapping tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. It overwrites the all-ones starting value, so hasPendingBindings
        // stays true until executeBindings runs.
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
    // Returns true for every id without storing anything, so setting a variable has no effect on
    // the views.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so this returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No bound expressions exist, so a rebind only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
