/*
 * Implements the countdown list binding. The constructor maps the layout's views into five slots,
 * clears the tags of the root and the button, and schedules a first binding. setPage sets dirty
 * bit 0x1. executeBindings reads and clears the flags under the lock and, when bit 0x1 or the
 * invalidate bit 0x2 is set, wraps the page in a reused click listener for the add button.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds countdown_fragment_list: the add button calls page.addBirthday.
 */
public class CountdownFragmentListBindingImpl extends CountdownFragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are the views listed here by id. Slots 0 and 1 hold the root FrameLayout
        // and the ImageButton, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.is_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mPageAddBirthdayAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CountdownFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indexes 0 to 4, which covers the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountdownFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit instead of ORing it in. The 0x3 mask in
                // executeBindings covers this bit, so the click binding runs even before any page
                // is set.
                mDirtyFlags = 0x2L;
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
        // Only BR.page (13) is accepted. Any other id, viewModel included, returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.birthday_countdown.CountdownListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.birthday_countdown.CountdownListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.module.birthday_countdown.CountdownListFragment page = mPage;
        OnClickListenerImpl pageAddBirthdayAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null page the listener stays null, so throttleClick is called with null
                // for the button.
                if (page != null) {
                    // read page::addBirthday
                    pageAddBirthdayAndroidViewViewOnClickListener = (((mPageAddBirthdayAndroidViewViewOnClickListener == null) ? (mPageAddBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageAddBirthdayAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, pageAddBirthdayAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.birthday_countdown.CountdownListFragment value;
        /**
         * One OnClickListenerImpl is reused across passes, with only its target page swapped.
         * setValue returns null for a null page, so a listener without a target is never handed
         * out.
         */
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.birthday_countdown.CountdownListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addBirthday(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
