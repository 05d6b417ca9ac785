/*
 * Binds the share screen. The radius image view shows the string held in viewModel.sharePicUrl,
 * and six views call the page's onCloseClick, onHomeClick, onDeleteClick, onRecordClick,
 * onQqShareClick and onWeChatShareClick. Setters and the LiveData callback only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the groups they select. The LiveData is watched through local field slot 0, which is
 * registered again on every pass that reads the view model, so its changes come back through
 * onFieldChange. The listener objects are cached per handler and pointed at the current page on
 * each pass.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

/**
 * Binds fragment_cake_share: the saved cake picture comes from viewModel.sharePicUrl; the buttons and the recording
 * bar call the page.
 */
public class FragmentCakeShareBindingImpl extends FragmentCakeShareBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 8 to 12 are the views with ids, and
        // slots 0 to 7 are the views that the layout binds values or listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hgtext, 8);
        sViewsWithIds.put(R.id.ll_music, 9);
        sViewsWithIds.put(R.id.music_play, 10);
        sViewsWithIds.put(R.id.music_no_play, 11);
        sViewsWithIds.put(R.id.record_is_play, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1, 2 and 3 take the close, home and delete listeners, and mboundView6 and 7 take
     * the onQqShareClick and onWeChatShareClick listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * mboundView4 is the radius image view that shows the share picture.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnCloseClickAndroidViewViewOnClickListener;
    /**
     * Each of the six listener fields is created the first time a non-null page is bound and then
     * kept, so later passes only call setValue on it.
     */
    @Nullable
    private OnClickListenerImpl1 mPageOnHomeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnDeleteClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPageOnRecordClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPageOnQqShareClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mPageOnWeChatShareClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCakeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per index from 0 to 12, from the views under
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCakeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for sharePicUrl. llRecordPlay comes from slot 5
        // and not from the id map because it is one of the views given a listener.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It also replaces the all-ones starting value of
                // mDirtyFlags, and since it falls in both masks 0xd and 0xa, the next pass rebinds
                // the image and all listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row share
        // one pass.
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
        // Returns true only for the page and viewModel ids; an object of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page. For example, if only setPage ran, dirtyFlags is 0x2: 0x2 &
            // 0xd is 0, so the image is left alone, and 0x2 & 0xa is 2, so the listeners are
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model and falls only in mask 0xd, so only the image is
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharePicUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSharePicUrl(androidx.lifecycle.MutableLiveData<java.lang.String> sharePicUrl, int fieldId) {
        // Only a whole-value change, BR._all, sets bit 0x1; returning true tells the base class
        // that the binding needs updating.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment page = mPage;
        OnClickListenerImpl pageOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnDeleteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnRecordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnQqShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnWeChatShareClickAndroidViewViewOnClickListener = null;
        com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSharePicUrl = null;
        java.lang.String viewModelSharePicUrlGetValue = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the picture is re-read when the LiveData changed, when the
        // view model changed, or on a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharePicUrl
                    viewModelSharePicUrl = viewModel.getSharePicUrl();
                }
                // Called even when viewModelSharePicUrl is null, so slot 0 always follows the
                // current view model's LiveData or holds nothing.
                updateLiveDataRegistration(0, viewModelSharePicUrl);


                // With no view model or no LiveData, the string stays null and null is passed to
                // bindBitmapUrl.
                if (viewModelSharePicUrl != null) {
                    // read viewModel.sharePicUrl.getValue()
                    viewModelSharePicUrlGetValue = viewModelSharePicUrl.getValue();
                }
        }

        // Mask 0xa is 0x2 | 0x8: listeners are rebuilt only when the page changed or on a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // When the page is null, all six locals stay null and null listeners are handed on
                // below.
                if (page != null) {
                    // read page::onCloseClick
                    pageOnCloseClickAndroidViewViewOnClickListener = (((mPageOnCloseClickAndroidViewViewOnClickListener == null) ? (mPageOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnCloseClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onHomeClick
                    pageOnHomeClickAndroidViewViewOnClickListener = (((mPageOnHomeClickAndroidViewViewOnClickListener == null) ? (mPageOnHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnHomeClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onDeleteClick
                    pageOnDeleteClickAndroidViewViewOnClickListener = (((mPageOnDeleteClickAndroidViewViewOnClickListener == null) ? (mPageOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnDeleteClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onRecordClick
                    pageOnRecordClickAndroidViewViewOnClickListener = (((mPageOnRecordClickAndroidViewViewOnClickListener == null) ? (mPageOnRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnRecordClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onQqShareClick
                    pageOnQqShareClickAndroidViewViewOnClickListener = (((mPageOnQqShareClickAndroidViewViewOnClickListener == null) ? (mPageOnQqShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnQqShareClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onWeChatShareClick
                    pageOnWeChatShareClickAndroidViewViewOnClickListener = (((mPageOnWeChatShareClickAndroidViewViewOnClickListener == null) ? (mPageOnWeChatShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnWeChatShareClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, pageOnCloseClickAndroidViewViewOnClickListener, null);
            // Every call here passes null as the third argument of throttleClick.
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, pageOnHomeClickAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView3, pageOnDeleteClickAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.llRecordPlay, pageOnRecordClickAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView6, pageOnQqShareClickAndroidViewViewOnClickListener, null);
            com.rainy.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView7, pageOnWeChatShareClickAndroidViewViewOnClickListener, null);
        }
        // Runs under the same mask as the read above, so the image gets the value read in this
        // same pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            app.binding.ViewBindingAdapters.bindBitmapUrl(this.mboundView4, viewModelSharePicUrlGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that onClick forwards to, replaced on each binding pass.
         */
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller receives no listener instead of one
            // bound to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl5 follow the same pattern, and each forwards to a
     * different page handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQqShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value;
        public OnClickListenerImpl5 setValue(com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeChatShareClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sharePicUrl
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
