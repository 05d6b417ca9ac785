/*
 * Binds the birthday-check screen to its fragment and view model. Setters and LiveData emissions
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the values whose bits are set, re-registers observers on five
 * LiveData fields, and writes text, a photo URL and throttled click handlers to the views. The
 * fragment supplies the back, edit and delete handlers through three reusable listener objects.
 * The view model supplies the countdown record plus the age, next-age, days-until and date texts.
 */
package com.bririvik.elcake.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.rainy.databinding.view.ViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;
import com.bririvik.elcake.data.bean.Countdown;
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment;
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Dirty bits: 0x1 nextAge, 0x2 solarDateText, 0x4 age, 0x8 daysUntil, 0x10 lunarDateText
 * (each a LiveData observed as local field 0 to 4), 0x20 page, 0x40 viewModel, 0x80 full rebind.
 * Each mask in executeBindings ORs the bits whose change affects one group of views.
 */
public class FragmentBirthdayCheckBindingImpl extends FragmentBirthdayCheckBinding {

    /**
     * Null because this layout contains no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the set_sex id to slot 16 of the bindings array, which the constructor passes to
        // the base class as setSex. Slots 0 to 15 hold views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_sex, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final QMUIRadiusImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener object is created on first need and reused afterwards. Only its target
     * fragment is swapped on each rebind.
     */
    private OnClickListenerImpl mPageOnDeleteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnEditClickAndroidViewViewOnClickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBirthdayCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array: 16 tagged views plus the
        // view with id set_sex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local fields, which matches ids 0 to 4 in onFieldChange and
        // in updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (ImageView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, which leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x80 bit is part of every mask tested in
                // executeBindings, so it already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, any set bit is enough to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x20 falls only inside mask 0xa0, so a new page rebinds the three click handlers
            // without rereading view-model values.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that page changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0xc1 through 0xd0). A new view model
            // therefore rereads all its values and moves the LiveData observers to the new
            // instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextAge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSolarDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysUntil((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLunarDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextAge(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNextAge, int fieldId) {
        // Field id 0 stands for the whole value; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSolarDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSolarDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDaysUntil(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDaysUntil, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLunarDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLunarDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the whole pass one consistent page and view
        // model, even if a setter runs concurrently.
        BirthdayCheckFragment page = mPage;
        BirthdayCheckViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnDeleteClick = null;
        OnClickListenerImpl1 pageOnBackClick = null;
        OnClickListenerImpl2 pageOnEditClick = null;
        MutableLiveData<Integer> viewModelAge = null;
        MutableLiveData<Integer> viewModelNextAge = null;
        MutableLiveData<String> viewModelSolarDateText = null;
        MutableLiveData<Integer> viewModelDaysUntil = null;
        MutableLiveData<String> viewModelLunarDateText = null;
        Countdown viewModelCountdown = null;
        String viewModelNextAgeText = null;
        String viewModelSolarDateTextGetValue = null;
        String viewModelAgeText = null;
        String viewModelDaysUntilText = null;
        String viewModelCountdownComment = null;
        String viewModelCountdownConstellation = null;
        String viewModelCountdownName = null;
        String viewModelCountdownChineseZodiac = null;
        String viewModelCountdownProfilePhotoUrl = null;
        String viewModelLunarDateTextGetValue = null;

        // Mask 0xa0 means the page changed or a full rebind is due. If page is null, all three
        // handlers stay null and the buttons receive null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (page != null) {
                    // read page::onDeleteClick
                    pageOnDeleteClick = (((mPageOnDeleteClickAndroidViewViewOnClickListener == null) ? (mPageOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnDeleteClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onBackClick
                    pageOnBackClick = (((mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnBackClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onEditClick
                    pageOnEditClick = (((mPageOnEditClickAndroidViewViewOnClickListener == null) ? (mPageOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnEditClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0xdf is every bit except page (0x20), so any view-model or LiveData change enters this
        // block.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextAge
                        viewModelNextAge = viewModel.getNextAge();
                    }
                    // Registering even a null LiveData is needed. It removes the observer from the
                    // previous view model's field, so that field's emissions no longer dirty this
                    // binding.
                    updateLiveDataRegistration(0, viewModelNextAge);

                    // read String.valueOf(viewModel.nextAge.getValue())
                    viewModelNextAgeText = String.valueOf(ViewDataBinding.safeUnbox(viewModelNextAge != null ? viewModelNextAge.getValue() : null));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.solarDateText
                        viewModelSolarDateText = viewModel.getSolarDateText();
                    }
                    updateLiveDataRegistration(1, viewModelSolarDateText);

                    // Unlike the integer fields, a null string is passed through as is, so the
                    // text view is set to null.
                    if (viewModelSolarDateText != null) {
                        // read viewModel.solarDateText.getValue()
                        viewModelSolarDateTextGetValue = viewModelSolarDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateLiveDataRegistration(2, viewModelAge);

                    // age followed by the age unit
                    viewModelAgeText = String.valueOf(ViewDataBinding.safeUnbox(viewModelAge != null ? viewModelAge.getValue() : null)) + "\u5c81";
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.daysUntil
                        viewModelDaysUntil = viewModel.getDaysUntil();
                    }
                    updateLiveDataRegistration(3, viewModelDaysUntil);

                    // read String.valueOf(viewModel.daysUntil.getValue())
                    viewModelDaysUntilText = String.valueOf(ViewDataBinding.safeUnbox(viewModelDaysUntil != null ? viewModelDaysUntil.getValue() : null));
            }
            // Countdown is read through a plain getter and is not observed. Mask 0xc0 therefore
            // refreshes these views only after setViewModel or invalidateAll, not when the
            // countdown object's contents change.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }

                    // With a null countdown, all five strings stay null and the matching views
                    // receive null.
                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.comment
                        viewModelCountdownComment = viewModelCountdown.getComment();
                        // read viewModel.countdown.constellation
                        viewModelCountdownConstellation = viewModelCountdown.getConstellation();
                        // read viewModel.countdown.name
                        viewModelCountdownName = viewModelCountdown.getName();
                        // read viewModel.countdown.chineseZodiac
                        viewModelCountdownChineseZodiac = viewModelCountdown.getChineseZodiac();
                        // read viewModel.countdown.profilePhotoUrl
                        viewModelCountdownProfilePhotoUrl = viewModelCountdown.getProfilePhotoUrl();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lunarDateText
                        viewModelLunarDateText = viewModel.getLunarDateText();
                    }
                    updateLiveDataRegistration(4, viewModelLunarDateText);

                    if (viewModelLunarDateText != null) {
                        // read viewModel.lunarDateText.getValue()
                        viewModelLunarDateTextGetValue = viewModelLunarDateText.getValue();
                    }
            }
        }
        // Views are written only after every read, each under the same mask that guarded computing
        // its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xa0L) != 0) {
            // From the listener mapping: mboundView1 takes back, mboundView15 takes edit and
            // mboundView2 takes delete. A null handler passes through to the adapter unchanged.
            ViewBindingAdapter.throttleClick(this.mboundView1, pageOnBackClick, null);
            ViewBindingAdapter.throttleClick(this.mboundView15, pageOnEditClick, null);
            ViewBindingAdapter.throttleClick(this.mboundView2, pageOnDeleteClick, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelLunarDateTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelNextAgeText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDaysUntilText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One comment string feeds two views, mboundView13 and mboundView14.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelCountdownComment);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelCountdownComment);
            // The photo URL goes through the project adapter bindBitmapUrl instead of setText. A
            // null URL is passed through unchanged.
            ViewBindingAdapters.bindBitmapUrl(this.mboundView3, viewModelCountdownProfilePhotoUrl);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCountdownName);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCountdownChineseZodiac);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCountdownConstellation);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The solar date text feeds two views, mboundView5 and mboundView9.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSolarDateTextGetValue);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSolarDateTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAgeText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the delete click. Each rebind replaces it instead of creating
         * a new listener.
         */
        private com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller binds no handler rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDeleteClick on the fragment most recently passed to setValue.
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onBackClick on the fragment most recently passed to setValue.
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onEditClick on the fragment most recently passed to setValue.
            this.value.onEditClick(arg0); 
        }
    }
}
