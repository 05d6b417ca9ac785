/*
 * Binds a member-purchase screen's views to a page object and a view model. It shows the selected
 * good's real price and the amount saved, shows or hides two payment-channel rows by which
 * channels are enabled, marks the chosen channel with a select or unselect icon, and wires back,
 * pay and channel clicks. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * groups whose bits are set, and then applies them to the views. Observed sources are registered
 * under local ids 0, 1 and 2, which onFieldChange maps back to bits 0x1, 0x2 and 0x4.
 */
package com.bririvik.elcake.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.databinding.view.ViewBindingAdapter;

import com.bririvik.elcake.BR;
import com.bririvik.elcake.R;

import com.bririvik.elcake.generated.callback.OnClickListener;


public class FragmentMemberBindingImpl extends FragmentMemberBinding implements OnClickListener.Listener {

    /**
     * A null value means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives mapBindings the slots 9 to 12 of the 13-entry bindings array for views that are
        // found by id. These views carry no bound expression here and are only handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceRecyclerView, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.protocol, 11);
        sViewsWithIds.put(R.id.reCheckVip, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * The pay button: it gets the pay listener and, on the first pass only, a corner radius.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Cached listener objects, created the first time a non-null page is bound and then re-pointed
     * at the current page on each pass that covers bit 0x8.
     */
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    // callback methods
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the root's views into a 13-slot array, laid out by sViewsWithIds for slots 9 to 12,
     * before delegating to the private constructor.
     */
    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed sources, matching the local ids 0 to 2 used with
        // the registration calls below.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tag each bound view carried during mapping. After this, the tag is no longer
        // used to look the view up.
        this.price.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.savePrice.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every group mask used in executeBindings (0x28, 0x31, 0x32,
            // 0x34) includes 0x20, so this alone makes the next pass recompute and apply
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the dirty bits are the only thing to check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (BR.page == variableId) {
            setPage((com.bririvik.elcake.module.mine.member.MemberFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.elcake.module.mine.member.MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.elcake.module.mine.member.MemberFragment Page) {
        // Bit 0x8 only reaches the listener group (mask 0x28), so a new page rewires the back and
        // pay clicks without touching prices or icons.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.bririvik.elcake.module.mine.member.MemberViewModel ViewModel) {
        // Bit 0x10 is in the masks 0x31, 0x32 and 0x34, so a new view model re-reads and
        // re-registers all three observed sources.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOSelectGood((androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.GoodInfoWrap>) object, fieldId);
            case 1:
                return onChangeViewModelOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 2:
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOSelectGood(androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.GoodInfoWrap> ViewModelOSelectGood, int fieldId) {
        // Only the catch-all field id marks the price group dirty. Returning true tells the caller
        // that a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannelEnableList, int fieldId) {
        // Any change reported for the enabled-channel list under the catch-all id marks the
        // visibility group (bit 0x2) dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // A new value of the selected channel marks the icon group (bit 0x4) dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPriceDiscountPrice = null;
        com.welsalia.common.data.bean.GoodInfo goodInfo = null;
        java.lang.String androidStringSavePricePrice = null;
        // page and viewModel are read once into locals, so the whole pass works against one
        // consistent pair even if a setter runs meanwhile.
        com.bririvik.elcake.module.mine.member.MemberFragment page = mPage;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.bririvik.elcake.data.bean.GoodInfoWrap> viewModelOSelectGood = null;
        com.bririvik.elcake.module.mine.member.MemberViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> viewModelPayChannelEnableList = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> viewModelOPayChannel = null;
        boolean viewModelPayChannelEnableListContainsPAYCHANNELALIPAY = false;
        boolean viewModelPayChannelEnableListContainsPAYCHANNELWEPAY = false;
        double viewModelSelectGoodDataGetRealPrice = 0;
        java.lang.Double viewModelSelectGoodDataGetOriginalPrice = null;
        double androidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPrice = (double) 0;
        double viewModelSelectGoodDataGetOriginalPriceAndroidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPriceViewModelSelectGoodDataGetRealPrice = (double) 0;
        java.lang.String stringValueOfViewModelSelectGoodDataGetRealPrice = null;
        java.lang.Double viewModelSelectGoodDataGetOriginalPrice1 = null;
        com.bririvik.elcake.data.bean.GoodInfoWrap viewModelSelectGoodData = null;
        com.welsalia.common.data.bean.PayChannel viewModelPayChannelGetValue = null;
        android.graphics.drawable.Drawable payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAYMBoundView3ContextIcMemberSelectDrawableMboundView3ContextIcMemberUnselect = null;
        boolean javaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAY = false;
        boolean javaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAY = false;
        android.graphics.drawable.Drawable payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAYMBoundView5ContextIcMemberSelectDrawableMboundView5ContextIcMemberUnselect = null;

        // Runs on the first pass or after setPage. With a null page, both listener locals stay
        // null, and throttleClick below receives null for the back and pay buttons.
        if ((dirtyFlags & 0x28L) != 0) {
            if (page != null) {
                // reuse the cached listeners and point them at the current page
                mPageOnClickPayAndroidViewViewOnClickListener = (mPageOnClickPayAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mPageOnClickPayAndroidViewViewOnClickListener;
                mPageOnClickBackAndroidViewViewOnClickListener = (mPageOnClickBackAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mPageOnClickBackAndroidViewViewOnClickListener;
                // setValue returns the listener itself because page is non-null here, so the
                // locals get usable listeners.
                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // 0x37 is the union of the three view-model group masks, so this block is skipped when
        // only the page changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs on the first pass, on a new view model, or when the selected-good LiveData
            // reports a change.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.oSelectGood
                    viewModelOSelectGood = null;
                    if (viewModel != null) {
                        // read viewModel.oSelectGood
                        viewModelOSelectGood = viewModel.getOSelectGood();
                    }
                    // Moves the observer for local id 0 to the current LiveData, which may differ
                    // from the one observed before if the view model changed.
                    updateLiveDataRegistration(0, viewModelOSelectGood);


                    viewModelSelectGoodData = (viewModelOSelectGood != null) ? viewModelOSelectGood.getValue() : null;

                // If the wrap or its goodInfo is missing, the real price stays 0 and the original
                // price stays null, so both texts still get computed.
                if ((viewModelSelectGoodData) != null) {
                    // read viewModel.oSelectGood.getGoodInfo()
                    goodInfo = viewModelSelectGoodData.getGoodInfo();
                }

                if (goodInfo != null) {
                    // read viewModel.oSelectGood.getGoodInfo().getRealPrice()
                    viewModelSelectGoodDataGetRealPrice = goodInfo.getRealPrice();
                    // read viewModel.oSelectGood.getGoodInfo().getOriginalPrice()
                    viewModelSelectGoodDataGetOriginalPrice = goodInfo.getOriginalPrice();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oSelectGood.getGoodInfo().getOriginalPrice())
                    viewModelSelectGoodDataGetOriginalPrice1 = viewModelSelectGoodDataGetOriginalPrice;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oSelectGood.getGoodInfo().getOriginalPrice()) - viewModel.oSelectGood.getGoodInfo().getRealPrice()
                    androidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGoodDataGetOriginalPrice1);
                    // safeUnbox turns a null original price into 0. For example, original 30.0 and
                    // real 20.0 give a saving of 10.0 and a price text of "20.0". With no
                    // goodInfo, both computations give 0.0.
                    viewModelSelectGoodDataGetOriginalPriceAndroidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPriceViewModelSelectGoodDataGetRealPrice = (androidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPrice - viewModelSelectGoodDataGetRealPrice);
                    // read String.valueOf(viewModel.oSelectGood.getGoodInfo().getRealPrice())
                    stringValueOfViewModelSelectGoodDataGetRealPrice = java.lang.String.valueOf(viewModelSelectGoodDataGetRealPrice);
                    // read "已优惠" + androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oSelectGood.getGoodInfo().getOriginalPrice()) - viewModel.oSelectGood.getGoodInfo().getRealPrice()
                    stringValueOfPriceDiscountPrice = ("已优惠" + viewModelSelectGoodDataGetOriginalPriceAndroidDatabindingViewDataBindingSafeUnboxViewModelSelectGoodDataGetOriginalPriceViewModelSelectGoodDataGetRealPrice);
                    // read "已优惠" + androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oSelectGood.getGoodInfo().getOriginalPrice()) - viewModel.oSelectGood.getGoodInfo().getRealPrice() + "元"
                    androidStringSavePricePrice = (stringValueOfPriceDiscountPrice + "元");
            }
            // Runs on the first pass, on a new view model, or when the enabled-channel list
            // changes.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.oPayChannelEnableList
                    viewModelPayChannelEnableList = null;
                    if (viewModel != null) {
                        // read viewModel.oPayChannelEnableList
                        viewModelPayChannelEnableList = viewModel.getOPayChannelEnableList();
                    }
                    // Registers the observable list itself under local id 1, so list changes come
                    // back through onFieldChange.
                    updateRegistration(1, viewModelPayChannelEnableList);



                    // With a null list, both flags stay false, and both channel rows get a false
                    // visibility value below.
                    if (viewModelPayChannelEnableList != null) {
                        // read viewModel.oPayChannelEnableList.contains(PayChannel.ALIPAY)
                        viewModelPayChannelEnableListContainsPAYCHANNELALIPAY = viewModelPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                        // read viewModel.oPayChannelEnableList.contains(PayChannel.WEPAY)
                        viewModelPayChannelEnableListContainsPAYCHANNELWEPAY = viewModelPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY);
                    }
            }

            // Runs on the first pass, on a new view model, or when the selected-channel LiveData
            // changes.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.oPayChannel
                    viewModelOPayChannel = null;
                    if (viewModel != null) {
                        // read viewModel.oPayChannel
                        viewModelOPayChannel = viewModel.getOPayChannel();
                    }
                    updateLiveDataRegistration(2, viewModelOPayChannel);

                    viewModelPayChannelGetValue = (viewModelOPayChannel != null) ? viewModelOPayChannel.getValue() : null;




                    // The channel is compared by reference with the constant. A null value matches
                    // neither constant, so both rows then get the unselect icon.
                    javaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAY = (viewModelPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);

                    // These bits go only into the local dirtyFlags copy that records which branch
                    // was taken. They are never written back to mDirtyFlags, so they do not
                    // outlast this pass.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (javaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAY) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read (viewModel.oPayChannel.getValue()) == (PayChannel.ALIPAY) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_member_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_member_unselect)
                    payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAYMBoundView3ContextIcMemberSelectDrawableMboundView3ContextIcMemberUnselect = javaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAY ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_member_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_member_unselect);


                    // read (viewModel.oPayChannel.getValue()) == (PayChannel.WEPAY)
                    javaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAY = (viewModelPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);

                    // Records the WEPAY branch the same way, using bits 0x80 and 0x40 in the local
                    // copy.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (javaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAY) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read (viewModel.oPayChannel.getValue()) == (PayChannel.WEPAY) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_member_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_member_unselect)
                    payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAYMBoundView5ContextIcMemberSelectDrawableMboundView5ContextIcMemberUnselect = javaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAY ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_member_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_member_unselect);
            }
        }

        // Each apply mask equals its compute mask, so a view is only written after its value was
        // computed in the same pass, never from a leftover default.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringValueOfViewModelSelectGoodDataGetRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePrice, androidStringSavePricePrice);
        }


        if ((dirtyFlags & 0x32L) != 0) {
            // Each payment row's visibility follows whether its channel is in the enabled list.
            ViewBindingAdapter.visible(this.mboundView2, viewModelPayChannelEnableListContainsPAYCHANNELALIPAY);
            ViewBindingAdapter.visible(this.mboundView4, viewModelPayChannelEnableListContainsPAYCHANNELWEPAY);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both icons are set together, so exactly one shows as selected when the value equals
            // one of the two constants, and neither does otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELALIPAYMBoundView3ContextIcMemberSelectDrawableMboundView3ContextIcMemberUnselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, payButtonJavaLangObjectNullViewModelGetValueEqualsPAYCHANNELWEPAYMBoundView5ContextIcMemberSelectDrawableMboundView5ContextIcMemberUnselect);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Back goes on mboundView1 and pay on mboundView8. Both are replaced whenever the page
            // changes.
            ViewBindingAdapter.throttleClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            ViewBindingAdapter.throttleClick(this.mboundView8, pageOnClickPayAndroidViewViewOnClickListener, null);
        }
        // Only the first pass, or a pass after invalidateAll, reaches this block. The channel-row
        // callbacks and the radius depend on no variable, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {
            // Clicks go through OnClickListener to _internalCallbackOnClick, which reads the view
            // model at click time rather than at bind time.
            ViewBindingAdapter.throttleClick(this.mboundView2, mCallback1, null);
            ViewBindingAdapter.throttleClick(this.mboundView4, mCallback2, null);
            ViewBindingAdapter.radius(this.mboundView8, java.lang.Float.parseFloat("24"));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the page that receives pay clicks. It is replaced on each pass where the page
         * changed.
         */
        private com.bririvik.elcake.module.mine.member.MemberFragment value;
        /**
         * Returns null for a null page, so the caller passes a null listener instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.bririvik.elcake.module.mine.member.MemberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: executeBindings only hands this listener out after setValue was given
            // a non-null page.
            this.value.onClickPay(arg0) ;
        }
    }
    /**
     * Same pattern as the pay listener, but it forwards clicks to the page's onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bririvik.elcake.module.mine.member.MemberFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.elcake.module.mine.member.MemberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0) ;
        }
    }

    /**
     * sourceId is the number given to OnClickListener in the constructor. mViewModel is read at
     * click time, so a click with no view model bound does nothing, and an unknown id also does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bririvik.elcake.module.mine.member.MemberViewModel viewModel = mViewModel;



        // Case 1 comes from the ALIPAY row (mboundView2) and case 2 from the WEPAY row
        // (mboundView4), as wired in the 0x20 block of executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.selectPayChannel(PayChannel.ALIPAY)
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
            case 2: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.selectPayChannel(PayChannel.WEPAY)
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oSelectGood
        flag 1 (0x2L): viewModel.oPayChannelEnableList
        flag 2 (0x4L): viewModel.oPayChannel
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): payChannel != WEPAY
        flag 7 (0x80L): payChannel == WEPAY
        flag 8 (0x100L): payChannel != ALIPAY
        flag 9 (0x200L): payChannel == ALIPAY
    flag mapping end*/
}
