/*
 * Binds the abroad avatar-and-gender layout to a SignSelectAvatarSexAbroadProxyClick: its
 * select-avatar command goes to ivAvatar and its sex-select listener goes to rgSex. Setters raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears them under the
 * instance lock. When bit 0x1 (click) or 0x4 (full refresh) is present, it reads both values from
 * the holder and applies them together. The view-model bit 0x2 does not pass that test. The
 * constructor maps six slots and calls invalidateAll, so one pass is always pending after
 * construction.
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
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * Binds sign_fragment_select_avatar_sex_abroad to a SignPerFectInfoViewModel and a SignSelectAvatarSexAbroadProxyClick. Pending work is tracked as bits in
 * mDirtyFlags, following the flag mapping at the bottom of the class.
 */
public class SignFragmentSelectAvatarSexAbroadBindingImpl extends SignFragmentSelectAvatarSexAbroadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        // Slots 2 to 4 hold the two radio buttons and the group; the constructor's casts rely on
        // exactly this numbering.
        sViewsWithIds.put(R.id.rb_boy, 2);
        sViewsWithIds.put(R.id.rb_girl, 3);
        sViewsWithIds.put(R.id.rg_sex, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;

    public SignFragmentSelectAvatarSexAbroadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignFragmentSelectAvatarSexAbroadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            );
        // Slot 0 is the root layout, cast here and not passed to the superclass.
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every view is assigned and replaces the all-ones flag initializer with 0x4,
        // so the first pass installs both the avatar command and the sex listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with 0x4, which passes the 0x5 test, so both
                // bindings are re-applied on the next pass.
                mDirtyFlags = 0x4L;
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
        // Returns false for undeclared ids; a value that is not the expected type makes the cast
        // throw ClassCastException.
        if (BR.click == variableId) {
            setClick((SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Raised after the field is written, so a pass that reads 0x1 finds the new holder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is excluded by the 0x5 mask, so the avatar command and the sex listener are
            // left as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is no case to match and false comes back
        // every time.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter firing mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick Click = mClick;
        SignPerFectInfoViewModel ViewModel = mViewModel;
        BindingCommand<java.lang.Object> clickSelectAvatar = null;
        android.widget.RadioGroup.OnCheckedChangeListener clickSexSelect = null;

        // Example: flags 0x1 give 0x1 & 0x5 = 0x1, so both values are read from the holder; flags
        // 0x2 give 0 and neither is read. A null holder leaves both null.
        if ((dirtyFlags & 0x5L) != 0 && Click != null) {
            clickSelectAvatar = Click.getSelectAvatar();
            clickSexSelect = Click.getSexSelect();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, clickSelectAvatar, null, false);
            // With a null inverse listener, RadioGroupBindingAdapter sets clickSexSelect directly
            // as the group's OnCheckedChangeListener, so a null holder clears any listener
            // previously installed on rgSex.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgSex, clickSexSelect, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
