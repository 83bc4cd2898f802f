/*
 * Concrete holder for the ai-headimg layout, which has no bound variables. The constructor has
 * mapBindings gather seven views, the ConstraintLayout root plus six tagged children. It hands the
 * children to the parent constructor, keeps the root, registers itself on the root and schedules a
 * rebind. Rebinding has nothing to update beyond clearing the dirty flag.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;

public class FragmentAiHeadimgBindingImpl extends FragmentAiHeadimgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views take slots 1 to 6 of the bindings array. The root takes slot 0, which is why 7
    // slots are requested.
    sViewsWithIds.put(R.id.tv_first_title, 1);
    sViewsWithIds.put(R.id.iv_head_bg, 2);
    sViewsWithIds.put(R.id.iv_head_circle, 3);
    sViewsWithIds.put(R.id.ll_upload_head, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.btn_submit, 6);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentAiHeadimgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentAiHeadimgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are mapped by slot, not by order: btnBack is 5, btnSubmit 6, ivHeadBg 2, ivHeadCircle
    // 3, llUploadHead 4 and tvFirstTitle 1.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (ImageView) bindings[2]
        , (CircleImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared after mapping. setRootTag then records this binding on the
    // root so it can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to set on the views, and clearing the flag makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
