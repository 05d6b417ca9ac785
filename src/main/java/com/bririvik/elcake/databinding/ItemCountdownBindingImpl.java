/*
 * Fills one countdown row from a Countdown. setViewModel marks bit 0x2 dirty and requests a
 * rebind. executeBindings reads every field it needs in one pass, unboxes the nullable ones to
 * defaults, and hands them to the app's binding adapters and the TextView setters. onFieldChange
 * observes nothing, so later edits inside the same Countdown only show after another setViewModel
 * or invalidateAll. The listener setter sets no flag.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds one countdown row: photo, name and birthday text, the days left (bindDaysToBirthday, from the solar date in
 * yyyy-M-d form, or from the lunar month and day when the birthday is kept in the lunar calendar) and the pinned
 * background (bindBackgroundTop). The item click listener is only stored; the list adapter sets the row click.
 */
public class ItemCountdownBindingImpl extends ItemCountdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only the tagged views receive slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four children bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass, and no fields are observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test, so the first pass runs with whatever view model is set,
                // or with defaults if none is set.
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
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.data.bean.Countdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // No flag is set and no rebind is requested; flag 0x1 is outside the 0x6 mask anyway.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.data.bean.Countdown ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass are kept for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.data.bean.Countdown viewModel = mViewModel;
        java.lang.String viewModelProfilePhotoUrl = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBirthdayDate = null;
        java.lang.Long viewModelTopTime = null;
        // The primitive defaults apply when a value is missing: topTime becomes 0, isSolarCalendar
        // becomes false, and each lunar part becomes 0.
        long androidxDatabindingViewDataBindingSafeUnboxViewModelTopTime = 0;
        java.lang.Integer viewModelMSolarCalendarYear = null;
        java.lang.Integer viewModelMSolarCalendarMonth = null;
        java.lang.Integer viewModelMSolarCalendarDay = null;
        // Built by string concatenation of the three solar parts: for example 2000, 3 and 7 give
        // "2000-3-7". A null part appears as the text "null", so a null viewModel yields
        // "null-null-null".
        java.lang.String viewModelSolarDateText = null;
        // The flag is negated before the adapter call, so the adapter gets true when the birthday
        // is not solar; a null value unboxes to false and therefore counts as non-solar.
        java.lang.Boolean viewModelIsSolarCalendar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSolarCalendar = false;
        java.lang.Integer viewModelMLunarCalendarYear = null;
        java.lang.Integer viewModelMLunarCalendarMonth = null;
        java.lang.Integer viewModelMLunarCalendarDay = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarYear = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarMonth = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarDay = 0;

        // 0x6 combines viewModel (0x2) and invalidate (0x4); a pass with only the listener bit 0x1
        // set does no work.
        if ((dirtyFlags & 0x6L) != 0) {



                // When viewModel is null, every boxed value stays null and each view receives null
                // or a default.
                if (viewModel != null) {
                    // read viewModel.profilePhotoUrl
                    viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.birthdayDate
                    viewModelBirthdayDate = viewModel.getBirthdayDate();
                    // read viewModel.topTime
                    viewModelTopTime = viewModel.getTopTime();
                    // read viewModel.mSolarCalendarYear
                    viewModelMSolarCalendarYear = viewModel.getMSolarCalendarYear();
                    // read viewModel.mSolarCalendarMonth
                    viewModelMSolarCalendarMonth = viewModel.getMSolarCalendarMonth();
                    // read viewModel.mSolarCalendarDay
                    viewModelMSolarCalendarDay = viewModel.getMSolarCalendarDay();
                    // read viewModel.isSolarCalendar
                    viewModelIsSolarCalendar = viewModel.isSolarCalendar();
                    // read viewModel.mLunarCalendarYear
                    viewModelMLunarCalendarYear = viewModel.getMLunarCalendarYear();
                    // read viewModel.mLunarCalendarMonth
                    viewModelMLunarCalendarMonth = viewModel.getMLunarCalendarMonth();
                    // read viewModel.mLunarCalendarDay
                    viewModelMLunarCalendarDay = viewModel.getMLunarCalendarDay();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topTime)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopTime);
                // read viewModel.mSolarCalendarYear + "-" + viewModel.mSolarCalendarMonth + "-" + viewModel.mSolarCalendarDay
                viewModelSolarDateText = ((((viewModelMSolarCalendarYear) + ("-")) + (viewModelMSolarCalendarMonth)) + ("-")) + (viewModelMSolarCalendarDay);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSolarCalendar)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSolarCalendar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSolarCalendar);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLunarCalendarYear)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarYear = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLunarCalendarYear);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLunarCalendarMonth)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarMonth = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLunarCalendarMonth);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLunarCalendarDay)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarDay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLunarCalendarDay);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            app.binding.ViewBindingAdapters.bindBackgroundTop(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelTopTime);
            // The raw url is passed through unchanged and may be null.
            app.binding.ViewBindingAdapters.bindBitmapUrl(this.mboundView1, viewModelProfilePhotoUrl);
            // setText receives null when name is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBirthdayDate);
            // The arguments are the solar text, the negated isSolarCalendar, then the lunar year,
            // month and day, each 0 when missing.
            app.binding.ViewBindingAdapters.bindDaysToBirthday(this.mboundView4, viewModelSolarDateText, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSolarCalendar, androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarYear, androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarMonth, androidxDatabindingViewDataBindingSafeUnboxViewModelMLunarCalendarDay);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
