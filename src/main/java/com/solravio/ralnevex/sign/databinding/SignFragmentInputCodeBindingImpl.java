/*
 * Binds the input-code screen. Only the code button's click command and the toolbar's view model
 * are bound; the code field and both text views are found through sViewsWithIds but receive no
 * values. setViewModel and setClick set bits 0x4 and 0x2, and invalidateAll sets 0x8, which both
 * executeBindings masks include. executeBindings takes and clears these bits, refreshes only the
 * matching targets and then runs the toolbar's own bindings. No LiveData is observed; the toolbar
 * binding is the only local field (id 0).
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;

public class SignFragmentInputCodeBindingImpl extends SignFragmentInputCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 6 slots: 0 is the root layout, 1 is the code button, 2 is the included
        // toolbar, and 3 to 5 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;

    public SignFragmentInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignFragmentInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the only observed local field, the toolbar binding, which is handled as
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText) bindings[5]
            , (com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            );
        this.btnCode.setTag(null);
        setContainedBinding(this.includeToolbar);
        // The root layout comes from slot 0 and is kept here because the base class has no field
        // for it.
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xc and 0xa, so a full invalidate refreshes the
                // button command and the toolbar.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel and click.
        if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read toolbarViewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the phone-code command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included toolbar can observe lifecycle-aware data.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (the toolbar) is registered; every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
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
        // Copying and resetting the bits under the lock lets changes made during this pass mark
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getPhoneCode = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        com.solravio.ralnevex.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick click = mClick;

        // 0xc is bit 0x4 (view model) or bit 0x8 (full invalidate). With a null view model, the
        // toolbar receives null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0xa is bit 0x2 (click) or bit 0x8 (full invalidate). With a null click, btnCode receives
        // a null command.
        if ((dirtyFlags & 0xaL) != 0) {


                if (click != null) {
                    // read click.getPhoneCode
                    getPhoneCode = click.getGetPhoneCode();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCode, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its variable was set above, so its views
        // update in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
