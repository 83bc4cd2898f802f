/*
 * Connects the third-party registration screen's layout to its click proxy and SignViewModel: each
 * registration row gets a click command from the proxy, and the view model's toolbarViewModel goes
 * to the included toolbar binding. Setters store the variable, set a dirty bit under the object
 * lock and request a rebind. executeBindings then takes and clears all bits at once and reapplies
 * only the groups whose bits are set. The included toolbar is tracked both as a contained binding
 * and as local field 0, and its own bindings run at the end of every pass.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.solravio.ralnevex.sign.ui.fragment.register.third.SignAbroadThirdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_abroad_register_third to a SignViewModel and a ThirdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentAbroadRegisterThirdBindingImpl extends SignFragmentAbroadRegisterThirdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root (0), the included toolbar (1) and the eighteen id-mapped
        // views (2 to 19); the include entry says the root layout holds the toolbar layout in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {1}, new int[] {R.layout.sign_layout_toolbar});
        // Each id maps to the slot the constructor casts from, so these slot numbers must stay in
        // step with the casts passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_facebook, 2);
        sViewsWithIds.put(R.id.iv_fackbook, 3);
        sViewsWithIds.put(R.id.iv_google, 4);
        sViewsWithIds.put(R.id.iv_instagram, 5);
        sViewsWithIds.put(R.id.iv_tt, 6);
        sViewsWithIds.put(R.id.iv_twitter, 7);
        sViewsWithIds.put(R.id.layout_use_agreement, 8);
        sViewsWithIds.put(R.id.ll_email_register, 9);
        sViewsWithIds.put(R.id.ll_facebook_register, 10);
        sViewsWithIds.put(R.id.ll_google_register, 11);
        sViewsWithIds.put(R.id.ll_phone_register, 12);
        sViewsWithIds.put(R.id.ll_tt_register, 13);
        sViewsWithIds.put(R.id.tv_register_email, 14);
        sViewsWithIds.put(R.id.tv_register_facebook, 15);
        sViewsWithIds.put(R.id.tv_register_google, 16);
        sViewsWithIds.put(R.id.tv_register_phone, 17);
        sViewsWithIds.put(R.id.tv_register_tt, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;

    public SignFragmentAbroadRegisterThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 20-slot array that the
        // three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SignFragmentAbroadRegisterThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included toolbar, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (SignLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.solravio.ralnevex.sign.utils.widget.UseAgreementView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[14]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[15]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[16]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[17]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[18]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[19]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are served through
        // this binding's pass.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass sees a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit, and both masks in executeBindings (0xa and
                // 0xc) contain it, so this one bit reapplies everything; plain assignment rather
                // than OR is enough for that reason.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when a bit is set here or when anything is still pending in the
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignAbroadThirdFragment.ThirdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignAbroadThirdFragment.ThirdProxyClick Click) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 (click) selects the click-command branches, mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 (viewModel) selects the toolbar view model branch, mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes under the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the toolbar include, is registered here; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true makes the base class
        // schedule a rebind. No mask in executeBindings tests bit 0x1, so its effect is that
        // rebind, which ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent pair.
        SignAbroadThirdFragment.ThirdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickToEmailRegisterOfAbroad = null;
        BindingCommand<java.lang.String> clickThirdRegister = null;
        BindingCommand<java.lang.Object> clickToPhoneRegisterOfAbroad = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0xa is click or full invalidation. With a null proxy the three commands stay null
        // and are still applied below, so the rows receive null commands.
        if ((dirtyFlags & 0xaL) != 0 && Click != null) {
            clickThirdRegister = Click.getThirdRegister();
            clickToEmailRegisterOfAbroad = Click.getToEmailRegisterOfAbroad();
            clickToPhoneRegisterOfAbroad = Click.getToPhoneRegisterOfAbroad();
        }
        // Mask 0xc is viewModel or full invalidation; a null view model leaves null for the
        // toolbar.
        if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The email and phone rows each get their own command with no parameter, while the
            // three rows sharing clickThirdRegister differ only by the string constant passed
            // alongside it.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llEmailRegister, clickToEmailRegisterOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFacebookRegister, clickThirdRegister, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llGoogleRegister, clickThirdRegister, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPhoneRegister, clickToPhoneRegisterOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTtRegister, clickThirdRegister, "TIKTOK", false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Setting the include's variable marks the include dirty; its views update when
            // executeBindingsOn runs below.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass whatever bits were set, so toolbar changes noticed through bit 0x1
        // are applied here.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
