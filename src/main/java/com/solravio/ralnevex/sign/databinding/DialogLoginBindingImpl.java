/*
 * Links the login dialog's click handler to its three register rows. The constructor collects
 * views from the inflated tree into an 18-slot array, placing id-bearing views at the slots listed
 * in sViewsWithIds, then marks everything dirty. setClick, reached directly or through
 * setVariable, sets flag 0x1 and requests a rebind. executeBindings later reads and clears the
 * flags under the object lock. It then gives each row the handler's third-party register command,
 * with a provider name as its parameter.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.dialogs.LoginDialog;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 3 are not
    // listed, and the constructor takes the root and the three register rows from them instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_google, 5);
    sViewsWithIds.put(R.id.tv_register_google, 6);
    sViewsWithIds.put(R.id.iv_tt, 7);
    sViewsWithIds.put(R.id.tv_register_tt, 8);
    sViewsWithIds.put(R.id.iv_facebook, 9);
    sViewsWithIds.put(R.id.tv_register_facebook, 10);
    sViewsWithIds.put(R.id.view1, 11);
    sViewsWithIds.put(R.id.tv_select_or, 12);
    sViewsWithIds.put(R.id.view2, 13);
    sViewsWithIds.put(R.id.iv_email, 14);
    sViewsWithIds.put(R.id.iv_phone, 15);
    sViewsWithIds.put(R.id.iv_account_login, 16);
    sViewsWithIds.put(R.id.layout_use_agreement, 17);
  }
  @NonNull
  public final ConstraintLayout root;

  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length: slot 0 for the root, slots 1 to 3 for the register rows and slots 4
    // to 17 for the fourteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[16]
        , (ImageView) bindings[14]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (ImageView) bindings[15]
        , (ImageView) bindings[7]
        , (UseAgreementView) bindings[17]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (DalvotorTextview) bindings[10]
        , (DalvotorTextview) bindings[6]
        , (DalvotorTextview) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (View) bindings[11]
        , (View) bindings[13]
        );
    // Clears the tags on the three rows that carry bindings, and on the root below, once the array
    // has been filled.
    this.llFacebookRegister.setTag(null);
    this.llGoogleRegister.setTag(null);
    this.llTtRegister.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view so a later lookup on that root returns the same
    // binding.
    setRootTag(root);
    // Sets flag 0x2 so the first bind pass wires the rows even if no handler is ever given; the
    // rows then receive a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; either bit, 0x1 or 0x2, satisfies the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((LoginDialog.AbroadPhoneEmailProxyClick) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable LoginDialog.AbroadPhoneEmailProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can trigger a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a setClick arriving during this pass sets a
      // new flag and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginDialog.AbroadPhoneEmailProxyClick click = mClick;
    BindingCommand<String> thirdLoginRegisterCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler the command stays null and each row gets a null command.
        if (click != null) {
          // read click.thirdLoginRegister
          thirdLoginRegisterCommand = click.getThirdLoginRegister();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three rows share one command; the string tells it which row was tapped, so a tap on
      // the Google row passes "GOOGLE".
      ViewAdapter.onClickCommand(this.llFacebookRegister, thirdLoginRegisterCommand, "FACEBOOK", false);
      ViewAdapter.onClickCommand(this.llGoogleRegister, thirdLoginRegisterCommand, "GOOGLE", false);
      ViewAdapter.onClickCommand(this.llTtRegister, thirdLoginRegisterCommand, "TIKTOK", false);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
