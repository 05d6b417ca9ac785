/*
 * Connects the my works list layout to its fragment. mapBindings resolves five slots: the refresh
 * layout, recycler and empty view go to the superclass, and the root and the back container stay
 * here. setPage marks bit 0x1 and requests a rebind. executeBindings wraps the fragment in a
 * reused listener and hands it to throttleClick on the back container. setViewModel only assigns,
 * so it never schedules a pass.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds my_works_fragment_list: the back button calls page.onBackClicked. The view model is only stored.
 */
public class MyWorksFragmentListBindingImpl extends MyWorksFragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold the views with ids; slot 0 is the root and slot 1 is the back
        // container, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.is_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnBackClickedAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyWorksFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyWorksFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives is_empty, recyclerView and refreshLayoutView in that order,
        // which is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 test, so the first pass wires the back click, with a null
                // listener if no page has been set yet.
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
        // Unknown ids fall through and return false.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.mine.my_works.MyWorksListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.mine.my_works.MyWorksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.mine.my_works.MyWorksListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.mine.my_works.MyWorksListViewModel ViewModel) {
        // The 0x2 flag is never set, so a new view model changes nothing on screen.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during the pass are not lost.
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.module.mine.my_works.MyWorksListFragment page = mPage;
        OnClickListenerImpl pageOnBackClickedAndroidViewViewOnClickListener = null;

        // 0x5 combines page (0x1) and invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null page the listener stays null; the cached wrapper is kept and reused
                // on the next non-null page.
                if (page != null) {
                    // read page::onBackClicked
                    pageOnBackClickedAndroidViewViewOnClickListener = (((mPageOnBackClickedAndroidViewViewOnClickListener == null) ? (mPageOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickedAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, pageOnBackClickedAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced on every rebind.
         */
        private com.bririvik.elcake.module.mine.my_works.MyWorksListFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.mine.my_works.MyWorksListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view gets no listener rather than one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings, value is always a non-null page by the time a click
            // arrives.
            this.value.onBackClicked(arg0); 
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
