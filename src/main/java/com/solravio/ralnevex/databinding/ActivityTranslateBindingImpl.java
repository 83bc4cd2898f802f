/*
 * Concrete binding for the translate layout. It maps the view tree into a 19-slot array and hands
 * the slots to the abstract base as typed fields. It also keeps two views of its own: a
 * CoordinatorLayout and an included title layout. There are no variables or observed fields, so
 * the pending-rebind state is a single flag. The constructor sets that flag through invalidateAll,
 * and executeBindings only clears it. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.solravio.ralnevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No include is registered, so the constructor binds the included layout in slot 2 itself from
    // the raw view.
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slots 0 to 2 are not listed, so they
    // are not looked up by ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_scroll, 3);
    sViewsWithIds.put(R.id.recycler_view_info, 4);
    sViewsWithIds.put(R.id.ll_introduce, 5);
    sViewsWithIds.put(R.id.tv_tips_01, 6);
    sViewsWithIds.put(R.id.tv_tips_02, 7);
    sViewsWithIds.put(R.id.tv_service, 8);
    sViewsWithIds.put(R.id.tv_big_title, 9);
    sViewsWithIds.put(R.id.tv_big_right, 10);
    sViewsWithIds.put(R.id.fl_tab, 11);
    sViewsWithIds.put(R.id.ll_tab, 12);
    sViewsWithIds.put(R.id.tv_tab_translate_vip, 13);
    sViewsWithIds.put(R.id.tv_tab_translate_package, 14);
    sViewsWithIds.put(R.id.indicator_view, 15);
    sViewsWithIds.put(R.id.ll_bottom_pay, 16);
    sViewsWithIds.put(R.id.tv_trans_total, 17);
    sViewsWithIds.put(R.id.tv_trans_pay, 18);
  }

  // Non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
  /**
   * Null when slot 2 is empty after mapping.
   */
  @Nullable
  public final com.solravio.ralnevex.base.databinding.IncludeScrollTitleTabAppbarBinding mboundView2;

  public ActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count: indexes 0 to 18, where 18 is the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Each slot is cast to the type the base expects, so these indexes must
    // match sViewsWithIds. For example, R.id.tv_trans_pay maps to 18, which must be a
    // CardTextView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[11]
        , (com.solravio.ralnevex.promote.IndicatorView) bindings[15]
        , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // The views in slots 0 and 1 have their tags reset to null once mapped.
    this.flRoot.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 2 is bound only if present; otherwise mboundView2 stays null.
    Object includedView = bindings[2];
    this.mboundView2 = includedView != null
        ? com.solravio.ralnevex.base.databinding.IncludeScrollTitleTabAppbarBinding.bind((View) includedView)
        : null;
    // Links the root view to this binding so that later lookups on that view can find it.
    setRootTag(root);
    // Marks a rebind as pending as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x1 is the only flag used. Any non-zero value, including
      // the initial -1, counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only zero means nothing is pending.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the flags. After that,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
