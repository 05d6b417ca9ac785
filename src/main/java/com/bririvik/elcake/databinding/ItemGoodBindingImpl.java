/*
 * Binds a GoodInfoWrap view model to a row of six views: the round layout's background follows the
 * model's observable select flag, three text views get a text color, and the name, real price and
 * prefixed original price are written as text. Every change is recorded as a bit in mDirtyFlags
 * under the object's lock. setViewModel and select-field notifications set bits and request a
 * rebind. executeBindings takes and clears the bits, then updates only the views tied to the bits
 * that were set. The font and paint flags depend on no variable, so they are applied only on a
 * full rebind.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

public class ItemGoodBindingImpl extends ItemGoodBinding {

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
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags: 0x1 viewModel.select, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array; the private constructor reads indexes 0 to 5 in
        // that order, so the count and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0 holds viewModel.select, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place this view in the array; the same is done for
        // each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 0x4 and fills every view, including font
        // and paint flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both the 0x7 and 0x6 masks, so every
                // branch of executeBindings runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including the all-ones start value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a GoodInfoWrap; null passes
            // and is stored as null.
            setViewModel((com.bririvik.elcake.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.data.bean.GoodInfoWrap ViewModel) {
        // The field is written before the bit is set, so the rebind it schedules reads the new
        // model. Bit 0x2 matches both the 0x7 select block and the 0x6 goodInfo block, because a
        // new model may carry a different select object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other id returns false.
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // Only a BR._all notification from the ObservableBoolean marks bit 0x1. It returns true so
        // the base class schedules a rebind; other field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot switch it
        // halfway through this pass.
        com.bririvik.elcake.data.bean.GoodInfoWrap viewModel = mViewModel;
        int viewModelSelectBtnPayRoundedYBg = 0;
        boolean viewModelSelectGet = false;
        java.lang.String viewModelSelectStrColor333333 = null;
        java.lang.Double viewModelGoodInfoGetOriginalPrice = null;
        double viewModelGoodInfoGetRealPrice = 0.0;
        java.lang.String viewModelGoodInfoGetName = null;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        java.lang.String originalPriceText = null;
        java.lang.String realPriceText = null;

        // Runs on a select toggle (0x1), a new model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Points slot 0 at the current select object, or at none when it is null, so later
                // set calls on the new flag reach onFieldChange.
                updateRegistration(0, viewModelSelect);

                // A null model or a null select leaves viewModelSelectGet false, which picks
                // rounded_y_bg.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.select.get() ? @drawable/btn_pay : @drawable/rounded_y_bg
                viewModelSelectBtnPayRoundedYBg = viewModelSelectGet ? R.drawable.btn_pay : R.drawable.rounded_y_bg;
                // the text color is the same in both states
                viewModelSelectStrColor333333 = "#333333";
        }
        // Excludes 0x1: a select toggle alone gives dirty 0x1, this test fails, and the name and
        // price texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }

                // With a null goodInfo, the original price stays null and the text becomes the
                // prefix followed by "null", while the real price text becomes "0.0". With
                // realPrice 12.5 the text is "12.5".
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoGetOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.realPrice
                    viewModelGoodInfoGetRealPrice = viewModelGoodInfo.getRealPrice();
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoGetName = viewModelGoodInfo.getName();
                }

                // read "原价¥" + viewModel.goodInfo.originalPrice
                originalPriceText = ("原价¥" + viewModelGoodInfoGetOriginalPrice);
                // read "" + viewModel.goodInfo.realPrice
                realPriceText = ("" + viewModelGoodInfoGetRealPrice);
        }
        // Uses the same mask as the select block, so the background and colors are rewritten on
        // every select toggle.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.bindBackgroundResource(this.mboundView1, viewModelSelectBtnPayRoundedYBg);
            ViewBindingAdapters.bindTextColor(this.mboundView2, viewModelSelectStrColor333333);
            ViewBindingAdapters.bindTextColor(this.mboundView3, viewModelSelectStrColor333333);
            ViewBindingAdapters.bindTextColor(this.mboundView4, viewModelSelectStrColor333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, originalPriceText);
        }
        // Only bit 0x4, set by invalidateAll, reaches this block, because the font path and the
        // flag value are constants.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.bindFont(this.mboundView4, "fonts/sb.ttf");
            com.bririvik.elcake.data.adapter.MainAdapterKt.bindTextPaintFlags(this.mboundView5, 16);
        }
    }
}
