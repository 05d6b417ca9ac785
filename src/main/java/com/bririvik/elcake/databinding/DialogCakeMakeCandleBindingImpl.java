/*
 * Connects the candle dialog's views to the fields of DialogCakeMakeCandleBinding and applies
 * fixed radius values to five of them through ViewBindingAdapter.radius. mapBindings fills a
 * 12-slot array from the view tree, and the private constructor casts the slots into fields,
 * clears tags and calls invalidateAll. That sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the bit under the lock and applies the radii. With no variables or
 * observable fields, nothing else in this class marks the binding dirty.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

import com.bririvik.elcake.R;

public class DialogCakeMakeCandleBindingImpl extends DialogCakeMakeCandleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are filled by id. Slots 0 to 5 come from binding tags, for example yes in
        // 3, candleReduce in 4 and candleAdd in 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.candle_content, 7);
        sViewsWithIds.put(R.id.decade, 8);
        sViewsWithIds.put(R.id.units, 9);
        sViewsWithIds.put(R.id.cake_topper_content, 10);
        sViewsWithIds.put(R.id.candle_input, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.view.View view2;

    public DialogCakeMakeCandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: six tagged slots (0 to 5) plus six id-mapped slots (6 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCakeMakeCandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the widget type in each slot matches the layout, and the 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Tagged views have their binding tags cleared once they are captured, which leaves the
        // tags free.
        this.candleAdd.setTag(null);
        this.candleReduce.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.yes.setTag(null);
        // The root keeps this binding through its tag, and invalidateAll queues the first radius
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value so that only the bit tested by
                // executeBindings is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so returning false never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together under the lock keeps an invalidateAll made
            // during binding from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When bit 0x1 is set: 50f for candleAdd, candleReduce and view2, 16f for boundLayout and
        // 4f for yes.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewBindingAdapter.radius(this.candleAdd, 50f);
                    ViewBindingAdapter.radius(this.candleReduce, 50f);
                    ViewBindingAdapter.radius(this.boundLayout, 16f);
                    ViewBindingAdapter.radius(this.view2, 50f);
                    ViewBindingAdapter.radius(this.yes, 4f);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
