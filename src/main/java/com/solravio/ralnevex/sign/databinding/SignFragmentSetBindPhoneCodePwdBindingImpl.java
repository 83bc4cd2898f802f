/*
 * Keeps the bind-phone screen and a SignViewModel in step in both directions. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and touches only the views whose masks they hit.
 * From model to view, it re-registers the phoneCode, setPhone, phonePwd and locationCode LiveData
 * and copies their values into the edit texts and the country code text. From view to model, three
 * InverseBindingListener fields write edits back into that LiveData, while the included toolbar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_set_bind_phone_code_pwd to a SignViewModel and a SetBindPhoneCodePwdProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSetBindPhoneCodePwdBindingImpl extends SignFragmentSetBindPhoneCodePwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root layout, 6 is the included toolbar, and the rest are
        // filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root layout (slot 0), and its binding goes into slot 6, which
        // the constructor casts to SignLayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"sign_layout_toolbar"}, new int[] {6}, new int[] {R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps each view with an id to its slot; mapBindings uses this to fill the array the
        // second constructor reads, so these indexes must match the casts there.
        sViewsWithIds.put(R.id.btn_code, 1);
        sViewsWithIds.put(R.id.btn_set, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.tv_country_code, 7);
        sViewsWithIds.put(R.id.tv_set_email, 8);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Attached by executeBindings on a full refresh; it reads mViewModel at the moment of the
     * edit, so it follows a view model set later without being reattached, and it drops the edit
     * when there is no view model or no LiveData.
     */
    public InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phoneCode.
            String text = ViewAdapter.getText(SignFragmentSetBindPhoneCodePwdBindingImpl.this.etCode);
            SignViewModel viewModel = SignFragmentSetBindPhoneCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneCode = viewModel.getPhoneCode();
                if (phoneCode != null) {
                    phoneCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, writing into the LiveData that also fills etPhone in the 0xc4
     * blocks.
     */
    public InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.setPhone.
            String text = ViewAdapter.getText(SignFragmentSetBindPhoneCodePwdBindingImpl.this.etPhone);
            SignViewModel viewModel = SignFragmentSetBindPhoneCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> setPhone = viewModel.getSetPhone();
                if (setPhone != null) {
                    setPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for etPwd, paired with the 0xc8 blocks that fill it from phonePwd.
     */
    public InverseBindingListener etPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phonePwd.
            String text = ViewAdapter.getText(SignFragmentSetBindPhoneCodePwdBindingImpl.this.etPwd);
            SignViewModel viewModel = SignFragmentSetBindPhoneCodePwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phonePwd = viewModel.getPhonePwd();
                if (phonePwd != null) {
                    phonePwd.setValue(text);
                }
            }
        }
    };

    public SignFragmentSetBindPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SignFragmentSetBindPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: slot 0 is the toolbar binding and slots 1 to 4 are the phoneCode,
        // setPhone, phonePwd and locationCode LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[1]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (SignLayoutToolbarBinding) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.includeToolbar);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first executeBindings fills every
        // view and attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is contained in every mask in executeBindings
                // (0xa0, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0 and 0x80); assigning it instead of OR-ing it
                // drops older bits, which add nothing once everything is redone.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here, or else if the included toolbar has its
            // own, so callers see the child's state too.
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
        // Dispatches by BR id; an id this layout does not declare returns false, and a value of
        // the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick) variable);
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
    public void setClick(@Nullable SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick Click) {
        // Flag 5 (0x20) appears only in the 0xa0 mask, so only the four click commands are fetched
        // and rebound.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this Observable binding, then schedules executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Flag 6 (0x40) is in 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0, so a new view model re-reads and
        // re-registers all four LiveData and passes its toolbar view model on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving the toolbar the same owner lets its LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of the five observed slots counted in the constructor; a true
        // return marks the change as relevant and makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSetPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets flag 0 for the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Marks flag 1, so the blocks guarded by 0xc2 re-read phoneCode and rewrite etCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSetPhone, int fieldId) {
        // Marks flag 2, feeding the 0xc4 blocks for etPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonePwd, int fieldId) {
        // Marks flag 3, feeding the 0xc8 blocks for etPwd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        // Marks flag 4, feeding the 0xd0 blocks for tvCountryCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick Click = mClick;
        SignViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickGetPhoneCode = null;
        BindingCommand<java.lang.Object> clickSettingPasswordByPhone = null;
        BindingCommand<java.lang.Object> clickToCountrySelect = null;
        BindingCommand<java.lang.Object> clickToSetOfEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCode = null;
        java.lang.String viewModelPhoneCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSetPhone = null;
        java.lang.String viewModelSetPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonePwd = null;
        java.lang.String viewModelPhonePwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode = null;
        java.lang.String viewModelLocationCodeGet = null;
        com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0xa0 is the click bit 0x20 plus the full-refresh bit 0x80; with a null click proxy the
        // four commands stay null and are bound as null.
        if ((dirtyFlags & 0xa0L) != 0 && Click != null) {
            clickGetPhoneCode = Click.getGetPhoneCode();
            clickSettingPasswordByPhone = Click.getSettingPasswordByPhone();
            clickToCountrySelect = Click.getToCountrySelect();
            clickToSetOfEmail = Click.getToSetOfEmail();
        }
        // Example: a phoneCode update sets 0x2, and 0x2 & 0xc2 is nonzero while the other masks
        // miss it, so only this block and the etCode write run. updateLiveDataRegistration moves
        // the slot-1 observer to the current LiveData, or clears it when there is no view model.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (ViewModel != null) {
                ViewModelPhoneCode = ViewModel.getPhoneCode();
            }
            updateLiveDataRegistration(1, ViewModelPhoneCode);
            if (ViewModelPhoneCode != null) {
                viewModelPhoneCodeGet = ViewModelPhoneCode.getValue();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (ViewModel != null) {
                ViewModelSetPhone = ViewModel.getSetPhone();
            }
            updateLiveDataRegistration(2, ViewModelSetPhone);
            if (ViewModelSetPhone != null) {
                viewModelSetPhoneGet = ViewModelSetPhone.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (ViewModel != null) {
                ViewModelPhonePwd = ViewModel.getPhonePwd();
            }
            updateLiveDataRegistration(3, ViewModelPhonePwd);
            if (ViewModelPhonePwd != null) {
                viewModelPhonePwdGet = ViewModelPhonePwd.getValue();
            }
        }
        // Slot 4 holds locationCode under 0xd0, which covers the locationCode bit 0x10, a new view
        // model and a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (ViewModel != null) {
                ViewModelLocationCode = ViewModel.getLocationCode();
            }
            updateLiveDataRegistration(4, ViewModelLocationCode);
            if (ViewModelLocationCode != null) {
                viewModelLocationCodeGet = ViewModelLocationCode.getValue();
            }
        }
        // The toolbar view model is a plain field, not LiveData, so it is re-read only on a new
        // view model or a full refresh (0xc0).
        if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
            viewModelToolbarViewModel = ViewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSet, clickSettingPasswordByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetEmail, clickToSetOfEmail, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewAdapter.setText(this.etCode, viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.setText(this.etPhone, viewModelSetPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setText(this.etPwd, viewModelPhonePwdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Prefixes a plus sign, so a locationCode of "44" shows as "+44".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, "+" + viewModelLocationCodeGet);
        }
        // Listeners go on only with the full-refresh bit, because they read mViewModel themselves
        // and need no reattaching when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setListener(this.etCode, etCodeTextAttrChanged);
            ViewAdapter.setListener(this.etPhone, etPhoneTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Set before executeBindingsOn, so the toolbar's own pass sees the new view model.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings right after this layout's, within the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.setPhone
        flag 3 (0x8L): viewModel.phonePwd
        flag 4 (0x10L): viewModel.locationCode
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
