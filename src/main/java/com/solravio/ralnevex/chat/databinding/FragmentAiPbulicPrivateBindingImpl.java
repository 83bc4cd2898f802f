/*
 * Concrete binding for fragment_ai_pbulic_private. The constructor maps the view tree into a
 * 13-slot array by the ids in sViewsWithIds and passes the entries to the parent's fields. It
 * holds no variables and observes nothing, so its state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public class FragmentAiPbulicPrivateBindingImpl extends FragmentAiPbulicPrivateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 1 through 12, leaving slot 0 for the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // maps each view id to its index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_first_title, 1);
    sViewsWithIds.put(R.id.tv_two_title, 2);
    sViewsWithIds.put(R.id.rl_agent_type_public, 3);
    sViewsWithIds.put(R.id.tv_rb_public_title, 4);
    sViewsWithIds.put(R.id.tv_rb_public_hint, 5);
    sViewsWithIds.put(R.id.rb_public, 6);
    sViewsWithIds.put(R.id.rl_agent_type_private, 7);
    sViewsWithIds.put(R.id.tv_rb_private_title, 8);
    sViewsWithIds.put(R.id.tv_rb_private_hint, 9);
    sViewsWithIds.put(R.id.rb_private, 10);
    sViewsWithIds.put(R.id.btn_back, 11);
    sViewsWithIds.put(R.id.btn_submit, 12);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAiPbulicPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus 12 views with ids. A view not found leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentAiPbulicPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the parent's parameter order. btnBack is bindings[11] from R.id.btn_back, and
    // rbPublic is bindings[6] from R.id.rb_public, so any slot change above needs the matching
    // change here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag, after which setRootTag attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit used here, replacing the all-ones initial value.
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
    // Accepts any variable id and value by returning true, but stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the flag, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
