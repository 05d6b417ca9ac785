/*
 * Connects the add-birthday layout to a page object and a view model. executeBindings reads the
 * view model's birthdayData LiveData and its four string LiveData fields into text and image
 * views, and wires seven click handlers to page methods. Two text fields also push edits back into
 * that LiveData. A single mDirtyFlags word, guarded by synchronized(this), is shared by the
 * setters, the LiveData callbacks and the rebind pass: each source ORs in its bit and requests a
 * rebind, and executeBindings takes and clears the word in one step. Each view update is gated by
 * a mask of the bits it depends on, so only affected views are touched.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

import app.binding.ViewBindingAdapters;

public class FragmentAddBirthdayBindingImpl extends FragmentAddBirthdayBinding {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids to binding slots 11 to 14, which the constructor casts
        // into the base-class fields. The remaining slots 0 to 10 come from views that carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_man_tv, 11);
        sViewsWithIds.put(R.id.set_man_cb, 12);
        sViewsWithIds.put(R.id.set_woman_tv, 13);
        sViewsWithIds.put(R.id.set_woman_cb, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One of the two two-way fields; its text is copied back to the comment LiveData by
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives both the profile photo URL through bindBitmapUrl and the header-photo click
     * listener.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView3;
    /**
     * The second two-way field, backed by the name LiveData through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Display-only: shows birthdayDate, while clicks for choosing a date go to the row
     * mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mPageSelectHeaderPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickWomanAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnBirthdayCutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickManAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnBirthdaySelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private OnBirthdayDataBeanCommentChange mboundView10androidTextAttrChanged = new OnBirthdayDataBeanCommentChange();
    private OnBirthdayDataBeanNameChange mboundView4androidTextAttrChanged = new OnBirthdayDataBeanNameChange();
    // state: bits 0x1-0x10 live data fields, 0x20 page, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: the root and the tagged views at 0 to 10, plus the id views
        // at 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching localFieldId 0 to 4 in onFieldChange and
        // the ids used with updateLiveDataRegistration. Slots 12 and 14 are the image views and 11
        // and 13 the text views, in the order the base constructor takes them.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are covered because 0x80 satisfies
                // every mask, so the next pass rebinds everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. Non-zero means a rebind is still owed,
            // whether from a setter, a LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by BR id to the typed setters. A value of the wrong type for a known id
        // fails the cast with ClassCastException rather than returning false.
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not in this layout.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment Page) {
        // The field is assigned before the bit is set, so the pass triggered by requestRebind
        // reads the new page. Bit 0x20 reaches only the 0xa0 listener branches; the view-model
        // masks exclude it.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel ViewModel) {
        // Bit 0x40 is in each of the masks 0xdf, 0xc3, 0xc6, 0xca and 0xd2. Swapping the view
        // model therefore re-reads and re-registers all four fields, even though none of its
        // LiveData objects has fired.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: slot 1 is
        // birthdayData itself, and 0, 2, 3 and 4 are its date, comment, name and photo fields. A
        // true return lets the base class request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthdayDataBeanBirthdayDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayDataBean((androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayDataBean>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayDataBeanComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayDataBeanName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayDataBeanProfilePhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanBirthdayDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanBirthdayDate, int fieldId) {
        // LiveData changes arrive with the whole-value id BR._all, so a date change sets bit 0x1,
        // which feeds only the 0xc3 branch and mboundView8. Any other id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBean(androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayDataBean> ViewModelBirthdayDataBean, int fieldId) {
        // Bit 0x2 is in all four field masks (0xc3, 0xc6, 0xca, 0xd2). A new BirthdayDataBean
        // value therefore re-reads and re-registers date, comment, name and photo together,
        // because the old field LiveData objects may no longer belong to the current bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanComment, int fieldId) {
        // Bit 0x4 is tested only by mask 0xc6, so only the comment EditText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanName, int fieldId) {
        // Bit 0x8 is tested only by mask 0xca, so only the name EditText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDataBeanProfilePhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayDataBeanProfilePhotoUrl, int fieldId) {
        // Bit 0x10 is tested only by mask 0xd2, so only the photo view is reloaded.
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
        // Copying and zeroing inside one lock means a change that arrives mid-pass sets fresh bits
        // and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts null. If any link along viewModel, birthdayData, its value or a
        // field is null, the result stays null and that null is what reaches the view.
        java.lang.String stringValBirthdayDataBeanComment = null;
        com.bririvik.elcake.data.bean.BirthdayDataBean viewModelBirthdayData = null;
        java.lang.String stringValBirthdayDataBeanName = null;
        // page and viewModel are each read once, so the whole pass works with one pair of objects
        // even if a setter runs meanwhile.
        com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment page = mPage;
        java.lang.String stringValBirthdayDataBeanBirthdayDate = null;
        java.lang.String stringValBirthdayDataBeanProfilePhotoUrl = null;
        com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayDataBean> viewModelBirthdayDataBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanBirthdayDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanProfilePhotoUrl = null;
        android.view.View.OnClickListener pageSelectHeaderPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickWomanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnBirthdayCutClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickManAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnBirthdaySelectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnBackAndroidViewViewOnClickListener = null;

        // Mask 0xa0 is page (0x20) or full rebind (0x80). With a null page the seven listener
        // locals stay null and are passed on as null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (page != null) {
                    // Each of the seven blocks below follows the same pattern: take the stored
                    // object or create and store it once, then setValue points it at page and
                    // returns it.
                    OnClickListenerImpl pageSelectHeaderPhotoAndroidViewViewOnClickListenerNewOneOnClickListenerImpl = mPageSelectHeaderPhotoAndroidViewViewOnClickListener;
                    if (pageSelectHeaderPhotoAndroidViewViewOnClickListenerNewOneOnClickListenerImpl == null) {
                        pageSelectHeaderPhotoAndroidViewViewOnClickListenerNewOneOnClickListenerImpl = new OnClickListenerImpl();
                        mPageSelectHeaderPhotoAndroidViewViewOnClickListener = pageSelectHeaderPhotoAndroidViewViewOnClickListenerNewOneOnClickListenerImpl;
                    }
                    pageSelectHeaderPhotoAndroidViewViewOnClickListener = pageSelectHeaderPhotoAndroidViewViewOnClickListenerNewOneOnClickListenerImpl.setValue(page);
                    OnClickListenerImpl1 pageOnSaveAndroidViewViewOnClickListenerNewOneOnClickListenerImpl1 = mPageOnSaveAndroidViewViewOnClickListener;
                    if (pageOnSaveAndroidViewViewOnClickListenerNewOneOnClickListenerImpl1 == null) {
                        pageOnSaveAndroidViewViewOnClickListenerNewOneOnClickListenerImpl1 = new OnClickListenerImpl1();
                        mPageOnSaveAndroidViewViewOnClickListener = pageOnSaveAndroidViewViewOnClickListenerNewOneOnClickListenerImpl1;
                    }
                    pageOnSaveAndroidViewViewOnClickListener = pageOnSaveAndroidViewViewOnClickListenerNewOneOnClickListenerImpl1.setValue(page);
                    OnClickListenerImpl2 pageOnClickWomanAndroidViewViewOnClickListenerNewOneOnClickListenerImpl2 = mPageOnClickWomanAndroidViewViewOnClickListener;
                    if (pageOnClickWomanAndroidViewViewOnClickListenerNewOneOnClickListenerImpl2 == null) {
                        pageOnClickWomanAndroidViewViewOnClickListenerNewOneOnClickListenerImpl2 = new OnClickListenerImpl2();
                        mPageOnClickWomanAndroidViewViewOnClickListener = pageOnClickWomanAndroidViewViewOnClickListenerNewOneOnClickListenerImpl2;
                    }
                    pageOnClickWomanAndroidViewViewOnClickListener = pageOnClickWomanAndroidViewViewOnClickListenerNewOneOnClickListenerImpl2.setValue(page);
                    OnClickListenerImpl3 pageOnBirthdayCutClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl3 = mPageOnBirthdayCutClickAndroidViewViewOnClickListener;
                    if (pageOnBirthdayCutClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl3 == null) {
                        pageOnBirthdayCutClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl3 = new OnClickListenerImpl3();
                        mPageOnBirthdayCutClickAndroidViewViewOnClickListener = pageOnBirthdayCutClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl3;
                    }
                    pageOnBirthdayCutClickAndroidViewViewOnClickListener = pageOnBirthdayCutClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl3.setValue(page);
                    OnClickListenerImpl4 pageOnClickManAndroidViewViewOnClickListenerNewOneOnClickListenerImpl4 = mPageOnClickManAndroidViewViewOnClickListener;
                    if (pageOnClickManAndroidViewViewOnClickListenerNewOneOnClickListenerImpl4 == null) {
                        pageOnClickManAndroidViewViewOnClickListenerNewOneOnClickListenerImpl4 = new OnClickListenerImpl4();
                        mPageOnClickManAndroidViewViewOnClickListener = pageOnClickManAndroidViewViewOnClickListenerNewOneOnClickListenerImpl4;
                    }
                    pageOnClickManAndroidViewViewOnClickListener = pageOnClickManAndroidViewViewOnClickListenerNewOneOnClickListenerImpl4.setValue(page);
                    OnClickListenerImpl5 pageOnBirthdaySelectClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl5 = mPageOnBirthdaySelectClickAndroidViewViewOnClickListener;
                    if (pageOnBirthdaySelectClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl5 == null) {
                        pageOnBirthdaySelectClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl5 = new OnClickListenerImpl5();
                        mPageOnBirthdaySelectClickAndroidViewViewOnClickListener = pageOnBirthdaySelectClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl5;
                    }
                    pageOnBirthdaySelectClickAndroidViewViewOnClickListener = pageOnBirthdaySelectClickAndroidViewViewOnClickListenerNewOneOnClickListenerImpl5.setValue(page);
                    OnClickListenerImpl6 pageOnBackAndroidViewViewOnClickListenerNewOneOnClickListenerImpl6 = mPageOnBackAndroidViewViewOnClickListener;
                    if (pageOnBackAndroidViewViewOnClickListenerNewOneOnClickListenerImpl6 == null) {
                        pageOnBackAndroidViewViewOnClickListenerNewOneOnClickListenerImpl6 = new OnClickListenerImpl6();
                        mPageOnBackAndroidViewViewOnClickListener = pageOnBackAndroidViewViewOnClickListenerNewOneOnClickListenerImpl6;
                    }
                    pageOnBackAndroidViewViewOnClickListener = pageOnBackAndroidViewViewOnClickListenerNewOneOnClickListenerImpl6.setValue(page);
                }
        }
            // Mask 0xdf is every bit except page, so any view-model or LiveData change first
            // re-reads birthdayData, because all four fields hang off its current value.
            if ((dirtyFlags & 0xdfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayData
                        viewModelBirthdayDataBean = viewModel.getBirthdayData();
                    }
                    // Slot 1 is pointed at the current birthdayData LiveData on every such pass.
                    // With no view model, null is passed and the slot observes nothing.
                    updateLiveDataRegistration(1, viewModelBirthdayDataBean);


                    if (viewModelBirthdayDataBean != null) {
                        // read viewModel.birthdayData.value
                        viewModelBirthdayData = viewModelBirthdayDataBean.getValue();
                    }


                    // Date branch, mask 0xc3: it runs for bit 0x1, 0x2, 0x40 or 0x80. A change of
                    // another field's LiveData alone leaves the date untouched.
                    if ((dirtyFlags & 0xc3L) != 0) {

                            if (viewModelBirthdayData != null) {
                                // read viewModel.birthdayData.value.birthdayDate
                                viewModelBirthdayDataBeanBirthdayDate = viewModelBirthdayData.getBirthdayDate();
                            }
                            // Registering slot 0 on the date LiveData routes its later changes to
                            // onFieldChange case 0, which sets bit 0x1.
                            updateLiveDataRegistration(0, viewModelBirthdayDataBeanBirthdayDate);


                            if (viewModelBirthdayDataBeanBirthdayDate != null) {
                                // read viewModel.birthdayData.value.birthdayDate.getValue()
                                stringValBirthdayDataBeanBirthdayDate = viewModelBirthdayDataBeanBirthdayDate.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc6L) != 0) {

                            if (viewModelBirthdayData != null) {
                                // read viewModel.birthdayData.value.comment
                                viewModelBirthdayDataBeanComment = viewModelBirthdayData.getComment();
                            }
                            // Slot 2 must follow the current comment LiveData, or edits stored by
                            // the inverse listener would not trigger a refresh.
                            updateLiveDataRegistration(2, viewModelBirthdayDataBeanComment);


                            if (viewModelBirthdayDataBeanComment != null) {
                                // read viewModel.birthdayData.value.comment.getValue()
                                stringValBirthdayDataBeanComment = viewModelBirthdayDataBeanComment.getValue();
                            }
                    }
                    // Example: a name change sets only 0x8. Here 0x8 & 0xca is 0x8, so the name is
                    // re-read and slot 3 re-registered, while 0x8 & 0xc3, 0x8 & 0xc6 and 0x8 &
                    // 0xd2 are all 0, so the other three fields are skipped.
                    if ((dirtyFlags & 0xcaL) != 0) {

                            if (viewModelBirthdayData != null) {
                                // read viewModel.birthdayData.value.name
                                viewModelBirthdayDataBeanName = viewModelBirthdayData.getName();
                            }
                            updateLiveDataRegistration(3, viewModelBirthdayDataBeanName);


                            if (viewModelBirthdayDataBeanName != null) {
                                // read viewModel.birthdayData.value.name.getValue()
                                stringValBirthdayDataBeanName = viewModelBirthdayDataBeanName.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xd2L) != 0) {

                            if (viewModelBirthdayData != null) {
                                // read viewModel.birthdayData.value.profilePhotoUrl
                                viewModelBirthdayDataBeanProfilePhotoUrl = viewModelBirthdayData.getProfilePhotoUrl();
                            }
                            // Slot 4 observes the photo URL LiveData; the value read here goes to
                            // bindBitmapUrl below.
                            updateLiveDataRegistration(4, viewModelBirthdayDataBeanProfilePhotoUrl);


                            if (viewModelBirthdayDataBeanProfilePhotoUrl != null) {
                                // read viewModel.birthdayData.value.profilePhotoUrl.getValue()
                                stringValBirthdayDataBeanProfilePhotoUrl = viewModelBirthdayDataBeanProfilePhotoUrl.getValue();
                            }
                    }
            }
            // Listener field names do not always match the fragment method called. For example,
            // the header-photo listener calls onPickPhotoClicked and the birthday-cut listener
            // calls onIgnoredClick.
            if ((dirtyFlags & 0xa0L) != 0) {

                // These use the same 0xa0 gate as the listener setup, so the views are only
                // re-wired when the page or a full rebind changes. The mapping is mboundView1
                // back, 2 save, 3 photo, 5 and 6 the two choices, and 7 and 9 the two birthday
                // rows.
                ViewBindingAdapter.throttleClick(this.mboundView1, pageOnBackAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView2, pageOnSaveAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView3, pageSelectHeaderPhotoAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView5, pageOnClickManAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView6, pageOnClickWomanAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView7, pageOnBirthdayCutClickAndroidViewViewOnClickListener, null);
                ViewBindingAdapter.throttleClick(this.mboundView9, pageOnBirthdaySelectClickAndroidViewViewOnClickListener, null);
            }
        // Same mask as the comment read, so the text written is the value just read. An edit in
        // this field comes back here through the comment LiveData and bit 0x4; the library's
        // setText returns early when the text is unchanged, which keeps the cursor from being
        // reset.
        if ((dirtyFlags & 0xc6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValBirthdayDataBeanComment);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only when bit 0x80 is set, so they are never stacked by page
            // or view-model changes. The null arguments leave the before, on and after callbacks
            // unused; only the inverse listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // Runs for bit 0x10, 0x2, 0x40 or 0x80. A null URL is passed through when there is no
            // photo LiveData or value.
            ViewBindingAdapters.bindBitmapUrl(this.mboundView3, stringValBirthdayDataBeanProfilePhotoUrl);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Mask 0xca pairs with the name read above; the same echo as for the comment applies
            // to edits arriving from mboundView4's watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValBirthdayDataBeanName);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The date has no inverse listener, so this view only ever shows what the date
            // LiveData holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValBirthdayDataBeanBirthdayDate);
        }
    }
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the page to call. setValue returns null for a null page, so executeBindings passes
         * null instead of a listener bound to nothing, and otherwise returns this, so one object
         * serves every rebind.
         */
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickPhotoClicked(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards to onSaveClicked and is installed on
     * mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0);
        }
    }
    /**
     * Forwards to onFemaleSelected and is installed on mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFemaleSelected(arg0);
        }
    }
    /**
     * Installed on mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIgnoredClick(arg0);
        }
    }
    /**
     * Forwards to onMaleSelected and is installed on mboundView5.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMaleSelected(arg0);
        }
    }
    /**
     * Forwards to onDatePickerClicked and is installed on the row mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl5 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDatePickerClicked(arg0);
        }
    }
    /**
     * Forwards to onBackClicked and is installed on mboundView1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value;
        public OnClickListenerImpl6 setValue(com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Inner rather than static, so it reads this binding's mboundView10 and mViewModel when it
     * fires.
     */
    public class OnBirthdayDataBeanCommentChange implements androidx.databinding.InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayData.value.comment.getValue()
            //         is viewModel.birthdayData.value.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel
            com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel viewModel = mViewModel;
            // viewModel.birthdayData
            androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayDataBean> viewModelBirthdayData = null;
            // viewModel.birthdayData.value
            com.bririvik.elcake.data.bean.BirthdayDataBean viewModelBirthdayDataValue = null;
            // viewModel.birthdayData.value.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanComment = null;

            // It walks viewModel, birthdayData, its value and then comment. If any link is null,
            // the typed text is not stored anywhere.
            if (viewModel != null) {

                viewModelBirthdayData = viewModel.getBirthdayData();
                if (viewModelBirthdayData != null) {

                    viewModelBirthdayDataValue = viewModelBirthdayData.getValue();
                    if (viewModelBirthdayDataValue != null) {

                        viewModelBirthdayDataBeanComment = viewModelBirthdayDataValue.getComment();
                        if (viewModelBirthdayDataBeanComment != null) {

                            // Storing here notifies the slot-2 observer, which sets bit 0x4. The
                            // rebind then writes the same text back to mboundView10.
                            viewModelBirthdayDataBeanComment.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    }
    /**
     * Same walk as the comment handler, for mboundView4 and the name LiveData; the boolean locals
     * just hold each null check.
     */
    public class OnBirthdayDataBeanNameChange implements androidx.databinding.InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayData.value.name.getValue()
            //         is viewModel.birthdayData.value.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.birthdayData != null
            boolean viewModelBirthdayDataJavaLangObjectNull = false;
            // viewModel.birthdayData.value.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayDataBeanName = null;
            // viewModel.birthdayData.value.name != null
            boolean viewModelBirthdayDataBeanNameJavaLangObjectNull = false;
            // viewModel
            com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayData
            androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.BirthdayDataBean> viewModelBirthdayData = null;
            // viewModel.birthdayData.value
            com.bririvik.elcake.data.bean.BirthdayDataBean viewModelBirthdayDataValueJavaLangObjectNull = null;
            // viewModel.birthdayData.value != null
            boolean viewModelBirthdayDataValueJavaLangObjectNullJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayData = viewModel.getBirthdayData();

                // viewModel.birthdayData != null
                viewModelBirthdayDataJavaLangObjectNull = (viewModelBirthdayData) != (null);
                if (viewModelBirthdayDataJavaLangObjectNull) {



                    viewModelBirthdayDataValueJavaLangObjectNull = viewModelBirthdayData.getValue();

                    // viewModel.birthdayData.value != null
                    viewModelBirthdayDataValueJavaLangObjectNullJavaLangObjectNull = (viewModelBirthdayDataValueJavaLangObjectNull) != (null);
                    if (viewModelBirthdayDataValueJavaLangObjectNullJavaLangObjectNull) {


                        viewModelBirthdayDataBeanName = viewModelBirthdayDataValueJavaLangObjectNull.getName();

                        // viewModel.birthdayData.value.name != null
                        viewModelBirthdayDataBeanNameJavaLangObjectNull = (viewModelBirthdayDataBeanName) != (null);
                        if (viewModelBirthdayDataBeanNameJavaLangObjectNull) {




                            // Storing notifies slot 3, so bit 0x8 refreshes mboundView4 with the
                            // text it already shows.
                            viewModelBirthdayDataBeanName.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    }
}
