/*
 * Keeps the change-password form's three fields and a SignViewModel in step in both directions,
 * and wires a single click command to btnFind. Setters and LiveData callbacks record work as bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots the bits, refetches only the
 * LiveData whose masks match, writes their values into the fields and reattaches listeners on a
 * full invalidation. Edits in any of the three fields are copied back into the matching LiveData
 * by the inverse listeners. The toolbar binding is given its view model and executed last.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignSetPwdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_set_pwd to a SignViewModel and a SetPwdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSetPwdBindingImpl extends SignFragmentSetPwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the four mapped views at 1 to 4, and the included toolbar binding
        // at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {5}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor casts from the bindings array.
        sViewsWithIds.put(R.id.btn_find, 1);
        sViewsWithIds.put(R.id.et_new_pwd, 2);
        sViewsWithIds.put(R.id.et_new_pwd_too, 3);
        sViewsWithIds.put(R.id.et_old_pwd, 4);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Attached in passes carrying flag 0x40; until the first such pass, typing in etNewPwd does
     * not reach the view model.
     */
    public InverseBindingListener etNewPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.newPwd.
            String text = ViewAdapter.getText(SignFragmentSetPwdBindingImpl.this.etNewPwd);
            SignViewModel viewModel = SignFragmentSetPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPwd = viewModel.getNewPwd();
                if (newPwd != null) {
                    newPwd.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener etNewPwdTooTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.newPwdToo.
            String text = ViewAdapter.getText(SignFragmentSetPwdBindingImpl.this.etNewPwdToo);
            SignViewModel viewModel = SignFragmentSetPwdBindingImpl.this.mViewModel;
            // Without a view model or a newPwdToo LiveData the edit is not written anywhere.
            if (viewModel != null) {
                MutableLiveData<String> newPwdToo = viewModel.getNewPwdToo();
                if (newPwdToo != null) {
                    newPwdToo.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener etOldPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.oldPwd.
            String text = ViewAdapter.getText(SignFragmentSetPwdBindingImpl.this.etOldPwd);
            SignViewModel viewModel = SignFragmentSetPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> oldPwd = viewModel.getOldPwd();
                if (oldPwd != null) {
                    oldPwd.setValue(text);
                }
            }
        }
    };

    public SignFragmentSetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the root view using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignFragmentSetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: the toolbar at id 0, and newPwd, newPwdToo and oldPwd at ids
        // 1 to 3.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (SignLayoutToolbarBinding) bindings[5]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child; setRootTag then records this binding on the
        // root view.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Field initializers have run by now, so this overwrites the all-ones start value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings. This single bit refreshes
                // all three fields, the command and the toolbar view model, and reattaches the
                // listeners.
                mDirtyFlags = 0x40L;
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
        // The toolbar binding's own pending work also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignSetPwdFragment.SetPwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            // An unrecognised variable id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignSetPwdFragment.SetPwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: 0x10 & 0x50 is non-zero, but 0x10 & 0x62, 0x64, 0x68 and 0x60 are all zero,
            // so only btnFind's command is re-read and reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty. The next pass refetches all three LiveData from it,
            // re-registers them and hands the toolbar its view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; setter calls made before it runs combine their bits into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData bindings tied to the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids here are the slots passed to updateLiveDataRegistration below; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwdToo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwdToo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwdToo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPwd, int fieldId) {
        // Only the whole-object change id sets 0x8; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear are done under one lock, so bits set while this pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSetPwdFragment.SetPwdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickFindPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwd = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwdToo = null;
        java.lang.String viewModelNewPwdTooGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPwd = null;
        java.lang.String viewModelOldPwdGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // With a null Click, clickFindPwd stays null and that null is still applied to btnFind.
        if ((dirtyFlags & 0x50L) != 0 && Click != null) {
            clickFindPwd = Click.getFindPwd();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (ViewModel != null) {
                ViewModelNewPwd = ViewModel.getNewPwd();
            }
            updateLiveDataRegistration(1, ViewModelNewPwd);
            if (ViewModelNewPwd != null) {
                viewModelNewPwdGet = ViewModelNewPwd.getValue();
            }
        }
        // Runs for a newPwdToo update (0x4), a new view model (0x20) or a full invalidation
        // (0x40); an oldPwd update alone (0x8) skips it.
        if ((dirtyFlags & 0x64L) != 0) {
            if (ViewModel != null) {
                ViewModelNewPwdToo = ViewModel.getNewPwdToo();
            }
            updateLiveDataRegistration(2, ViewModelNewPwdToo);
            if (ViewModelNewPwdToo != null) {
                viewModelNewPwdTooGet = ViewModelNewPwdToo.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (ViewModel != null) {
                ViewModelOldPwd = ViewModel.getOldPwd();
            }
            // Passing a null LiveData still updates slot 3, so the observer follows the current
            // oldPwd instance or is removed.
            updateLiveDataRegistration(3, ViewModelOldPwd);
            if (ViewModelOldPwd != null) {
                viewModelOldPwdGet = ViewModelOldPwd.getValue();
            }
        }
        if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, clickFindPwd, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewAdapter.setText(this.etNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewAdapter.setText(this.etNewPwdToo, viewModelNewPwdTooGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: after an oldPwd change dirtyFlags is 0x8, so only this text write and the
            // oldPwd refetch above run.
            ViewAdapter.setText(this.etOldPwd, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation; data-only passes leave the listeners already
            // on the fields in place.
            ViewAdapter.setListener(this.etNewPwd, etNewPwdTextAttrChanged);
            ViewAdapter.setListener(this.etNewPwdToo, etNewPwdTooTextAttrChanged);
            ViewAdapter.setListener(this.etOldPwd, etOldPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Executed after its view model is set, so the toolbar picks up the new value in this same
        // pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.newPwd
        flag 2 (0x4L): viewModel.newPwdToo
        flag 3 (0x8L): viewModel.oldPwd
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
