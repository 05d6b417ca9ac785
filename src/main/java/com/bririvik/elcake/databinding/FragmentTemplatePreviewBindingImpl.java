/*
 * Connects the template preview layout to its fragment. mapBindings resolves ten view slots once;
 * the constructor passes seven of them to the superclass and keeps the root and two clickable
 * views itself. setPage stores the fragment, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the lock, wraps the page in
 * reusable listener objects, and hands them to throttleClick on the back row and the make text.
 * setViewModel only assigns its field, so it never schedules a rebind.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds fragment_template_preview: back calls page.onBackClick and make calls page.onMakeClick. The view model is
 * only stored.
 */
public class FragmentTemplatePreviewBindingImpl extends FragmentTemplatePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 3 to 9 hold the seven views given to
        // the superclass, and slots 0 to 2 are left for the views this class binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template0, 3);
        sViewsWithIds.put(R.id.template1, 4);
        sViewsWithIds.put(R.id.template2, 5);
        sViewsWithIds.put(R.id.template3, 6);
        sViewsWithIds.put(R.id.template4, 7);
        sViewsWithIds.put(R.id.music_play, 8);
        sViewsWithIds.put(R.id.music_no_play, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnMakeClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTemplatePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10 so that the highest slot, 9 for music_no_play, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTemplatePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false;
        // each cast must match the view type the layout puts at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that was used only to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup or bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag from the mapping at the end of the class. It passes the
                // 0x5 test in executeBindings, so the first pass wires the clicks even before
                // setPage runs, and then with null listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false so the caller can tell that the
        // variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask that executeBindings tests; setViewModel never sets its
            // own 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the new page first, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // the pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mPage once, so both listeners wrap the same fragment even if setPage runs during
        // the pass.
        com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment page = mPage;
        OnClickListenerImpl pageOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnMakeClickAndroidViewViewOnClickListener = null;

        // 0x5 combines page (0x1) and the invalidate flag (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null page both listeners stay null and the views get null listeners. The
                // cached wrapper objects are kept and reused through setValue on the next non-null
                // page, so no new object is created per rebind.
                if (page != null) {
                    // read page::onBackClick
                    pageOnBackClickAndroidViewViewOnClickListener = (((mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onMakeClick
                    pageOnMakeClickAndroidViewViewOnClickListener = (((mPageOnMakeClickAndroidViewViewOnClickListener == null) ? (mPageOnMakeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnMakeClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, pageOnBackClickAndroidViewViewOnClickListener, null);
            // Both views use the same throttleClick adapter with a null third argument;
            // mboundView1 is the back row and mboundView2 is the make text.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, pageOnMakeClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass no listener at all, rather
            // than one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings, setValue only ever receives a non-null page, so value is
            // set before any click arrives.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onMakeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set by setValue with the same non-null page as the back listener.
            this.value.onMakeClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
