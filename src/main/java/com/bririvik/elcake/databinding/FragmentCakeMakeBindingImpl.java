/*
 * Binds the cake-making screen layout to a CakeMakeFragment held as page. When page is set or the
 * binding is invalidated, executeBindings wraps eight fragment methods in reusable
 * View.OnClickListener objects. It hands each listener to ViewBindingAdapter.throttleClick for one
 * clickable view. Views with expressions sit in array slots 0 to 8 and id-only views in 9 to 17. A
 * dirty mask, read and written under the object lock, links the setters to executeBindings: 0x1
 * for page, 0x2 for viewModel and 0x4 for a full invalidation.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds fragment_cake_make: the exit, save, record bar and tool buttons call the page. The view model is only
 * stored.
 */
public class FragmentCakeMakeBindingImpl extends FragmentCakeMakeBinding {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 9 to 17 are views reached only through the public fields; they carry no expression,
        // so they follow the nine expression slots 0 to 8.
        sViewsWithIds.put(R.id.save_image_xml, 9);
        sViewsWithIds.put(R.id.cake_make_bg, 10);
        sViewsWithIds.put(R.id.cake_make_cake, 11);
        sViewsWithIds.put(R.id.stick_view_cakeAdorn, 12);
        sViewsWithIds.put(R.id.ll_music, 13);
        sViewsWithIds.put(R.id.music_play, 14);
        sViewsWithIds.put(R.id.music_no_play, 15);
        sViewsWithIds.put(R.id.playMusic, 16);
        sViewsWithIds.put(R.id.record_is_play, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The private mboundView fields cover the expression slots other than 3 and are used only to
     * clear tags and attach click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mPageShowExitDialogAndroidViewViewOnClickListener;
    /**
     * One cached listener per page method; each is created on the first pass with a non-null page
     * and then reused, with setValue only changing its target.
     */
    @Nullable
    private OnClickListenerImpl1 mPageSaveCakeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageToggleRecordPlayAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPageShowAdornDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPageShowTextDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mPageShowCandleDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mPageShowMusicDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mPageRequestStoragePermissionAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCakeMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: indices 0 to 8 for the expression views plus 9 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCakeMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides the nine id-only views, slot 3 is the one expression view handed to the base,
        // whose tag is cleared below through llRecordPlay.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (com.xiaopo.flying.sticker.StickerView) bindings[12]
            );
        // mboundView0 is the root FrameLayout; it gets no listener, but its mapping tag is cleared
        // like those of the other expression views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // llRecordPlay was stored by the base constructor, so only its tag is cleared here.
        this.llRecordPlay.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view back to this binding so the data-binding library can find
        // it from the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask tested by executeBindings, so the first pass
                // always attaches the click listeners; if page is still null when it runs,
                // throttleClick receives null for every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; a value of the wrong type throws ClassCastException in the
        // cast, and any other id returns false so the caller learns this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment Page) {
        // Raising 0x1 makes the next executeBindings rebuild all eight listeners;
        // notifyPropertyChanged tells observers of this binding that page changed before the
        // rebind is requested.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so setters that run during this pass
            // mark bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // page is read once into a local, so all eight listeners in one pass target the same
        // fragment.
        com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment page = mPage;
        OnClickListenerImpl pageShowExitDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageSaveCakeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageToggleRecordPlayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageShowAdornDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageShowTextDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageShowCandleDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageShowMusicDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 pageRequestStoragePermissionAndroidViewViewOnClickListener = null;

        // 0x5 is page 0x1 plus invalidation 0x4. After setPage the mask is 0x1, and 0x1 & 0x5 = 1,
        // so the listeners are rebuilt; a mask of 0x2 alone gives 0 and skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each line creates its cached listener on first use, points it at page through
                // setValue and keeps the returned instance. When page is null this block is
                // skipped and all eight locals stay null.
                if (page != null) {
                    // read page::showExitDialog
                    pageShowExitDialogAndroidViewViewOnClickListener = (((mPageShowExitDialogAndroidViewViewOnClickListener == null) ? (mPageShowExitDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageShowExitDialogAndroidViewViewOnClickListener).setValue(page));
                    // read page::saveCake
                    pageSaveCakeAndroidViewViewOnClickListener = (((mPageSaveCakeAndroidViewViewOnClickListener == null) ? (mPageSaveCakeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageSaveCakeAndroidViewViewOnClickListener).setValue(page));
                    // read page::toggleRecordPlay
                    pageToggleRecordPlayAndroidViewViewOnClickListener = (((mPageToggleRecordPlayAndroidViewViewOnClickListener == null) ? (mPageToggleRecordPlayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageToggleRecordPlayAndroidViewViewOnClickListener).setValue(page));
                    // read page::showAdornDialog
                    pageShowAdornDialogAndroidViewViewOnClickListener = (((mPageShowAdornDialogAndroidViewViewOnClickListener == null) ? (mPageShowAdornDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageShowAdornDialogAndroidViewViewOnClickListener).setValue(page));
                    // read page::showTextDialog
                    pageShowTextDialogAndroidViewViewOnClickListener = (((mPageShowTextDialogAndroidViewViewOnClickListener == null) ? (mPageShowTextDialogAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageShowTextDialogAndroidViewViewOnClickListener).setValue(page));
                    // read page::showCandleDialog
                    pageShowCandleDialogAndroidViewViewOnClickListener = (((mPageShowCandleDialogAndroidViewViewOnClickListener == null) ? (mPageShowCandleDialogAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageShowCandleDialogAndroidViewViewOnClickListener).setValue(page));
                    // read page::showMusicDialog
                    pageShowMusicDialogAndroidViewViewOnClickListener = (((mPageShowMusicDialogAndroidViewViewOnClickListener == null) ? (mPageShowMusicDialogAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageShowMusicDialogAndroidViewViewOnClickListener).setValue(page));
                    // read page::requestStoragePermission
                    pageRequestStoragePermissionAndroidViewViewOnClickListener = (((mPageRequestStoragePermissionAndroidViewViewOnClickListener == null) ? (mPageRequestStoragePermissionAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageRequestStoragePermissionAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, pageShowExitDialogAndroidViewViewOnClickListener, null);
            // On every pass where 0x1 or 0x4 was set, all eight views are registered again; once
            // page is non-null, each receives the same cached listener instance as before.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, pageSaveCakeAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.llRecordPlay, pageToggleRecordPlayAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView4, pageShowAdornDialogAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView5, pageShowTextDialogAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView6, pageShowCandleDialogAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView7, pageShowMusicDialogAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView8, pageRequestStoragePermissionAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment; replaced on each setValue, so one instance can serve successive pages.
         */
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        /**
         * Returns null for a null value, so the caller holds no listener; otherwise it returns
         * this instance for passing straight to throttleClick.
         */
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings only calls setValue with a non-null
            // page before handing the listener out.
            this.value.showExitDialog(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to saveCake.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveCake(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on llRecordPlay to toggleRecordPlay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleRecordPlay(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showAdornDialog.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAdornDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showTextDialog.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTextDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showCandleDialog.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl5 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCandleDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showMusicDialog.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl6 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMusicDialog(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on slot 8 to requestStoragePermission.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value;
        public OnClickListenerImpl7 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestStoragePermission(arg0); 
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
