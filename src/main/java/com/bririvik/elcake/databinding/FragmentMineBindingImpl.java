/*
 * Binds the mine tab: mboundView1 and mboundView2 get listeners that call the page's
 * onMyWorksClick and onMemberClick. setPage sets bit 0x1 and requests a rebind, and
 * executeBindings takes and clears the flags, resetting both listeners when 0x1 or the full-rebind
 * bit 0x2 is set. Nothing is observed, so there are no local fields and onFieldChange always
 * reports no change.
 */
package com.bririvik.elcake.databinding;

import com.bririvik.elcake.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the two entries of the mine tab to the page's handlers.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 page, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for the root and two text views, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding watches no observable values.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.mine.MineFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // For example, dirtyFlags 0x1 & 0x3 is 1, so the next pass resets both listeners.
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
        final com.bririvik.elcake.module.mine.MineFragment page = mPage;
        if ((dirtyFlags & 0x3L) != 0) {
            // New method references are made on each pass, and a null page removes both listeners.
            this.mboundView1.setOnClickListener(page == null ? null : page::onMyWorksClick);
            this.mboundView2.setOnClickListener(page == null ? null : page::onMemberClick);
        }
    }
}
