/*
 * Connects a layout with a LinearLayout root, five CardViews and five ImageViews to a
 * CakeTemplateFragment, so that tapping each image calls one of the fragment's onTemplateNClick
 * methods. Setters record each change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits in one locked step and does only the work
 * those bits cover. Bit 0x4 covers the fixed corner radii, and bits 0x1 or 0x4 cover the click
 * listeners, which are cached in five fields and pointed at the newest page on each pass. The view
 * model is stored but never read here.
 */
package com.bririvik.elcake.databinding;

import com.bririvik.elcake.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

public class FragmentCakeTemplateBindingImpl extends FragmentCakeTemplateBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name is its slot in the bindings array: cards sit at 1, 3, 5, 7 and
     * 9, and images at 2, 4, 6, 8 and 10.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // listeners
    private com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl1 mPageGotoTemplatePreview1AndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a page and is reused after that.
     * Its class suffix differs from the template it opens: for example, OnClickListenerImpl2 calls
     * onTemplate0Click and OnClickListenerImpl calls onTemplate4Click.
     */
    private com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl2 mPageGotoTemplatePreview0AndroidViewViewOnClickListener;
    private com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl3 mPageGotoTemplatePreview3AndroidViewViewOnClickListener;
    private com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl4 mPageGotoTemplatePreview2AndroidViewViewOnClickListener;
    private com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl mPageGotoTemplatePreview4AndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an 11-element array indexed by binding tag, with 0
     * for the root through 10 for the last image.
     */
    public FragmentCakeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The field initializer has already set mDirtyFlags to all ones after super returns. The
     * invalidateAll call at the end replaces that with 0x4 and schedules the first
     * executeBindings.
     */
    private FragmentCakeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view. setRootTag
        // then stores this binding on the root, so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, not the page or viewModel bits. That is still enough for a
                // full pass, because the listener block in executeBindings tests mask 0x5, which
                // includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value that stands between
            // the field initializer and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than page or viewModel. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.cake_template.CakeTemplateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.cake_template.CakeTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.cake_template.CakeTemplateFragment Page) {
        // mPage is written before bit 0x1 is set under the lock. executeBindings reads mPage after
        // taking the bits under the same lock, so a pass that sees the bit also sees this page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the page property are told too.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.cake_template.CakeTemplateViewModel ViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPage is read once, so all five listeners get the same page even if setPage runs during
        // the pass.
        com.bririvik.elcake.module.cake_template.CakeTemplateFragment page = mPage;
        com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl pageGotoTemplatePreview4AndroidViewViewOnClickListener = null;
        com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl1 pageGotoTemplatePreview1AndroidViewViewOnClickListener = null;
        com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl2 pageGotoTemplatePreview0AndroidViewViewOnClickListener = null;
        com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl3 pageGotoTemplatePreview3AndroidViewViewOnClickListener = null;
        com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl4 pageGotoTemplatePreview2AndroidViewViewOnClickListener = null;

        // Mask 0x5 means the page changed or a full invalidate happened. With a null page all five
        // locals stay null. For example, flags of 0x4 right after construction, with no page set
        // yet, reach this point and later pass five null listeners to throttleClick.
        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // Each cached listener is created on first need and retargeted by setValue,
                    // which returns the listener itself for a non-null page. This one ends up on
                    // mboundView10 and calls onTemplate4Click.
                    pageGotoTemplatePreview4AndroidViewViewOnClickListener = (((mPageGotoTemplatePreview4AndroidViewViewOnClickListener == null) ? (mPageGotoTemplatePreview4AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageGotoTemplatePreview4AndroidViewViewOnClickListener).setValue(page));
                    pageGotoTemplatePreview1AndroidViewViewOnClickListener = (((mPageGotoTemplatePreview1AndroidViewViewOnClickListener == null) ? (mPageGotoTemplatePreview1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageGotoTemplatePreview1AndroidViewViewOnClickListener).setValue(page));
                    pageGotoTemplatePreview0AndroidViewViewOnClickListener = (((mPageGotoTemplatePreview0AndroidViewViewOnClickListener == null) ? (mPageGotoTemplatePreview0AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageGotoTemplatePreview0AndroidViewViewOnClickListener).setValue(page));
                    pageGotoTemplatePreview3AndroidViewViewOnClickListener = (((mPageGotoTemplatePreview3AndroidViewViewOnClickListener == null) ? (mPageGotoTemplatePreview3AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageGotoTemplatePreview3AndroidViewViewOnClickListener).setValue(page));
                    pageGotoTemplatePreview2AndroidViewViewOnClickListener = (((mPageGotoTemplatePreview2AndroidViewViewOnClickListener == null) ? (mPageGotoTemplatePreview2AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageGotoTemplatePreview2AndroidViewViewOnClickListener).setValue(page));
                }
        }
        // These values depend on no variable, so they run only when bit 0x4 is set, and only
        // invalidateAll sets it here. The five cards get radius 25, and mboundView10 gets 8
        // through the library adapter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setRadius(25.0f);
            ViewBindingAdapter.radius(this.mboundView10, 8.0f);
            this.mboundView3.setRadius(25.0f);
            this.mboundView5.setRadius(25.0f);
            this.mboundView7.setRadius(25.0f);
            this.mboundView9.setRadius(25.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Images map to handlers as follows: mboundView2 to onTemplate0Click, mboundView4 to
            // onTemplate1Click, mboundView6 to onTemplate2Click, mboundView8 to onTemplate3Click
            // and mboundView10 to onTemplate4Click. Each call passes the value 2 to the library's
            // throttleClick.
            ViewBindingAdapter.throttleClick(this.mboundView10, pageGotoTemplatePreview4AndroidViewViewOnClickListener, 2);
            ViewBindingAdapter.throttleClick(this.mboundView2, pageGotoTemplatePreview0AndroidViewViewOnClickListener, 2);
            ViewBindingAdapter.throttleClick(this.mboundView4, pageGotoTemplatePreview1AndroidViewViewOnClickListener, 2);
            ViewBindingAdapter.throttleClick(this.mboundView6, pageGotoTemplatePreview2AndroidViewViewOnClickListener, 2);
            ViewBindingAdapter.throttleClick(this.mboundView8, pageGotoTemplatePreview3AndroidViewViewOnClickListener, 2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from executeBindings, and only with a non-null page; onClick uses it without a
         * null check.
         */
        private com.bririvik.elcake.module.cake_template.CakeTemplateFragment value;
        public com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl setValue(com.bririvik.elcake.module.cake_template.CakeTemplateFragment value) {
            this.value = value;
            // Returning null for a null value still stores the value but hands the caller no
            // listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemplate4Click(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onTemplate1Click; it is attached to
     * mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.CakeTemplateFragment value;
        public com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl1 setValue(com.bririvik.elcake.module.cake_template.CakeTemplateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemplate1Click(arg0); 
        }
    }
    /**
     * Forwards to onTemplate0Click; it is attached to mboundView2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.CakeTemplateFragment value;
        public com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl2 setValue(com.bririvik.elcake.module.cake_template.CakeTemplateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemplate0Click(arg0); 
        }
    }
    /**
     * Forwards to onTemplate3Click; it is attached to mboundView8.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.CakeTemplateFragment value;
        public com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl3 setValue(com.bririvik.elcake.module.cake_template.CakeTemplateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemplate3Click(arg0); 
        }
    }
    /**
     * Forwards to onTemplate2Click; it is attached to mboundView6.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.CakeTemplateFragment value;
        public com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl.OnClickListenerImpl4 setValue(com.bririvik.elcake.module.cake_template.CakeTemplateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemplate2Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
