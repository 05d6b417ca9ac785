/*
 * Connects the views of a dialog layout to the fields declared by DialogCakeMakeBgAdornBinding and
 * passes fixed radius values for seven of those views to ViewBindingAdapter.radius. The public
 * constructor has mapBindings walk the inflated tree into a 22-slot array. The private constructor
 * casts each slot into a field, clears the view tags and calls invalidateAll. That sets one dirty
 * bit and requests a rebind, and executeBindings then reads the bit under the object's lock and
 * applies the constant radii. The layout has no variables and no observable fields, so setVariable
 * and onFieldChange never mark anything dirty.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

import com.bririvik.elcake.R;

public class DialogCakeMakeBgAdornBindingImpl extends DialogCakeMakeBgAdornBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 21 are filled by id, and slots
        // 0 to 7 hold views that the layout marks with binding tags, such as finish in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cake_topper, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.greeting_content, 10);
        sViewsWithIds.put(R.id.frameLayout_content, 11);
        sViewsWithIds.put(R.id.preview_bg, 12);
        sViewsWithIds.put(R.id.preview_text, 13);
        sViewsWithIds.put(R.id.input_text, 14);
        sViewsWithIds.put(R.id.input_minus, 15);
        sViewsWithIds.put(R.id.input_text_size, 16);
        sViewsWithIds.put(R.id.input_add, 17);
        sViewsWithIds.put(R.id.overstriking, 18);
        sViewsWithIds.put(R.id.incline, 19);
        sViewsWithIds.put(R.id.recyclerViewColor, 20);
        sViewsWithIds.put(R.id.text_recycle_view, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.view.View view2;
    @NonNull
    private final android.view.View view4;
    @NonNull
    private final android.view.View view5;
    @NonNull
    private final android.view.View view6;
    @NonNull
    private final android.view.View view7;

    public DialogCakeMakeBgAdornBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the 8 tagged slots 0 to 7 plus the 14 id-mapped slots 8 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCakeMakeBgAdornBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. Each cast
        // assumes the layout has that widget type in that slot, and a mismatch throws
        // ClassCastException here. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clearing the binding tags leaves each view's tag free once binding has taken the views.
        this.finish.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.view4 = (android.view.View) bindings[4];
        this.view4.setTag(null);
        this.view5 = (android.view.View) bindings[5];
        this.view5.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.view7 = (android.view.View) bindings[7];
        this.view7.setTag(null);
        // setRootTag stores this binding on the root so that a later bind on the same view can
        // find it. invalidateAll then queues the first pass, which applies the radii.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit that executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction the flags are 0x1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the result is true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so the radii
        // are applied. A second call finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewBindingAdapter.radius(this.finish, 4f);
                    ViewBindingAdapter.radius(this.boundLayout, 16f);
                    ViewBindingAdapter.radius(this.view2, 50f);
                    ViewBindingAdapter.radius(this.view4, 50f);
                    ViewBindingAdapter.radius(this.view5, 50f);
                    ViewBindingAdapter.radius(this.view6, 50f);
                    ViewBindingAdapter.radius(this.view7, 50f);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
