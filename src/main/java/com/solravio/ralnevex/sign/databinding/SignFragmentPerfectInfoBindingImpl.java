/*
 * Binds a SignPerFectInfoViewModel and a PerfectInfoProxyClick to the perfect-info views, one way
 * for all values and back into the view model for nickname, birthday and country name. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads just the values whose bits are set, re-registers the five
 * LiveData under local ids 0 to 4, and then writes to the views. Bit 0x80 means a full rebind and
 * appears in every mask, so invalidateAll refreshes everything, including the one-time attachment
 * of the three inverse listeners.
 */
package com.solravio.ralnevex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solravio.ralnevex.sign.BR;
import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentPerfectInfoBindingImpl extends SignFragmentPerfectInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the five static text views to binding slots 11 to 15. mapBindings
     * finds these views by id rather than by binding tag, which is why the constructor does not
     * clear their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_des_nick, 12);
        sViewsWithIds.put(R.id.tv_des_birthday, 13);
        sViewsWithIds.put(R.id.tv_des_gender, 14);
        sViewsWithIds.put(R.id.tv_sex_tips, 15);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    // listeners
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        // Runs when the nickname field's text changes and stores the text with setValue, which
        // LiveData requires on the main thread. If the view model or its nickname LiveData is
        // null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etNickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // When the binding observes this LiveData, the write fires onFieldChange case
                    // 4, sets bit 0x10 and schedules a rebind that pushes the value back into
                    // etNickname.
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to tvBirthday through setTextWatcher at bit 0x80, so a change to that view's text
     * is copied into the birthday LiveData. Nothing is stored when the view model or the LiveData
     * is null.
     */
    public InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel.birthday
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBirthday = viewModel.getBirthday();

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {


                    viewModelBirthday.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for birthday, but reading tvCountry into the countryName LiveData. The
     * country id, which drives the flag image, is not touched here.
     */
    public InverseBindingListener countryNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryName.get()
            //         is viewModel.countryName.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCountry);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryName != null
            boolean viewModelCountryNameJavaLangObjectNull = false;
            // viewModel
            com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel.countryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCountryName = viewModel.getCountryName();

                viewModelCountryNameJavaLangObjectNull = (viewModelCountryName) != (null);
                if (viewModelCountryNameJavaLangObjectNull) {


                    viewModelCountryName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Reserves 16 slots: 0 to 10 are filled from binding tags in the layout and 11 to 15 from
     * sViewsWithIds. sIncludes is null because no included layouts are bound.
     */
    public SignFragmentPerfectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SignFragmentPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 must match the five LiveData ids handled in onFieldChange. Each slot index must
        // agree with the layout's tags; for example, slot 0 is the root FrameLayout and slot 1 the
        // nickname input.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[3]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[14]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[15]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            );
        // Clears the binding tags on the tag-mapped views once they are found; the id-mapped views
        // in slots 11 to 15 are skipped.
        this.etNickname.setTag(null);
        this.ivBirthdayRight.setTag(null);
        this.ivCountry.setTag(null);
        this.ivCountryRight.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rbBoy.setTag(null);
        this.rbGirl.setTag(null);
        this.rgGender.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDesCountry.setTag(null);
        // Links the root view back to this binding, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // pass, so every block of executeBindings runs once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x80 alone already matches every mask in executeBindings
     * and extra bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while a setter, a LiveData change or invalidateAll has marked work that executeBindings
     * has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id for callers that set variables generically. Any other id leaves the
     * binding unchanged and returns false. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x20, so the next pass rewires just the click-driven listeners (mask 0xa0)
     * and does not re-read any view-model data.
     */
    public void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
     * re-reads all five LiveData. Re-registering them replaces the observers on the previous
     * model's LiveData.
     */
    public void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local id is the one passed to updateLiveDataRegistration: 0 gender, 1 birthday, 2
     * country name, 3 country id, 4 nickname. Any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so a gender change sets bit 0x1 and returns true to
     * ask for a rebind. The argument is ignored because executeBindings re-reads the value from
     * the view model.
     */
    public final boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads the next pass to rewrite tvBirthday's text.
     */
    public final boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads the next pass to rewrite tvCountry's text.
     */
    public final boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass recompute the drawable shown in ivCountry.
     */
    public final boolean onChangeViewModelCountryId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass push the nickname back into etNickname.
     */
    public final boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGetValue = null;
        boolean clickRbBoyChecked = false;
        // mClick here and mViewModel below are each read once, so every block sees the same
        // objects even if a setter runs during this pass.
        com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick click = mClick;
        int viewModelCountryIdResourceUtilsGetDrawableIdByNameViewModelCountryIdGetValueToLowerCase = 0;
        android.widget.RadioGroup.OnCheckedChangeListener clickSexSelect = null;
        java.lang.String viewModelBirthdayGetValue = null;
        java.lang.String viewModelCountryIdGetValue = null;
        java.lang.String viewModelCountryIdGet = null;
        java.lang.String viewModelCountryIdGetValueToString = null;
        java.lang.String viewModelCountryIdGetValueToLowerCase = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelCountryNameGetValue = null;
        java.lang.String viewModelCountryNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryId = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSelectCountry = null;
        boolean clickRbGirlChecked = false;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
        com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthdayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSelectBirthday = null;

        // Runs when the click holder changed (0x20) or on a full rebind (0x80). With a null click,
        // all three commands stay null and are bound as such.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (click != null) {
                    // read click.sexSelect
                    clickSexSelect = click.getSexSelect();
                    // read click.selectCountry
                    clickSelectCountry = click.getSelectCountry();
                    // read click.selectBirthday
                    clickSelectBirthday = click.getSelectBirthday();
                }
        }
        // 0xdf is every bit except 0x20, so a change of only the click holder skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: after setViewModel the flags are 0x40, which matches 0xc1. A gender of "M"
            // checks rbBoy and unchecks rbGirl, "F" does the reverse, and a value matching neither
            // leaves both unchecked.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.gender
                    viewModelGender = (viewModel != null) ? viewModel.getGender() : null;
                    // Registers under id 0 so later gender changes reach onFieldChange case 0.
                    // Passing null, when there is no view model, drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelGender);

                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = (viewModelGender != null) ? viewModelGender.getValue() : null;

                    // read com.dalvotor.lib.base.utils.StringUtils.equals(viewModel.gender.getValue(), "M")
                    clickRbBoyChecked = com.dalvotor.lib.base.utils.StringUtils.equals(viewModelGenderGetValue, "M");
                    // read com.dalvotor.lib.base.utils.StringUtils.equals(viewModel.gender.getValue(), "F")
                    clickRbGirlChecked = com.dalvotor.lib.base.utils.StringUtils.equals(viewModelGenderGetValue, "F");


            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    // read viewModel.birthday
                    viewModelBirthday = (viewModel != null) ? viewModel.getBirthday() : null;
                    updateLiveDataRegistration(1, viewModelBirthday);


                    // With a null LiveData the value stays null, and tvBirthday is later given
                    // null text.
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.getValue();
                    }


                    // read viewModel.birthday.get()
                    viewModelBirthdayGetValue = viewModelBirthdayGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    // read viewModel.countryName
                    viewModelCountryName = (viewModel != null) ? viewModel.getCountryName() : null;
                    updateLiveDataRegistration(2, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.get()
                        viewModelCountryNameGet = viewModelCountryName.getValue();
                    }


                    // read viewModel.countryName.get()
                    viewModelCountryNameGetValue = viewModelCountryNameGet;
            }
            // The country id is lowercased before it is used as a drawable name. Example: "Ab"
            // becomes "ab". A null LiveData or null value passes through String.valueOf and
            // becomes the string "null" before the lookup.
            if ((dirtyFlags & 0xc8L) != 0) {



                    // read viewModel.countryId
                    viewModelCountryId = (viewModel != null) ? viewModel.getCountryId() : null;
                    updateLiveDataRegistration(3, viewModelCountryId);


                    if (viewModelCountryId != null) {
                        // read viewModel.countryId.get()
                        viewModelCountryIdGet = viewModelCountryId.getValue();
                    }


                    // read viewModel.countryId.get()
                    viewModelCountryIdGetValue = viewModelCountryIdGet;


                    // read String.valueOf(viewModel.countryId.get())
                    viewModelCountryIdGetValueToString = java.lang.String.valueOf(viewModelCountryIdGetValue);


                    // read String.valueOf(viewModel.countryId.get()).toLowerCase()
                    viewModelCountryIdGetValueToLowerCase = viewModelCountryIdGetValueToString.toLowerCase();


                    // read com.dalvotor.lib.base.utils.ResourceUtils.getDrawableIdByName(String.valueOf(viewModel.countryId.get()).toLowerCase())
                    viewModelCountryIdResourceUtilsGetDrawableIdByNameViewModelCountryIdGetValueToLowerCase = com.dalvotor.lib.base.utils.ResourceUtils.getDrawableIdByName(viewModelCountryIdGetValueToLowerCase);
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    // read viewModel.nickname
                    viewModelNickname = (viewModel != null) ? viewModel.getNickname() : null;
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.getValue();
                    }


                    // read viewModel.nickname.get()
                    viewModelNicknameGetValue = viewModelNicknameGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the nickname input's own adapter, the counterpart of ViewAdapter.getText in
            // nicknameListener, rather than the TextView adapter used for birthday and country.
            ViewAdapter.setText(this.etNickname, viewModelNicknameGetValue);
        }
        // The three inverse listeners are fields of this binding and depend on no variable, so
        // they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setListener(this.etNickname, nicknameListener);
            // The inverse listener is passed as the text-changed hook with the three other hooks
            // null, so only the write-back to the view model is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryNameListener);
        }
        // The two birthday views share selectBirthday, and the four country views (ivCountry,
        // ivCountryRight, tvCountry, tvDesCountry) share selectCountry.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBirthdayRight, clickSelectBirthday, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCountry, clickSelectCountry, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCountryRight, clickSelectCountry, null, false);
            // No inverse listener is given, so a gender tap reaches only the click holder's
            // listener; viewModel.gender is not updated from the group here.
            RadioGroupBindingAdapter.setListeners(this.rgGender, clickSexSelect, null);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBirthday, clickSelectBirthday, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountry, clickSelectCountry, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDesCountry, clickSelectCountry, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Refreshed on bits 0x8, 0x40 or 0x80: a country id change, a new view model or a full
            // rebind.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageResource(this.ivCountry, viewModelCountryIdResourceUtilsGetDrawableIdByNameViewModelCountryIdGetValueToLowerCase);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both buttons are set on every gender refresh, so the buttons always follow the
            // current value, even when it matches neither case.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBoy, clickRbBoyChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGirl, clickRbGirlChecked);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the text watcher from writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows the country name, while ivCountry's image comes from the separate country id,
            // so the two can disagree if only one LiveData changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.countryName
        flag 3 (0x8L): viewModel.countryId
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
