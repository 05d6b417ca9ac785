/*
 * Connects the record dialog's views to the fields of DialogCakeMakeRecordBinding and styles five
 * of them. The binding adapter receives four fixed radius values, and CardView.setRadius sets the
 * card's corner radius. mapBindings fills a 14-slot array, and the private constructor casts the
 * slots, clears tags and calls invalidateAll. That sets bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the object's lock and applies the values once per
 * set bit. No variables or observable fields exist, so setVariable and onFieldChange never set
 * flags.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

import com.bririvik.elcake.R;

public class DialogCakeMakeRecordBindingImpl extends DialogCakeMakeRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 are filled by id. Slots 0 to 5 come from binding tags, for example
        // recordBtn in 3, tvCancel in 4 and tvNotarize in 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.ll_record, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.voicLine, 9);
        sViewsWithIds.put(R.id.ll_record_check, 10);
        sViewsWithIds.put(R.id.record_creation, 11);
        sViewsWithIds.put(R.id.record_time, 12);
        sViewsWithIds.put(R.id.record_play, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public DialogCakeMakeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: six tagged slots (0 to 5) plus eight id-mapped slots (6 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCakeMakeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. Each cast, including the VoiceLineView in
        // slot 9, assumes that type is in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.carlos.voiceline.mylibrary.VoiceLineView) bindings[9]
            );
        // Binding tags on the captured views are cleared so the views' tags are free afterwards.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.recordBtn.setTag(null);
        this.tvCancel.setTag(null);
        this.tvNotarize.setTag(null);
        // Ties this binding to the root view, then queues the first pass that applies the radii.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit that executeBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings has consumed bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets an invalidateAll made mid-binding cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after invalidateAll give a nonzero mask, so 16f goes to boundLayout,
        // 100f to recordBtn and 2f to each text button. The CardView takes 50f through its own
        // setRadius.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewBindingAdapter.radius(this.boundLayout, 16f);
                this.cardView.setRadius(50f);
                    ViewBindingAdapter.radius(this.recordBtn, 100f);
                    ViewBindingAdapter.radius(this.tvCancel, 2f);
                    ViewBindingAdapter.radius(this.tvNotarize, 2f);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
